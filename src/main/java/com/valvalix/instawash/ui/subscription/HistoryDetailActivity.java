/*
 * Shows the detail and wash history of one subscription and turns the presenter's decisions into
 * screens, dialogs and a bottom action bar. DetailPresenter holds the logic: onCreate hands it the
 * launching Intent and this activity as its DetailView, and it calls back into initView, the alert
 * and move methods and the bottom-layout setters. User taps, list scrolling, activity results,
 * permission results and saved state are all forwarded to the same presenter. The three request
 * codes tell the payment, reserved-order and package-modify results apart, and each result is
 * routed to a different presenter call.
 */
package com.valvalix.instawash.ui.subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.HistoryDetailAdapter;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.UserWashStatusActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.easypayment.GalaxiaPaymentListActivity;
import com.valvalix.instawash.ui.more.history.ReserveProgressActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;

import app.subscription.DetailPresenter;
import app.subscription.DetailView;
import app.ui.widget.EndlessScrollListener;
import app.ui.widget.ExcludeColumnItemDecoration;

import java.util.ArrayList;

public class HistoryDetailActivity extends BaseActivity implements DetailView {
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.layoutPaymentFailEndDateInfo) ConstraintLayout layoutPaymentFailEndDateInfo;
  @BindView(R.id.layoutBottom) ConstraintLayout layoutBottom;
  @BindView(R.id.btnNext) Button btnNext;
  @BindView(R.id.txtEndDate) TextView txtEndDate;
  private DetailPresenter presenter;
  /**
   * Request codes for startActivityForResult. They must stay distinct, because onActivityResult
   * picks its branch only by comparing against these three values.
   */
  private int requestPaymentCode = 1;
  private int requestReservationCode = 2;
  private int requestModifyCode = 3;

  @Override
  public void alertPaymentRequire(String day) {
    AlertDialog.Builder builder = new AlertDialog.Builder(HistoryDetailActivity.this);
    builder.setMessage(day).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
      }
    });
    AlertDialog alertDialog = builder.create();
    if (alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    alertDialog.show();
  }

  @Override
  public void alertSubscriptionManagementForEmployee() {
    final ArrayList<String> items = new ArrayList<>();
    items.add(getString(R.string.call_company));
    items.add(getString(R.string.contact_reserve));

    AlertDialog.Builder builder = new AlertDialog.Builder(HistoryDetailActivity.this);
    builder.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        switch (which) {
          case 0:
            presenter.selectAlertCallCompany();
            break;
          case 1:
            presenter.selectAlertReservation();
            break;
        }
      }
    });
    AlertDialog alertDialog = builder.create();
    if (alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    alertDialog.show();
  }

  @Override
  public void alertSubscriptionManagementForUser(final boolean canModify) {
    final ArrayList<String> items = new ArrayList<>();
    if (canModify) {
      items.add(getString(R.string.modify_subscription_package));
      items.add(getString(R.string.call_company));
      items.add(getString(R.string.subscription_terminate));
    } else {
      items.add(getString(R.string.call_company));
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(HistoryDetailActivity.this);
    builder.setItems(items.toArray(new String[items.size()]), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // With a single item, which can only be 0, so any tap means calling the company and the
        // switch is skipped.
        if (!canModify) {
          presenter.selectAlertCallCompany();
          return;
        }
        switch (which) {
          case 0:
            presenter.selectSubscriptionModify();
            break;
          case 1:
            presenter.selectAlertCallCompany();
            break;
          case 2:
            presenter.selectAlertTerminate();
            break;
        }
      }
    });
    AlertDialog alertDialog = builder.create();
    if (alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    alertDialog.show();
  }

  @Override
  protected void onToolbarButtonClick(View v) {
    // Only the left toolbar button is handled, and it closes the screen. Other toolbar ids are
    // ignored here.
    switch (v.getId()) {
      case R.id.btnToolbarLeft:
        finish();
        break;
    }
  }

  @Override
  public void callToCompany(String companyNumber) {
    CommonUtils.doCallToEmployee(HistoryDetailActivity.this, companyNumber);
  }

  @Override
  public void initView() {
    // recyclerView
    ExcludeColumnItemDecoration decoration = new ExcludeColumnItemDecoration(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_8), false);
    recyclerView.addItemDecoration(decoration);
    recyclerView.setHasFixedSize(false);
    final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    HistoryDetailAdapter adapter = new HistoryDetailAdapter(this);
    recyclerView.setAdapter(adapter);
    // Each time the listener decides more rows are needed, the presenter is asked for the next
    // page. The page and count arguments are ignored, so the presenter keeps track of paging
    // itself.
    recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
      @Override
      public void onLoadMore(int page, int totalItemsCount) {
        presenter.onLoadMore();
      }
    });

    presenter.setAdapterView(adapter);
    presenter.setAdapterModel(adapter);
    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // This is the no-argument onNextClick. The overload with card number and index is called
        // only after the payment screen returns a card.
        presenter.onNextClick();
      }
    });
  }

  @Override
  public void moveCancelOrder(String orderNo, boolean isManagement) {
    Intent intent;
    if (isManagement) {
      intent = new Intent(HistoryDetailActivity.this, ZalnoTecByEmployeeInfoActivity.class);
    } else {
      intent = new Intent(HistoryDetailActivity.this, ZalnoTecInfoActivity.class);
    }
    intent.putExtra("orderNo", orderNo);
    startActivity(intent);
  }

  @Override
  public void moveCompleteOrder(String orderNo) {
    Intent intent = new Intent(HistoryDetailActivity.this, WashCompleteActivity.class);
    intent.putExtra("orderNo", orderNo);
    // isHistory tells the completion screen it was opened from the history list. The same flag is
    // passed to the progress screen below.
    intent.putExtra("isHistory", true);
    startActivity(intent);
  }

  @Override
  public void moveGalaxiaPayment(String paymentTxt) {
    // 카드리스트 불러오기
    Intent intent = new Intent(HistoryDetailActivity.this, GalaxiaPaymentListActivity.class);
    intent.putExtra("paymentTxt", paymentTxt);
    intent.putExtra("needIndex", true);
    intent.putExtra("is_payment_processing", true);
    startActivityForResult(intent, requestPaymentCode);
  }

  @Override
  public void moveProgressingOrder(String orderNo, String washStatus) {
    Intent intent = new Intent(HistoryDetailActivity.this, UserWashStatusActivity.class);
    intent.putExtra("wash_status", washStatus);
    intent.putExtra("orderNo", orderNo);
    intent.putExtra("isHistory", true);
    startActivity(intent);
  }

  @Override
  public void moveReservation() {
    Intent intent = new Intent(HistoryDetailActivity.this, ReserveProgressActivity.class);
    startActivity(intent);
  }

  @Override
  public void moveReservedOrder(String orderNo) {
    // 예약된 세차를 눌렀을 경우 => ReserveDetailBeforeWashActivity 를 띄움
    Intent intent = new Intent(HistoryDetailActivity.this, ReserveDetailBeforeWashActivity.class);
    intent.putExtra("orderNo", orderNo);
    // Started for a result so that, when the reserved-order screen closes, onActivityResult can
    // let the presenter react whatever the result code was.
    startActivityForResult(intent, requestReservationCode);
  }

  @Override
  public void moveSubscriptionModify() {
    // Opens OrderInfoActivity with isEditMode true, which switches that screen to its modify title
    // and analytics tag. Its return is handled under requestModifyCode.
    Intent intent = new Intent(HistoryDetailActivity.this, OrderInfoActivity.class);
    intent.putExtra("isEditMode", true);
    startActivityForResult(intent, requestModifyCode);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // resultCode is not checked. The payment branch runs only when data is present and carries a
    // non-empty "cardNumber". If "cardIndex" is empty as well, nothing happens, so both values
    // must be set before the presenter continues the payment.
    if (requestCode == requestPaymentCode && data != null && !TextUtils.isEmpty(data.getStringExtra("cardNumber"))) {
      String cardNumber = data.getStringExtra("cardNumber");
      String cardIndex = data.getStringExtra("cardIndex");
      if (!TextUtils.isEmpty(cardNumber) && !TextUtils.isEmpty(cardIndex)) {
        presenter.onNextClick(cardNumber, cardIndex);
      }
    } else if (requestCode == requestReservationCode) {
      presenter.onActivityResult();
    } else if (requestCode == requestModifyCode) {
      presenter.onActivityResult();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_subscription_history_detail);
    // Binding has to happen before presenter.onCreate. The presenter may call initView or the
    // layout setters at once, and those use the bound fields.
    ButterKnife.bind(this);
    initToolbar(true);
    showBackButton();

    setTitleAndTrack(getString(R.string.order_info), getString(R.string.ga_subscribe_history));
    // A new presenter is created each time onCreate runs. Any state kept across recreation comes
    // back only through onSaveInstanceState and onRestoreInstanceState.
    presenter = new DetailPresenter();
    presenter.onCreate(getIntent(), this, savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.onDestroy();
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  protected void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);
    presenter.onRestoreInstanceState(savedInstanceState);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The presenter writes its state into outState before super saves the rest of the activity
    // state into the same bundle.
    presenter.onSaveInstanceState(outState);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void setPaymentEndData(String endDate) {
    // The null check avoids a crash if this is called when txtEndDate is not bound, for example
    // after the views are cleared.
    if (txtEndDate != null) {
      // Puts the end date text directly in front of the payment_end_date string, with no separator
      // between them.
      txtEndDate.setText(String.format("%s%s", endDate, getString(R.string.payment_end_date)));
    }
  }

  @Override
  public void setVisiblePaymentFailedBottomLayout(boolean isVisible) {
    // When hidden, only the outer layout changes. The inner views keep whatever visibility, text
    // and selection they had, and they reappear as they were if the layout is shown again.
    layoutBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    if (isVisible) {
      layoutPaymentFailEndDateInfo.setVisibility(View.VISIBLE);
      btnNext.setVisibility(View.VISIBLE);
      btnNext.setText(R.string.payment);
      btnNext.setSelected(true);
    }
  }

  @Override
  public void setVisibleSubscriptionManagementLayout(boolean isVisible) {
    layoutBottom.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    // The payment-failure info is always hidden here, even when isVisible is false, so switching
    // from the failed-payment mode to this mode removes it.
    layoutPaymentFailEndDateInfo.setVisibility(View.GONE);
    btnNext.setVisibility(View.VISIBLE);
    btnNext.setText(R.string.subscription_management);
  }

  @Override
  public Context getContext() {
    return this;
  }
}
