/*
 * Drives the bookmark list screen. It asks BookmarkService to load or delete bookmarks, and the
 * results come back through BookmarkListener callbacks that are registered in onCreate and removed
 * in onDestroy. Each loaded result is filtered twice by BookmarkFilter: one copy is cached in
 * AppPrefs and the other is shown in the adapter. The shown list is kept in bookmarks so that
 * click positions map to items and the list survives recreation. onCreate, setAdapterModel and
 * setAdapterView must all run before a result arrives, because showBookmarks uses the view, the
 * model and the adapter view directly.
 */
package app.bookmark.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;

import java.util.ArrayList;

import app.util2.AppPrefs;

import app.bookmark.filter.BookmarkFilter;

import app.bookmark.service.BookmarkApi;

import app.bookmark.service.BookmarkService;

import app.ui.bookmark.BookmarkAdapter.BookmarkClickListener;

public class BookmarkPresenterImpl implements BookmarkPresenter, BookmarkClickListener
        , BookmarkApi.BookmarkListener {

    private BookmarkService bookmarkService;   // 북마크 api
    private BookmarkView view;
    private BookmarkAdapterModel adapterModel;
    private BookmarkAdapterView adapterView;
    /**
     * The list currently shown, the same one last passed to addItems; click and delete positions
     * index into it, and it is saved under "bookmark_Data".
     */
    private ArrayList<BookmarkData> bookmarks;
    private UserData userData;
    private BookmarkFilter bookmarkFilter;

    @Override
    public void onCreate(Intent intent, BaseView view, Bundle savedInstanceState) {
        // The cast requires the passed view to implement BookmarkView; any other BaseView throws
        // ClassCastException here.
        this.view = (BookmarkView) view;

        // api 생성
        bookmarkService = BookmarkService.getBookmarkService(view.getContext());
        bookmarkFilter = new BookmarkFilter();


        // Lets the service deliver load, failure and delete results to this presenter.
        bookmarkService.addListener(this);

        userData = AppPrefs.getUserData(view.getContext());

        // Restores the shown list after recreation, otherwise starts with an empty list so that
        // later lookups find a list rather than null.
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("bookmark_Data") != null) {
            bookmarks = savedInstanceState.getParcelableArrayList("bookmark_Data");
        }
        else {
            bookmarks = new ArrayList<BookmarkData>();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getParcelableArrayList("bookmark_Data") != null) {
            bookmarks = savedInstanceState.getParcelableArrayList("bookmark_Data");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("bookmark_Data", bookmarks);
    }

    @Override
    public void setAdapterModel(BookmarkAdapterModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void setAdapterView(BookmarkAdapterView adapterView) {
        this.adapterView = adapterView;
        adapterView.onItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        // Drops the view reference and unregisters, so the service stops calling back into this
        // presenter.
        view = null;
        bookmarkService.removeListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // request code 1: result of the started activity
        if (requestCode == 1 &&
                resultCode == Activity.RESULT_OK) {
            // Request 1 is the map screen opened from onBookmarkClickListener; on RESULT_OK the
            // list is reloaded so it shows the changes made there.
            view.showProgress();
            loadItems();   // 즐겨찾기 리스트 갱신
        }
    }

    @Override
    public void loadItems() {
        view.showProgress();
        // The result arrives later in onBookmarksLoaded or onBookmarksLoadFailed, and both of
        // these hide the progress indicator.
        bookmarkService.requestBookmarks(userData.getId());
    }

    @Override
    public void delBookmark(int bookmarkId) {
        view.showProgress();
        // On success the service calls onDelSuccess with the id, which updates the list from the
        // cached copy without a new load.
        bookmarkService.deleteBookmark(userData.getId(), bookmarkId);

    }

    @Override
    public void onBookmarkClickListener(int position) {

        BookmarkData bookmarkData = null;
        // Positions at or past the end of the list are ignored instead of throwing.
        if (bookmarks != null && bookmarks.size() > position) {
            bookmarkData = bookmarks.get(position);
        }

        // The map screen opens only for a bookmark whose address is empty.
        if (bookmarkData != null && TextUtils.isEmpty(bookmarkData.getAddress())) {
            view.moveMapActivity(1, bookmarkData);
        }

    }

    @Override
    public void onDeleteClickListener(int position) {
        view.alertDel(bookmarks.get(position).getId());
    }

    @Override
    public void onBookmarksLoaded(ArrayList<BookmarkData> result) {
        // Filtering with both flags false gives the copy cached for onDelSuccess; filtering with
        // both flags true gives the list that is displayed.
        ArrayList<BookmarkData> defaultBookmarks = bookmarkFilter.getBookmarks(result, false, false);
        AppPrefs.setBookmarks(view.getContext(), defaultBookmarks);

        ArrayList<BookmarkData>  presentBookmarks = bookmarkFilter.getBookmarks(result, true, true);
        showBookmarks(presentBookmarks);
    }

    @Override
    public void onBookmarksLoadFailed(String msg) {
        view.hideProgress();
        view.showToast(msg);


    }


    @Override
    public void onDelSuccess(Integer bookmarkId) {

        ArrayList<BookmarkData> bookmarks = AppPrefs.getBookmarks(view.getContext());
        if (bookmarks == null) {
            AppPrefs.setBookmarks(view.getContext(), null);
            showBookmarks(null);
        }
        else {
            // The loop walks backward and stops at the first match. For example, ids [3,7,9] with
            // id 7 deleted leave [3,9], which is cached, filtered again and shown.
            for (int i = bookmarks.size() - 1; i >= 0; i--) {
                if (bookmarks.get(i).getId() == bookmarkId) {
                    bookmarks.remove(i);
                    AppPrefs.setBookmarks(view.getContext(), bookmarks);
                    ArrayList<BookmarkData>  presentBookmarks = bookmarkFilter.getBookmarks(bookmarks, true, true);
                    showBookmarks(presentBookmarks);
                    break;
                }
            }
        }
    }

    /**
     * Shared ending for the load and delete paths: hides the progress indicator, replaces the
     * shown list and redraws the adapter.
     */
    private void showBookmarks(ArrayList<BookmarkData> result) {
        view.hideProgress();
        bookmarks = result;
        adapterModel.addItems(bookmarks);
        adapterView.notifyAdapter();

        view.setListVisibility(View.VISIBLE);

    }


}
