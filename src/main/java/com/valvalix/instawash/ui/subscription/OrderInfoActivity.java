/*
 * Shows the order summary for a new or modified subscription and carries out the navigation and
 * dialogs that SubscriptionOrderPresenterImpl asks for. The presenter is created in onCreate with
 * the launching Intent and receives the lifecycle, saved-state and payment-result events. It calls
 * back through SubscriptionOrderView to build the list in setView, to show confirmation and notice
 * dialogs, and to open the product, date, time, staff, payment and detail screens. The isEditMode
 * extra decides only the title and analytics tag here; everything else about the mode is left to
 * the presenter.
 */
package com.valvalix.instawash.ui.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.communicator.data.GoodsDetail;
import com.valvalix.instawash.communicator.data.subscription.DetailInfoData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import subscription.SubscriptionOrderPresenter;
import subscription.SubscriptionOrderPresenterImpl;
import subscription.SubscriptionOrderView;

public class OrderInfoActivity extends BaseActivity implements SubscriptionOrderView {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;

  private SubscriptionOrderPresenter presenter;
  /**
   * Only the payment list is started for a result, so this is the single code that
   * onActivityResult checks.
   */
  private int requestPaymentCode = 1;

  @Override
  public void alertModify() {
    AlertDialog.Builder builder = new AlertDialog.Builder(OrderInfoActivity.this);
    builder.setMessage(R.string.alert_modify_subscription_package)
        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            presenter.onConfirmModify();
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });
    AlertDialog dialog = builder.create();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog.show();
  }

  @Override
  public void alertNotice(String notice) {
    AlertDialog.Builder builder = new AlertDialog.Builder(OrderInfoActivity.this);
    builder
        .setTitle(R.string.subscription_notices)
        .setMessage(notice)
        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            presenter.onConfirmNotice();
          }
        });
    AlertDialog dialog = builder.create();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog.show();
  }

  @Override
  protected void onToolbarButtonClick(View v) {
    // Unlike HistoryDetailActivity, this calls the base handling first and then closes the screen
    // when the left button is pressed.
    super.onToolbarButtonClick(v);
    switch (v.getId()) {
      case R.id.btnToolbarLeft:
        finish();
        break;
    }
  }

  @Override
  public void moveCancel() {
    AlertDialog.Builder builder = new AlertDialog.Builder(OrderInfoActivity.this);
    builder
        .setTitle(R.string.question_cancel_order_request)
        .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            AppPrefs.saveTempOrder(OrderInfoActivity.this, null);
            new IntentNavigator().moveToMain(OrderInfoActivity.this);
          }
        })
        .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
          }
        });

    AlertDialog dialog = builder.create();
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog.show();
  }

  @Override
  public void moveChooseGoodsOrderActivity(int startIndex) {
    Intent intent = new Intent(OrderInfoActivity.this, CustomGoodsOrderActivity.class);
    intent.putExtra("startIndex", startIndex);
    startActivity(intent);
  }

  @Override
  public void moveDateActivity(int repeatType, int dayOfWeek) {
    Intent intent = new Intent(OrderInfoActivity.this, DateActivity.class);
    intent.putExtra("repeatType", repeatType);
    intent.putExtra("startIndex", dayOfWeek);
    startActivity(intent);
  }

  @Override
  public void moveDetailInfo(DetailInfoData detailInfoData) {
    // boardDetailActivity 에서 사용하는 contents 양식 변환
    GoodsDetail contents = new GoodsDetail(detailInfoData.getId(), "", detailInfoData.getDescription(), detailInfoData.getUrls());
    Intent intent = new Intent(OrderInfoActivity.this, BoardDetailActivity.class);
    intent.putExtra("contents", contents);
    startActivity(intent);
  }

  @Override
  public void moveEmployeeActivity() {
    Intent intent = new Intent(OrderInfoActivity.this, EmployeesActivity.class);
    startActivity(intent);
  }

  @Override
  public void moveFinish() {
    finish();
  }

  @Override
  public void moveHistoryDetail(int id) {
    new IntentNavigator().moveToMain(OrderInfoActivity.this);
    Intent intent = new Intent(OrderInfoActivity.this, HistoryDetailActivity.class);
    intent.putExtra("id", String.valueOf(id));
    startActivity(intent);
  }

  @Override
  public void moveHourActivity() {
    Intent intent = new Intent(OrderInfoActivity.this, TimeActivity.class);
    startActivity(intent);
  }

  @Override
  public void moveProducts() {
    Intent intent = new Intent(OrderInfoActivity.this, ProductsActivity.class);
    // isEditMode marks the product screen as part of a package change.
    intent.putExtra("isEditMode", true);
    startActivity(intent);
  }

  @Override
  public void moveToPayment(String paymentTxt) {
    // 카드리스트 불러오기
    Intent intent = new Intent(OrderInfoActivity.this, GalaxiaPaymentListActivity.class);
    intent.putExtra("paymentTxt", paymentTxt);
    intent.putExtra("needIndex", true);
    intent.putExtra("is_payment_processing", true);
    // The chosen card comes back in onActivityResult under requestPaymentCode.
    startActivityForResult(intent, requestPaymentCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is ignored. A returned Intent with both a non-empty card number and a non-empty
    // card index is what lets the presenter check the card, and anything short of that is dropped
    // without a call.
    if (requestCode == requestPaymentCode && data != null && !TextUtils.isEmpty(data.getStringExtra("cardNumber"))) {
      // 카드 넘버와 카드 인덱스를 받은 후 => 결제가 가능한지 체크
      String cardNumber = data.getStringExtra("cardNumber");
      String cardIndex = data.getStringExtra("cardIndex");
      if (!TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(cardIndex)) {
        presenter.onCheckCardInfo(cardNumber, cardIndex);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription_order_info);
    ButterKnife.bind(this);
    initToolbar(true);
    showBackButton();
    // Defaults to false, so launches without the extra get the ordinary order-info title.
    // HistoryDetailActivity.moveSubscriptionModify sets it to true.
    boolean isEditMode = getIntent().getBooleanExtra("isEditMode", false);
    if (isEditMode) {
      setTitleAndTrack(getString(R.string.modify_subscription_package), getString(R.string.ga_subscription_order_info_modify));
    } else {
      setTitleAndTrack(getString(R.string.subscription_order_info), getString(R.string.ga_subscription_order_info));
    }
    presenter = new SubscriptionOrderPresenterImpl();
    presenter.onCreate(getIntent(), this, savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    presenter.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The date, time, goods, product and staff screens are started without a result, so each
    // return to this screen reaches the presenter only through this call.
    presenter.onResume();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    presenter.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setView() {
    // 리싸이클러뷰 세팅
    ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), 0, false);
    recyclerView.addItemDecoration(decoration);
    recyclerView.setHasFixedSize(false);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    OrderInfoAdapter adapter = new OrderInfoAdapter(this);
    recyclerView.setAdapter(adapter);
    presenter.setAdapterView(adapter);
    presenter.setAdapterModel(adapter);
  }

  @Override
  public Context getContext() {
    return this;
  }
}
