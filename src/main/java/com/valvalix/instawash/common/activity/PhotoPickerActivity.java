/*
 * Serves as a base activity that lets subclasses take or pick photos and get back file paths
 * through three hook methods. Each launch follows a permission request, and a storage check that
 * can stop it, and records orderNo. The result returns in onActivityResult keyed by request code:
 * some codes go straight to a hook, some relaunch a crop activity whose result comes back as code
 * 13, and some first run an orientation fix on a background task. imageUri is the temp file that
 * the camera and crop steps share, and it is saved and restored so those steps still find the file
 * after the activity is recreated.
 */
package com.valvalix.instawash.common.activity;

import android.content.ContentResolver;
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

import androidx.core.content.FileProvider;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.desmond.squarecamera.CameraActivity;

import app.di.permission.PermissionDelegate;

import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import javax.inject.Inject;

public abstract class PhotoPickerActivity extends BaseActivity {

  @Inject protected PermissionDelegate permissionDelegate;
  private PublishSubject<Object> bitmapResultSubject = PublishSubject.create();
  /**
   * Set by each open method just before launching and sent to the launched activity as the
   * "orderNo" extra.
   */
  private String orderNo;

  /**
   * Cached temp-image location, created lazily by getTempImageUri and persisted under "img_uri" so
   * codes 12 and 15 can reach the same file after recreation.
   */
  private Uri imageUri = null;
  private String imagePath;
  private String lastImagePath;//gallary, camera 로 이미지 선택시 마지막 선택/저장된 이미지 path

  private Handler mainHandler = new Handler(Looper.getMainLooper());

  /**
   * Resolves the directory that onDestroy may wipe: external storage root when mounted, otherwise
   * the app's internal files dir, with getTempSubPath appended as is.
   */
  private String getTempDirPath() {
    if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
      return Environment.getExternalStorageDirectory().getAbsolutePath() + getTempSubPath();
    } else {
      return getFilesDir().getAbsolutePath() + getTempSubPath();
    }
  }

  /**
   * Concatenated directly onto an absolute path, so an override needs both the leading and the
   * trailing slash.
   */
  protected String getTempSubPath() {
    return "/.temp/";

  }

  /**
   * Builds a new, not yet existing file named tmp_<millis>.jpg under Pictures/Instawash, creating
   * the folder if needed; the mkdirs result is not checked.
   */
  private File createTempImageFile() {
    String basePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        + File.separator + "Instawash";
    File dir = new File(basePath);
    if (!dir.isDirectory()) {
      dir.mkdirs();
    }
    String filename = "tmp_" + getTimestamp() + ".jpg";
    return new File(dir, filename);
  }

  /**
   * Returns the cached URI unless rebuild is true or none exists yet; imagePath keeps only the
   * file name, not the full path.
   */
  private Uri getTempImageUri(boolean rebuild) {
    if (rebuild || imageUri == null) {
      String basePath =
          Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
              + File.separator + "Instawash";
      File dir = new File(basePath);
      if (!dir.isDirectory()) {
        dir.mkdirs();
      }
      imagePath = "tmp_" + getTimestamp() + ".jpg";
      imageUri = Uri.fromFile(new File(dir, imagePath));
    }
    return imageUri;
  }

  /**
   * Permission callbacks: a denial simply does nothing, with no message to the user.
   */
  private void openCameraIfGranted(String orderNo, boolean granted){
    if (granted)
      openCamera(orderNo);
  }

  private void openGalleryIfGranted(String orderNo, boolean granted){
    if (granted)
      openGallery(orderNo, true, false);
  }

  private void openMultiGalleryIfGranted(String orderNo, ArrayList<PictureData> albumData, boolean granted){
    if (granted)
      openMultiGallery(orderNo, albumData);
  }

  /**
   * Deletes only the directory's direct children, then the directory; File.delete fails on a
   * non-empty subdirectory, and in that case the final delete fails too, with both results
   * ignored.
   */
  private void deleteDirectory(String dirPath) {
    File tempDir = new File(dirPath);
    if (!tempDir.exists()) {
      return;
    }
    File[] files = tempDir.listFiles();
    if (files != null) {
      for (File file : files) {
        file.delete();
      }
    }
    tempDir.delete();
  }

  /**
   * Errors are printed and swallowed; lastImagePath is null when the copy fails.
   */
  private void copyUriToFile(Uri src, File dst) {
    FileInputStream inStream = null;
    FileOutputStream outStream = null;
    FileChannel inChannel = null;
    FileChannel outChannel = null;
    try {
      // If the resolver returns a stream that is not a FileInputStream, the cast throws and the
      // catch below clears lastImagePath.
      inStream = (FileInputStream) getContentResolver().openInputStream(src);
      outStream = new FileOutputStream(dst);
      // Set as soon as the destination opens and before any bytes move; cleared again if the copy
      // fails.
      lastImagePath = dst.getAbsolutePath();
      inChannel = inStream.getChannel();
      outChannel = outStream.getChannel();
      // Copies the whole source in one transfer starting at position 0.
      inChannel.transferTo(0, inChannel.size(), outChannel);
    } catch (Exception e) {
      e.printStackTrace();
      lastImagePath = null;
    } finally {
      // Each close has its own try so a failure in one still lets the remaining resources close.
      if (outChannel != null)
        try {
          outChannel.close();
        } catch (IOException e) {
        }
      if (inChannel != null)
        try {
          inChannel.close();
        } catch (IOException e) {
        }
      if (outStream != null)
        try {
          outStream.close();
        } catch (IOException e) {
        }
      if (inStream != null)
        try {
          inStream.close();
        } catch (IOException e) {
        }
    }
  }

  private String getTimestamp() {
    return String.valueOf(System.currentTimeMillis());
  }

  /**
   * Label order is take-photo first, choose-photo second; subclasses may override the list.
   */
  protected String[] getPhotoOptions() {
    return new String[] { getString(R.string.take_photo), getString(R.string.choose_photo) };
  }

  /**
   * If storage is short, a popup is shown and nothing is launched. orderNo is kept on
   * the activity for later steps.
   */
  void openGallery(String orderNo, boolean squared, boolean enableMultiSelection) {
    // Calls a static check on a different class of the same simple name, hence the fully qualified
    // name; the result comes back as code 7005 and is sent to crop.
    if (!com.valvalix.instawash.ui.PhotoPickerActivity.hasSufficientStorageShowPopupIfNot(this)) {
      return;
    }
    this.orderNo = orderNo;
    Intent intent = new Intent(this, GalleryActivity.class);
    intent.putExtra("orderNo", this.orderNo);
    intent.putExtra("isSquare", squared);
    intent.putExtra("enableMultiSelection", enableMultiSelection);
    startActivityForResult(intent, 7005);
  }

  /**
   * The chosen items return as code 7006 under the same "album_Data" key used to send them.
   */
  void openMultiGallery(String orderNo, ArrayList<PictureData> albumData) {
    if (!com.valvalix.instawash.ui.PhotoPickerActivity.hasSufficientStorageShowPopupIfNot(this)) {
      return;
    }
    this.orderNo = orderNo;
    Intent intent = new Intent(this, MultiGalleryActivity.class);
    intent.putExtra("orderNo", this.orderNo);
    intent.putExtra("album_Data", albumData);
    startActivityForResult(intent, 7006);
  }

  protected void requestCameraPermission(String orderNo)
  {
    // The camera path asks for camera plus both storage permissions, and the callback opens the
    // camera only if the delegate reports them granted.
    permissionDelegate.requestPermission(this,
        ListOf3Helper.listOf("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"),
        (granted -> openCameraIfGranted(orderNo, granted)));
  }

  protected void requestStoragePermission(String orderNo)
  {
    permissionDelegate.requestPermission(this,
        ListOf2Helper.listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
        (granted -> openGalleryIfGranted(orderNo, granted)));
  }

  protected void requestMultiGalleryPermission(String orderNo, ArrayList<PictureData> albumData)
  {
    permissionDelegate.requestPermission(this,
        ListOfPairHelper.listOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"),
        (granted -> openMultiGalleryIfGranted(orderNo, albumData, granted)));
  }

  /**
   * The camera result arrives as code 7001 and its data URI path goes straight to onImageSelected.
   */
  void openCamera(String orderNo) {
    if (!com.valvalix.instawash.ui.PhotoPickerActivity.hasSufficientStorageShowPopupIfNot(this)) {
      return;
    }
    this.orderNo = orderNo;
    Intent intent = new Intent(this, CameraActivity.class);
    intent.putExtra("orderNo", this.orderNo);
    startActivityForResult(intent, 7001);
  }

  public String getLastContentUriPath() {
    String path = "";
    final String[] projection = new String[] { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
        MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE };
    final String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";

    // Stores all the images from the gallery in Cursor
    Cursor cursor =
        getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, orderBy);
    if (cursor != null && cursor.moveToFirst()) {
      int imageID = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID));
      Uri uriImage = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageID);
      path = uriImage.toString();
    }
    if (cursor != null)
      cursor.close();
    return path;
  }

  /**
   * Default is the back camera; the value is passed to the orientation correction.
   */
  protected boolean isFrontCamera() {
    return false;
  }

  /**
   * Assigned in onCreate, so getRealPathFromURI must not be called before onCreate.
   */
  ContentResolver contentResolver;

  /**
   * Returns "" when the query gives no cursor, lacks the DATA column or has no row.
   */
  public String getRealPathFromURI(Uri contentURI) {
    String result = "";
    String[] proj = { MediaStore.Images.Media.DATA };
    Cursor cursor = contentResolver.query(contentURI, proj, null, null, null);
    if (cursor != null) {
      // 첫번째 컬럼 인덱스 반환
      int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
      // 이미지 경로 결과 얻음
      if (column_index >= 0 && cursor.moveToNext())
        result = cursor.getString(column_index);
      cursor.close();
    }
    return result;
  }

  /**
   * Corrects orientation for every given path off the main thread, then reports only the first
   * path through onImageSelected on the main thread.
   */
  private class ImageOrientationTask extends AsyncTask<String, Integer, Integer> {

    private String lastPath;

    @Override protected Integer doInBackground(String... params) {
      int count = params.length;
      // Callers always pass exactly one path; an empty array would throw here.
      lastPath = params[0];
      for (String path : params) {
        ImageUtils.correctCameraOrientation(new File(path), path, isFrontCamera());
      }

      return count;
    }

    @Override protected void onProgressUpdate(Integer... values) {

    }

    @Override protected void onPreExecute() {
      super.onPreExecute();
    }

    @Override protected void onPostExecute(Integer integer) {
      onImageSelected(lastPath);
      super.onPostExecute(integer);
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // resultCode 0 is RESULT_CANCELED, so a cancelled crop shows a toast and returns before super
    // is called.
    if (resultCode == 0 && requestCode == 13) {
      Toast.makeText(getApplicationContext(), R.string.fail_take_photo, Toast.LENGTH_SHORT).show();
      return;
    } else if (resultCode == RESULT_OK) {
      switch (requestCode) {
      case 7001:
        Uri getImageUri = data.getData();
        if (getImageUri == null) {
          return;
        }
        onImageSelected(getImageUri.getPath());
        break;


      case 7006:

        if (data != null) {
          ArrayList<PictureData> albumItemList = data.getParcelableArrayListExtra("album_Data");
          onMultiImagesSelected(albumItemList);
        }

        break;

      case 11:
        // 카메라에서 가져왔다가 다시 갤러리로 쏘고 받은 경우와 갤러리에서 가져온 경우
        Uri uri1 = data.getData();
        // The picked image is copied into a fresh temp file so orientation correction rewrites the
        // copy and not the source.
        File tempFile1 = createTempImageFile();
        copyUriToFile(uri1, tempFile1);
        if (lastImagePath == null)
          break;
        new ImageOrientationTask().execute(new String[] { lastImagePath });
        break;
      case 12: {// 카메라에 바로 쏴서 얻은 경우
        // rebuild is false so this is the same file handed out earlier, which relies on imageUri
        // surviving recreation via the saved state.
        Uri tempImageUri = getTempImageUri(false);
        new StringBuilder().append("tempImageUri =").append(tempImageUri);

        new ImageOrientationTask().execute(new String[] { tempImageUri.getPath() });
        break;
      }
      case 13:
        Uri uri = data != null ? data.getData() : null;
        if (uri == null)
          break;
        // Code 13 is the crop result from codes 14, 15 and 7005; both the resolved file path and
        // the raw URI string reach the hook.
        onImageCaptured(getRealPathFromURI(uri), uri.toString());
        break;

      case 14: {
        Uri newPicUri = data.getData();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(newPicUri, "image/*");
        // Rebuilding gives the crop output a new temp file, leaving the earlier one untouched.
        intent.putExtra("output", this.getTempImageUri(true));
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        this.startActivityForResult(intent, 13);
        break;
      }

      case 15:
        // The authority string must match the app's declared FileProvider, or getUriForFile
        // throws.
        Uri originUri = FileProvider.getUriForFile(this, "com.valvalix.instaWash.fileprovider",
            new File(this.getTempImageUri(false).getPath()));

        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(originUri, "image/*");
        cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // Crops in place: the output URI is the input URI, a FileProvider content URI, because a
        // file: URI cannot be shared.
        cropIntent.putExtra("output", originUri);
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        this.startActivityForResult(cropIntent, 13);
        break;
      case 7005:

        if (data != null) {
          PictureData ad = data.getParcelableExtra("album_Data");
          Uri picUri = Uri.parse(ad.getImageUriString());
          // No output extra is set, so the cropped image's location comes only from the result
          // data URI read at code 13.
          Intent i = new Intent("com.android.camera.action.CROP");
          i.setDataAndType(picUri, "image/*");
          i.putExtra("aspectX", 1);
          i.putExtra("aspectY", 1);
          this.startActivityForResult(i, 13);
        }
        break;


      default:

      }
    }
    // Reached for every other result, handled or not, so the superclass also sees them.
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    contentResolver = this.getContentResolver();
    ((GlobalApplication) getApplication()).getComponent().inject(this);

    // imageUri is restored here so it is ready during onCreate; imagePath is only restored later
    // in onRestoreInstanceState.
    if (null != savedInstanceState) {

      String uriStr = savedInstanceState.getString("img_uri");
      if (uriStr != null) {
        imageUri = Uri.parse(uriStr);
      }
    }

    permissionDelegate.registerForActivityResult(this);
  }

  @Override protected void onDestroy() {
    // The temp directory is wiped only when a subclass opts in.
    if (shouldClearTempOnDestroy()) {
      deleteDirectory(getTempDirPath());
    }
    super.onDestroy();
  }

  protected boolean shouldClearTempOnDestroy() {
    return false;
  }

  @Override protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    imagePath = savedInstanceState.getString("img_path");
    // "img_uri" holds imageUri as a string, which is parsed back into a Uri here.
    String uriStr = savedInstanceState.getString("img_uri");
    if (uriStr != null) {
      imageUri = Uri.parse(uriStr);
      new StringBuilder().append("restore path - ").append(imageUri.getPath());
    }
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Null fields are not written, so a restore leaves them null.
    if (imagePath != null)
      outState.putString("img_path", imagePath);
    if (imageUri != null){
      outState.putString("img_uri", imageUri.toString());
      new StringBuilder().append("save path - ").append(imageUri.getPath());
    }
  }

  /**
   * Hook for a single image: called directly for code 7001 and after orientation correction for
   * codes 11 and 12; empty by default.
   */
  protected void onImageSelected(String imagePath) {
  }

  /**
   * Hook for the list returned by the multi gallery; the list may be null if the extra was absent.
   */
  protected void onMultiImagesSelected(ArrayList<PictureData> multiPath) {
  }


  /**
   * Hook for a cropped image; imagePath may be "" when the URI has no DATA column.
   */
  protected void onImageCaptured(String imagePath, String imageUriString) {
  }

}
