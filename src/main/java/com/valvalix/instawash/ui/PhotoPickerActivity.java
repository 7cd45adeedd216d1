/*
 * Base activity that lets a screen obtain an image from camera intents, album screens or crop
 * intents, and hands the result to subclasses through the empty hooks onImagePicked and
 * onImagePathReceived. Permission requests go through the injected PermissionDelegate, whose
 * callback starts the matching camera or album screen only when it reports a grant.
 * onActivityResult then routes each request code in one of three ways: copy to a temp file and fix
 * orientation on a background task, send on to a square crop whose answer returns under
 * REQCODE_CROP_PHOTO, or pass straight to the hooks. imageUri and imageFileName carry the pending
 * capture target between these calls and are kept in the saved instance state.
 */
package com.valvalix.instawash.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.AlbumData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;
import com.valvalix.instawash.ui.wash.order.photo.ImageShapeType;
import com.desmond.squarecamera.CameraActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import app.di.permission.PermissionDelegate;

public class PhotoPickerActivity extends BaseActivity {
    /**
     * Target of the current capture or crop: set to a FileProvider URI by
     * dispatchTakePictureIntent and to a file: URI by getOrCreateTempImageUri, then read back when
     * the camera or crop result arrives.
     */
    private Uri imageUri = null;
    /**
     * Absolute path of the last file written: set by dispatchTakePictureIntent and by
     * copyUriToFile, which resets it to null on failure.
     */
    private String imagePath;
    private String imageFileName;

    /**
     * Shape stored by requestAlbumPermissions; while it is null the 7002 result falls back to
     * SQUARE.
     */
    private ImageShapeType shapeType;
    /**
     * Order number stored by the album and camera starters and sent along as the orderNo extra.
     */
    private String orderNo;

    @Inject
    protected PermissionDelegate permissionDelegation;

    public PhotoPickerActivity() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Applies camera orientation correction, mirrored when shouldMirrorImage says so, to each
     * given image path off the main thread, with the progress dialog shown meanwhile. It then
     * reports only the first path as a SQUARE album pick.
     */
    private class OrientationFixTask extends AsyncTask<String, Integer, Integer> {
        private String sourcePath;

        @Override
        protected void onPreExecute() {
            // Set up progress before call
            showProgressDialog();
            super.onPreExecute();
        }

        @Override
        protected Integer doInBackground(String... params) {
            int count = params.length;
            // Executing with no paths throws here, because params[0] is read before the loop.
            sourcePath = params[0];
            for (String path : params) {
                ImageUtils.correctCameraOrientation(new File(path), path, shouldMirrorImage());
            }

            return count;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(Integer result) {
            hideProgressDialog();
            // Runs on the main thread after every path is processed, so the hook sees the
            // corrected file; the shape is SQUARE whatever shapeType holds.
            onImagePicked(sourcePath, ImageShapeType.SQUARE, ImagePickedType.ALBUM);
            super.onPostExecute(result);
        }
    }

    /**
     * Deletes each direct entry of path and then path itself. A missing path does nothing, and for
     * a plain file listFiles is null, so only that file is deleted.
     */
    private void deleteRecursively(String path) {
        File file = new File(path);
        if (!file.exists()) return;

        File[] fileList = file.listFiles();
        if (fileList != null) {
            for (File dir : fileList) {
                dir.delete();
            }
        }

        file.delete();
    }

    /**
     * Copies src into dest. imagePath is set to dest before the copy runs and set to null when
     * the copy fails. Errors are printed, never thrown.
     */
    private void copyUriToFile(Uri src, File dest) {
        FileChannel in = null, out = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            // The cast requires the resolver to return a FileInputStream; any other stream type
            // throws ClassCastException, which the catch turns into imagePath = null.
            fis = (FileInputStream) getContentResolver().openInputStream(src);
            fos = new FileOutputStream(dest);
            imagePath = dest.getAbsolutePath();
            in = fis.getChannel();
            out = fos.getChannel();
            // Copies from position 0 for in.size() bytes in a single channel-to-channel transfer.
            in.transferTo(0, in.size(), out);
        } catch (Exception e) {
            imagePath = null;
            e.printStackTrace();
        } finally {
            // Channels close before their streams, and each close has its own try so that one
            // failure does not skip the rest.
            if (out != null) try {
                out.close();
            } catch (IOException ignored) {
            }
            if (in != null) try {
                in.close();
            } catch (IOException ignored) {
            }
            if (fos != null) try {
                fos.close();
            } catch (IOException ignored) {
            }
            if (fis != null) try {
                fis.close();
            } catch (IOException ignored) {
            }
        }
    }

    private String getTimestamp() {
        // Milliseconds since the epoch, used to vary temp file names between calls.
        return String.valueOf(System.currentTimeMillis());
    }

    protected String getTempDirName() {
        return "/.temp/";
    }

    /**
     * External storage is used when it is mounted, otherwise the app's internal files directory;
     * either way the name from getTempDirName is appended, for example <files dir>/.temp/.
     */
    private String getTempDirPath() {
        String temp_dir = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            temp_dir = Environment.getExternalStorageDirectory().getAbsolutePath() + getTempDirName();
        } else {
            temp_dir = getFilesDir().getAbsolutePath() + getTempDirName();
        }

        return temp_dir;
    }

    /**
     * Hook: a subclass returning true makes onDestroy remove the directory from getTempDirPath.
     */
    protected boolean shouldDeleteTempOnDestroy() {
        return false;
    }

    /**
     * Returns a not-yet-created file named tmp_<millis>.jpg in the app's folder under the public
     * Pictures directory, creating the folder first if it is absent; case 11 copies into it.
     */
    private File createTempImageFile() {
        File pictures_dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + "Instawash");
        if (!pictures_dir.isDirectory()) {
            pictures_dir.mkdirs();
        }

        String img_filename = "tmp_" + getTimestamp() + ".jpg";
        File image = new File(pictures_dir, img_filename);

        return image;
    }

    /**
     * isNew forces a fresh name; otherwise the existing imageUri is reused, so cases 12 and 15
     * reach the file that an earlier call named. It also records imageFileName for the saved
     * state.
     */
    private Uri getOrCreateTempImageUri(boolean isNew) {
        if (isNew || imageUri == null) {
            File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES
            ) + File.separator + "Instawash");

            if (!mediaStorageDir.isDirectory()) {
                mediaStorageDir.mkdirs();
            }

            imageFileName = "tmp_" + getTimestamp() + ".jpg";
            imageUri = Uri.fromFile(new File(mediaStorageDir, imageFileName));
        }

        return imageUri;
    }

    /**
     * Hook passed to orientation correction; returning false leaves images unmirrored.
     */
    protected boolean shouldMirrorImage() {
        return false;
    }

    protected void requestCameraAndStoragePermissions(final String orderNo) {
        // Asks for camera plus both storage permissions; the callback receives one boolean, and
        // the camera starts only when it is true.
        permissionDelegation.requestPermission(this, List.of(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                (granted) -> PhotoPickerActivity.this.startCameraIfGranted(orderNo, granted)
        );
    }

    private void startCameraIfGranted(String orderNo, boolean granted) {
        if (granted) {
            startCameraActivity(orderNo);
        }
    }

    protected void requestTakePhotoPermissions() {
        // Same permission set as the camera screen, but a grant launches the system capture intent
        // instead.
        permissionDelegation.requestPermission(this, List.of(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE),
                (granted) -> PhotoPickerActivity.this.takePhotoIfGranted(granted)
        );
    }

    private void takePhotoIfGranted(boolean granted) {
        if (granted) {
            dispatchTakePictureIntent();
        }
    }

    protected void requestAlbumPermissions(ImageShapeType shapeType) {
        // Stored before asking, so the 7002 result can read it after the album returns.
        this.shapeType = shapeType;
        permissionDelegation.requestPermission(this, List.of(
                Manifest.permission.READ_EXTERNAL_STORAGE),
                (granted) -> PhotoPickerActivity.this.openAlbumIfGranted(granted)
        );
    }

    private void openAlbumIfGranted(boolean granted) {
        if (granted) {
            startAlbumActivity();
        }
    }

    protected void requestAlbumPermissionsWithOrder(String orderNo) {
        // Only read permission is requested; the lambda captures orderNo, which
        // startAlbumActivityWithOrder then stores.
        permissionDelegation.requestPermission(this, List.of(
                Manifest.permission.READ_EXTERNAL_STORAGE),
                (granted) -> PhotoPickerActivity.this.openAlbumWithOrderIfGranted(orderNo, granted)
        );
    }

    private void openAlbumWithOrderIfGranted(String orderNo, boolean granted) {
        if (granted) {
            startAlbumActivityWithOrder(orderNo);
        }
    }

    /**
     * Labels by index: 0 takes a photo, 1 chooses one, and 2 deletes, present only when
     * showDeleteAction is true; isNew has no effect on the result.
     */
    protected String[] getImageSourceOptions(boolean isNew, boolean showDeleteAction) {
        if (showDeleteAction) {
            return new String[]{
                    getString(R.string.take_photo),
                    getString(R.string.choose_photo),
                    getString(R.string.del)};
        } else {
            return new String[]{
                    getString(R.string.take_photo),
                    getString(R.string.choose_photo)};
        }
    }

    /**
     * 여유 공간이 있는지 확인한다.
     * 저장 공간이 최소 용량보다 적다면 사용자에게 안내해주고 결과값을 false로 한다.
     * 저장 공간이 최소 용량 이상 남아있다면 결과값을 true로 한다.
     *
     * @param activity Context
     * @return boolean
     */
    public static boolean hasSufficientStorageShowPopupIfNot(Activity activity) {
        boolean result = true;

        // With no activity there is nothing to host the dialog, so the check is skipped and true
        // returned.
        if (activity == null) {
            return result;
        }

        // The dialog is shown and left to the user while false is returned at once, so callers
        // simply abort.
        if (CommonUtils.getAvailableInternalMemorySize() < CommonUtils.MIN_AVAILABLE_STORAGE_SIZE) {
            result = false;
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.insufficient_storage_title)
                    .setMessage(R.string.insufficient_storage_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .setCancelable(false)
                    .show()
            ;
        }

        return result;
    }

    /**
     * Request codes for the intent camera and for every crop; each must match its case in
     * onActivityResult.
     */
    private static final int REQ_TAKE_PHOTO = 7006;
    private static final int REQCODE_CROP_PHOTO = 13;

    void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // The file goes in the app-specific Pictures directory, named IMG_<yyyyMMdd>_ plus a
            // random part from createTempFile and .jpg.
            try {
                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                String imageFileName = "IMG_" + timeStamp + "_";
                photoFile = File.createTempFile(
                        imageFileName,  /* prefix */
                        ".jpg",         /* suffix */
                        storageDir      /* directory */
                );

                imagePath = photoFile.getAbsolutePath();
            } catch (IOException ex) {
                // Error occurred while creating the File
                ex.printStackTrace();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app writes to this content URI, so no file: URI is exposed; the
                // authority must match the FileProvider declared in the manifest. imageUri is kept
                // because the REQ_TAKE_PHOTO result is reported from it.
                imageUri = FileProvider.getUriForFile(this,
                        "com.valvalix.instaWash.fileprovider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, REQ_TAKE_PHOTO);
            }
        }
    }

    /**
     * 크롭된 이미지의 실제 경로와 URI를 받는다. 하위 클래스에서 재정의한다.
     */
    protected void onImagePathReceived(String imagePath, String filePath) {}

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only forwards to the base class; the helpers in this file do not handle the result here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected void onImagePicked(String file_path, ImageShapeType imageShapeType, ImagePickedType imagePickedType) {}

    void startAlbumActivity() {
        // The storage check runs first and may show the dialog; 7002 is the code whose result
        // reads album_Data.
        if (!hasSufficientStorageShowPopupIfNot(this)) {
            return;
        }

        Intent i = new Intent(PhotoPickerActivity.this, AlbumActivity.class);
        startActivityForResult(i, 7002);
    }

    void startAlbumActivityWithOrder(String orderNo) {
        if (!hasSufficientStorageShowPopupIfNot(this)) {
            return;
        }

        // Stored on the activity and sent as an extra; the result returns under 7003 and goes on
        // to the crop.
        this.orderNo = orderNo;
        Intent i = new Intent(PhotoPickerActivity.this, AlbumActivity.class);
        i.putExtra("orderNo", this.orderNo);
        startActivityForResult(i, 7003);
    }

    void startCameraActivity(String orderNo) {
        if (!hasSufficientStorageShowPopupIfNot(this)) {
            return;
        }

        // The result returns under 7001 with the image URI in the data intent.
        this.orderNo = orderNo;
        Intent i = new Intent(PhotoPickerActivity.this, CameraActivity.class);
        i.putExtra("orderNo", this.orderNo);
        startActivityForResult(i, 7001);
    }

    /**
     * Returns the content URI of the newest MediaStore image by DATE_ADDED, for example
     * .../images/media/42 for id 42, or an empty string when the query yields a null cursor or no
     * rows. Only the _ID column is read.
     */
    public String getLastContentUriPath() {
        String latestImage = "";

        // Find all images sorted by newest to oldest
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";

        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);
        // The cursor is closed on both branches.
        if (cursor != null && cursor.moveToFirst()) {
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);

            Uri baseUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(idColumn));

            latestImage = baseUri.toString();

            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }

        return latestImage;
    }

    /**
     * Returns the DATA column for contentUri, and "" when the query returns a null cursor or no rows.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = { MediaStore.Images.Media.DATA };
        String result = "";
        Cursor cursor = getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex( MediaStore.Images.Media.DATA );
                // getColumnIndex returns -1 when the provider has no DATA column.
                result = cursor.getString(column_index);
            }
            cursor.close();
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If the request was cancelled (e.g. user pressed back), resultCode will be zero.
        // If there was some error, resultCode will be something else, but we don't care at the
        // moment: in any case if we didn't get data for the request, the chain is broken.
        if (resultCode == RESULT_CANCELED && requestCode == REQCODE_CROP_PHOTO) {
            // Only a cancelled crop shows a message; other cancellations go silently to the base
            // class.
            Toast.makeText(getApplicationContext(), R.string.fail_take_photo, Toast.LENGTH_SHORT).show();
            return;
        }

        // Every case below needs RESULT_OK; the base implementation still runs afterwards except
        // after an early return.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_TAKE_PHOTO :
                    // imageUri was set by dispatchTakePictureIntent; without it the captured photo
                    // cannot be located.
                    if (imageUri == null) {
                        return ;
                    }

                    // Passes the FileProvider URI string, not a file path, as the path argument.
                    onImagePicked(imageUri.toString(), ImageShapeType.NORMAL, ImagePickedType.CAMERA);
                    break;
                //Album
                case 11:
                    // Copies the returned content into a fresh temp file and fixes that copy's
                    // orientation; a failed copy leaves imagePath null and stops here.
                    final Uri dataUri = data.getData();
                    File imageTempDestFile = createTempImageFile();
                    copyUriToFile(dataUri, imageTempDestFile);
                    if (imagePath == null) {
                        break;
                    }

                    OrientationFixTask orientationFixTask = new OrientationFixTask();
                    orientationFixTask.execute(imagePath);
                    break;
                case 12:
                    // Reuses the current temp URI, so it fixes the file named by the last
                    // getOrCreateTempImageUri call.
                    final Uri tempImageUri = getOrCreateTempImageUri(false);
                    new OrientationFixTask().execute(tempImageUri.getPath());
                    break;
                case 13:
                    // Crops started by cases 14, 15 and 7003 all return here.
                    Uri source = data != null ? data.getData() : null;
                    // The crop of case 15 answers with the content URI it was handed for imageUri's file.
                    if (source == null || "com.valvalix.instaWash.fileprovider".equals(source.getAuthority())) {
                        source = imageUri;
                    }
                    if (source == null) {
                        return;
                    }
                    // The first argument is the file path (the DATA column for a content URI),
                    // the second the URI string.
                    final String realPath = "file".equals(source.getScheme()) ? source.getPath() : getRealPathFromURI(source);
                    onImagePathReceived(realPath, source.toString());
                    break;
                case 14: {
                    // Sends the picked image to a 1:1 crop writing to a new temp file; that file's
                    // URI becomes imageUri, which case 13 falls back on.
                    final Uri uri = data.getData();
                    final Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.setDataAndType(uri, "image/*");
                    cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, getOrCreateTempImageUri(true));
                    cropIntent.putExtra("aspectX", 1);
                    cropIntent.putExtra("aspectY", 1);
                    startActivityForResult(cropIntent, REQCODE_CROP_PHOTO);
                    break;
                }
                case 15:
                    // Crops the existing temp file in place: the same URI is both input and
                    // output, a FileProvider content URI, because a file: URI cannot be shared.
                    final Uri tmpUri = FileProvider.getUriForFile(this, "com.valvalix.instaWash.fileprovider",
                            new File(getOrCreateTempImageUri(false).getPath()));
                    final Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.setDataAndType(tmpUri, "image/*");
                    cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, tmpUri);
                    cropIntent.putExtra("aspectX", 1);
                    cropIntent.putExtra("aspectY", 1);
                    startActivityForResult(cropIntent, REQCODE_CROP_PHOTO);
                    break;
                // Album2
                case 7002: {
                    if (data != null) {
                        AlbumData albumData = (AlbumData) data.getParcelableExtra("album_Data");
                        if (albumData == null) {
                            return;
                        }

                        // shapeType is not reset after use, so a shape stored once carries into
                        // later album picks.
                        ImageShapeType tmpShapeType = ImageShapeType.SQUARE;
                        if (shapeType != null) {
                            tmpShapeType = shapeType;
                        }
                        onImagePicked(albumData.getImageUriString(), tmpShapeType, ImagePickedType.ALBUM);
                    }
                    break;
                }
                case 7003: {
                    if (data != null) {
                        AlbumData albumData = (AlbumData) data.getParcelableExtra("album_Data");
                        // The crop gets no EXTRA_OUTPUT, so case 13 uses the URI the cropper
                        // returns, or imageUri when it returns none.
                        final Uri tmpWashUri = Uri.parse(albumData.getImageUriString());


                        Intent intent = new Intent("com.android.camera.action.CROP");
                        intent.setDataAndType(tmpWashUri, "image/*");
                        intent.putExtra("aspectX", 1);
                        intent.putExtra("aspectY", 1);
                        startActivityForResult(intent, REQCODE_CROP_PHOTO);
                    }

                    break;
                }
                // Camera2
                case 7001: {
                    final Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }

                    // Passes the URI's path, unlike REQ_TAKE_PHOTO, which passes the whole URI
                    // string.
                    onImagePicked(uri.getPath(), ImageShapeType.SQUARE, ImagePickedType.CAMERA);
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Some lifecycle callbacks so that the image can survive orientation change
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (imageFileName != null) {
            // The key img_path holds the file name; onRestoreInstanceState reads it back into
            // imageFileName.
            outState.putString("img_path", imageFileName);
        }


        if (imageUri != null) {
            outState.putString("img_uri", imageUri.toString());
            new StringBuilder().append("save path - ").append(imageUri.getPath());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // imageUri is restored here as well as in onRestoreInstanceState, so it is already set
        // before onStart.
        if (savedInstanceState != null) {
            String uriStr = savedInstanceState.getString("img_uri");
            if (uriStr != null) {
                imageUri = Uri.parse(uriStr);
            }
        }

        // permissionDelegation exists only after the inject call above, so this line must stay
        // after it.
        permissionDelegation.registerForActivityResult(this);
    }

    @Override
    protected void onDestroy() {
        if (shouldDeleteTempOnDestroy()) {
            // Removes only the directory from getTempDirPath; files from createTempImageFile are
            // in the Pictures folder and stay.
            deleteRecursively(getTempDirPath());
        }

        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // The framework calls this only with a non-null bundle, so the bundle is read without a
        // check.
        imageFileName = savedInstanceState.getString("img_path");

        String img_uri = savedInstanceState.getString("img_uri");
        if (img_uri != null) {
            imageUri = Uri.parse(img_uri);
            new StringBuilder().append("restore path - ").append(imageUri.getPath());
        }
    }
}
