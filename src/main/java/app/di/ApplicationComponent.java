/*
 * Lists every screen and fragment that the app-wide object graph can fill with injected fields:
 * the caller passes the object in and the component writes its fields. Each inject overload takes
 * one concrete type, and Java picks the overload from the argument's static type at compile time.
 * A screen must therefore be passed as its own class to receive its own fields; passed as a
 * superclass, it gets only that superclass's injection. The interface-level Singleton scope ties
 * singleton bindings, such as AppModule's named application Context, to one instance per
 * component.
 */
package app.di;

import com.valvalix.instawash.common.activity.PhotoPickerActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity;
import com.valvalix.instawash.mvvm.user.more.board.BoardActivity;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivity;
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertActivity;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;
import com.valvalix.instawash.ui.join.profile.JoinProfileActivity;
import com.valvalix.instawash.ui.login.LoginActivity;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivity;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivity;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity;
import com.valvalix.instawash.ui.subscription.TimeActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;
import com.valvalix.instawash.ui.wash.option.OptionActivity;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity;

import app.camera.PhotoSaveFragment;

import javax.inject.Singleton;

/**
 * Singleton bindings are shared by every inject call on the same component instance, so screens
 * injected at different times see the same objects.
 */
@Singleton
public interface ApplicationComponent {
    /**
     * Takes the PhotoPickerActivity imported from the common activity package, while the class
     * with the same simple name in the ui package has its own overload further down.
     */
    void inject(PhotoPickerActivity activity);

    /**
     * These are the employee-side screens, from the gallery pickers through the wash-history
     * cancel, QR scan and before-wash screens, and each has its own overload.
     */
    void inject(GalleryActivity activity);

    void inject(MultiGalleryActivity activity);

    void inject(NorlaVexActivity activity);

    void inject(ServiceAreaListActivity activity);

    void inject(EmployeeCydeTiaActivity activity);

    void inject(InhouseNoticeActivity activity);

    void inject(InhouseNoticeDetailActivity activity);

    void inject(EmployeeOvertimeActivity activity);

    void inject(ZalnoTecByEmployeeInfoActivity activity);

    void inject(ZalnoTecRequestActivity activity);

    void inject(ZalnoTecRequestingActivity activity);

    void inject(ItchaQRScanActivity activity);

    void inject(EmployeeBeforeWashActivity activity);

    void inject(UserAddressDetailActivity activity);

    /**
     * Pairs with SearchAddressActivity_MembersInjector, which writes the activity's viewModel from
     * a SearchAddressViewModel provider.
     */
    void inject(SearchAddressActivity activity);

    void inject(WashAddressActivity activity);

    /**
     * Takes a fragment despite the parameter name; injecting its host activity does not reach it,
     * because overloads are chosen per type.
     */
    void inject(MainUserFragment activity);

    void inject(BmPointActivity activity);

    void inject(BoardActivity activity);

    void inject(ThirdPartyConsentActivity activity);

    void inject(SettingAlertActivity activity);

    void inject(HMGCarsActivity activity);

    void inject(PaymentMethodChooseActivity activity);

    void inject(LPointActivity activity);

    void inject(PorschePointActivity activity);

    void inject(TutorialActivity activity);

    void inject(WashCautionActivity activity);

    void inject(ZalnoTecInfoActivity activity);

    /**
     * These are the screens under the ui package, covering payment, sign-up, login, order change,
     * reservation and wash flows.
     */
    void inject(GMOAddCreditActivity activity);

    void inject(GMOPaymentListActivity activity);

    void inject(JoinProfileActivity activity);

    /**
     * Fully qualified because the simple name PhotoPickerActivity already refers to the imported
     * common.activity class; this overload targets the ui package class.
     */
    void inject(com.valvalix.instawash.ui.PhotoPickerActivity activity);

    void inject(LoginActivity activity);

    void inject(InvitationActivity activity);

    void inject(OrderModifyActivity activity);

    void inject(OrderModifyDoneActivity activity);

    void inject(ReserveDetailBeforeWashActivity activity);

    void inject(SelectReserveTimeFragmentActivity activity);

    void inject(ReserveWaitingActivity activity);

    void inject(WaitingCancelActivitiy activity);

    void inject(ReservationInfoActivity activity);

    void inject(SelectWaitingTimeActivity activity);

    void inject(TimeActivity activity);

    void inject(GoodsActivity activity);

    void inject(OptionActivity activity);

    void inject(OrderInfoActivity activity);

    /**
     * These two employee wash screens live in the ui wash order packages, not with the employee
     * screens at the top.
     */
    void inject(EmployeeWashAddPhotoActivity activity);

    void inject(EmployeeWashStatusActivity activity);

    void inject(SearchEmployeeActivity activity);

    /**
     * This is the only overload whose parameter is named fragment, and its type comes from
     * app.camera rather than the screen packages.
     */
    void inject(PhotoSaveFragment fragment);
}
