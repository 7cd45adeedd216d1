// Stand-in for SquareCamera's com.desmond.squarecamera.CameraActivity (the library is not served on Maven
// Central). It hosts the library's two camera screens, whose code the app keeps in app.camera: the preview
// (app.camera.CameraFragment) first; takenPicture() writes the shot to a file in the app's cache and shows it
// for saving (app.camera.PhotoSaveFragment, arguments "FILE_URI" and "image_info"); returnPhotoUri() puts the kept
// photo in the phone's pictures (MediaStore) and ends with RESULT_OK and the photo's file Uri as the result data;
// onCancel() ends with RESULT_CANCELED. The fragments are created by class name through the FragmentFactory, so
// this stand-in compiles without the app's screens. As their host it is also the app's BaseFragment.ProgressCallback:
// the capture's progress shows as the app's LoadingDialog.
// The caller's extras are not used.
package com.desmond.squarecamera;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.valvalix.instawash.fragment.BaseFragment;

import app.util2.LoadingDialog;
import contract.CameraCallback;

public class CameraActivity extends AppCompatActivity implements CameraCallback, BaseFragment.ProgressCallback {

    private static final String PREVIEW_FRAGMENT = "app.camera.CameraFragment";
    private static final String SAVE_FRAGMENT = "app.camera.PhotoSaveFragment";

    private int containerId;
    private LoadingDialog progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        containerId = View.generateViewId();
        container.setId(containerId);
        setContentView(container);

        if (savedInstanceState == null) {
            showFragment(newFragment(PREVIEW_FRAGMENT, null), false);
        }
    }

    private Fragment newFragment(String className, Bundle args) {
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), className);
        if (args != null) fragment.setArguments(args);
        return fragment;
    }

    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) transaction.addToBackStack(null);
        transaction.commit();
    }

    /** Keeps the shot in a file and shows it for saving; a shot that cannot be written cancels. */
    @Override
    public void takenPicture(byte[] data, ImageParameters imageParameters) {
        try {
            File dir = new File(getCacheDir(), "camera");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("no directory " + dir);
            File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(photo);
            try {
                out.write(data);
            } finally {
                out.close();
            }
            Bundle args = new Bundle();
            args.putString("FILE_URI", Uri.fromFile(photo).toString());
            args.putParcelable("image_info", imageParameters);
            showFragment(newFragment(SAVE_FRAGMENT, args), true);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            onCancel();
        }
    }

    @Override
    public void returnPhotoUri(Uri photoUri) {
        if (photoUri != null) {
            keepInPictures(new File(photoUri.getPath()));
        }
        Intent data = new Intent();
        data.setData(photoUri);
        setResult(photoUri == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
        finish();
    }

    /** A kept photo goes into the phone's pictures too (the newest there), as the camera saves it. */
    private void keepInPictures(File photo) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "SquareCamera");
        Uri item = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (item == null) return;
        try (InputStream in = new FileInputStream(photo); OutputStream out = getContentResolver().openOutputStream(item)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            getContentResolver().delete(item, null, null);
        }
    }

    @Override
    public void showProgress() {
        if (progress == null) progress = new LoadingDialog(this);
        progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress != null) progress.hide();
    }

    @Override
    public void interceptTouch(boolean isIntercept) {
    }

    public void onCancel() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onCancel(View view) {
        onCancel();
    }
}
