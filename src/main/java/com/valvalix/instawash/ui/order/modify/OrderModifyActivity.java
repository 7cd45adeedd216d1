/*
 * Lets an employee edit an existing order's goods and options, compare the original and new
 * prices, and choose a refund method before confirming. The activity mostly relays: clicks and
 * account-field edits go to the injected presenter, and the presenter calls back the view methods
 * here to fill prices, toggle groups and set options. The order being edited comes in as an intent
 * extra and is held in modifyOrder, which setModifyOrder and setSelectedRefund change in place and
 * which is handed back to the presenter on later calls. Goods and option pickers are started for a
 * result with request codes 1 and 2. Their ORDER_DATA results are routed back to the presenter in
 * onActivityResult.
 */
package com.valvalix.instawash.ui.order.modify;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.valvalix.instawash.http.order.modify.model.Order;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsAdapter;
import com.valvalix.instawash.ui.wash.option.OptionActivity;
import com.valvalix.instawash.ui.wash.order.info.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

/**
 * Also serves as the option adapter's listener, so taps on option rows come back here and are
 * forwarded to the presenter.
 */
public class OrderModifyActivity extends BaseActivity implements OrderModifyView, OptionAdapter.OptionListener {
    /**
     * Reuses the goods list's item holder on the single layoutGood view, so the goods row looks
     * like an entry in the goods list.
     */
    private GoodsAdapter.ViewHolderItem goodsViewHolder;
    /**
     * Order under edit. It is read from the intent, changed in place by setModifyOrder and
     * setSelectedRefund, and kept across instance-state saves.
     */
    private OrderWithGoodOptions modifyOrder;
    /**
     * Latest trial result handed over by the presenter through setModifyTryOrder. It stays null
     * until that call and is passed as-is to clickModifyDone.
     */
    private ModifyTryOrder modifyTryOrder;
    /**
     * Read from the intent without a null check and shared with both the option adapter and the
     * goods row binding.
     */
    private AffiliateUserData affiliateUser;
    private OptionAdapter optionAdapter;

    /**
     * Row showing the price difference; its visibility, title, colour and amount are all set by
     * setDiffTotalPrice.
     */
    @BindView(R.id.layoutDiffTotalRoot)
    ConstraintLayout layoutDiffTotalRoot;

    @BindView(R.id.txtDiffTotalTitle)
    TextView txtDiffTotalTitle;

    @BindView(R.id.txtDiffTotalPrice)
    TextView txtDiffTotalPrice;

    @BindView(R.id.txtModifyPriceTitle)
    TextView txtModifyPriceTitle;

    /**
     * Original and new price blocks are shown or hidden together with their title by
     * setVisibleOriginalNewPriceLayout.
     */
    @BindView(R.id.layoutPricesRoot)
    ConstraintLayout layoutPricesRoot;

    @BindView(R.id.txtOriginalUsePoint)
    TextView txtOriginalUsePoint;

    @BindView(R.id.txtOriginalUseBmPoint)
    TextView txtOriginalUseBmPoint;

    /**
     * A ConstraintLayout Group, so one visibility call shows or hides every view it references,
     * label and value alike.
     */
    @BindView(R.id.originalBmPointGroup)
    Group originalBmPointGroup;

    @BindView(R.id.txtOriginalUseLPoint)
    TextView txtOriginalUseLPoint;

    @BindView(R.id.originalLPointGroup)
    Group originalLPointGroup;

    @BindView(R.id.txtOriginalUseCoupon)
    TextView txtOriginalUseCoupon;

    @BindView(R.id.txtOriginalOrderPrice)
    TextView txtOriginalOrderPrice;

    @BindView(R.id.txtOriginalTotalPrice)
    TextView txtOriginalTotalPrice;

    @BindView(R.id.layoutNewPricesRoot)
    ConstraintLayout layoutNewPricesRoot;

    @BindView(R.id.txtNewUsePoint)
    TextView txtNewUsePoint;

    @BindView(R.id.txtNewUseBmPoint)
    TextView txtNewUseBmPoint;

    @BindView(R.id.newBmPointGroup)
    Group newBmPointGroup;

    @BindView(R.id.txtNewUseLPoint)
    TextView txtNewUseLPoint;

    @BindView(R.id.newLPointGroup)
    Group newLPointGroup;

    @BindView(R.id.txtNewUseCoupon)
    TextView txtNewUseCoupon;

    @BindView(R.id.txtNewOrderPrice)
    TextView txtNewOrderPrice;

    @BindView(R.id.txtNewTotalPrice)
    TextView txtNewTotalPrice;

    @BindView(R.id.txtChooseRefundMethodTitle)
    TextView txtChooseRefundMethodTitle;

    /**
     * Check state is only set from presenter callbacks; taps on the text labels next to the
     * buttons are what reach the presenter.
     */
    @BindView(R.id.rbPoint)
    RadioButton rbPoint;

    @BindView(R.id.txtRefundMethodPoint)
    TextView txtRefundMethodPoint;

    @BindView(R.id.rbAccount)
    RadioButton rbAccount;

    @BindView(R.id.txtRefundMethodAccount)
    TextView txtRefundMethodAccount;

    @BindView(R.id.txtCautionTitle)
    TextView txtCautionTitle;

    @BindView(R.id.txtCautionDes)
    TextView txtCautionDes;

    @BindView(R.id.optionRecyclerView)
    RecyclerView optionRecyclerView;

    /**
     * Container for the three bank-account fields, toggled together with them by
     * setVisibleAccountEdit.
     */
    @BindView(R.id.layoutEditAccount)
    ConstraintLayout layoutEditAccount;

    @BindView(R.id.editAccountHolder)
    EditText editAccountHolder;

    @BindView(R.id.editBankName)
    EditText editBankName;

    @BindView(R.id.editAccountNumber)
    EditText editAccountNumber;

    @BindView(R.id.btnModifyDone)
    Button btnModifyDone;

    @BindView(R.id.layoutGood)
    View layoutGood;

    /**
     * Filled by the application component in onCreate and then given this activity as its view.
     */
    @Inject
    OrderModifyPresenter presenter;

    @Override
    protected void onToolbarButtonClick(View view) {
        // The base class handles the button first; only the left toolbar button is handled here,
        // closing the screen without setting a result.
        super.onToolbarButtonClick(view);
        switch (view.getId()){
            case R.id.btnToolbarLeft: {
                finish();
            }
            break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_order_modify);
        ((GlobalApplication) getApplication()).getComponent().inject(this);
        // Binding must follow setContentView so every @BindView field finds its view; the
        // component injection just above has already supplied the presenter.
        ButterKnife.bind(this);
        initToolbar(true);
        showBackButton();
        setTitleAndTrack(getString(R.string.modify_order), getString(R.string.ga_employee_modify_order));

        // The goods row is driven through the holder, so setGoods can reach its buttons and bind
        // data without a RecyclerView.
        goodsViewHolder = new GoodsAdapter.ViewHolderItem(this, layoutGood);

        // These extra keys are the same ones used for the saved-state bundle below.
        modifyOrder = getIntent().getParcelableExtra("MODIFY_ORDER_DATA");
        affiliateUser = getIntent().getParcelableExtra("AFFILIATE_USER");

        // With no order there is nothing to edit, so the screen is closed.
        if (modifyOrder == null) {
            finish();
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        optionRecyclerView.setLayoutManager(mLayoutManager);
        optionRecyclerView.setHasFixedSize(false);
        ExcludeColumnItemDecoration mExcludeColumnItemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1_5), getResources().getDimensionPixelOffset(R.dimen.dp_0_4), false);
        optionRecyclerView.addItemDecoration(mExcludeColumnItemDecoration);

        // Option rows hide the edit image and show the edit text. Taps on them come back through
        // clickOption and clickOptionQuantity.
        optionAdapter = new OptionAdapter(this, this);
        optionAdapter.setVisibleEditImage(false);
        optionAdapter.setVisibleEditText(true);
        optionAdapter.setAffiliateUserData(affiliateUser);
        optionRecyclerView.setAdapter(optionAdapter);

        // The view is attached before the order is passed in, so any view callbacks the presenter
        // makes while handling the order have a target.
        presenter.setView(this);
        presenter.setModifyOrder(modifyOrder, affiliateUser);
    }

    /**
     * Runs after onCreate, so these values replace the ones read from the intent. The presenter
     * and the option adapter keep what they were given in onCreate.
     */
    @Override public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        modifyOrder = savedInstanceState.getParcelable("MODIFY_ORDER_DATA");
        modifyTryOrder = savedInstanceState.getParcelable("MODIFY_TRY_ORDER_DATA");
        affiliateUser = savedInstanceState.getParcelable("AFFILIATE_USER");
    }

    @Override protected void onSaveInstanceState(@NonNull Bundle outState) {
        // modifyTryOrder may still be null here if the presenter has not produced a trial result
        // yet.
        outState.putParcelable("MODIFY_ORDER_DATA", modifyOrder);
        outState.putParcelable("MODIFY_TRY_ORDER_DATA", modifyTryOrder);
        outState.putParcelable("AFFILIATE_USER", affiliateUser);

        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.layoutGood) void clickModifyGoods() {
        presenter.clickModifyGoods();
    }

    /**
     * The listener is on the RecyclerView itself; taps on individual rows arrive through the
     * OptionListener methods instead.
     */
    @OnClick(R.id.optionRecyclerView) void clickModifyOptions() {
        presenter.clickModifyOptions();
    }

    @OnClick(R.id.txtRefundMethodPoint) void clickPointRefund() {
        presenter.clickPointRefund();
    }

    @OnClick(R.id.txtRefundMethodAccount) void clickAccountRefund() {
        presenter.clickAccountRefund();
    }

    /**
     * Fires after each change in any of the three fields, including the clears done by
     * resetEditAccountRefund. The first argument is true only when the account refund button is
     * both visible and checked.
     */
    @OnTextChanged(value = {R.id.editAccountHolder, R.id.editBankName, R.id.editAccountNumber}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED) void editAccountTextChanged() {
        presenter.editAccountTextChanged(
                (rbAccount.getVisibility() == View.VISIBLE) && rbAccount.isChecked(),
                editAccountHolder.getText().toString(), editBankName.getText().toString(), editAccountNumber.getText().toString()
        );
    }

    /**
     * Sends the current order, the latest trial result and the raw text of the account fields; any
     * checks on them are left to the presenter.
     */
    @OnClick(R.id.btnModifyDone) void clickModifyDone() {
        presenter.clickModifyDone(modifyOrder, modifyTryOrder,
                editAccountHolder.getText().toString(), editBankName.getText().toString(), editAccountNumber.getText().toString()
        );
    }

    /**
     * Builds a temporary order for the goods picker. The selected goods carries only the order's
     * tb goods id, and the order's tbGoodsId is set to the group goods id taken from the order's
     * goods data.
     */
    @Override public void saveGoodsOrder() {
        OrderData mOrderData = new OrderData();
        GoodsData mGoodsData = new GoodsData();
        mGoodsData.setId(modifyOrder.getTbGoodsId());

        mOrderData.setSelectedGoodsData(mGoodsData);
        mOrderData.setSelectedOptionDatas(modifyOrder.getOptions());
        mOrderData.setTbGoodsId(modifyOrder.getGoodsData().getGroupGoodsId());
        mOrderData.setServiceCountryCode(modifyOrder.getCountryCode());

        mOrderData.setOrderNo(modifyOrder.getOrderNo());
        mOrderData.setOrderOutsideYn(modifyOrder.getOrderOutsideYn());

        // The boolean form is true for "Y" in either case, so "y" counts as well; a null value
        // gives false.
        mOrderData.setOrderOutsideYn("Y".equalsIgnoreCase(modifyOrder.getOrderOutsideYn()));
        mOrderData.setTbUserId(modifyOrder.getTbUserId());
        // The temporary order is written through AppPrefs with this activity as the context.
        AppPrefs.saveTempOrder(this, mOrderData);
    }

    /**
     * Unlike saveGoodsOrder, this copies the full goods data and uses the order's own tb goods id,
     * keeping the current goods together with the options.
     */
    @Override public void saveOptionsOrder() {
        OrderData mOrderData = new OrderData();
        mOrderData.setTbGoodsId(modifyOrder.getTbGoodsId());
        mOrderData.setSelectedGoodsData(modifyOrder.getGoodsData());
        mOrderData.setSelectedOptionDatas(modifyOrder.getOptions());
        mOrderData.setServiceCountryCode(modifyOrder.getCountryCode());

        mOrderData.setOrderNo(modifyOrder.getOrderNo());
        mOrderData.setOrderOutsideYn(modifyOrder.getOrderOutsideYn());

        mOrderData.setOrderOutsideYn("Y".equalsIgnoreCase(modifyOrder.getOrderOutsideYn()));
        mOrderData.setTbUserId(modifyOrder.getTbUserId());
        AppPrefs.saveTempOrder(this, mOrderData);
    }

    @Override public void startModifyGoodsActivity() {
        Intent mIntent = new Intent(this, GoodsActivity.class);
        mIntent.putExtra("is_edit_mode", true);
        mIntent.putExtra("is_edit_mode_by_employee", true);
        // Request code 1 is what onActivityResult routes to presenter.goodActivityResult.
        startActivityForResult(mIntent, 1);
    }

    @Override public void startModifyOptionsActivity() {
        Intent mIntent = new Intent(this, OptionActivity.class);
        mIntent.putExtra("is_edit_mode", true);
        mIntent.putExtra("is_edit_mode_by_employee", true);
        mIntent.putExtra("isPriceGoodsAdded", false);
        // Request code 2 is what onActivityResult routes to presenter.optionActivityResult.
        startActivityForResult(mIntent, 2);
    }

    @Override public void visibleOriginalBmPoint(boolean visible) {
        if (visible) {
            originalBmPointGroup.setVisibility(View.VISIBLE);
        } else {
            originalBmPointGroup.setVisibility(View.GONE);
        }
    }

    @Override public void visibleOriginalLPoint(boolean visible) {
        originalLPointGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void visibleNewBmPoint(boolean visible) {
        if (visible) {
            newBmPointGroup.setVisibility(View.VISIBLE);
        } else {
            newBmPointGroup.setVisibility(View.GONE);
        }
    }

    @Override public void visibleNewLPoint(boolean visible) {
        newLPointGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override public void setSelectedModifyDone(boolean isSelected) {
        btnModifyDone.setSelected(isSelected);
    }

    @Override public void setVisibleModifyDone(boolean visible) {
        if (visible) {
            btnModifyDone.setVisibility(View.VISIBLE);
        } else {
            btnModifyDone.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the point-refund label and its radio button as a pair.
     */
    private void setRefundPointVisible(boolean visible) {
        if (visible) {
            txtRefundMethodPoint.setVisibility(View.VISIBLE);
            rbPoint.setVisibility(View.VISIBLE);
        } else {
            txtRefundMethodPoint.setVisibility(View.GONE);
            rbPoint.setVisibility(View.GONE);
        }
    }

    private void setRefundAccountVisible(boolean visible) {
        if (visible) {
            txtRefundMethodAccount.setVisibility(View.VISIBLE);
            rbAccount.setVisibility(View.VISIBLE);
        } else {
            txtRefundMethodAccount.setVisibility(View.GONE);
            rbAccount.setVisibility(View.GONE);
        }
    }

    /**
     * Each call clears both radio buttons, so the refund choice has to be made again whenever the
     * layout is refreshed. For example, visible=true with isNewBmPointMinus=false and
     * isNewPriceMinus=true shows only the account option and the account fields. With
     * visible=false, every refund row and field is hidden.
     */
    @Override public void setVisibleRefundLayout(boolean visible, boolean isNewBmPointMinus, boolean isNewPriceMinus) {
        if (visible) {
            txtChooseRefundMethodTitle.setVisibility(View.VISIBLE);
            setRefundPointVisible(isNewBmPointMinus);
            setRefundAccountVisible(isNewPriceMinus);

            setVisibleAccountEdit(isNewPriceMinus);
            setCheckPointRefund(false);
            setCheckAccountRefund(false);
        } else {
            txtChooseRefundMethodTitle.setVisibility(View.GONE);
            setRefundPointVisible(false);
            setRefundAccountVisible(false);

            setVisibleAccountEdit(false);
            setCheckPointRefund(false);
            setCheckAccountRefund(false);
        }
    }

    /**
     * The container and each field are toggled one by one, so all four always end up in the same
     * state.
     */
    @Override public void setVisibleAccountEdit(boolean visible) {
        if (visible) {
            layoutEditAccount.setVisibility(View.VISIBLE);
            editAccountHolder.setVisibility(View.VISIBLE);
            editBankName.setVisibility(View.VISIBLE);
            editAccountNumber.setVisibility(View.VISIBLE);
        } else {
            layoutEditAccount.setVisibility(View.GONE);
            editAccountHolder.setVisibility(View.GONE);
            editBankName.setVisibility(View.GONE);
            editAccountNumber.setVisibility(View.GONE);
        }
    }

    @Override public void setVisibleOriginalNewPriceLayout(boolean visible) {
        if (visible) {
            txtModifyPriceTitle.setVisibility(View.VISIBLE);
            layoutPricesRoot.setVisibility(View.VISIBLE);
            layoutNewPricesRoot.setVisibility(View.VISIBLE);
        } else {
            txtModifyPriceTitle.setVisibility(View.GONE);
            layoutPricesRoot.setVisibility(View.GONE);
            layoutNewPricesRoot.setVisibility(View.GONE);
        }
    }

    @Override public void setCheckPointRefund(boolean isChecked) {
        rbPoint.setChecked(isChecked);
    }

    @Override public void setCheckAccountRefund(boolean isChecked) {
        rbAccount.setChecked(isChecked);
    }

    /**
     * Each setText("") fires the text-changed callback, so the presenter is notified three times
     * with the fields emptied one after another.
     */
    @Override public void resetEditAccountRefund() {
        editAccountHolder.setText("");
        editBankName.setText("");
        editAccountNumber.setText("");
    }

    /**
     * A null or empty title hides the view. Otherwise color is a colour resource id, resolved
     * through ContextCompat before it is applied.
     */
    @Override public void setCautionTitle(String title, @ColorRes int color) {
        if (TextUtils.isEmpty(title)) {
            txtCautionTitle.setVisibility(View.GONE);
        } else {
            txtCautionTitle.setVisibility(View.VISIBLE);
            txtCautionTitle.setTextColor(ContextCompat.getColor(this, color));
            txtCautionTitle.setText(title);
        }
    }

    @Override public void setCautionTxt(String caution) {
        if (TextUtils.isEmpty(caution)) {
            txtCautionDes.setVisibility(View.GONE);
        } else {
            txtCautionDes.setVisibility(View.VISIBLE);
            txtCautionDes.setText(caution);
        }
    }

    /**
     * On confirm, the presenter receives the order and the account-field text as it reads at the
     * moment of the click, not as it was when the dialog opened.
     */
    @Override public void showModifyOrderConfirmAlert(String title, String des) {
        AlertDialog.Builder mAlertDialogBuilder = new AlertDialog.Builder(OrderModifyActivity.this);
        mAlertDialogBuilder.setTitle(title);
        mAlertDialogBuilder.setMessage(des);
        mAlertDialogBuilder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                // A click that arrives while the activity is closing is ignored.
                if (isFinishing()) return;
                dialog.dismiss();
                presenter.confirmAlertModifyOrderConfirmAlert(modifyOrder,
                        editAccountHolder.getText().toString(), editBankName.getText().toString(), editAccountNumber.getText().toString());
            }
        });
        mAlertDialogBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                if (isFinishing()) return;
                dialog.dismiss();
            }
        });

        // Showing a dialog from an activity that is finishing can fail, so it is only shown while
        // the activity is still active.
        if (!isFinishing()) {
            mAlertDialogBuilder.create().show();
        }
    }

    /**
     * A tap on any option row leads to the same handling as tapping the option list.
     */
    @Override public void clickOption() {
        presenter.clickModifyOptions();
    }

    @Override public void clickOptionQuantity(int position, int quantity) {
        presenter.clickModifyOptions();
    }

    /**
     * The more-info button and edit icon are hidden and the modify label is shown. The row is then
     * bound with the goods' own country code.
     */
    @Override public void setGoods(GoodsData goodsData) {
        goodsViewHolder.getBtnMoreInfo().setVisibility(View.GONE);
        goodsViewHolder.getImgEditGoods().setVisibility(View.GONE);
        goodsViewHolder.getTxtGoodsModify().setVisibility(View.VISIBLE);
        goodsViewHolder.onBind(goodsData, affiliateUser, goodsData.getCountryCode(), false, null, null);
    }

    @Override
    public void updateOptionAdapter(List<OptionData> options) {
        // A null or empty list is replaced by one placeholder row with the no_option label, price
        // 0.0 and the order's currency symbol. For example, null becomes a single row priced 0.0,
        // so the list never shows empty.
        if (options == null || options.size() < 1) {
            OptionData optionData = new OptionData();
            optionData.setOptionName(getString(R.string.no_option));
            optionData.setOptionPrice(0.0);
            optionData.setCurrencySymbol(modifyOrder.getCurrencySymbol());
            options = new ArrayList<>();
            options.add(optionData);
        }

        optionAdapter.setOptions(options);
    }

    /**
     * Copies the goods identity from goodsData and the price figures from order into modifyOrder
     * in place. goodsId goes into the good id and id goes into the tb goods id. The updated object
     * is what clickModifyDone, the confirm dialog and the saved state later use.
     */
    @Override public void setModifyOrder(Order order, GoodsData goodsData, List<OptionData> options) {

        modifyOrder.setGoodId(goodsData.getGoodsId());
        modifyOrder.setTbGoodsId(goodsData.getId());
        modifyOrder.setGoodsType(goodsData.getGoodsType());
        modifyOrder.setGoodsData(goodsData);
        modifyOrder.setOptions(options);
        modifyOrder.setTotalPrice(order.getTotalPrice());
        modifyOrder.setAdjustPrice(order.getAdjustPrice());
        modifyOrder.setPrice(order.getPrice());
        modifyOrder.setCouponPrice(order.getCouponPrice());
        modifyOrder.setMileageUse(order.getMileageUse());
        modifyOrder.setOrderOutsideYn(order.getOrderOutsideYn());
    }

    @Override public void setModifyTryOrder(ModifyTryOrder order) {
        modifyTryOrder = order;
    }

    @Override public void startModifyDoneActivity(ModifyTryOrder modifyTryOrder) {
        // The result is set before finishing so the calling screen receives RESULT_OK.
        setResult(RESULT_OK, new Intent());
        // finish() only schedules the close, so the lines below still run and the done screen is
        // started with the trial result.
        finish();
        Intent mIntent = new Intent(this, OrderModifyDoneActivity.class);
        mIntent.putExtra("modifyTryOrder", modifyTryOrder);
        startActivity(mIntent);
    }

    /**
     * All four values arrive already formatted as strings and are shown unchanged.
     */
    @Override public void setNewPrice(String orderPrice, String pointPrice, String couponPrice, String usePrice) {
        txtNewOrderPrice.setText(orderPrice);
        txtNewUsePoint.setText(pointPrice);
        txtNewUseCoupon.setText(couponPrice);
        txtNewTotalPrice.setText(usePrice);
    }

    @Override public void setOriginalPrice(String orderPrice, String pointPrice, String couponPrice, String usePrice) {
        txtOriginalOrderPrice.setText(orderPrice);
        txtOriginalUsePoint.setText(pointPrice);
        txtOriginalUseCoupon.setText(couponPrice);
        txtOriginalTotalPrice.setText(usePrice);
    }

    /**
     * color is a colour resource id and is only resolved when the row is shown. When visible is
     * false, the name and price are ignored.
     */
    @Override public void setDiffTotalPrice(boolean visible, String refundName, String refundPrice, @ColorRes int color) {
        if (visible) {
            layoutDiffTotalRoot.setVisibility(View.VISIBLE);
            txtDiffTotalTitle.setText(refundName);
            txtDiffTotalPrice.setTextColor(ContextCompat.getColor(this, color));
            txtDiffTotalPrice.setText(refundPrice);
        } else {
            layoutDiffTotalRoot.setVisibility(View.GONE);
        }
    }

    @Override public void setNewBmPoint(String bm) {
        txtNewUseBmPoint.setText(bm);
    }

    @Override public void setNewLPoint(String lPoint) {
        txtNewUseLPoint.setText(lPoint);
    }

    @Override public void setOriginalBmPoint(String bm) {
        txtOriginalUseBmPoint.setText(bm);
    }

    @Override public void setOriginalLPoint(String lPoint) {
        txtOriginalUseLPoint.setText(lPoint);
    }

    /**
     * The refund choice is stored on the order itself, so it travels with modifyOrder into later
     * presenter calls and the saved state.
     */
    @Override public void setSelectedRefund(String refundOption) {
        modifyOrder.setSelectedRefundOption(refundOption);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        // A null intent, a missing ORDER_DATA extra or any code other than RESULT_OK each return
        // early, so a cancelled picker leaves modifyOrder unchanged.
        if (resultIntent == null) return;
        if (resultIntent.getParcelableExtra("ORDER_DATA") == null) return;
        if (resultCode != RESULT_OK) return;
        OrderData mOrderData = resultIntent.getParcelableExtra("ORDER_DATA");
        // Only request codes 1 and 2 are handled; any other code is ignored.
        switch (requestCode) {
            case 1:
                presenter.goodActivityResult(modifyOrder, mOrderData);
                break;
            case 2:
                presenter.optionActivityResult(modifyOrder, mOrderData);
                break;
        }
    }
}
