/*
 * Screen contract the presenter drives: it shows list, progress and error state, resolves resource
 * ids to strings and pixel offsets, saves the order, navigates between screens and records
 * add-to-cart events.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.os.Bundle;

import app.ui.widget.SectionItemDecoration;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.GoodsDetail;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;

import java.util.ArrayList;

public interface GoodsView {
    void setGoodDatas(ArrayList<GoodsData> datas);
    /**
     * Receives -1 when no earlier selection is found.
     */
    void setSelectionPosition(int position);
    void setResult();
    void showProgress();
    void hideProgress();
    void showErrorMessage(String error);
    void startGoodsInfoActivity(GoodsDetail goodsDetailData);
    void setNextButtonText(String text);
    void startOptionActivity();
    void setVisibleRecyclerView(boolean visible);
    void addRecyclerViewItemDecoration(SectionItemDecoration decoration);
    /**
     * The presenter passes the current decoration count as the index.
     */
    void removeRecyclerViewItemDecoration(int index);
    int getRecyclerViewItemDecorationCount();
    /**
     * Takes app resource ids, such as the R.dimen and R.string entries the presenter uses.
     */
    int getDimensionPixelOffset(int resource);
    String getString(int resource);
    void saveOrder(OrderData orderData);
    void updateBottomPriceAndPoint();
    void finish();
    void setGoodsAdapter(String countryCode);
    void setPromotionSaleData(PromotionSaleData data);
    void setAffiliateUserData(AffiliateUserData data);
    void setVatDesc(String desc);
    void showAlertAffiliateVerifiedEmail();
    void setNextButtonSelected(boolean selected);
    void setLogGoodsDataAddToCard(Bundle params);
    /**
     * The price arrives as a double separate from the bundle, unlike the first event, which
     * carries it as a string.
     */
    void setLogGoodsDataAddToCardWithPrice(Bundle params, double price);
}
