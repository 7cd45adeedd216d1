package com.valvalix.instawash.ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import host.AppHost;

/** For the tests: puts a picture in the phone's picture store (MediaStore, Robolectric's media provider). */
public final class PhoneGallery {
    private PhoneGallery() {
    }

    /** Pictures put here so far: each is a second newer than the one before. */
    private static int count;

    /** A JPEG picture of one colour, as the camera app would store it; returns its content Uri. */
    public static Uri add(String name, int color) throws Exception {
        ContentResolver resolver = AppHost.app().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        ContentValues added = new ContentValues();
        added.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000 + ++count);
        resolver.update(uri, added, null, null);
        File file;
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return uri;
    }
}
