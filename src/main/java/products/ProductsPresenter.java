package products;

import android.content.Intent;
import android.os.Bundle;

import app.bookmark.address.BaseView;

import contract.BaseActivity;
import contract.IProductsAdapter;

public interface ProductsPresenter {

    /**
     * view must be a ProductsView. The launch intent's "isEditMode" extra picks edit mode.
     */
    void onCreate(Intent intent, BaseView view, Bundle savedInstanceState);

    void onRestoreInstanceState(Bundle savedInstanceState);

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onDestroy();

    void onNextClick();

    void setAdapterView(BaseActivity adapterView);

    void setAdapterModel(IProductsAdapter adapterModel);
}
