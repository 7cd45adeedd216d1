/*
 * Saves and reads the camera flash mode as a string in a private shared-preferences file, so the
 * chosen mode carries across camera sessions.
 */
package app.camera;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Camera;

public class CameraPreferences {
    private static SharedPreferences getPreferences(Context context){
        return context.getSharedPreferences("com.desmond.squarecamera", 0);
    }

    public static String getCameraFlashMode(Context context) {
        SharedPreferences preferences = getPreferences(context);
        // Auto is returned when no mode has been saved yet.
        String flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        if (preferences != null) {
            flashMode = preferences.getString("squarecamera__flash_mode", flashMode);
        }
        return flashMode;
    }

    public static void saveCameraFlashMode(Context context, String flashMode) {
        SharedPreferences preferences = getPreferences(context);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("squarecamera__flash_mode", flashMode);
            // apply writes to disk in the background without blocking the caller.
            editor.apply();
        }
    }
}
