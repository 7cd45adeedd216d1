/*
 * Drives the subscription product screen. onCreate reads the edit flag and the stored temp order,
 * then sets up the view. onResume reads the order again and asks ProductPresenter for the product
 * groups of its goods id. The listener callbacks either fill the adapter or show a toast. The
 * selection lives in selectedData: it starts from the order, can be replaced from the saved
 * bundle, and changes on each product tap. refreshAdapter pushes groups and selection to the
 * adapter and sets Next. setAdapterModel and setAdapterView must have run before any load or tap
 * reaches refreshAdapter, since it uses both.
 */
package products;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.ProductsAdapter;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.communicator.data.subscription.ProductData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionGroupData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;

import java.util.ArrayList;

import app.bookmark.address.BaseView;
import app.subscription.presenter.ProductInfoApi;
import app.subscription.presenter.ProductPresenter;
import app.util2.AppPrefs;

import contract.BaseActivity;
import contract.IProductsAdapter;

/**
 * Subscription product list. The order in progress is the temp order in AppPrefs; its car's goods
 * id picks the product groups. A tapped product becomes the selection, and Next hands the order on
 * (or back, in edit mode) with that product.
 */
public class ProductsPresenterImpl implements ProductsPresenter, ProductInfoApi.ProductInfoListener, ProductsAdapter.ItemClickListener {

    /**
     * Set in onCreate and cleared in onDestroy together with the API listener.
     */
    private ProductsView view;
    /**
     * Receives this presenter as its item click listener and is told to redraw in refreshAdapter.
     */
    private BaseActivity adapterView;
    private IProductsAdapter adapterModel;
    /**
     * Created in onCreate, but its listener is attached only in onResume and detached in
     * onDestroy.
     */
    private ProductPresenter productApi;
    /**
     * When null, no products are requested and Next does nothing.
     */
    private OrderData orderData;
    /**
     * Never null: it starts empty, and a null load result is replaced by an empty list. Product
     * taps search only these groups.
     */
    private ArrayList<SubscriptionGroupData> groups = new ArrayList<>();
    /**
     * May be null or lack a product; isSelected counts either case as no choice.
     */
    private SubscriptionInfoData selectedData;
    private boolean editMode;

    @Override
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState) {
        view = (ProductsView) baseView;
        editMode = intent.getBooleanExtra("isEditMode", false);
        productApi = new ProductPresenter(view.getContext());

        // Seeds the selection from the product already on the order, so an edited order opens with
        // its current choice marked.
        orderData = AppPrefs.getTempOrder(view.getContext());
        if (orderData != null) {
            selectedData = orderData.getSubscriptionInfoData();
        }

        view.setCommonView();
        if (editMode) {
            view.setEditView();
        } else {
            view.setInitView();
        }
        view.setNextBtnSelected(isSelected());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle keeps the selection from onCreate; otherwise the saved value replaces it,
        // even a saved null.
        if (savedInstanceState == null) return;
        selectedData = savedInstanceState.getParcelable("selectedData");
    }

    @Override
    public void onResume() {
        productApi.setListener(this);
        // Read again on each resume, so a changed temp order reloads its groups; the selection is
        // not re-seeded from it.
        orderData = AppPrefs.getTempOrder(view.getContext());
        if (orderData == null) return;

        view.showProgress();
        // The answer comes back in onProductsLoaded or onProductsLoadFailed, and both hide this
        // progress.
        productApi.requestSubscription(orderData.getTbGoodsId());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("selectedData", selectedData);
    }

    @Override
    public void onDestroy() {
        view = null;
        productApi.setListener(null);
    }

    @Override
    public void onNextClick() {
        if (orderData == null) return;
        // Without a product the order is left untouched and a toast asks for one.
        if (!isSelected()) {
            view.showToast(view.getContext().getString(R.string.please_select_wash_product));
            return;
        }

        // The selection is written into the order object only here. In edit mode the order goes
        // back as the result; otherwise it goes on to the info screen.
        orderData.setSubscriptionInfoData(selectedData);
        if (editMode) {
            view.setEditResultOk(orderData);
        } else {
            view.moveInfo(orderData);
        }
    }

    @Override
    public void setAdapterView(BaseActivity adapterView) {
        this.adapterView = adapterView;
        // Registers this presenter, so taps reach onProductClickListener and onInfoClickListener.
        adapterView.onItemClickListener(this);
    }

    @Override
    public void setAdapterModel(IProductsAdapter adapterModel) {
        this.adapterModel = adapterModel;
    }

    @Override
    public void onProductsLoaded(ArrayList<SubscriptionGroupData> group) {
        view.hideProgress();
        groups = group != null ? group : new ArrayList<SubscriptionGroupData>();
        refreshAdapter();
    }

    @Override
    public void onProductsLoadFailed(String message) {
        view.hideProgress();
        // A null or empty message ends the progress without a toast.
        if (!TextUtils.isEmpty(message)) {
            view.showToast(message);
        }
    }

    @Override
    public void onInfoLoaded(DetailInfoData data) {
        view.hideProgress();
        view.moveDetailInfo(data);
    }

    @Override
    public void onInfoLoadFailed(String message) {
        view.hideProgress();
        if (!TextUtils.isEmpty(message)) {
            view.showToast(message);
        }
    }

    @Override
    public void onProductClickListener(int productID) {
        // The first product whose id matches becomes the selection and ends the search. Example:
        // id 12 found in the second group gives the pair (second group, product 12). An id that is
        // not found changes nothing.
        for (SubscriptionGroupData group : groups) {
            for (ProductData product : group.getProductDatas()) {
                if (product.getId() == productID) {
                    selectedData = new SubscriptionInfoData(group, product);
                    refreshAdapter();
                    return;
                }
            }
        }
    }

    @Override
    public void onInfoClickListener(SubscriptionGroupData groupData) {
        view.showProgress();
        // The detail arrives in onInfoLoaded, which opens it on its own screen.
        productApi.requestInfo(groupData.getId());
    }

    private boolean isSelected() {
        return selectedData != null && selectedData.getProductData() != null;
    }

    /**
     * The adapter gets items and selection before it is notified; Next is then set from the same
     * selection.
     */
    private void refreshAdapter() {
        adapterModel.addItems(groups);
        adapterModel.setSelectedData(selectedData);
        adapterView.notifyAdapter();
        view.setNextBtnSelected(isSelected());
    }
}
