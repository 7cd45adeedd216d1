/*
 * Contract for the rate list presenter: lifecycle and state hooks, paged loading, opening the
 * filter and handling its result, and wiring in the adapter's model and view.
 */
package ratefilter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

public interface RateListPresenter {
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);
    void onDestroy();
    void onLoadMore(int pageIndex, int listCount);
    void onClickFilter();
    void onActivityResult(int reqCode, int resCode, Intent data);
    void setAdapterModel(RateListModel adapterModel);
    void setAdapterView(RateAdapterView adapterView);
    void onRestoreInstanceState(Bundle savedInstanceState);
    void onSaveInstanceState(Bundle outState);
}
