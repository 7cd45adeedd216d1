/*
 * Builds a new MultiGalleryViewModel around the given ContentResolver on each call.
 */
package app.gallery;

import android.content.ContentResolver;

import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;

public class GalleryModule {

	MultiGalleryViewModel createGalleryViewModel(ContentResolver resolver) {
		return new MultiGalleryViewModel(resolver);
	}
}
