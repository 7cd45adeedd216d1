/*
 * Contract the bookmark screen calls from its lifecycle hooks. In the implementation, onCreate is
 * what supplies the view, so it has to run before any other call.
 */
package app.bookmark.address;

import android.content.Intent;
import android.os.Bundle;

/**
 * 즐겨찾기 데이터 갱신하는 Presenter
 */
public interface BookmarkPresenter {
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void setAdapterModel(BookmarkAdapterModel adapterModel);

    void setAdapterView(BookmarkAdapterView adapterView);

    void onDestroy();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void loadItems();

    void delBookmark(int itemId);
}
