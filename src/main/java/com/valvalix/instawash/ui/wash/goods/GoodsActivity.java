/*
 * Shows the list of goods for the pending wash order, lets the user pick one, and shows its price
 * and refund points at the bottom. The injected presenter does the work and calls back through the
 * GoodsView methods to build the adapter, fill the list, set the selection, change the next button
 * and store the order. The selected order lives in the order field. It is saved to AppPrefs by
 * saveOrder and kept across recreation through the saved-instance Bundle. The adapter's select and
 * more-info events go back to the presenter through adapterListener.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.GoodsDetail;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.promotionSale.PromotionSaleData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.wash.option.OptionActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import javax.inject.Inject;

import affiliate.ui.AffiliateAlerts;
import app.ui.widget.SectionItemDecoration;
import app.util2.AppPrefs;
import app.util2.PriceFormats;

public class GoodsActivity extends BaseActivity implements GoodsView {

    @Inject
    GoodsPresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;
    @BindView(R.id.txtPrice)
    TextView txtPrice;
    @BindView(R.id.txtRefundPoint)
    TextView txtRefundPoint;
    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.layoutTimeSale)
    View layoutTimeSale;
    @BindView(R.id.textViewTimeSale)
    TextView textViewTimeSale;

    /**
     * Created only in setGoodsAdapter, so any presenter callback that touches the adapter or
     * goodsList must come after that call.
     */
    private GoodsAdapter goodsAdapter;
    private ArrayList<GoodsData> goodsList;
    private boolean isEditMode = false;
    private boolean isEditModeByEmployee = false;
    /**
     * Null until the presenter calls saveOrder or state is restored; the next button and the
     * bottom price check for that.
     */
    private OrderData order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods);
        ((GlobalApplication)getApplication()).getComponent().inject(this);
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.act_goods_title), getString(R.string.ga_goods));

        UserData user = AppPrefs.getUserData(this);
        // Without stored user data there is no id to pass to the presenter, so the screen closes
        // before the presenter is wired.
        if (user == null) {
            finish();
            return;
        }

        // The view is attached before setIsEditMode and setOrder, since setOrder may already call
        // back into this activity.
        presenter.setView(this);
        isEditMode = getIntent().getBooleanExtra("is_edit_mode", false);
        isEditModeByEmployee = getIntent().getBooleanExtra("is_edit_mode_by_employee", false);
        presenter.setIsEditMode(isEditMode);
        // Reads the user again from AppPrefs instead of reusing user; requireNonNull throws if it
        // was cleared in between.
        presenter.setOrder(Objects.requireNonNull(AppPrefs.getUserData(this)).getId(), AppPrefs.getTempOrder(this), isEditModeByEmployee);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Uses the same "ORDER_DATA" key that onSaveInstanceState writes and setResult returns to
        // the caller.
        OrderData restoreOrder = savedInstanceState.getParcelable("ORDER_DATA");
        this.order = restoreOrder;
        this.isEditMode = savedInstanceState.getBoolean("is_edit_mode", false);
        this.isEditModeByEmployee = savedInstanceState.getBoolean("is_edit_mode_by_employee", false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        appHelper.screen(AnalyticsScreenName.VIEW_SELECT_GOODS);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Extras are written before super so they are part of the Bundle handed to the framework.
        outState.putParcelable("ORDER_DATA", this.order);
        outState.putBoolean("is_edit_mode", this.isEditMode);
        outState.putBoolean("is_edit_mode_by_employee", this.isEditModeByEmployee);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onToolbarButtonClick(View v) {
        super.onToolbarButtonClick(v);
        if (v.getId() == R.id.btnToolbarLeft) {
            finish();
        }
    }

    @OnClick(R.id.btnNext)
    void clickBtnNext() {
        // Ignores taps until the presenter has supplied an order through saveOrder.
        if (order == null) {
            return;
        }
        // Copies the adapter's current VAT text into the order before the presenter acts on it.
        order.setVatDesc(goodsAdapter.getVatDesc());
        presenter.clickNext(goodsAdapter.getPosition(), order.getSelectedGoodsData(), isEditMode, order);
    }

    @Override
    public void addRecyclerViewItemDecoration(SectionItemDecoration decoration){
        recyclerView.addItemDecoration(decoration);
    }

    @Override
    public int getDimensionPixelOffset(int resId) {
        return this.getResources().getDimensionPixelOffset(resId);
    }

    @Override
    public int getRecyclerViewItemDecorationCount() {
        // Guards against calls made before the views are bound.
        if (recyclerView == null) {
            return 0;
        }
        return recyclerView.getItemDecorationCount();
    }

    @Override
    public void removeRecyclerViewItemDecoration(int decorationCount) {
        // Removes from the highest index down so removing one decoration does not shift the
        // indices still to remove; for a count of 3 it removes 2, then 1, then 0.
        for (int i=decorationCount-1;i>=0;i--){
            recyclerView.removeItemDecorationAt(i);
        }
    }

    @Override
    public void saveOrder(OrderData order) {
        this.order = order;
        // Keeps the field and the stored temp order the same, so onCreate's next read of
        // getTempOrder sees this selection.
        AppPrefs.saveTempOrder(this, order);
    }

    @Override
    public void setAffiliateUserData(AffiliateUserData data) {
        goodsAdapter.setAffiliateUserData(data);
    }

    @Override
    public void setGoodDatas(ArrayList<GoodsData> goodsDatas) {
        // Refills the list the adapter already holds instead of replacing it; the adapter is not
        // notified here, and setSelectionPosition does that.
        goodsList.clear();
        goodsList.addAll(goodsDatas);
    }

    @Override
    public void setGoodsAdapter(String vatDesc) {
        // A new list and adapter replace any earlier ones, so items shown before are dropped.
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsAdapter(this, goodsList, vatDesc);
        goodsAdapter.setListener(adapterListener);
        recyclerView.setAdapter(goodsAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Items may differ in height, so the RecyclerView is not told it has a fixed size.
        recyclerView.setHasFixedSize(false);
    }

    @Override
    public void setLogGoodsDataAddToCard(Bundle bundle) {
        firebaseAnalytics.logEvent("add_to_cart", bundle);
    }

    @Override
    public void setLogGoodsDataAddToCardWithPrice(Bundle bundle, double price) {
        AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_add_to_cart", price, bundle);
    }

    @Override
    public void setNextButtonSelected(boolean enable) {
        btnNext.setSelected(enable);
    }

    @Override
    public void setNextButtonText(String string){
        btnNext.setText(string);
    }

    @Override
    public void setPromotionSaleData(PromotionSaleData promotionSaleData) {
        if(promotionSaleData != null && promotionSaleData.isEnabled()) {
            goodsAdapter.setFooterEnabled(true);
            layoutTimeSale.setVisibility(View.VISIBLE);
            textViewTimeSale.setText(promotionSaleData.getTitle());
        } else {
            // INVISIBLE keeps the banner's space in the layout, so the rows below do not move when
            // a sale turns on or off.
            layoutTimeSale.setVisibility(View.INVISIBLE);
            goodsAdapter.setFooterEnabled(false);
        }

    }

    @Override
    public void setResult() {
        // Returns the current order under "ORDER_DATA" but does not finish the activity; the
        // caller decides when to close.
        Intent data = new Intent();
        data.putExtra("ORDER_DATA", order);
        setResult(RESULT_OK, data);
    }

    @Override
    public void setSelectionPosition(int position) {
        goodsAdapter.setSelectedPosition(position);
        // A negative position clears the selection without telling the presenter; otherwise
        // onSelect sends that item to presenter.clickGood as if the user had tapped it.
        if (position >= 0) {
            adapterListener.onSelect(goodsList.get(position));
        }
        recyclerView.requestLayout();
        // The whole list is redrawn because both the old and the new selected rows change.
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setVatDesc(String vatDesc) {
        goodsAdapter.setVatDesc(vatDesc);
    }

    @Override
    public void setVisibleRecyclerView(boolean isGoodsExisted) {
        if(isGoodsExisted){
            recyclerView.setVisibility(View.VISIBLE);
            imgEmpty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showAlertAffiliateVerifiedEmail() {
        AffiliateAlerts affiliateAlerts = new AffiliateAlerts(this);
        affiliateAlerts.alertVerifiedEmail();
    }

    // BoardDetailActivity 이용
    @Override
    public void startGoodsInfoActivity(GoodsDetail goodsDetail) {
        // Tracks the detail screen with the goods id and type before opening the board detail
        // screen with the GoodsDetail as "contents".
        HashMap<String, Object> properties = new HashMap<>();
        properties.put(AnalyticsProperty.GOODS_ID.name(), goodsDetail.getId());
        properties.put(AnalyticsProperty.GOODS_TYPE.name(), goodsDetail.getGoodsType());

        appHelper.screen(AnalyticsScreenName.VIEW_GOODS_DETAIL_INFO, properties);

        Intent i = new Intent(this, BoardDetailActivity.class);
        i.putExtra("contents", goodsDetail);
        startActivity(i);
    }

    @Override
    public void startOptionActivity() {
        HashMap<String, Object> properties = new HashMap<>();
        // Expects order and its selected goods to be set; these fields go to the SELECT_GOODS
        // event before OptionActivity opens.
        properties.put(AnalyticsProperty.GOODS_ID.name(), order.getSelectedGoodsData().getGoodsId());
        properties.put(AnalyticsProperty.GOODS_TYPE.name(), order.getSelectedGoodsData().getGoodsType());
        properties.put(AnalyticsProperty.TB_AREA_ID.name(), order.getTbAreaId());
        properties.put(AnalyticsProperty.LAT.name(), order.getUserLat());
        properties.put(AnalyticsProperty.LON.name(), order.getUserLng());

        appHelper.track(AnalyticsEventName.SELECT_GOODS, properties);

        Intent intent = new Intent(this, OptionActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateBottomPriceAndPoint() {
        // With no order or no selected goods, the bar shows "0" and 0 points.
        String totalPrice = "0";
        int refundPoint = 0;

        if (order != null && order.getSelectedGoodsData() != null) {
            // Price
            int digit = goodsList.size() > 0 ? goodsList.get(0).getFractionDigits() : 0;
            totalPrice = PriceFormats.formatPrice(
                    order.getSelectedGoodsData().getCurrencySymbol(),
                    order.getSelectedGoodsData().getCountryCode(),
                    order.getSelectedGoodsData().getGoodsPrice(),
                    digit
            );
            // Point
            refundPoint = order.getSelectedGoodsData().getGoodsPoint();
        }

        txtPrice.setText(totalPrice);
        // MessageFormat formats the number for the locale, so 1500 points shows as "1,500" plus
        // the label in an English locale.
        txtRefundPoint.setText(MessageFormat.format(
                "{0} {1}",
                refundPoint,
                getString(R.string.refund_point_num)
        ));
    }

    /**
     * Built when the activity is constructed, so it already exists when setGoodsAdapter passes it
     * to the adapter.
     */
    private final GoodsAdapter.OnGoodsActionListener adapterListener = new GoodsAdapter.OnGoodsActionListener() {
        @Override
        public void onMoreInfo(GoodsData goodsData) {
            presenter.getGoodsInfo(goodsData);
        }

        @Override
        public void onSelect(GoodsData goodsData) {
            // Passes the current order, which may still be null, together with the tapped goods.
            presenter.clickGood(order, goodsData);
        }
    };
}
