/*
 * Drives the order-modification screen: the view first shows the current goods and options, and
 * any changed goods or option selection is sent to the model's modifyTry call to get a priced
 * preview. renderModifyTryOrder shows that preview as original and new prices, a price difference
 * and any refund choices. clickModifyDone checks the refund choice and bank-account fields and
 * builds a summary for a confirmation alert, and confirmAlertModifyOrderConfirmAlert sends the
 * modifyDone request. The only shared state is the view reference: every public method except
 * setView returns without doing anything until setView has supplied a non-null view.
 */
package com.valvalix.instawash.ui.order.modify;

import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.ModifyTryOrder;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;
import com.valvalix.instawash.http.order.modify.model.RefundOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyOrderPresenterImpl implements OrderModifyPresenter {

    // The view to interact
    private OrderModifyView view;

    /**
     * Source of the Retrofit calls for the modifyTry preview and the final modifyDone request.
     */
    private final OrderModifyModel api;

    /**
     * Only the model is injected here; the view must be attached separately through setView before
     * any action has an effect.
     */
    ModifyOrderPresenterImpl(OrderModifyModel model) {
        this.api = model;
    }

    /**
     * Shows progress and enqueues the preview request asynchronously; on Android, Retrofit
     * delivers the callbacks on the main thread, so they update the view directly.
     */
    private void requestModifyTry(String orderNo, String tbGoodsId, String joinedOptionCodes, String joinedOptionNames, String joinedOptionQuantity) {
        if (this.view == null) {
            return;
        }
        view.showProgress();
        api.modifyTry(orderNo, tbGoodsId, joinedOptionCodes, joinedOptionNames, joinedOptionQuantity).enqueue(new Callback<ModifyTryOrder>() {

            @Override
            public void onResponse(Call<ModifyTryOrder> call, Response<ModifyTryOrder> response) {
                view.hideProgress();
                // For a non-2xx response, the error body is expected to be JSON with a "msg"
                // field. A null body, unreadable JSON or a missing key all fall back to the
                // generic server_error text, so a message is shown either way.
                if (response.isSuccessful() == false) {
                    String msg;
                    try {
                        ResponseBody body = response.errorBody();
                        Objects.requireNonNull(body);
                        String body_str = body.string();
                        msg =  new JSONObject(body_str).getString("msg");
                    } catch (Exception e) {
                        e.printStackTrace();
                        msg = view.getString(R.string.server_error);
                    }
                    view.showErrorMessage(msg);
                } else {
                    // The view keeps the whole preview object before it is rendered.
                    view.setModifyTryOrder(response.body());
                    renderModifyTryOrder(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModifyTryOrder> call, Throwable t) {
                view.hideProgress();
                view.showToast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Fills the screen from the preview: getOriginalOrder feeds the "original" column and getOrder
     * feeds the "new" column. A point row is shown on both sides when either order used more than
     * zero of that point type, so the two columns stay aligned. The account-entry fields start
     * hidden and appear only after the user picks account refund.
     */
    private void renderModifyTryOrder(ModifyTryOrder order) {
        if (this.view == null) {
            return;
        }
        view.setModifyOrder(order.getOrder(), order.getOrder().getGoodsData(), order.getOrder().getOptions());
        updateGoodsAndOptions(order.getOrder().getGoodsData(), order.getOrder().getOptions(), order.getOrder().getCurrencySymbol());
        view.setVisibleModifyDone(true);
        view.setVisibleOriginalNewPriceLayout(true);
        view.setOriginalPrice(order.getOriginalOrder().getFormattedPrice(), order.getOriginalOrder().getFormattedMileageUse(), order.getOriginalOrder().getFormattedCouponPrice(), order.getOriginalOrder().getFormattedTotalPrice());
        view.visibleOriginalBmPoint(order.getOriginalOrder().getBmPointUse() > 0 || order.getOrder().getBmPointUse() > 0);
        view.setOriginalBmPoint(order.getOriginalOrder().getFormattedBmPointUse());
        view.visibleOriginalLPoint(order.getOriginalOrder().getlPointUse() > 0 || order.getOrder().getlPointUse() > 0);
        view.setOriginalLPoint(order.getOriginalOrder().getFormattedLPointUse());
        view.setNewPrice(order.getOrder().getFormattedPrice(), order.getOrder().getFormattedMileageUse(), order.getOrder().getFormattedCouponPrice(), order.getOrder().getFormattedTotalPrice());
        view.visibleNewBmPoint(order.getOriginalOrder().getBmPointUse() > 0 || order.getOrder().getBmPointUse() > 0);
        view.setNewBmPoint(order.getOrder().getFormattedBmPointUse());
        view.visibleNewLPoint(order.getOriginalOrder().getlPointUse() > 0 || order.getOrder().getlPointUse() > 0);
        view.setNewLPoint(order.getOrder().getFormattedLPointUse());
        view.setVisibleAccountEdit(false);
        view.setCautionTxt(order.getCautionTxt());
        // Three cases on the price difference. At zero, no difference row is shown and Done is
        // enabled. When positive, an additional-amount row is shown in blue. When negative, a
        // cancellation-amount row is shown in red and refund choices may be offered.
        if (order.getDiffTotalPrice() == 0) {
            view.setDiffTotalPrice(false, null, null, 0);
            view.setCautionTitle(order.getCautionTitle(), R.color.col_5694cc);
            view.setVisibleRefundLayout(false, false, false);
            view.setSelectedModifyDone(true);
        } else if (order.getDiffTotalPrice() > 0) {
            view.setDiffTotalPrice(true, view.getString(R.string.addtional_amount), order.getFormattedDiffTotalPrice(), R.color.col_5694cc);
            view.setCautionTitle(order.getCautionTitle(), R.color.col_5694cc);
            view.setVisibleRefundLayout(false, false, false);
            view.setSelectedModifyDone(true);
        } else if (order.getDiffTotalPrice() < 0) {
            view.setDiffTotalPrice(true, view.getString(R.string.cancellation_amount), order.getFormattedDiffTotalPrice(), R.color.col_e35050);
            view.setCautionTitle(order.getCautionTitle(), R.color.col_e35050);
            // Refund types "0" (point refund) and "1" (account refund) are the only ones
            // recognised. If at least one is present, Done stays disabled until the user picks a
            // method. If the list holds only other types, Done is enabled at once. Example: types
            // ["0","1"] show both choices and disable Done.
            if (order.getRefundOptions() != null && order.getRefundOptions().size() > 0) {
                boolean pointRefund = false;
                boolean accountRefund = false;
                for (RefundOption option : order.getRefundOptions()) {
                    if ("0".equalsIgnoreCase(option.getType())) {
                        pointRefund = true;
                    } else if ("1".equalsIgnoreCase(option.getType())) {
                        accountRefund = true;
                    }
                }
                view.setVisibleRefundLayout(true, pointRefund, accountRefund);
                view.setVisibleAccountEdit(false);
                if (pointRefund == true || accountRefund == true) {
                    view.setSelectedModifyDone(false);
                } else {
                    view.setSelectedModifyDone(true);
                }
            } else {
                view.setVisibleRefundLayout(false, false, false);
                view.setSelectedModifyDone(true);
            }
        }
    }

    /**
     * A null goodsData leaves both goods and options unchanged. A null or empty option list is
     * replaced by a single "no option" row priced 0.0 in the order's currency, so the adapter
     * never receives an empty list. Only the local reference is replaced, and the caller's list is
     * not modified.
     */
    private void updateGoodsAndOptions(GoodsData goodsData, List<OptionData> options, String currencySymbol) {
        if (this.view == null) {
            return;
        }
        if (goodsData == null) {
            return;
        }
        view.setGoods(goodsData);
        if (options == null || options.size() < 1) {
            OptionData noOption = new OptionData();
            noOption.setOptionName(view.getString(R.string.no_option));
            noOption.setOptionPrice(0.0);
            noOption.setCurrencySymbol(currencySymbol);
            options = new ArrayList<OptionData>();
            options.add(noOption);
        }
        view.updateOptionAdapter(options);
    }

    @Override
    public void clickModifyDone(OrderWithGoodOptions options, ModifyTryOrder order, String accountHolder, String bankNameOfAccounts, String bankAccountNumber) {
        if (this.view == null) {
            return;
        }
        if (order.getRefundOptions() != null && order.getRefundOptions().size() > 0
                && TextUtils.isEmpty(options.getSelectedRefundOption())) {
            view.showErrorMessage(view.getString(R.string.please_select_refund_option));
            return;
        }
        if ("1".equalsIgnoreCase(options.getSelectedRefundOption())) {
            if (TextUtils.isEmpty(accountHolder)) {
                view.showErrorMessage(view.getString(R.string.please_enter_account_holder));
                return;
            }
            if (TextUtils.isEmpty(bankNameOfAccounts)) {
                view.showErrorMessage(view.getString(R.string.please_select_bank));
                return;
            }
            if (TextUtils.isEmpty(bankAccountNumber)) {
                view.showErrorMessage(view.getString(R.string.please_input_account_number));
                return;
            }
        }
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(view.getString(R.string.product));
        messageBuilder.append(" : ");
        // Goods type is compared ignoring case, and only a difference prints "old -> new".
        if (order.getOriginalOrder().getGoodsType().equalsIgnoreCase(order.getOrder().getGoodsData().getGoodsType())) {
            messageBuilder.append(view.getString(R.string.no_change));
        } else {
            messageBuilder.append(order.getOriginalOrder().getGoodsType());
            messageBuilder.append(" -> ");
            messageBuilder.append(order.getOrder().getGoodsData().getGoodsType());
        }
        messageBuilder.append("\n");
        messageBuilder.append(view.getString(R.string.options));
        messageBuilder.append(" : ");
        // Options are compared by their combined option name ignoring case; an empty name on
        // either side is printed as the "no selected option" text.
        if (order.getOriginalOrder().getOptionName().equalsIgnoreCase(order.getOrder().getOptionName())) {
            messageBuilder.append(view.getString(R.string.no_change));
        } else {
            messageBuilder.append(TextUtils.isEmpty(order.getOriginalOrder().getOptionName()) ? view.getString(R.string.no_selected_option) : order.getOriginalOrder().getOptionName());
            messageBuilder.append(" -> ");
            messageBuilder.append(TextUtils.isEmpty(order.getOrder().getOptionName()) ? view.getString(R.string.no_selected_option) : order.getOrder().getOptionName());
        }
        messageBuilder.append("\n");
        messageBuilder.append(view.getString(R.string.amount_of_payment));
        messageBuilder.append(" : ");
        // Raw totals are compared; the formatted strings are printed only when the totals differ.
        if (order.getOriginalOrder().getTotalPrice() == order.getOrder().getTotalPrice()) {
            messageBuilder.append(view.getString(R.string.no_change));
        } else {
            messageBuilder.append(order.getOriginalOrder().getFormattedTotalPrice());
            messageBuilder.append(" -> ");
            messageBuilder.append(order.getOrder().getFormattedTotalPrice());
        }
        // The difference line prints the absolute amount, and its label carries the sign. Example:
        // a difference of -3000 prints the cancellation label, " : ", the currency symbol, then
        // getCommaString(3000).
        if (order.getDiffTotalPrice() != 0) {
            messageBuilder.append("\n");
            if (order.getDiffTotalPrice() > 0) {
                messageBuilder.append(view.getString(R.string.addtional_amount));
            } else { // < 0
                messageBuilder.append(view.getString(R.string.cancellation_amount));
            }
            messageBuilder.append(" : ");
            messageBuilder.append(options.getCurrencySymbol());
            messageBuilder.append(CommonUtils.getCommaString(Math.abs(order.getDiffTotalPrice())));
        }
        // The refund method is appended only for "0" or "1". Account refund also adds a line "bank
        // number (holder)" taken from the values checked above.
        if ("0".equalsIgnoreCase(options.getSelectedRefundOption())) {
            messageBuilder.append("\n");
            messageBuilder.append(view.getString(R.string.refund_method));
            messageBuilder.append(" : ");
            messageBuilder.append(view.getString(R.string.point_refund));
        } else if ("1".equalsIgnoreCase(options.getSelectedRefundOption())) {
            messageBuilder.append("\n");
            messageBuilder.append(view.getString(R.string.refund_method));
            messageBuilder.append(" : ");
            messageBuilder.append(view.getString(R.string.account_refund));
            messageBuilder.append("\n");
            messageBuilder.append(view.getString(R.string.bank_account));
            messageBuilder.append(" : ");
            messageBuilder.append(bankNameOfAccounts);
            messageBuilder.append(" ");
            messageBuilder.append(bankAccountNumber);
            messageBuilder.append(" (");
            messageBuilder.append(accountHolder);
            messageBuilder.append(")");
        }
        // Only shows the summary; the modify request itself is made by
        // confirmAlertModifyOrderConfirmAlert.
        view.showModifyOrderConfirmAlert(view.getString(R.string.modify_order_confirm_alert_title), messageBuilder.toString());
    }

    @Override
    public void confirmAlertModifyOrderConfirmAlert(OrderWithGoodOptions options, String accountHolder, String bankNameOfAccounts, String bankAccountNumber) {
        if (this.view == null) {
            return;
        }
        api.modifyDone(options.getOrderNo(), options.getGoodId(), options.getJoinedOptionCodes(), options.getJoinedOptionNames(), options.getJoinedOptionQuantity(),
                options.getSelectedRefundOption(), accountHolder, bankNameOfAccounts, bankAccountNumber).enqueue(new Callback<ModifyTryOrder>() {

            @Override
            public void onResponse(Call<ModifyTryOrder> call, Response<ModifyTryOrder> response) {
                // All response handling sits inside one try block. Any exception, including a null
                // or non-JSON error body, ends in a server_error toast instead of the server's
                // message.
                try {
                    view.hideProgress();
                    if (response.isSuccessful() == false) {
                        ResponseBody body = response.errorBody();
                        Objects.requireNonNull(body);
                        String body_str = body.string();
                        String msg = new JSONObject(body_str).getString("msg");
                        view.showErrorMessage(msg);
                    } else {
                       // On success, a two-line toast is shown and the completed-modification
                       // screen opens with the returned order.
                       view.showToast(view.getString(R.string.your_order_info_changed) + "\n" + view.getString(R.string.please_check_changed_order));
                       view.startModifyDoneActivity(response.body());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    view.showToast(view.getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<ModifyTryOrder> call, Throwable t) {
                view.hideProgress();
                view.showToast(t.getLocalizedMessage());
            }
        });
    }

    @Override
    public void editAccountTextChanged(boolean fromUser, String accountHolder, String bankNameOfAccounts, String bankAccountNumber) {
        if (this.view == null) {
            return;
        }
        if (fromUser == false) {
            return;
        }
        view.setSelectedModifyDone(!TextUtils.isEmpty(accountHolder) && !TextUtils.isEmpty(bankNameOfAccounts) && !TextUtils.isEmpty(bankAccountNumber));
    }

    @Override
    public void clickPointRefund() {
        if (this.view == null) {
            return;
        }
        view.setSelectedRefund("0");
        view.setCheckPointRefund(true);
        view.setCheckAccountRefund(false);
        view.setVisibleAccountEdit(false);
        view.setSelectedModifyDone(true);
        view.resetEditAccountRefund();
    }

    @Override
    public void clickAccountRefund() {
        if (this.view == null) {
            return;
        }
        view.setSelectedRefund("1");
        view.setCheckPointRefund(false);
        view.setCheckAccountRefund(true);
        view.setVisibleAccountEdit(true);
        view.setSelectedModifyDone(false);
    }

    @Override
    public void clickModifyGoods() {
        if (this.view == null) {
            return;
        }
        view.saveGoodsOrder();
        view.startModifyGoodsActivity();
    }

    @Override
    public void clickModifyOptions() {
        if (this.view == null) {
            return;
        }
        view.saveOptionsOrder();
        view.startModifyOptionsActivity();
    }

    @Override
    public void goodActivityResult(OrderWithGoodOptions options, OrderData orderData) {
        if (this.view == null) {
            return;
        }
        if (options == null || orderData == null) {
            return;
        }
        if (options.getTbGoodsId() == orderData.getSelectedGoodsData().getId()) {
            return;
        }
        view.setSelectedRefund(null);
        requestModifyTry(options.getOrderNo(), orderData.getSelectedGoodsData().getGoodsId(), orderData.getSelectedOptionJoinedCodes(), orderData.getSelectedOptionJoinedNames(), orderData.getSelectedOptionJoinedQuantities());
    }

    @Override
    public void optionActivityResult(OrderWithGoodOptions options, OrderData orderData) {
        if (this.view == null) {
            return;
        }
        if (options.getOptions().containsAll(orderData.getSelectedOptionDatas()) && orderData.getSelectedOptionDatas().containsAll(options.getOptions()) ) {
            return;
        }
        view.setSelectedRefund(null);
        requestModifyTry(options.getOrderNo(), orderData.getSelectedGoodsData().getGoodsId(), orderData.getSelectedOptionJoinedCodes(), orderData.getSelectedOptionJoinedNames(), orderData.getSelectedOptionJoinedQuantities());
    }

    @Override
    public void setModifyOrder(OrderWithGoodOptions order, AffiliateUserData affiliateUserData) {
        if (this.view == null) {
            return;
        }
        updateGoodsAndOptions(order.getGoodsData(), order.getOptions(), order.getCurrencySymbol());
        view.setVisibleOriginalNewPriceLayout(false);
        view.setDiffTotalPrice(false, null, null, 0);
        view.setCautionTitle(null, 0);
        view.setCautionTxt(null);
        view.setVisibleRefundLayout(false, false, false);
        view.setVisibleModifyDone(false);
    }

    @Override
    public void setView(OrderModifyView view) {
        this.view = view;
    }
}
