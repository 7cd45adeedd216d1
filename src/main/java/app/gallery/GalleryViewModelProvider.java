/*
 * Supplies MultiGalleryViewModel instances through the javax.inject Provider interface by pairing
 * a GalleryModule with a ContentResolver provider. Each get call asks resolverProvider for a
 * resolver and has the module build a fresh view model, so instances are not shared between calls.
 */
package app.gallery;

import android.content.ContentResolver;

import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalleryViewModelProvider implements Provider<MultiGalleryViewModel> {

	private final GalleryModule module;
	private final Provider<ContentResolver> resolverProvider;

	public GalleryViewModelProvider(GalleryModule module, Provider<ContentResolver> resolverProvider) {
		this.module = module;
		this.resolverProvider = resolverProvider;
	}

	public static GalleryViewModelProvider create(GalleryModule module, Provider<ContentResolver> resolverProvider) {
		return new GalleryViewModelProvider(module, resolverProvider);
	}

	public static MultiGalleryViewModel provideGalleryViewModel(GalleryModule module, ContentResolver resolver) {
		// Rejects a null result from the module and fails with the given message.
		return Preconditions.checkNotNull(module.createGalleryViewModel(resolver), "Cannot return null from a non-@Nullable @Provides method");
	}

	@Override
	public MultiGalleryViewModel get() {
		return provideGalleryViewModel(module, resolverProvider.get());
	}
}
