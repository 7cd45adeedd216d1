/*
 * Adapter side that forwards item clicks to a listener and redraws.
 */
package app.bookmark.address;

import app.ui.bookmark.BookmarkAdapter.BookmarkClickListener;

public interface BookmarkAdapterView {
    void onItemClickListener(BookmarkClickListener listener);

    void notifyAdapter();
}
