/*
 * Shows the user's bookmarked addresses in a vertical list and hands loading, deletion and result
 * handling to a BookmarkPresenter. onCreate builds the RecyclerView and adapter, then creates the
 * presenter and gives it the intent, this view, the saved state and the adapter as both model and
 * view. The presenter calls back into the view methods here to confirm a deletion, open the map
 * screen for a bookmark, or show and hide the list. Map screen results and instance state are
 * forwarded to the presenter.
 */
package com.valvalix.instawash.ui.more.bookmark;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.BaseActivity;

import app.bookmark.address.BookmarkPresenter;
import app.bookmark.address.BookmarkPresenterImpl;
import app.bookmark.address.BookmarkView;

import app.ui.bookmark.BookmarkAdapter;
import app.ui.widget.ExcludeColumnItemDecoration;

public class BookmarkListActivity extends BaseActivity implements BookmarkView {


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void alertDel(int position) {
        // Asks for confirmation first. Only the positive button passes position on to
        // presenter.delBookmark, while the negative button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.question_del_user_car)
				.setPositiveButton(R.string.yes,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						presenter.delBookmark(position);
					}

				})
				.setNegativeButton(R.string.no,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
        AlertDialog alert = builder.create();
        if (alert.isShowing()) {
            alert.dismiss();
        }

        alert.show();
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        // The base class handles the click first. This screen then closes itself only for the left
        // toolbar button, and other ids are left to the base class.
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @Override
    public void moveMapActivity(int requestCode, BookmarkData val) {
        Intent intent = new Intent(this, BookmarkMapActivity.class);
        // The bookmark travels as an intent extra under the key bookmark_Data. The same
        // requestCode comes back through onActivityResult, which passes it to the presenter.
        intent.putExtra("bookmark_Data", val);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setListVisibility(int visibility) {
        // Does nothing while recyclerView is still null before onCreate, or when the list already
        // has the requested visibility.
        if( recyclerView != null && recyclerView.getVisibility() != visibility ) recyclerView.setVisibility(visibility);
    }

    /**
     * All three fields are set in onCreate. The lifecycle methods below dereference presenter
     * without a check, so they rely on onCreate having run.
     */
    private BookmarkPresenter presenter;
    private RecyclerView recyclerView;
    private BookmarkAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_list);

        initToolbar(true);
        setTitleAndTrack(getString(R.string.address_bookmark), getString(R.string.ga_more_bookmark_list));
        showBackButton();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // Offsets are read from dimension resources in pixels, so the divider spacing follows
        // screen density.
        RecyclerView.ItemDecoration dividerItemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setHasFixedSize(true);

        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The list starts hidden. The presenter reveals it later through setListVisibility.
        recyclerView.setVisibility(View.INVISIBLE);

        adapter = new BookmarkAdapter(this);
        recyclerView.setAdapter(adapter);

        presenter = new BookmarkPresenterImpl();
        presenter.onCreate(getIntent(), this, savedInstanceState);
        // The adapter is registered as both model and view before loadItems, so the presenter has
        // somewhere to put the items it loads.
        presenter.setAdapterModel(adapter);
        presenter.setAdapterView(adapter);
        presenter.loadItems();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The presenter restores its state before the framework restores the views.
        presenter.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logs the screen view on every resume, including returns from the map screen.
        appHelper.screen(AnalyticsScreenName.VIEW_BOOKMARK);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before the base class saves view state.
        presenter.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

}
