/*
 * Follows the host's lifecycle to run a square-frame camera: onCreate restores or picks the camera
 * id, flash mode and ImageParameters, onViewCreated wires the preview, covers and flash label, and
 * onSaveInstanceState stores the same three values. The camera opens from either onResume or
 * surfaceCreated, whichever comes last, since startCamera does nothing until the surface exists
 * and is ready; onStop and surfaceDestroyed release it. Once the preview is laid out, the two
 * cover views are sized to half the difference of its sides, leaving a centred square. takePicture
 * hands the JPEG bytes and the cover sizes to a callback.
 */
package controller;

import android.app.Activity;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.valvalix.InstaWash.R;
import com.desmond.squarecamera.ImageParameters;

import java.io.IOException;
import java.util.List;

import app.camera.CameraPreferences;
import app.camera.ResizeAnimation;
import app.network.callback.PairResponseCallback;

/**
 * Drives the square camera screen of app.camera.CameraFragment: opens the back camera on the
 * preview surface, covers the preview outside the centred square (sizes kept in ImageParameters),
 * switches the flash mode (kept in CameraPreferences) and takes the picture.
 */
public class CameraController implements SurfaceHolder.Callback {

    /**
     * Bundle keys shared by onCreate and onSaveInstanceState.
     */
    private static final String CAMERA_ID_KEY = "camera_id";
    private static final String CAMERA_FLASH_KEY = "flash_mode";
    private static final String IMAGE_INFO = "image_info";

    private final Activity activity;

    private int cameraId;
    /**
     * One of the Camera.Parameters flash constants; any other value, null included, is treated as
     * auto.
     */
    private String flashMode;
    /**
     * Holds orientation and cover sizes; onCreate must run before onViewCreated, which reads it.
     */
    private ImageParameters imageParameters;

    /**
     * Null whenever the camera is closed.
     */
    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean surfaceReady;
    /**
     * Blocks a second takePicture until the first one's callback arrives.
     */
    private boolean takingPicture;

    private View coverTopView;
    private View coverBottomView;
    private View flashView;

    public CameraController(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            cameraId = backCameraId();
            flashMode = CameraPreferences.getCameraFlashMode(activity);
            imageParameters = new ImageParameters();
        } else {
            cameraId = savedInstanceState.getInt(CAMERA_ID_KEY);
            flashMode = savedInstanceState.getString(CAMERA_FLASH_KEY);
            imageParameters = savedInstanceState.getParcelable(IMAGE_INFO);
            // The bundle may lack the entry, so a fresh one is used instead of null.
            if (imageParameters == null) imageParameters = new ImageParameters();
        }
    }

    public void onViewCreated(Bundle savedInstanceState, final View previewView, View coverTopView,
                              View coverBottomView, View flashView) {
        this.coverTopView = coverTopView;
        this.coverBottomView = coverBottomView;
        this.flashView = flashView;

        imageParameters.mIsPortrait = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;

        // Sizes are measured again when there is no saved state or the saved size for the current
        // orientation is zero, for example after turning to landscape when only mCoverHeight was
        // set.
        if (savedInstanceState == null || getCoverSize() == 0) {
            // The cover sizes are known once the preview has its size.
            previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = previewView.getWidth();
                    int height = previewView.getHeight();
                    // Not laid out yet; the listener stays registered and tries again on the next
                    // layout.
                    if (width == 0 || height == 0) return;
                    // Removed so the covers are sized once.
                    previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // For a portrait preview of 1080 by 1920: mCoverHeight = (1920 - 1080) / 2 =
                    // 420 and mCoverWidth = max(0, -420) = 0.
                    imageParameters.mCoverHeight = Math.max(0, (height - width) / 2);
                    imageParameters.mCoverWidth = Math.max(0, (width - height) / 2);
                    resizeCovers(true);
                }
            });
        } else {
            resizeCovers(false);
        }

        // Only a SurfaceView gives a holder; with any other view surfaceHolder stays null and
        // startCamera never opens the camera.
        if (previewView instanceof SurfaceView) {
            surfaceHolder = ((SurfaceView) previewView).getHolder();
            surfaceHolder.addCallback(this);
        }
        updateFlashView();
    }

    public void onResume() {
        // Does nothing if the surface is not ready yet; surfaceCreated then opens the camera.
        startCamera();
    }

    public void onStop() {
        stopCamera();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CAMERA_ID_KEY, cameraId);
        outState.putString(CAMERA_FLASH_KEY, flashMode);
        outState.putParcelable(IMAGE_INFO, imageParameters);
    }

    /** Auto, then on, then off, then auto again; the choice is kept for the next time. */
    public void switchingFlash() {
        // Any mode other than auto or on, including null, moves on to auto.
        if (Camera.Parameters.FLASH_MODE_AUTO.equals(flashMode)) {
            flashMode = Camera.Parameters.FLASH_MODE_ON;
        } else if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
            flashMode = Camera.Parameters.FLASH_MODE_OFF;
        } else {
            flashMode = Camera.Parameters.FLASH_MODE_AUTO;
        }
        CameraPreferences.saveCameraFlashMode(activity, flashMode);
        // Does nothing while the camera is closed; startCamera applies the mode when it opens.
        applyFlashMode();
        updateFlashView();
    }

    /**
     * Takes one picture; the callback gets the JPEG bytes and the cover sizes. Without an open
     * camera, or while a picture is being taken, it answers with no data at once.
     */
    public void takePicture(final PairResponseCallback<byte[], ImageParameters> callback) {
        if (camera == null || takingPicture) {
            // The failure answer still carries imageParameters.
            callback.onResponse(false, null, imageParameters);
            return;
        }
        // Set before the call so a second request made before the picture arrives is refused.
        takingPicture = true;
        try {
            camera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(byte[] data, Camera taken) {
                    // Cleared before the callback so the callback itself may take another picture.
                    takingPicture = false;
                    callback.onResponse(data != null, data, imageParameters);
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // The camera refused the call, so the flag is cleared and the caller gets the failure
            // answer at once.
            takingPicture = false;
            callback.onResponse(false, null, imageParameters);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Records readiness before startCamera, which checks this flag.
        surfaceReady = true;
        startCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is released while the surface it previews into still exists.
        surfaceReady = false;
        stopCamera();
    }

    /**
     * Portrait covers sit above and below the square, landscape ones left and right, so the
     * matching size is used.
     */
    private int getCoverSize() {
        return imageParameters.mIsPortrait ? imageParameters.mCoverHeight : imageParameters.mCoverWidth;
    }

    private void resizeCovers(boolean animate) {
        resizeCover(coverTopView, animate);
        resizeCover(coverBottomView, animate);
    }

    /**
     * A missing cover view is skipped. Without animation, portrait sets the cover's height and
     * landscape its width.
     */
    private void resizeCover(View cover, boolean animate) {
        if (cover == null) return;
        if (animate) {
            ResizeAnimation animation = new ResizeAnimation(cover, imageParameters);
            animation.setDuration(300);
            cover.startAnimation(animation);
        } else if (imageParameters.mIsPortrait) {
            cover.getLayoutParams().height = imageParameters.mCoverHeight;
            cover.requestLayout();
        } else {
            cover.getLayoutParams().width = imageParameters.mCoverWidth;
            cover.requestLayout();
        }
    }

    private void startCamera() {
        // Opens once: not when already open, without a holder, or before the surface is ready.
        if (camera != null || surfaceHolder == null || !surfaceReady) return;
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            // Continuous picture focus is used only when the device lists it.
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            camera.setParameters(parameters);
            // Runs after setParameters because it reads the parameters again from the camera.
            applyFlashMode();
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            // Releases a partly opened camera; camera is left null, so the next onResume or
            // surfaceCreated tries again.
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera == null) return;
        try {
            // A failing stopPreview does not keep the camera from being released.
            camera.stopPreview();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        camera.release();
        camera = null;
        takingPicture = false;
    }

    private void applyFlashMode() {
        if (camera == null) return;
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> flashModes = parameters.getSupportedFlashModes();
            // An unsupported mode, or a device listing no flash modes, leaves the camera's flash
            // as it was while the label still shows the chosen mode.
            if (flashModes != null && flashModes.contains(flashMode)) {
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void updateFlashView() {
        if (!(flashView instanceof TextView)) return;
        int textId;
        if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
            textId = R.string.squarecamera__flash_on;
        } else if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
            textId = R.string.squarecamera__flash_off;
        } else {
            textId = R.string.squarecamera__flash_auto;
        }
        ((TextView) flashView).setText(textId);
    }

    private int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The first back-facing camera wins; with none, id 0 is used.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i;
        }
        return 0;
    }

    /** The turn the preview needs so that it stands like the screen. */
    private int displayOrientation() {
        int degrees;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: degrees = 0; break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Front cameras are mirrored, so the sum is reversed: orientation 270 at rotation 0 gives
        // (360 - 270) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // A back camera with orientation 90 gives 90 at rotation 0 and (90 - 90 + 360) % 360 = 0
        // at rotation 90.
        return (info.orientation - degrees + 360) % 360;
    }
}
