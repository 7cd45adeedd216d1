/*
 * Lets the user confirm and save one bookmark taken from the launching intent under the
 * "bookmark_Data" key. attachView registers with the shared bookmark service and detachView
 * unregisters, so they must be called as a pair. A register click checks the address, chooses a
 * name and sends the save request. The service then replies through the listener methods, which
 * hide progress and either store the returned list and complete, or show the error.
 */
package app.bookmark.address;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;

import java.util.ArrayList;

import app.util2.AppPrefs;

import app.bookmark.service.BookmarkApi;
import app.bookmark.service.BookmarkService;

public class BookmarkRegisterPresenter implements BookmarkApi.BookmarkListener {

    private BookmarkRegisterView view;

    private BookmarkService bookmarkService;

    private BookmarkData bookmark;

    private String bookmarkName;

    /**
     * Must run before any other method, because they all use view, bookmarkService and bookmark.
     */
    public void attachView(BookmarkRegisterView v, Intent in) {
        this.view = v;

        bookmarkService = BookmarkService.getBookmarkService(view.getContext());
        bookmarkService.addListener(this);

        bookmark = in.getParcelableExtra("bookmark_Data");
    }

    public void detachView() {
        view = null;
        bookmarkService.removeListener(this);
    }

    /**
     * Saves the bookmark and name under the same keys that onRestoreInstanceState reads back.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putString("bookmark_name", bookmarkName);

        savedInstanceState.putParcelable("bookmark_Data", bookmark);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            bookmarkName = savedInstanceState.getString("bookmark_name");
            bookmark = savedInstanceState.getParcelable("bookmark_Data");
        }
    }

    /**
     * TextUtils.isDigitsOnly returns true for empty text, so an empty or all-digit name leaves the
     * bottom button unselected, while "Home1" selects it.
     */
    public void updateTextChanged(String text) {
        if(TextUtils.isDigitsOnly(text)) {
            this.view.setSelectedBottomBtn(false);
        } else {
            this.view.setSelectedBottomBtn(true);
        }
    }

    /**
     * Types "1" and "2" get a fixed name from getTypeName, and the typed name is ignored. When no
     * user is stored, nothing is sent and no progress is shown.
     */
    public void onClickRegisterBookmark(String name) {
        if(TextUtils.isEmpty(bookmark.getAddress())) {
            view.showToast(view.getContext().getString(R.string.please_input_address));
            return;
        }

        if("1".equalsIgnoreCase(this.bookmark.getType()) || "2".equalsIgnoreCase(this.bookmark.getType())) {
            bookmark.setName(bookmark.getTypeName(view.getContext()));
        } else {
            bookmark.setName(name);
        }

        UserData u = AppPrefs.getUserData(view.getContext());

        if(u != null) {
            view.showProgress();
            view.analyticsRegisterBookmark(bookmark.getType());
            bookmarkService.requestSetBookmark(u.getId(), bookmark);
        }
    }

    /**
     * The service reports the updated full bookmark list, so it replaces the stored copy before
     * the screen completes.
     */
    @Override
    public void onBookmarksLoaded(ArrayList<BookmarkData> bookmarks) {
        AppPrefs.setBookmarks(view.getContext(), bookmarks);
        view.hideProgress();
        view.completeRegister();
    }

    @Override
    public void onBookmarksLoadFailed(String msg) {
        view.hideProgress();
        view.showToast(msg);
    }

    @Override
    public void onDelSuccess(Integer bookmarkId) {

    }
}
