/*
 * Drives a paged rate list. onCreate wires up the screen and a RateRepository, then requests page
 * 0 with the current filter flags. Each loaded page arrives in onRates, which puts a title row
 * before each new date title and hands the accumulated list to the adapter model. The filter
 * dialog opens with request code 1, and its result clears the list and reloads from page 0.
 * setAdapterModel and setAdapterView must be called before results arrive, because onRates and
 * item clicks use both; otherwise onRates ends in its catch and the adapter is not updated.
 */
package ratefilter;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;
import com.valvalix.instawash.communicator.data.employee.rate.RateData;
import com.valvalix.instawash.ui.employee.rate.RatingsAdapter;
import rates.RateApi;
import rates.RateRepository;

import java.util.ArrayList;

public class RateListPresenterImpl implements RateListPresenter, RateApi.RateListener,
        RatingsAdapter.OnRatingsClickListener {
    private RateListScreen view;
    private RateRepository loader;
    private ArrayList<RateData> rates;
    private RateListModel adapterModel;
    private RateAdapterView adapterView;
    /**
     * A page with fewer than pageSize rows is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * With these defaults, activeFilter is told false, meaning the filter is inactive.
     */
    private boolean include45 = true;
    private boolean onlyReRate = false;

    @Override
    public void onCreate(Intent intent, BaseView view, Bundle savedInstanceState) {
        this.view = (RateListScreen) view;
        // The repository is created with the view's context, and this presenter is its listener,
        // so results come back through onRates or onRatesFailed.
        this.loader = new RateRepository(view.getContext());
        this.loader.setListener(this);
        this.view.addScrollListener();
        view.showProgress();
        // The filter counts as active when include45 is off or onlyReRate is on.
        this.view.activeFilter(!include45 || onlyReRate);
        this.loader.requestRates(0, include45, onlyReRate);
    }

    @Override
    public void onDestroy() {
        view = null;
        loader.setListener(null);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Restores the accumulated rows, title rows included, that were saved under ORDER_DATA.
        this.rates = savedInstanceState.getParcelableArrayList("ORDER_DATA");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList("ORDER_DATA", rates);
    }

    @Override
    public void onLoadMore(int pageIndex, int listCount) {
        view.showProgress();
        loader.requestRates(pageIndex, include45, onlyReRate);
    }

    @Override
    public void onActivityResult(int reqCode, int resCode, Intent data) {
        if (data == null) {
            return;
        }
        // Only request code 1 is handled, the code onClickFilter passes to moveFilter; a null data
        // intent is ignored whatever the result code.
        if (reqCode == 1) {
            // A missing extra keeps the current value.
            include45 = data.getBooleanExtra("INCLUDE_4_5_YN", include45);
            onlyReRate = data.getBooleanExtra("ONLY_RERATE_YN", onlyReRate);
            // This is the same test as in onCreate: !(include45 && !onlyReRate) equals !include45
            // || onlyReRate.
            view.activeFilter(!(include45 && !onlyReRate));
            // Paging starts over, so a scroll listener that a short page removed is added back.
            view.addScrollListener();

            // Emptying the list lets the next onRates treat it as empty and decide the empty view
            // again.
            if (rates != null) {
                rates.clear();
            }
            loader.requestRates(0, include45, onlyReRate);
        }
    }

    @Override
    public void setAdapterModel(RateListModel adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void setAdapterView(RateAdapterView adapterView) {
        this.adapterView = adapterView;
        this.adapterView.onItemClickListener(this);
    }

    @Override
    public void onRates(ArrayList<RateData> rates) {
        try {
            view.hideProgress();

            // While nothing has been accumulated, this page decides the empty view, and a
            // non-empty page also starts a fresh list; once rows exist, later pages skip this
            // block.
            if (this.rates == null || this.rates.size() < 1) {
                if (rates == null || rates.size() < 1) {
                    view.setEmptyView(true);
                } else {
                    view.setEmptyView(false);
                    this.rates = new ArrayList<>();
                }
            }

            // An empty page adds no rows and leaves the scroll listener in place.
            if (rates == null || rates.size() < 1) {
                return;
            }

            // For example, 7 rows with pageSize 10 means there is no further page, so scrolling
            // stops asking for more.
            if (rates.size() < pageSize) view.clearScrollListener();

            // dateTitle starts over on every call, so titles are compared only within this page.
            String dateTitle = "";
            // The comparison ignores case; rows dated A, A, B give title A, A, A, title B, B.
            for (RateData rate : rates) {
                if (dateTitle.equalsIgnoreCase(rate.getRegDateTitle())) {
                    // 아래 orderlist에 추가만 하면 된다
                } else {
                    dateTitle = rate.getRegDateTitle();
                    RateData title = new RateData(dateTitle, true);

                    // 아래 orderlist에 타이틀을 붙여야 한다
                    this.rates.add(title);
                }
                this.rates.add(rate);
            }

            // The whole accumulated list, not just this page, is passed to addTotalItems each
            // time.
            adapterModel.addTotalItems(this.rates);
            adapterView.notifyAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRatesFailed(String errMsg) {
        // Closes the progress shown by onCreate, onLoadMore or a filter reload before showing the
        // message.
        view.hideProgress();
        view.showToast(errMsg);
    }

    @Override
    public void onClickFilter() {
        // Passes the current flags along with request code 1, the code onActivityResult checks
        // for.
        view.moveFilter(include45, onlyReRate, 1);
    }

    @Override
    public void onRatingsClickListener(int position) {
        // A position with no item is ignored; otherwise the item is marked read with "Y", the list
        // is redrawn, and its order number is sent to moveToComplete.
        if (adapterModel.getItem(position) == null) return;
        adapterModel.getItem(position).setReadYn("Y");
        adapterView.notifyAdapter();
        view.moveToComplete(adapterModel.getItem(position).getOrderNo());
    }
}
