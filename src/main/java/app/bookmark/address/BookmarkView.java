/*
 * Bookmark screen additions to BaseView: delete confirmation, opening the map and list visibility.
 */
package app.bookmark.address;

import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;

/**
 * 즐겨찾기
 */
public interface BookmarkView extends BaseView {
    void alertDel(int bookmarkId);

    void moveMapActivity(int requestCode, BookmarkData data);

    void setListVisibility(int visibility);
}
