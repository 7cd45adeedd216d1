/*
 * Receives camera results: the raw captured image bytes with their ImageParameters, or the Uri of
 * a saved photo.
 */
package contract;

import android.net.Uri;

import com.desmond.squarecamera.ImageParameters;

public interface CameraCallback {
    void takenPicture(byte[] data, ImageParameters imageParameters);
    void returnPhotoUri(Uri photoUri);
}
