/*
 * Shows the option list for the order held in temporary preferences and forwards user actions to
 * the injected presenter. The presenter answers through the OptionView methods here: it fills the
 * list, sets prices and the next button, and opens the follow-on screens. onCreate must inject,
 * bind views and build the adapter before calling setView and setOrder, because the presenter's
 * callbacks use those fields. The order is shared state. saveOrder replaces and persists it, and
 * it leaves through the result intent, the saved-instance bundle and the reserve-time extras.
 * Leaving by back or by the toolbar cancels the selection in the presenter.
 */
package com.valvalix.instawash.ui.wash.option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OptionDetail;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.util2.AppPrefs;
import app.ui.widget.ListEdgeItemDecoration;

public class OptionActivity extends BaseActivity implements OptionView {
  @Inject
  OptionPresenter presenter;

  @BindView(R.id.imgEmpty)
  ImageView imgEmpty;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.txtPrice)
  TextView txtPrice;

  @BindView(R.id.txtRefundPoint)
  TextView txtRefundPoint;

  @BindView(R.id.btnNext)
  Button btnNext;

  private OptionAdapter adapter;
  /**
   * Current order. It starts from preferences in onCreate and is replaced by saveOrder whenever
   * the presenter saves.
   */
  private OrderData orderData;
  /**
   * The same list instance is handed to the adapter, so setOptionDatas edits it in place rather
   * than reassigning it.
   */
  private ArrayList<OptionData> optionDatas;

  private boolean editMode = false;
  private boolean priceGoodsAdded;

  /**
   * Adapter callbacks. onMoreInfo asks for one option's detail under the selected goods id, and
   * the result comes back through startDetailActivity. onUpdateOptionData passes the whole edited
   * list along with the current flags.
   */
  private final OptionAdapter.OptionListener optionListener = new OptionAdapter.OptionListener() {
    @Override
    public void onMoreInfo(OptionData optionData) {
      presenter.getOptionInfo(orderData.getSelectedGoodsData().getId(), optionData);
    }

    @Override
    public void onUpdateOptionData(List<OptionData> options) {
      presenter.clickOption(orderData, options, priceGoodsAdded, editMode);
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_option);
    ((GlobalApplication) getApplication()).getComponent().inject(this);
    // Binding fills the view fields that the adapter setup and presenter callbacks rely on.
    ButterKnife.bind(this);
    initToolbar(true);
    showBackButton();
    setTitleAndTrack(getString(R.string.select_option), getString(R.string.ga_options));

    // Without a logged-in user the screen closes at once, and the return keeps the later
    // getUserData(this).getId() call from running.
    if (AppPrefs.getUserData(this) == null) {
      finish();
      return;
    }

    orderData = AppPrefs.getTempOrder(this);
    optionDatas = new ArrayList<>();

    editMode = getIntent().getBooleanExtra("is_edit_mode", false);
    // If the extra is absent, price goods are taken as already added.
    priceGoodsAdded = getIntent().getBooleanExtra("isPriceGoodsAdded", true);

    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
    adapter = new OptionAdapter(this, this, optionDatas);
    adapter.setListener(optionListener);
    recyclerView.setAdapter(adapter);

    presenter.setView(this);
    // The employee-edit extra reaches the presenter as its employeeAlreadyPaid argument.
    boolean isAlreadyPaid = getIntent().getBooleanExtra("is_edit_mode_by_employee", false);
    presenter.setOrder(editMode, AppPrefs.getUserData(this).getId(), orderData, priceGoodsAdded,
        isAlreadyPaid);
  }

  @Override public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Reads the keys and defaults written in onSaveInstanceState, which are the same keys the
    // intent extras use.
    orderData = savedInstanceState.getParcelable("ORDER_DATA");
    editMode = savedInstanceState.getBoolean("is_edit_mode", false);
    priceGoodsAdded = savedInstanceState.getBoolean("isPriceGoodsAdded", true);
  }

  @Override protected void onResume() {
    super.onResume();
    appHelper.screen(AnalyticsScreenName.VIEW_SELECT_OPTIONS);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putParcelable("ORDER_DATA", orderData);
    outState.putBoolean("is_edit_mode", editMode);
    outState.putBoolean("isPriceGoodsAdded", priceGoodsAdded);
    super.onSaveInstanceState(outState);
  }

  @Override protected void onToolbarButtonClick(View view) {
    super.onToolbarButtonClick(view);

    // Only the left toolbar button cancels the selection and closes the screen.
    if (view.getId() == R.id.btnToolbarLeft) {
      presenter.cancelSelectOption(orderData);
      finish();
    }
  }

  @OnClick(R.id.btnNext) void clickNext() {
    presenter.clickNext(editMode, orderData);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // The cancel runs after super, so it is still called while the activity finishes.
    presenter.cancelSelectOption(orderData);
  }

  /**
   * The empty image and the list are always shown one at a time, never together.
   */
  @Override public void setVisibleRecyclerView(boolean visible) {
    if (visible) {
      imgEmpty.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    } else {
      imgEmpty.setVisibility(View.VISIBLE);
      recyclerView.setVisibility(View.GONE);
    }
  }

  @Override public void setPriceText(String price) {
    txtPrice.setText(price);
  }

  @Override public void setRefundPoint(String refundPoint) {
    txtRefundPoint.setText(refundPoint);
  }

  /**
   * Puts the current order into the result with RESULT_OK. It does not finish the screen itself.
   */
  @Override public void setResult(){
    Intent resultIntent = new Intent();
    resultIntent.putExtra("ORDER_DATA", orderData);
    setResult(Activity.RESULT_OK, resultIntent);
  }

  /**
   * Replaces the adapter's list contents in place; nothing redraws until refreshRecyclerView is
   * called.
   */
  @Override public void setOptionDatas(ArrayList<OptionData> optionDatas) {
    this.optionDatas.clear();
    this.optionDatas.addAll(optionDatas);
  }

  @Override public void refreshRecyclerView() {
    recyclerView.requestLayout();
    adapter.notifyDataSetChanged();
  }

  @Override public void setSelectedBtnNext(boolean selected) {
    btnNext.setSelected(selected);
  }

  @Override public void setBtnNextText(String priceString) {
    btnNext.setText(priceString);
  }

  @Override public void setSelectedOptions(HashMap<Integer, OptionData> selectedOptions) {
    adapter.setSelectedDatas(selectedOptions);
  }

  @Override public void setAffiliateUserData(AffiliateUserData affiliateUserData) {
    adapter.setAffiliateUserData(affiliateUserData);
  }

  /**
   * Logs the select-options event before moving on. The order is not put in the extras here.
   */
  @Override public void startOrderInfoActivity() {
    sendSelectOptionsEvent();
    startActivity(new Intent(this, OrderInfoActivity.class));
  }

  private void sendSelectOptionsEvent() {
    HashMap<String, Object> properties = new HashMap<>();
    // The event carries the selected ids, names and count, the area id and the user's coordinates,
    // all taken from orderData.
    properties.put(AnalyticsProperty.OPTION_IDS.name(), orderData.getSelectedOptionsIds());
    properties.put(AnalyticsProperty.OPTION_NAMES.name(), orderData.getSelectedOptionsNames());
    properties.put(AnalyticsProperty.OPTIONS_COUNT.name(),
        orderData.getSelectedOptionDatas().size());
    properties.put(AnalyticsProperty.TB_AREA_ID.name(), orderData.getTbAreaId());
    properties.put(AnalyticsProperty.LAT.name(), orderData.getUserLat());
    properties.put(AnalyticsProperty.LON.name(), orderData.getUserLng());

    appHelper.track(AnalyticsEventName.SELECT_OPTIONS, properties);
  }

  /**
   * Passes edit mode as false no matter what this screen's editMode is, and sends the order as an
   * extra.
   */
  @Override public void startSelectReserveTimeFragmentActivity() {
    sendSelectOptionsEvent();
    Intent intent = new Intent(this, SelectReserveTimeFragmentActivity.class);
    intent.putExtra("is_edit_mode", false);
    intent.putExtra("ORDER_DATA", orderData);
    startActivity(intent);
  }

  /**
   * Records the detail screen view with the option's id and name, then opens the board detail
   * screen with the detail as its contents.
   */
  @Override public void startDetailActivity(OptionDetail optionDetail) {
    HashMap<String, Object> properties = new HashMap<>();
    properties.put(AnalyticsProperty.OPTION_ID.name(), optionDetail.getId());
    properties.put(AnalyticsProperty.OPTION_NAME.name(), optionDetail.getOptionName());

    appHelper.screen(AnalyticsScreenName.VIEW_OPTIONS_DETAIL_INFO, properties);

    Intent intent = new Intent(this, BoardDetailActivity.class);
    intent.putExtra("contents", optionDetail);
    startActivity(intent);
  }

  @Override public void setVatDesc(String vatDesc) {
    // TextUtils.isEmpty treats null as empty, so hasVat is true only for a non-empty description.
    orderData.setHasVat(!TextUtils.isEmpty(vatDesc));
    adapter.setVatDesc(vatDesc);
  }

  @Override public void setLogAddToCardEvent() {
    // Logs one add-to-cart event per selected option whose id is above zero; options with id 0 or
    // less are skipped. The value is price times quantity, so a price of 5.5 with quantity 2 logs
    // 11.0 in that option's currency.
    for (OptionData optionData : orderData.getSelectedOptionDatas()) {
      if (optionData.getId() > 0) {
        Bundle facebookParams = new Bundle();
        facebookParams.putString("fb_content_type", "options");
        facebookParams.putInt("fb_content_id", (optionData.getId()));
        facebookParams.putString("fb_currency",
            optionData.getCurrencyCode());

        AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_add_to_cart",
            optionData.getOptionPrice().doubleValue() * optionData.getOptionQuantity(), facebookParams);
      }
    }
  }

  @Override public void setLogOptionCountEvent(int optionCount) {
    Bundle params = new Bundle();
    params.putInt("quantity", optionCount);
    firebaseAnalytics.logEvent("select_option_count", params);
  }

  @Override public int getDimensionPixelOffset(int resId) {
    return getResources().getDimensionPixelOffset(resId);
  }

  /**
   * Returns 0 when the view is not bound, so callers can check for decorations before binding.
   */
  @Override public int getRecyclerViewItemDecorationCount() {
    return (recyclerView == null) ? 0 : recyclerView.getItemDecorationCount();
  }

  @Override public void addRecyclerViewItemDecoration(ListEdgeItemDecoration decoration) {
    recyclerView.addItemDecoration(decoration);
  }

  @Override public void removeRecyclerViewItemDecoration(int count) {
    // Removes from the last index down to 0 so earlier indices do not shift. A count of 3 removes
    // index 2, then 1, then 0. The count must not exceed the number of decorations present.
    for (int i = count - 1; i >= 0; i--) {
      recyclerView.removeItemDecorationAt(i);
    }
  }

  /**
   * Keeps the presenter's order as the screen's order and writes it to the temporary-order
   * preferences.
   */
  @Override public void saveOrder(OrderData orderData) {
    this.orderData = orderData;
    AppPrefs.saveTempOrder(this, this.orderData);
  }
}
