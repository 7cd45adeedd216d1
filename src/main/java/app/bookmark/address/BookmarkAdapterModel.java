/*
 * Data side of the bookmark list adapter: the presenter feeds loaded bookmarks in and reads them
 * back by position.
 */
package app.bookmark.address;

import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;

import java.util.ArrayList;

/**
 * Bookmark 리스트 보여줄 어뎁터 모델
 */
public interface BookmarkAdapterModel {
    void clearItem();

    void addItems(ArrayList<BookmarkData> items);

    BookmarkData getItem(int position);
}
