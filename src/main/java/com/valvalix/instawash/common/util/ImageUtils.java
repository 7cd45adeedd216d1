package com.valvalix.instawash.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.valvalix.InstaWash.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.widget.CircleBitmapDisplayer;

/**
 * Image display options for Universal Image Loader and the bitmap work done on picked and taken
 * photos (sampling, EXIF rotation, cropping).
 */
public class ImageUtils {

    /** The longer side a bitmap is sampled down to by loadImageWithSampleSize. */
    private static final int MAX_SAMPLED_SIZE = 1280;

    private ImageUtils() {
    }

    /** Plain images: cached in memory and on disk, EXIF rotation honoured, reset before loading. */
    public static DisplayImageOptions getImageOption() {
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /** Thumbnails and car pictures; an empty or failed load leaves the default car picture. */
    public static DisplayImageOptions getDefaultImageOption(Context context) {
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.icon_car_default)
                .showImageOnFail(R.drawable.icon_car_default)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    /** Profile photos cut to a circle with a thin grey border; the default profile picture otherwise. */
    public static DisplayImageOptions getDefaultCircleImageOption(Context context) {
        return new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon_profile_default)
                .showImageForEmptyUri(R.drawable.icon_profile_default)
                .showImageOnFail(R.drawable.icon_profile_default)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .displayer(new CircleBitmapDisplayer(2f, 0xFFE5E5E5))
                .build();
    }

    /** Popup banners; an empty or failed load shows the default popup picture. */
    public static DisplayImageOptions getPopupImageOption(Context context) {
        return new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.img_popup_default)
                .showImageOnFail(R.drawable.img_popup_default)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    /** Wash photos: full quality, never scaled up, cached in memory and on disk. */
    public static DisplayImageOptions getLorraLorImageOption() {
        return new DisplayImageOptions.Builder()
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE_SAFE)
                .build();
    }

    /** Full-screen service pictures: decoded unscaled in full colour (the caller crops them). */
    public static DisplayImageOptions getServiceImageOption() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.NONE_SAFE)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
    }

    /**
     * Decodes the file at filePath sampled down by a power of two until its longer side is at most
     * MAX_SAMPLED_SIZE pixels. Returns null when the file cannot be decoded.
     */
    public static Bitmap loadImageWithSampleSize(String filePath) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, bounds);

        int sampleSize = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        while (longer / sampleSize > MAX_SAMPLED_SIZE) {
            sampleSize *= 2;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /** The clockwise rotation, in degrees, that an EXIF orientation value asks for. */
    public static int exifOrientationToDegrees(int exifOrientation) {
        switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    /** The bitmap turned clockwise by degrees; the same bitmap when degrees is 0 or it is null. */
    public static Bitmap rotateImage(Bitmap bitmap, int degrees) {
        if (bitmap == null || degrees % 360 == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) bitmap.recycle();
        return rotated;
    }

    /**
     * The middle part of the bitmap with the proportions of width x height, scaled to exactly
     * width x height, so it fills such an area without being stretched.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) return bitmap;
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        float scale = Math.max((float) width / srcWidth, (float) height / srcHeight);
        int cropWidth = Math.min(srcWidth, Math.round(width / scale));
        int cropHeight = Math.min(srcHeight, Math.round(height / scale));
        int x = (srcWidth - cropWidth) / 2;
        int y = (srcHeight - cropHeight) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, x, y, cropWidth, cropHeight);
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }

    /**
     * Writes the photo in source to outPath turned upright as its EXIF orientation says, mirrored
     * left to right when mirror is true (front camera shots), and marks the result as upright.
     * When nothing needs to change and outPath is the source itself, the file is left as it is.
     * A photo that cannot be read or written is left unchanged.
     */
    public static void correctCameraOrientation(File source, String outPath, boolean mirror) {
        if (source == null || !source.exists() || outPath == null) return;
        try {
            ExifInterface exif = new ExifInterface(source.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int degrees = exifOrientationToDegrees(orientation);
            boolean samePath = new File(outPath).getAbsolutePath().equals(source.getAbsolutePath());
            if (degrees == 0 && !mirror && samePath) return;

            Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
            if (bitmap == null) return;

            Matrix matrix = new Matrix();
            if (degrees != 0) matrix.postRotate(degrees);
            if (mirror) matrix.postScale(-1f, 1f);
            Bitmap corrected = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            FileOutputStream out = new FileOutputStream(outPath);
            try {
                corrected.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            if (corrected != bitmap) corrected.recycle();
            bitmap.recycle();

            ExifInterface outExif = new ExifInterface(outPath);
            outExif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            outExif.saveAttributes();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }
}
