/*
 * Shows the device's images in a three-column grid and returns the chosen one to the caller.
 * onCreate sets up the grid with an empty albumList handed to the adapter, then starts
 * LoadAlbumTask, which fills that list on the main thread and notifies the adapter. The right
 * toolbar button returns the albumList entry at the adapter's position under "album_Data" with
 * result code -1. A CancelNotificationHandler built from the "orderNo" extra is registered in
 * onResume and unregistered in onPause and onDestroy.
 */
package com.valvalix.instawash.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.AlbumAdapter;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.AlbumData;

import java.util.ArrayList;

import app.ui.widget.GridSpacingItemDecoration;
import app.cancel.broadcast.CancelNotificationHandler;

public class AlbumActivity extends BaseActivity {
    private AlbumAdapter adapter;

    /**
     * Stays empty until LoadAlbumTask finishes, so a done click during loading fails the bounds
     * check below and does nothing.
     */
    private ArrayList<AlbumData> albumList;

    private ImageView emptyImageView;

    private RecyclerView recyclerView;

    /**
     * Built for the order number from the intent and registered only while the screen is resumed.
     */
    private CancelNotificationHandler receiverManager;

    @Override
    protected void onToolbarButtonClick(View param1View) {
        super.onToolbarButtonClick(param1View);
        switch (param1View.getId()) {
            case R.id.btnToolbarRight:
                // A position outside 0..size-1, such as -1 or any position while the list is still
                // empty, makes the done button do nothing, and the screen stays open.
                if (this.adapter.getPosition() >= 0 && this.adapter.getPosition() < this.albumList.size()) {
                    Intent intent = new Intent();
                    intent.putExtra("album_Data", this.albumList.get(this.adapter.getPosition()));
                    setResult(-1, intent);
                    finish();
                    break;
                }
                break;
            // Back closes the screen without setting a result, so the caller gets no album_Data.
            case R.id.btnToolbarLeft:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_album);
        initToolbar(true);
        showBackButton();
        showDoneButton();
        setTitleAndTrack(getString(R.string.choose_photo), getString(R.string.ga_choose_photo));

        // If the "orderNo" extra is missing this is null, and it is passed to the handler
        // unchanged.
        final String strOrderNo = getIntent().getStringExtra("orderNo");
        this.receiverManager = new CancelNotificationHandler(this, strOrderNo);
        this.emptyImageView = findViewById(R.id.imgEmpty);
        this.recyclerView = findViewById(R.id.recyclerView);
        // The dp_1 dimension is converted to pixels and truncated to an int for the grid gaps.
        int spacing = (int) getApplicationContext().getResources().getDimension(R.dimen.dp_1);
        // The decoration is given the same column count, 3, as the GridLayoutManager below.
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacing, false));
        this.recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.albumList = new ArrayList<>();
        // The adapter also receives the window width in pixels from
        // CommonUtils.getWindowDimension.
        this.adapter = new AlbumAdapter(getApplicationContext(), this.albumList, CommonUtils.getWindowDimension(this).x);
        this.recyclerView.setAdapter(this.adapter);
        (new LoadAlbumTask()).execute(new String[0]);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.receiverManager.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregistering in onPause and registering in onResume keeps the handler active only while
        // this screen is in the foreground.
        this.receiverManager.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.receiverManager.registerBroadcastReceiver();
    }

    /**
     * Reads images in the background, first from external and then from internal media, each
     * ordered by date_added descending. Rows without a display name are skipped. The rows are
     * added to albumList and the adapter is told only in onPostExecute, on the main thread.
     */
    private class LoadAlbumTask extends AsyncTask<String, Integer, Integer> {
        /**
         * Rows collect here on the background thread and are merged into albumList only in
         * onPostExecute, so the adapter's list is never changed off the main thread.
         */
        private final ArrayList<AlbumData> loaded = new ArrayList<>();

        @Override
        protected Integer doInBackground(String... params) {
            Uri uri = null;
            String[] projection = {"_id", "_data", "_display_name", "_size"};
            // With "date_added DESC", the newest external images come first; a null cursor or an
            // empty result (moveToFirst false) skips the loop.
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_added"+" DESC");
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex_DATA = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnIndex_NAME = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                do {
                    AlbumData data = new AlbumData();
                    String columnDATA = cursor.getString(columnIndex_DATA);
                    String columnNAME = cursor.getString(columnIndex_NAME);
                    if (columnNAME != null) {
                        // The content URI is built from the row's _id under the same collection
                        // that was queried; the _data path is stored both as thumbnail data and as
                        // the file path.
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID)));
                        data.setThumbsId(columnNAME);
                        data.setThumbsData(columnDATA);
                        data.setFilePath(columnDATA);
                        data.setImageUriString(uri.toString());
                        loaded.add(data);
                    }
                } while (cursor.moveToNext());
            }
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            // Internal images are appended after all external ones, so each half is sorted newest
            // first, but the combined list is not sorted by date overall.
            Cursor cursor1 = getContentResolver().query(MediaStore.Images.Media.INTERNAL_CONTENT_URI, projection, null, null, "date_added"+" DESC");
            if (cursor1 != null && cursor1.moveToFirst()) {
                int columnIndex_DATA = cursor1.getColumnIndex(MediaStore.Images.Media.DATA);
                int columnIndex_NAME = cursor1.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                do {
                    AlbumData data = new AlbumData();
                    String columnDATA = cursor1.getString(columnIndex_DATA);
                    String columnNAME = cursor1.getString(columnIndex_NAME);
                    if (columnNAME != null) {
                        uri = ContentUris.withAppendedId(MediaStore.Images.Media.INTERNAL_CONTENT_URI, cursor1.getInt(cursor1.getColumnIndex(MediaStore.Images.Media._ID)));
                        data.setThumbsId(columnNAME);
                        data.setThumbsData(columnDATA);
                        data.setFilePath(columnDATA);
                        data.setImageUriString(uri.toString());
                        loaded.add(data);
                    }
                } while (cursor1.moveToNext());
            }
            if (cursor1 != null && !cursor1.isClosed())
                cursor1.close();
            // The result value is not used; onPostExecute reads the rows from loaded.
            return null;
        }

        @Override
        protected void onPostExecute(Integer param1Integer) {
            super.onPostExecute(param1Integer);
            // addAll appends to the list the adapter was given, and the task is started only from
            // onCreate, so each image appears once.
            AlbumActivity.this.albumList.addAll(loaded);
            if (AlbumActivity.this.albumList != null && AlbumActivity.this.albumList.size() > 0) {
                AlbumActivity.this.emptyImageView.setVisibility(View.GONE);
                AlbumActivity.this.recyclerView.setVisibility(View.VISIBLE);
                AlbumActivity.this.recyclerView.requestLayout();
                AlbumActivity.this.adapter.notifyDataSetChanged();
                return;
            }
            // When no images are found, the grid is hidden and the empty image is shown instead.
            AlbumActivity.this.emptyImageView.setVisibility(View.VISIBLE);
            AlbumActivity.this.recyclerView.setVisibility(View.GONE);
        }
    }
}
