/*
 * Operations the presenter calls on the before-wash detail screen. They cover showing and updating
 * order data, progress, toasts and errors, and alerts for modifying, cancelling, editing the
 * comment and retrying the digital key. They also cover moving to other screens, such as reasons,
 * time selection, employee order modification and main.
 */
package com.valvalix.instawash.ui.reserve.info;

import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;

import java.util.ArrayList;

public interface ReserveDetailBeforeWashView {
    void setOrder(OrderData orderData);

    void setFragment(OrderData orderData);

    void finish();

    /**
     * Lets the presenter resolve string resources through the view instead of holding a context
     * itself.
     */
    String getString(int resId);

    void setEditAddressRightMargin(int marginDP);

    void showAlertModifyReserveForUser(ArrayList<String> items);

    void startSelectReserveTimeFragmentActivity();

    void showAlertCancelReserveForUser();

    void showProgress();

    void hideProgress();

    void showToast(String message);

    void showErrorMessage(int resId);

    /**
     * The overload above takes a string resource id, while this one takes text that is already
     * resolved.
     */
    void showErrorMessage(String message);

    void startReasonsActivity(ReasonData reasonData);

    void setVisibleRightButton(boolean isVisible);

    void showAlertCancelReserveForEmployee();

    void setGoodsModifiable(boolean isModifiable);

    void startEmployeeOrderModify(OrderWithGoodOptions order, AffiliateUserData affiliateInfo);

    void startMainActivity();

    void showAlertEditComment();

    void setEditComment(String comment);

    void updateOrder(OrderData orderData);

    void employeeCallCompany();

    void dismissEmployeeManagementAlert();

    /**
     * Takes the same DigitalKeyIssueData type that the presenter's
     * requestIssueCompleteHmgDigitalKey accepts.
     */
    void startKiaDigitalKeyAuthorize(DigitalKeyIssueData data);

    void showAlertConfirmRetryDigitalKeyAuthorize(DigitalKeyIssueData data);

    void showAlertCannotUseDigitalKey();

    void setAddress(String str);
}
