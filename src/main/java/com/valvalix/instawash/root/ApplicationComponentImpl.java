package com.valvalix.instawash.root;

import android.content.Context;

import bmpointapi.BmPointApiModule;
import bmpointapi.BmPointApiModule_ProvideApiServiceFactory;
import bmpointapi.BmPointApiService;
import board.BoardActivity_MembersInjector;
import board.BoardModel;
import app.board.BoardModule;
import app.board.BoardModule_ProvideBoardModelFactory;
import app.board.BoardModule_ProvideBoardViewModelFactory;
import app.notice.di.BoardApiModule;
import boardapi.BoardApiModule_ProvideApiServiceFactory;
import app.notice.di.BoardApiService;
import com.valvalix.instawash.common.activity.BaseActivity;
import com.valvalix.instawash.common.activity.BaseActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryModule;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryModule_ProvideGalleryViewModelFactory;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryViewModel;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexViewModel;
import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaModule;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaModule_ProvideVMFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModel;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModule;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModule_ProvideInhouseNoticeDetailViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModule_ProvideInhouseNoticeModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModule_ProvideInhouseNoticeViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOverTimeModel;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOverTimeModule;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOverTimeModule_ProvideEmployeeOverTimeModelFactory;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOverTimeModule_ProvideEmployeeOverTimeViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOverTimeViewModel;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRModule;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRModule_ProvideApiServiceFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRModule_ProvideItchaQrRepositoryFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRModule_ProvideItchaQrViewModelFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrApiService;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrRepository;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashViewModel;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModel;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule_ProvideMapFragmentFactory;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule_ProvideUserAddressDetailModelFactory;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule_ProvideUserAddressDetailViewModelFactory;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModel;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule_ProvideWashAddressModelFactory;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule_ProvideWashAddressViewModelFactory;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressViewModel;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment_MembersInjector;
import com.valvalix.instawash.mvvm.user.main.MainUserModel;
import com.valvalix.instawash.mvvm.user.main.MainUserModule;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMainUserModelFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMainUserViewModelFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMapFragmentFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserViewModel;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModel;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule_BmPointModelFactory;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule_ProvideBmPointViewModelFactory;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel;
import com.valvalix.instawash.mvvm.user.more.board.BoardActivity;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivity;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModel;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule_ProvideThirdPartyConsentModelFactory;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule_ProvideThirdPartyConsentViewModelFactory;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentViewModel;
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertActivity;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule_ProvideHmgCarsModelFactory;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule_ProvideHmgCarsViewModelFactory;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HmgCarsModel;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HmgCarsViewModel;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModel;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModule;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModule_ProvidePaymentMethodChooseModelFactory;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModule_ProvidePaymentMethodChoosePresenterFactory;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChoosePresenter;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialModule;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialModule_ProvideTutorialViewModelFactory;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoViewModel;
import com.valvalix.instawash.ui.PhotoPickerActivity;
import com.valvalix.instawash.ui.PhotoPickerActivity_MembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity_MembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditModule;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity_MembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModel;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule_ProvideGMOPaymentListModelFactory;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule_ProvideGMOPaymentListPresenterFactory;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListPresenter;
import com.valvalix.instawash.ui.join.profile.JoinProfileActivity;
import com.valvalix.instawash.ui.join.profile.JoinProfileActivity_MembersInjector;
import com.valvalix.instawash.ui.join.profile.JoinProfileModel;
import com.valvalix.instawash.ui.join.profile.JoinProfileModule;
import com.valvalix.instawash.ui.join.profile.JoinProfileModule_ProvideJoinProfileModelFactory;
import com.valvalix.instawash.ui.join.profile.JoinProfileModule_ProvideJoinProfilePresenterFactory;
import com.valvalix.instawash.ui.join.profile.JoinProfilePresenter;
import com.valvalix.instawash.ui.login.LoginActivity;
import com.valvalix.instawash.ui.login.LoginActivity_MembersInjector;
import com.valvalix.instawash.ui.login.LoginModel;
import com.valvalix.instawash.ui.login.LoginModule;
import com.valvalix.instawash.ui.login.LoginModule_ProvideLoginModelFactory;
import com.valvalix.instawash.ui.login.LoginModule_ProvideLoginPresenterFactory;
import com.valvalix.instawash.ui.login.LoginPresenter;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivity;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivity_MembersInjector;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModel;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModule;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModule_ProvideInvitationModelFactory;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModule_ProvideInvitationPresenterFactory;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationPresenter;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivity;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivity_MembersInjector;
import com.valvalix.instawash.ui.order.modify.OrderModifyModel;
import com.valvalix.instawash.ui.order.modify.OrderModifyModule;
import com.valvalix.instawash.ui.order.modify.OrderModifyModule_ProvideOrderModifyModelFactory;
import com.valvalix.instawash.ui.order.modify.OrderModifyModule_ProvideOrderModifyPresenterFactory;
import com.valvalix.instawash.ui.order.modify.OrderModifyPresenter;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneActivity;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneActivity_MembersInjector;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneModule;
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneModule_ProvideOrderModifyDonePresenterFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModel;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule_ProvideReserveDetailBeforeWashModelFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule_ProvideReserveDetailBeforeWashPresenterFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashPresenter;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModel;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModule;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModule_ProvideSelectReserveTimeModelFactory;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModule_ProvideSelectReserveTimePresenterFactory;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimePresenter;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModel;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule_ProvideReserveWaitingModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule_ProvideReserveWaitingPresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingPresenter;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModel;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule_ProvideWaitingCancelModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule_ProvideWaitingCancelPresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelPresenter;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoModule;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoModule_ProvideReservationInfoPresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModel;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModule;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModule_ProvideSelectWaitingTimeModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModule_ProvideSelectWaitingTimePresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimePresenter;
import com.valvalix.instawash.ui.subscription.SelectTimeModule;
import com.valvalix.instawash.ui.subscription.SelectTimeModule_ProvideSelectTimeModelFactory;
import com.valvalix.instawash.ui.subscription.SelectTimeModule_ProvideSelectTimePresenterFactory;
import com.valvalix.instawash.ui.subscription.TimeActivity;
import com.valvalix.instawash.ui.subscription.TimeActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.goods.GoodsModel;
import com.valvalix.instawash.ui.wash.goods.GoodsModule;
import com.valvalix.instawash.ui.wash.goods.GoodsModule_ProvideGoodsModelFactory;
import com.valvalix.instawash.ui.wash.goods.GoodsModule_ProvideGoodsPresenterFactory;
import com.valvalix.instawash.ui.wash.goods.GoodsPresenter;
import com.valvalix.instawash.ui.wash.option.OptionActivity;
import com.valvalix.instawash.ui.wash.option.OptionActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.option.OptionModel;
import com.valvalix.instawash.ui.wash.option.OptionModule;
import com.valvalix.instawash.ui.wash.option.OptionModule_ProvideGoodsModelFactory;
import com.valvalix.instawash.ui.wash.option.OptionModule_ProvideGoodsPresenterFactory;
import com.valvalix.instawash.ui.wash.option.OptionPresenter;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModel;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModule;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModule_ProvideOrderInfoModelFactory;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModule_ProvideOrderInfoPresenterFactory;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoPresenter;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModel;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModule;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModule_ProvideEmployeeWashAddPhotoModelFactory;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModule_ProvideEmployeeWashAddPhotoPresenterFactory;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoPresenter;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModel;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModule;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModule_ProvideEmployeeWashStatusModelFactory;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModule_ProvideEmployeeWashStatusPresenterFactory;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusPresenter;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeModel;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeModule;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeModule_ProvideSearchEmployeeModelFactory;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeModule_ProvideSearchEmployeePresenterFactory;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di.AppModule;
import app.di.AppModule_ProvideContentResolverFactory;
import app.di.AppModule_ProvideContextFactory;
import app.di.AppModule_ProvideHeaderPrefFactory;
import app.di.ApplicationComponent;

import employeebeforewash.EmployeeBeforeWashModel;
import employeebeforewash.EmployeeBeforeWashModule;
import employeebeforewash.EmployeeBeforeWashModule_ProvideEmployeeBeforeWashModelFactory;
import employeebeforewash.EmployeeBeforeWashModule_ProvideEmployeeBeforeWashViewModelFactory;
import employeebeforewashapi.EmployeeBeforeWashApiModule;
import employeebeforewashapi.EmployeeBeforeWashApiModule_ProvideApiServiceFactory;
import employeebeforewashapi.EmployeeBeforeWashApiService;
import employeewashapi.EmployeeWashAddPhotoApiModule;
import employeewashapi.EmployeeWashAddPhotoApiModule_ProvideApiServiceFactory;
import employeewashapi.EmployeeWashAddPhotoApiService;
import employeewashapi.EmployeeWashOrderStatusApiModule;
import employeewashapi.EmployeeWashOrderStatusApiModule_ProvideApiServiceFactory;
import employeewashapi.EmployeeWashOrderStatusApiService;
import gmoapi.GMOApiModule;
import gmoapi.GMOApiModule_ProvideApiServiceFactory;
import gmoapi.GMOApiService;
import goodsapi.GoodsApiModule;
import goodsapi.GoodsApiModule_ProvideApiServiceFactory;
import goodsapi.GoodsApiService;
import hmgcarsapi.HMGCarsApiModule;
import hmgcarsapi.HMGCarsApiModule_ProvideApiServiceFactory;
import hmgcarsapi.HMGCarsApiService;
import inhousenoticeapi.InhouseNoticeApiModule;
import inhousenoticeapi.InhouseNoticeApiModule_ProvideApiServiceFactory;
import inhousenoticeapi.InhouseNoticeApiService;
import invitationapi.InvitationApiModule;
import invitationapi.InvitationApiModule_ProvideApiServiceFactory;
import invitationapi.InvitationApiService;

import javax.inject.Provider;

import joinprofileapi.JoinProfileAddressApiModule;
import joinprofileapi.JoinProfileAddressApiModule_ProvideApiServiceFactory;
import joinprofileapi.JoinProfileApiService;
import loginapi.LoginApiModule;
import loginapi.LoginApiModule_ProvideApiServiceFactory;
import loginapi.LoginApiService;
import lpoint.LPointActivity_MembersInjector;
import lpoint.LPointModel;
import lpoint.LPointModule;
import lpoint.LPointModule_ProvideLPointModelFactory;
import lpoint.LPointModule_ProvideLPointViewModelFactory;
import lpointapi.LPointApiModule;
import lpointapi.LPointApiModule_ProvideApiServiceFactory;
import app.payment.LPointApiService;
import mainuserapi.MainUserApiModule;
import mainuserapi.MainUserApiModule_ProvideApiServiceFactory;
import mainuserapi.MainUserApiService;
import modifyapi.ModifyApiModule;
import modifyapi.ModifyApiModule_ProvideApiServiceFactory;
import modifyapi.ModifyApiService;
import multigallery.MultiGalleryModule;
import multigallery.MultiGalleryModule_ProvideGalleryViewModelFactory;
import optionapi.OptionApiModule;
import optionapi.OptionApiModule_ProvideApiServiceFactory;
import optionapi.OptionApiService;
import orderinfoapi.OrderInfoApiModule;
import orderinfoapi.OrderInfoApiModule_ProvideApiServiceFactory;
import orderinfoapi.OrderInfoApiService;
import overtimeapi.EmployeeOverTimeApiModule;
import overtimeapi.EmployeeOverTimeApiModule_ProvideApiServiceFactory;
import overtimeapi.EmployeeOverTimeApiService;
import paymentmethodapi.PaymentMethodChooseApiModule;
import paymentmethodapi.PaymentMethodChooseApiModule_ProvidePaymentMethodChooseApiServiceFactory;
import paymentmethodapi.PaymentMethodChooseApiService;
import permission.PermissionDelegation;
import app.di.permission.PermissionDelegationModule;
import permission.PermissionDelegationModule_ProvidePermissionDelegationFactory;
import app.camera.PhotoSaveFragment;
import photosave.PhotoSaveFragment_MembersInjector;
import porschepoint.PorschePointActivity_MembersInjector;
import app.di.porschepoint.PorschePointModel;
import app.di.porschepoint.PorschePointModule;
import porschepoint.PorschePointModule_ProvidePorschePointModelFactory;
import porschepoint.PorschePointModule_ProvidePorschePointViewModelFactory;
import porschepointapi.PorschePointApiModule;
import porschepointapi.PorschePointApiModule_ProvideApiServiceFactory;
import app.porsche.PorschePointApiService;
import reservedetailapi.ReserveDetailBeforeWashApiModule;
import reservedetailapi.ReserveDetailBeforeWashApiModule_ProvideApiServiceFactory;
import reservedetailapi.ReserveDetailBeforeWashApiService;
import reservewaitingapi.ReserveWaitingApiModule;
import reservewaitingapi.ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory;
import reservewaitingapi.ReserveWaitingApiService;
import address.SearchAddressActivity_MembersInjector;
import address.SearchAddressModel;
import address.SearchAddressModule;
import address.SearchAddressModule_ProvideSearchAddressModelFactory;
import address.SearchAddressModule_ProvideSearchAddressViewModelFactory;
import apiprovider.SearchAddressApiModule;
import searchaddressapi.SearchAddressApiModule_ProvideApiServiceFactory;
import apiprovider.SearchAddressApiService;
import searchemployeeapi.SearchEmployeeApiModule;
import searchemployeeapi.SearchEmployeeApiModule_ProvideApiServiceFactory;
import searchemployeeapi.SearchEmployeeApiService;
import selectreservetimeapi.SelectReserveTimeApiModule;
import selectreservetimeapi.SelectReserveTimeApiModule_ProvideApiServiceFactory;
import selectreservetimeapi.SelectReserveTimeApiService;
import selecttime.SelectTimeModel;
import selecttime.SelectTimePresenter;
import selecttimeapi.SelectTimeApiModule;
import selecttimeapi.SelectTimeApiModule_ProvideApiServiceFactory;
import selecttimeapi.SelectTimeApiService;
import selectwaitingtimeapi.SelectWaitingTimeApiModule;
import selectwaitingtimeapi.SelectWaitingTimeApiModule_ProvideSelectWaitingTimeApiServiceFactory;
import selectwaitingtimeapi.SelectWaitingTimeApiService;
import servicearea.ServiceAreaListActivity_MembersInjector;
import app.di.servicearea.ServiceAreaModel;
import app.di.servicearea.ServiceAreaModule;
import servicearea.ServiceAreaModule_ProvideModelFactory;
import servicearea.ServiceAreaModule_ProvideVMFactory;
import app.di.servicearea.ServiceAreaViewModel;
import serviceareaapi.ServiceAreaApiModule;
import serviceareaapi.ServiceAreaApiModule_ProvideApiServiceFactory;
import serviceareaapi.ServiceAreaApiService;
import app.settings.di.SettingAlertActivity_MembersInjector;
import app.settings.di.SettingAlertModule;
import settingalert.SettingAlertModule_ProvideSettingAlertViewModelFactory;
import settingalert.SettingAlertModule_ProvideSettingRepositoryFactory;
import app.settings.di.SettingAlertViewModel;
import app.settings.di.SettingRepository;
import settingalertapi.SettingAlertApiModule;
import settingalertapi.SettingAlertApiModule_ProvideApiServiceFactory;
import settingalertapi.SettingAlertApiService;
import thirdpartyconsentapi.ThirdPartyConsentApiModule;
import thirdpartyconsentapi.ThirdPartyConsentApiModule_ProvideApiServiceFactory;
import thirdpartyconsentapi.ThirdPartyConsentApiService;
import useraddressdetailapi.UserAddressDetailApiModule;
import useraddressdetailapi.UserAddressDetailApiModule_ProvideApiServiceFactory;
import api.factory.UserAddressDetailApiService;
import washaddressapi.WashAddressApiModule;
import washaddressapi.WashAddressApiModule_ProvideApiServiceFactory;
import washaddressapi.WashAddressApiService;
import torvorio.ZalnoTecByEmployeeInfoModel;
import washcancelbyemployee.ZalnoTecByEmployeeInfoModule;
import washcancelbyemployee.ZalnoTecByEmployeeInfoModule_ProvideZalnoTecByEmployeeInfoModelFactory;
import washcancelbyemployee.ZalnoTecByEmployeeInfoModule_ProvideZalnoTecByEmployeeInfoViewModelFactory;
import washcancelbyemployeeapi.ZalnoTecByEmployeeInfoApiModule;
import washcancelbyemployeeapi.ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory;
import washcancelbyemployeeapi.ZalnoTecByEmployeeInfoApiService;
import washcancelinfo.ZalnoTecInfoModel;
import washcancelinfo.ZalnoTecInfoModule;
import washcancelinfo.ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory;
import washcancelinfo.ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory;
import washcancelinfoapi.ZalnoTecInfoApiModule;
import washcancelinfoapi.ZalnoTecInfoApiModule_ProvideApiServiceFactory;
import washcancelinfoapi.ZalnoTecInfoApiService;
import washcancelrequesting.ServiceNotAvailableModel;
import washcancelrequesting.ZalnoTecRequestingModule;
import washcancelrequesting.ZalnoTecRequestingModule_ProvideServiceNotAvailableModelFactory;
import washcancelrequesting.ZalnoTecRequestingModule_ProvideServiceNotAvailableViewModelFactory;
import washcancelrequestingapi.ZalnoTecRequestingApiModule;
import washcancelrequestingapi.ZalnoTecRequestingApiModule_ProvideApiServiceFactory;
import washcancelrequestingapi.ZalnoTecRequestingApiService;
import washcaution.WashCautionActivity_MembersInjector;
import washcaution.WashCautionModule;
import washcaution.WashCautionModule_ProvideWashCautionViewModelFactory;
import norlavex.NorlaVexActivity_MembersInjector;
import app.norlavex.NorlaVexModel;
import app.norlavex.NorlaVexModule;
import norlavex.NorlaVexModule_ProvideNorlaVexModelFactory;
import norlavex.NorlaVexModule_ProvideNorlaVexViewModelFactory;
import washmapapi.NorlaVexApiModule;
import washmapapi.NorlaVexApiModule_ProvideApiServiceFactory;
import washmapapi.NorlaVexApiService;

/**
 * Object graph for the app's screens. Each inject overload fills the injectable members of one
 * screen type. Only the PermissionDelegation and the application Context are held once per
 * component. Every other API service, model, repository, presenter and view model is built anew on
 * each request, so two screens never share one of them, and neither do two injections of the same
 * screen.
 */
public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * Kept as a field because the header preference, the content resolver and the Context all come
   * from this module. It is the one module build() checks before it creates any defaults.
   */
  private final AppModule applicationModule;

  private final GMOApiModule gmoApiModule;

  private final GMOPaymentListModule gmoPaymentListModule;

  private final GMOAddCreditModule gmoAddCreditModule;

  private final EmployeeWashOrderStatusApiModule employeeWashOrderStatusApiModule;

  private final EmployeeWashStatusModule employeeWashStatusModule;

  private final EmployeeWashAddPhotoApiModule employeeWashAddPhotoApiModule;

  private final EmployeeWashAddPhotoModule employeeWashAddPhotoModule;

  private final SearchEmployeeApiModule searchEmployeeApiModule;

  private final SearchEmployeeModule searchEmployeeModule;

  private final InvitationApiModule invitationApiModule;

  private final InvitationModule invitationModule;

  private final SelectReserveTimeApiModule selectReserveTimeApiModule;

  private final SelectReserveTimeModule selectReserveTimeModule;

  private final ReserveWaitingApiModule reserveWaitingApiModule;

  private final ReserveWaitingModule reserveWaitingModule;

  private final OrderInfoApiModule orderInfoApiModule;

  private final OrderInfoModule orderInfoModule;

  private final WaitingCancelModule waitingCancelModule;

  private final ReservationInfoModule reservationInfoModule;

  private final ReserveDetailBeforeWashApiModule reserveDetailBeforeWashApiModule;

  private final ReserveDetailBeforeWashModule reserveDetailBeforeWashModule;

  private final PaymentMethodChooseApiModule paymentMethodChooseApiModule;

  private final PaymentMethodChooseModule paymentMethodChooseModule;

  private final SelectTimeApiModule selectTimeApiModule;

  private final SelectTimeModule selectTimeModule;

  private final SelectWaitingTimeApiModule selectWaitingTimeApiModule;

  private final SelectWaitingTimeModule selectWaitingTimeModule;

  private final LoginApiModule loginApiModule;

  private final LoginModule loginModule;

  private final ModifyApiModule modifyApiModule;

  private final OrderModifyModule orderModifyModule;

  private final OrderModifyDoneModule orderModifyDoneModule;

  private final GoodsApiModule goodsApiModule;

  private final GoodsModule goodsModule;

  private final OptionApiModule optionApiModule;

  private final OptionModule optionModule;

  private final InhouseNoticeApiModule inhouseNoticeApiModule;

  private final InhouseNoticeModule inhouseNoticeModule;

  private final JoinProfileAddressApiModule joinProfileAddressApiModule;

  private final JoinProfileModule joinProfileModule;

  private final BmPointApiModule bmPointApiModule;

  private final BmPointModule bmPointModule;

  private final EmployeeBeforeWashApiModule employeeBeforeWashApiModule;

  private final EmployeeBeforeWashModule employeeBeforeWashModule;

  private final ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModule;

  private final ZalnoTecByEmployeeInfoModule zalnoTecByEmployeeInfoModule;

  private final ZalnoTecInfoApiModule zalnoTecInfoApiModule;

  private final ZalnoTecInfoModule zalnoTecInfoModule;

  private final GalleryModule galleryModule;

  private final MultiGalleryModule multiGalleryModule;

  private final ZalnoTecRequestingApiModule zalnoTecRequestingApiModule;

  private final ZalnoTecRequestingModule zalnoTecRequestingModule;

  private final EmployeeOverTimeApiModule employeeOverTimeApiModule;

  private final EmployeeOverTimeModule employeeOverTimeModule;

  private final ThirdPartyConsentApiModule thirdPartyConsentApiModule;

  private final ThirdPartyConsentModule thirdPartyConsentModule;

  private final WashAddressApiModule washAddressApiModule;

  private final WashAddressModule washAddressModule;

  private final HMGCarsApiModule hMGCarsApiModule;

  private final HMGCarsModule hMGCarsModule;

  private final SearchAddressApiModule searchAddressApiModule;

  private final SearchAddressModule searchAddressModule;

  private final WashCautionModule washCautionModule;

  private final SettingAlertApiModule settingAlertApiModule;

  private final SettingAlertModule settingAlertModule;

  private final BoardApiModule boardApiModule;

  private final BoardModule boardModule;

  private final NorlaVexApiModule norlaVexApiModule;

  private final NorlaVexModule norlaVexModule;

  private final MainUserApiModule mainUserApiModule;

  private final MainUserModule mainUserModule;

  private final UserAddressDetailApiModule userAddressDetailApiModule;

  private final UserAddressDetailModule userAddressDetailModule;

  private final ItchaQRModule itchaQRModule;

  private final PorschePointApiModule porschePointApiModule;

  private final PorschePointModule porschePointModule;

  private final EmployeeCydeTiaModule employeeCydeTiaModule;

  private final ServiceAreaApiModule serviceAreaApiModule;

  private final ServiceAreaModule serviceAreaModule;

  private final LPointApiModule lPointApiModule;

  private final LPointModule lPointModule;

  private final TutorialModule tutorialModule;

  /**
   * Assigned once in initialize and wrapped in DoubleCheck, so every get() on this component
   * returns the same PermissionDelegation. It is not final only because it is set after the
   * constructor's field assignments, inside initialize.
   */
  private Provider<PermissionDelegation> permissionDelegationProvider;

  /**
   * Follows the same single-instance rule as permissionDelegationProvider. Only
   * employeeWashAddPhotoModel reads it; no other model in this component is handed a Context.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Takes every module positionally, in the order build() passes them, and that order differs from
   * the field order above. Every parameter type is distinct, so reordering on only one side fails
   * to compile rather than mixing up modules. PermissionDelegationModule is not stored: it is
   * needed only to create the scoped provider in initialize.
   */
  private ApplicationComponentImpl(
      AppModule applicationModuleParam,
      GMOPaymentListModule gmoPaymentListModuleParam,
      GMOAddCreditModule gmoAddCreditModuleParam,
      GMOApiModule gmoApiModuleParam,
      SettingAlertModule settingAlertModuleParam,
      SettingAlertApiModule settingAlertApiModuleParam,
      BoardApiModule boardApiModuleParam,
      BoardModule boardModuleParam,
      SearchEmployeeModule searchEmployeeModuleParam,
      SearchEmployeeApiModule searchEmployeeApiModuleParam,
      InvitationModule invitationModuleParam,
      InvitationApiModule invitationApiModuleParam,
      SelectReserveTimeApiModule selectReserveTimeApiModuleParam,
      SelectReserveTimeModule selectReserveTimeModuleParam,
      ReserveWaitingModule reserveWaitingModuleParam,
      ReserveWaitingApiModule reserveWaitingApiModuleParam,
      OrderInfoModule orderInfoModuleParam,
      OrderInfoApiModule orderInfoApiModuleParam,
      WaitingCancelModule waitingCancelModuleParam,
      ReserveDetailBeforeWashModule reserveDetailBeforeWashModuleParam,
      ReserveDetailBeforeWashApiModule reserveDetailBeforeWashApiModuleParam,
      ReservationInfoModule reservationInfoModuleParam,
      PaymentMethodChooseApiModule paymentMethodChooseApiModuleParam,
      PaymentMethodChooseModule paymentMethodChooseModuleParam,
      SelectTimeApiModule selectTimeApiModuleParam,
      SelectTimeModule selectTimeModuleParam,
      SelectWaitingTimeApiModule selectWaitingTimeApiModuleParam,
      SelectWaitingTimeModule selectWaitingTimeModuleParam,
      LoginModule loginModuleParam,
      LoginApiModule loginApiModuleParam,
      ModifyApiModule modifyApiModuleParam,
      OrderModifyModule orderModifyModuleParam,
      OrderModifyDoneModule orderModifyDoneModuleParam,
      EmployeeWashStatusModule employeeWashStatusModuleParam,
      EmployeeWashOrderStatusApiModule employeeWashOrderStatusApiModuleParam,
      EmployeeWashAddPhotoApiModule employeeWashAddPhotoApiModuleParam,
      EmployeeWashAddPhotoModule employeeWashAddPhotoModuleParam,
      GoodsApiModule goodsApiModuleParam,
      GoodsModule goodsModuleParam,
      OptionApiModule optionApiModuleParam,
      OptionModule optionModuleParam,
      InhouseNoticeModule inhouseNoticeModuleParam,
      InhouseNoticeApiModule inhouseNoticeApiModuleParam,
      JoinProfileAddressApiModule joinProfileAddressApiModuleParam,
      JoinProfileModule joinProfileModuleParam,
      WashCautionModule washCautionModuleParam,
      BmPointModule bmPointModuleParam,
      BmPointApiModule bmPointApiModuleParam,
      EmployeeBeforeWashApiModule employeeBeforeWashApiModuleParam,
      EmployeeBeforeWashModule employeeBeforeWashModuleParam,
      ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModuleParam,
      ZalnoTecByEmployeeInfoModule zalnoTecByEmployeeInfoModuleParam,
      ZalnoTecInfoApiModule zalnoTecInfoApiModuleParam,
      ZalnoTecInfoModule zalnoTecInfoModuleParam,
      GalleryModule galleryModuleParam,
      MultiGalleryModule multiGalleryModuleParam,
      ZalnoTecRequestingModule zalnoTecRequestingModuleParam,
      ZalnoTecRequestingApiModule zalnoTecRequestingApiModuleParam,
      EmployeeOverTimeApiModule employeeOverTimeApiModuleParam,
      EmployeeOverTimeModule employeeOverTimeModuleParam,
      ThirdPartyConsentApiModule thirdPartyConsentApiModuleParam,
      ThirdPartyConsentModule thirdPartyConsentModuleParam,
      WashAddressModule washAddressModuleParam,
      WashAddressApiModule washAddressApiModuleParam,
      HMGCarsApiModule hMGCarsApiModuleParam,
      HMGCarsModule hMGCarsModuleParam,
      SearchAddressApiModule searchAddressApiModuleParam,
      SearchAddressModule searchAddressModuleParam,
      NorlaVexApiModule norlaVexApiModuleParam,
      NorlaVexModule norlaVexModuleParam,
      MainUserApiModule mainUserApiModuleParam,
      MainUserModule mainUserModuleParam,
      UserAddressDetailApiModule userAddressDetailApiModuleParam,
      UserAddressDetailModule userAddressDetailModuleParam,
      ItchaQRModule itchaQRModuleParam,
      EmployeeCydeTiaModule employeeCydeTiaModuleParam,
      ServiceAreaApiModule serviceAreaApiModuleParam,
      ServiceAreaModule serviceAreaModuleParam,
      PorschePointApiModule porschePointApiModuleParam,
      PorschePointModule porschePointModuleParam,
      LPointApiModule lPointApiModuleParam,
      LPointModule lPointModuleParam,
      TutorialModule tutorialModuleParam,
      PermissionDelegationModule permissionDelegationModuleParam) {
    this.applicationModule = applicationModuleParam;
    this.gmoApiModule = gmoApiModuleParam;
    this.gmoPaymentListModule = gmoPaymentListModuleParam;
    this.gmoAddCreditModule = gmoAddCreditModuleParam;
    this.employeeWashOrderStatusApiModule = employeeWashOrderStatusApiModuleParam;
    this.employeeWashStatusModule = employeeWashStatusModuleParam;
    this.employeeWashAddPhotoApiModule = employeeWashAddPhotoApiModuleParam;
    this.employeeWashAddPhotoModule = employeeWashAddPhotoModuleParam;
    this.searchEmployeeApiModule = searchEmployeeApiModuleParam;
    this.searchEmployeeModule = searchEmployeeModuleParam;
    this.invitationApiModule = invitationApiModuleParam;
    this.invitationModule = invitationModuleParam;
    this.selectReserveTimeApiModule = selectReserveTimeApiModuleParam;
    this.selectReserveTimeModule = selectReserveTimeModuleParam;
    this.reserveWaitingApiModule = reserveWaitingApiModuleParam;
    this.reserveWaitingModule = reserveWaitingModuleParam;
    this.orderInfoApiModule = orderInfoApiModuleParam;
    this.orderInfoModule = orderInfoModuleParam;
    this.waitingCancelModule = waitingCancelModuleParam;
    this.reservationInfoModule = reservationInfoModuleParam;
    this.reserveDetailBeforeWashApiModule = reserveDetailBeforeWashApiModuleParam;
    this.reserveDetailBeforeWashModule = reserveDetailBeforeWashModuleParam;
    this.paymentMethodChooseApiModule = paymentMethodChooseApiModuleParam;
    this.paymentMethodChooseModule = paymentMethodChooseModuleParam;
    this.selectTimeApiModule = selectTimeApiModuleParam;
    this.selectTimeModule = selectTimeModuleParam;
    this.selectWaitingTimeApiModule = selectWaitingTimeApiModuleParam;
    this.selectWaitingTimeModule = selectWaitingTimeModuleParam;
    this.loginApiModule = loginApiModuleParam;
    this.loginModule = loginModuleParam;
    this.modifyApiModule = modifyApiModuleParam;
    this.orderModifyModule = orderModifyModuleParam;
    this.orderModifyDoneModule = orderModifyDoneModuleParam;
    this.goodsApiModule = goodsApiModuleParam;
    this.goodsModule = goodsModuleParam;
    this.optionApiModule = optionApiModuleParam;
    this.optionModule = optionModuleParam;
    this.inhouseNoticeApiModule = inhouseNoticeApiModuleParam;
    this.inhouseNoticeModule = inhouseNoticeModuleParam;
    this.joinProfileAddressApiModule = joinProfileAddressApiModuleParam;
    this.joinProfileModule = joinProfileModuleParam;
    this.bmPointApiModule = bmPointApiModuleParam;
    this.bmPointModule = bmPointModuleParam;
    this.employeeBeforeWashApiModule = employeeBeforeWashApiModuleParam;
    this.employeeBeforeWashModule = employeeBeforeWashModuleParam;
    this.zalnoTecByEmployeeInfoApiModule = zalnoTecByEmployeeInfoApiModuleParam;
    this.zalnoTecByEmployeeInfoModule = zalnoTecByEmployeeInfoModuleParam;
    this.zalnoTecInfoApiModule = zalnoTecInfoApiModuleParam;
    this.zalnoTecInfoModule = zalnoTecInfoModuleParam;
    this.galleryModule = galleryModuleParam;
    this.multiGalleryModule = multiGalleryModuleParam;
    this.zalnoTecRequestingApiModule = zalnoTecRequestingApiModuleParam;
    this.zalnoTecRequestingModule = zalnoTecRequestingModuleParam;
    this.employeeOverTimeApiModule = employeeOverTimeApiModuleParam;
    this.employeeOverTimeModule = employeeOverTimeModuleParam;
    this.thirdPartyConsentApiModule = thirdPartyConsentApiModuleParam;
    this.thirdPartyConsentModule = thirdPartyConsentModuleParam;
    this.washAddressApiModule = washAddressApiModuleParam;
    this.washAddressModule = washAddressModuleParam;
    this.hMGCarsApiModule = hMGCarsApiModuleParam;
    this.hMGCarsModule = hMGCarsModuleParam;
    this.searchAddressApiModule = searchAddressApiModuleParam;
    this.searchAddressModule = searchAddressModuleParam;
    this.washCautionModule = washCautionModuleParam;
    this.settingAlertApiModule = settingAlertApiModuleParam;
    this.settingAlertModule = settingAlertModuleParam;
    this.boardApiModule = boardApiModuleParam;
    this.boardModule = boardModuleParam;
    this.norlaVexApiModule = norlaVexApiModuleParam;
    this.norlaVexModule = norlaVexModuleParam;
    this.mainUserApiModule = mainUserApiModuleParam;
    this.mainUserModule = mainUserModuleParam;
    this.userAddressDetailApiModule = userAddressDetailApiModuleParam;
    this.userAddressDetailModule = userAddressDetailModuleParam;
    this.itchaQRModule = itchaQRModuleParam;
    this.porschePointApiModule = porschePointApiModuleParam;
    this.porschePointModule = porschePointModuleParam;
    this.employeeCydeTiaModule = employeeCydeTiaModuleParam;
    this.serviceAreaApiModule = serviceAreaApiModuleParam;
    this.serviceAreaModule = serviceAreaModuleParam;
    this.lPointApiModule = lPointApiModuleParam;
    this.lPointModule = lPointModuleParam;
    this.tutorialModule = tutorialModuleParam;
    // initialize reads its parameters, not the fields, so its place after the assignments is not
    // what makes it work. What matters is that it runs inside the private constructor. The two
    // scoped providers therefore exist before any inject method can reach them.
    initialize(applicationModuleParam, gmoPaymentListModuleParam, gmoAddCreditModuleParam, gmoApiModuleParam, settingAlertModuleParam, settingAlertApiModuleParam, boardApiModuleParam, boardModuleParam, searchEmployeeModuleParam, searchEmployeeApiModuleParam, invitationModuleParam, invitationApiModuleParam, selectReserveTimeApiModuleParam, selectReserveTimeModuleParam, reserveWaitingModuleParam, reserveWaitingApiModuleParam, orderInfoModuleParam, orderInfoApiModuleParam, waitingCancelModuleParam, reserveDetailBeforeWashModuleParam, reserveDetailBeforeWashApiModuleParam, reservationInfoModuleParam, paymentMethodChooseApiModuleParam, paymentMethodChooseModuleParam, selectTimeApiModuleParam, selectTimeModuleParam, selectWaitingTimeApiModuleParam, selectWaitingTimeModuleParam, loginModuleParam, loginApiModuleParam, modifyApiModuleParam, orderModifyModuleParam, orderModifyDoneModuleParam, employeeWashStatusModuleParam, employeeWashOrderStatusApiModuleParam, employeeWashAddPhotoApiModuleParam, employeeWashAddPhotoModuleParam, goodsApiModuleParam, goodsModuleParam, optionApiModuleParam, optionModuleParam, inhouseNoticeModuleParam, inhouseNoticeApiModuleParam, joinProfileAddressApiModuleParam, joinProfileModuleParam, washCautionModuleParam, bmPointModuleParam, bmPointApiModuleParam, employeeBeforeWashApiModuleParam, employeeBeforeWashModuleParam, zalnoTecByEmployeeInfoApiModuleParam, zalnoTecByEmployeeInfoModuleParam, zalnoTecInfoApiModuleParam, zalnoTecInfoModuleParam, galleryModuleParam, multiGalleryModuleParam, zalnoTecRequestingModuleParam, zalnoTecRequestingApiModuleParam, employeeOverTimeApiModuleParam, employeeOverTimeModuleParam, thirdPartyConsentApiModuleParam, thirdPartyConsentModuleParam, washAddressModuleParam, washAddressApiModuleParam, hMGCarsApiModuleParam, hMGCarsModuleParam, searchAddressApiModuleParam, searchAddressModuleParam, norlaVexApiModuleParam, norlaVexModuleParam, mainUserApiModuleParam, mainUserModuleParam, userAddressDetailApiModuleParam, userAddressDetailModuleParam, itchaQRModuleParam, employeeCydeTiaModuleParam, serviceAreaApiModuleParam, serviceAreaModuleParam, porschePointApiModuleParam, porschePointModuleParam, lPointApiModuleParam, lPointModuleParam, tutorialModuleParam, permissionDelegationModuleParam);
  }

  /**
   * The only way to get a component, since the constructor is private. Each Builder collects
   * modules and defaults the optional ones.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Receives every module but uses only two; the rest pass through unused. DoubleCheck.provider
   * memoizes a factory. The first get() calls the module, and later calls return the cached value.
   * Locking makes concurrent first calls still yield a single instance.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule applicationModuleParam,
      final GMOPaymentListModule gmoPaymentListModuleParam,
      final GMOAddCreditModule gmoAddCreditModuleParam,
      final GMOApiModule gmoApiModuleParam,
      final SettingAlertModule settingAlertModuleParam,
      final SettingAlertApiModule settingAlertApiModuleParam,
      final BoardApiModule boardApiModuleParam,
      final BoardModule boardModuleParam,
      final SearchEmployeeModule searchEmployeeModuleParam,
      final SearchEmployeeApiModule searchEmployeeApiModuleParam,
      final InvitationModule invitationModuleParam,
      final InvitationApiModule invitationApiModuleParam,
      final SelectReserveTimeApiModule selectReserveTimeApiModuleParam,
      final SelectReserveTimeModule selectReserveTimeModuleParam,
      final ReserveWaitingModule reserveWaitingModuleParam,
      final ReserveWaitingApiModule reserveWaitingApiModuleParam,
      final OrderInfoModule orderInfoModuleParam,
      final OrderInfoApiModule orderInfoApiModuleParam,
      final WaitingCancelModule waitingCancelModuleParam,
      final ReserveDetailBeforeWashModule reserveDetailBeforeWashModuleParam,
      final ReserveDetailBeforeWashApiModule reserveDetailBeforeWashApiModuleParam,
      final ReservationInfoModule reservationInfoModuleParam,
      final PaymentMethodChooseApiModule paymentMethodChooseApiModuleParam,
      final PaymentMethodChooseModule paymentMethodChooseModuleParam,
      final SelectTimeApiModule selectTimeApiModuleParam,
      final SelectTimeModule selectTimeModuleParam,
      final SelectWaitingTimeApiModule selectWaitingTimeApiModuleParam,
      final SelectWaitingTimeModule selectWaitingTimeModuleParam,
      final LoginModule loginModuleParam,
      final LoginApiModule loginApiModuleParam,
      final ModifyApiModule modifyApiModuleParam,
      final OrderModifyModule orderModifyModuleParam,
      final OrderModifyDoneModule orderModifyDoneModuleParam,
      final EmployeeWashStatusModule employeeWashStatusModuleParam,
      final EmployeeWashOrderStatusApiModule employeeWashOrderStatusApiModuleParam,
      final EmployeeWashAddPhotoApiModule employeeWashAddPhotoApiModuleParam,
      final EmployeeWashAddPhotoModule employeeWashAddPhotoModuleParam,
      final GoodsApiModule goodsApiModuleParam,
      final GoodsModule goodsModuleParam,
      final OptionApiModule optionApiModuleParam,
      final OptionModule optionModuleParam,
      final InhouseNoticeModule inhouseNoticeModuleParam,
      final InhouseNoticeApiModule inhouseNoticeApiModuleParam,
      final JoinProfileAddressApiModule joinProfileAddressApiModuleParam,
      final JoinProfileModule joinProfileModuleParam,
      final WashCautionModule washCautionModuleParam,
      final BmPointModule bmPointModuleParam,
      final BmPointApiModule bmPointApiModuleParam,
      final EmployeeBeforeWashApiModule employeeBeforeWashApiModuleParam,
      final EmployeeBeforeWashModule employeeBeforeWashModuleParam,
      final ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModuleParam,
      final ZalnoTecByEmployeeInfoModule zalnoTecByEmployeeInfoModuleParam,
      final ZalnoTecInfoApiModule zalnoTecInfoApiModuleParam,
      final ZalnoTecInfoModule zalnoTecInfoModuleParam,
      final GalleryModule galleryModuleParam,
      final MultiGalleryModule multiGalleryModuleParam,
      final ZalnoTecRequestingModule zalnoTecRequestingModuleParam,
      final ZalnoTecRequestingApiModule zalnoTecRequestingApiModuleParam,
      final EmployeeOverTimeApiModule employeeOverTimeApiModuleParam,
      final EmployeeOverTimeModule employeeOverTimeModuleParam,
      final ThirdPartyConsentApiModule thirdPartyConsentApiModuleParam,
      final ThirdPartyConsentModule thirdPartyConsentModuleParam,
      final WashAddressModule washAddressModuleParam,
      final WashAddressApiModule washAddressApiModuleParam,
      final HMGCarsApiModule hMGCarsApiModuleParam,
      final HMGCarsModule hMGCarsModuleParam,
      final SearchAddressApiModule searchAddressApiModuleParam,
      final SearchAddressModule searchAddressModuleParam,
      final NorlaVexApiModule norlaVexApiModuleParam,
      final NorlaVexModule norlaVexModuleParam,
      final MainUserApiModule mainUserApiModuleParam,
      final MainUserModule mainUserModuleParam,
      final UserAddressDetailApiModule userAddressDetailApiModuleParam,
      final UserAddressDetailModule userAddressDetailModuleParam,
      final ItchaQRModule itchaQRModuleParam,
      final EmployeeCydeTiaModule employeeCydeTiaModuleParam,
      final ServiceAreaApiModule serviceAreaApiModuleParam,
      final ServiceAreaModule serviceAreaModuleParam,
      final PorschePointApiModule porschePointApiModuleParam,
      final PorschePointModule porschePointModuleParam,
      final LPointApiModule lPointApiModuleParam,
      final LPointModule lPointModuleParam,
      final TutorialModule tutorialModuleParam,
      final PermissionDelegationModule permissionDelegationModuleParam) {
    // Scoped per component, not per process. A second component built from the same Builder wraps
    // a new DoubleCheck and gets its own PermissionDelegation, even though the module object is
    // the same.
    this.permissionDelegationProvider = DoubleCheck.provider(PermissionDelegationModule_ProvidePermissionDelegationFactory.create(permissionDelegationModuleParam));
    // Nothing is fetched from AppModule here. The Context is requested on the first get(), which
    // happens only when an EmployeeWashAddPhotoModel is built.
    this.applicationContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationModuleParam));
  }

  /**
   * Shows the pattern every API service method here follows. The service comes from its own API
   * module plus a header preference requested from AppModule at that moment. Neither is cached in
   * this class, so a service lives only as long as the model holding it.
   */
  private LoginApiService loginApiService() {
    return LoginApiModule_ProvideApiServiceFactory.provideApiService(loginApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Each call builds the whole chain: a new model, with its new API service, under a new
   * presenter. A presenter injected twice never shares its model.
   */
  private EmployeeWashAddPhotoPresenter employeeWashAddPhotoPresenter() {
    return EmployeeWashAddPhotoModule_ProvideEmployeeWashAddPhotoPresenterFactory.provideEmployeeWashAddPhotoPresenter(employeeWashAddPhotoModule, employeeWashAddPhotoModel());
  }

  /**
   * The model depends only on the in-house notice API service. The list view model below and this
   * model are rebuilt per injection.
   */
  private InhouseNoticeModel inhouseNoticeModel() {
    return InhouseNoticeModule_ProvideInhouseNoticeModelFactory.provideInhouseNoticeModel(inhouseNoticeModule, inhouseNoticeApiService());
  }

  private InhouseNoticeViewModel inhouseNoticeViewModel() {
    return InhouseNoticeModule_ProvideInhouseNoticeViewModelFactory.provideInhouseNoticeViewModel(inhouseNoticeModule, inhouseNoticeModel());
  }

  /**
   * Only the list screen gets a model-backed view model. The detail screen below is served by a
   * different provider of the same module.
   */
  private InhouseNoticeActivity injectInhouseNoticeActivity(InhouseNoticeActivity instance) {
    InhouseNoticeActivity_MembersInjector.injectViewModel(instance, inhouseNoticeViewModel());
    return instance;
  }

  private MainUserApiService mainUserApiService() {
    return MainUserApiModule_ProvideApiServiceFactory.provideApiService(mainUserApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Presenter over a model over the search-employee API service, all rebuilt per call.
   */
  private SearchEmployeePresenter searchEmployeePresenter() {
    return SearchEmployeeModule_ProvideSearchEmployeePresenterFactory.provideSearchEmployeePresenter(searchEmployeeModule, searchEmployeeModel());
  }

  /**
   * The detail view model is built from the module alone. It does not receive the list screen's
   * model or an API service from this graph.
   */
  private InhouseNoticeDetailActivity injectInhouseNoticeDetailActivity(
      InhouseNoticeDetailActivity instance) {
    InhouseNoticeDetailActivity_MembersInjector.injectViewModel(instance, InhouseNoticeModule_ProvideInhouseNoticeDetailViewModelFactory.provideInhouseNoticeDetailViewModel(inhouseNoticeModule));
    return instance;
  }

  /**
   * The view model takes a new MainUserModel, and with it a new main-user API service, on every
   * call.
   */
  private MainUserViewModel mainUserViewModel() {
    return MainUserModule_ProvideMainUserViewModelFactory.provideMainUserViewModel(mainUserModule, mainUserModel());
  }

  private InvitationModel invitationModel() {
    return InvitationModule_ProvideInvitationModelFactory.provideInvitationModel(invitationModule, invitationApiService());
  }

  private InvitationPresenter invitationPresenter() {
    return InvitationModule_ProvideInvitationPresenterFactory.provideInvitationPresenter(invitationModule, invitationModel());
  }

  private InvitationActivity injectInvitationActivity(InvitationActivity instance) {
    InvitationActivity_MembersInjector.injectPresenter(instance, invitationPresenter());
    return instance;
  }

  private GMOPaymentListModel gmoPaymentListModel() {
    return GMOPaymentListModule_ProvideGMOPaymentListModelFactory.provideGMOPaymentListModel(gmoPaymentListModule, gmoApiService());
  }

  /**
   * Presenter over a model over the select-reserve-time API service. Every
   * SelectReserveTimeFragmentActivity injection gets a separate chain.
   */
  private SelectReserveTimePresenter selectReserveTimePresenter() {
    return SelectReserveTimeModule_ProvideSelectReserveTimePresenterFactory.provideSelectReserveTimePresenter(selectReserveTimeModule, selectReserveTimeModel());
  }

  /**
   * One ItchaQRModule supplies all three layers here: view model, repository and API service.
   */
  private ItchaQRScanActivity injectItchaQRScanActivity(ItchaQRScanActivity instance) {
    ItchaQRScanActivity_MembersInjector.injectVm(instance, itchaQrViewModel());
    return instance;
  }

  private ReserveDetailBeforeWashModel reserveDetailBeforeWashModel() {
    return ReserveDetailBeforeWashModule_ProvideReserveDetailBeforeWashModelFactory.provideReserveDetailBeforeWashModel(reserveDetailBeforeWashModule, reserveDetailBeforeWashApiService());
  }

  /**
   * Presenter over a model built on reserveWaitingApiService. WaitingCancel builds its own,
   * separate service from the same API module.
   */
  private ReserveWaitingPresenter reserveWaitingPresenter() {
    return ReserveWaitingModule_ProvideReserveWaitingPresenterFactory.provideReserveWaitingPresenter(reserveWaitingModule, reserveWaitingModel());
  }

  private JoinProfileActivity injectJoinProfileActivity(JoinProfileActivity instance) {
    JoinProfileActivity_MembersInjector.injectPresenter(instance, joinProfilePresenter());
    return instance;
  }

  private PaymentMethodChooseModel paymentMethodChooseModel() {
    return PaymentMethodChooseModule_ProvidePaymentMethodChooseModelFactory.providePaymentMethodChooseModel(paymentMethodChooseModule, paymentMethodChooseApiService());
  }

  private OrderInfoPresenter orderInfoPresenter() {
    return OrderInfoModule_ProvideOrderInfoPresenterFactory.provideOrderInfoPresenter(orderInfoModule, orderInfoModel());
  }

  /**
   * The view model chain is view model, then model, then LPoint API service. LPointModule must be
   * passed to the Builder, since build() has no default for it.
   */
  private LPointActivity injectLPointActivity(LPointActivity instance) {
    LPointActivity_MembersInjector.injectViewModel(instance, lPointViewModel());
    return instance;
  }

  private SelectTimeModel selectTimeModel() {
    return SelectTimeModule_ProvideSelectTimeModelFactory.provideSelectTimeModel(selectTimeModule, selectTimeApiService());
  }

  private WaitingCancelPresenter waitingCancelPresenter() {
    return WaitingCancelModule_ProvideWaitingCancelPresenterFactory.provideWaitingCancelPresenter(waitingCancelModule, waitingCancelModel());
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  private SelectWaitingTimeModel selectWaitingTimeModel() {
    return SelectWaitingTimeModule_ProvideSelectWaitingTimeModelFactory.provideSelectWaitingTimeModel(selectWaitingTimeModule, selectWaitingTimeApiService());
  }

  private ReserveDetailBeforeWashApiService reserveDetailBeforeWashApiService() {
    return ReserveDetailBeforeWashApiModule_ProvideApiServiceFactory.provideApiService(reserveDetailBeforeWashApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Both members come from mainUserModule, so MainUserModule must be passed to the Builder. The
   * map fragment is requested from the module again on every injection. Whether it is reused is
   * decided by the module, not here.
   */
  private MainUserFragment injectMainUserFragment(MainUserFragment instance) {
    MainUserFragment_MembersInjector.injectViewModel(instance, mainUserViewModel());
    MainUserFragment_MembersInjector.injectMapFragment(instance, MainUserModule_ProvideMapFragmentFactory.provideMapFragment(mainUserModule));
    return instance;
  }

  private LoginModel loginModel() {
    return LoginModule_ProvideLoginModelFactory.provideLoginModel(loginModule, loginApiService());
  }

  private ReserveWaitingApiService reserveWaitingApiService() {
    return ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory.provideReserveWaitingApiService(reserveWaitingApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The multi gallery view model takes the content resolver from AppModule, not an API service.
   */
  private MultiGalleryActivity injectMultiGalleryActivity(MultiGalleryActivity instance) {
    MultiGalleryActivity_MembersInjector.injectViewModel(instance, galleryMultiViewModel());
    return instance;
  }

  private OrderModifyModel orderModifyModel() {
    return OrderModifyModule_ProvideOrderModifyModelFactory.provideOrderModifyModel(orderModifyModule, modifyApiService());
  }

  private SearchAddressApiService searchAddressApiService() {
    return SearchAddressApiModule_ProvideApiServiceFactory.provideApiService(searchAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OptionActivity injectOptionActivity(OptionActivity instance) {
    OptionActivity_MembersInjector.injectPresenter(instance, optionPresenter());
    return instance;
  }

  private GoodsModel goodsModel() {
    return GoodsModule_ProvideGoodsModelFactory.provideGoodsModel(goodsModule, goodsApiService());
  }

  private SearchAddressViewModel searchAddressViewModel() {
    return SearchAddressModule_ProvideSearchAddressViewModelFactory.provideSearchAddressViewModel(searchAddressModule, searchAddressModel());
  }

  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    OrderInfoActivity_MembersInjector.injectPresenter(instance, orderInfoPresenter());
    return instance;
  }

  /**
   * OptionModule's factory keeps Goods in its method names but builds an OptionModel from
   * optionApiService. It never reads goodsModule or goodsApiService.
   */
  private OptionModel optionModel() {
    return OptionModule_ProvideGoodsModelFactory.provideGoodsModel(optionModule, optionApiService());
  }

  private SearchEmployeeApiService searchEmployeeApiService() {
    return SearchEmployeeApiModule_ProvideApiServiceFactory.provideApiService(searchEmployeeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OrderModifyActivity injectOrderModifyActivity(OrderModifyActivity instance) {
    OrderModifyActivity_MembersInjector.injectPresenter(instance, orderModifyPresenter());
    return instance;
  }

  private InhouseNoticeApiService inhouseNoticeApiService() {
    return InhouseNoticeApiModule_ProvideApiServiceFactory.provideApiService(inhouseNoticeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private SelectReserveTimeApiService selectReserveTimeApiService() {
    return SelectReserveTimeApiModule_ProvideApiServiceFactory.provideApiService(selectReserveTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * This presenter is built from the module alone, with no model or API service.
   */
  private OrderModifyDoneActivity injectOrderModifyDoneActivity(OrderModifyDoneActivity instance) {
    OrderModifyDoneActivity_MembersInjector.injectPresenter(instance, OrderModifyDoneModule_ProvideOrderModifyDonePresenterFactory.provideOrderModifyDonePresenter(orderModifyDoneModule));
    return instance;
  }

  private JoinProfileModel joinProfileModel() {
    return JoinProfileModule_ProvideJoinProfileModelFactory.provideJoinProfileModel(joinProfileModule, joinProfileApiService());
  }

  private SelectTimeApiService selectTimeApiService() {
    return SelectTimeApiModule_ProvideApiServiceFactory.provideApiService(selectTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private PaymentMethodChooseActivity injectPaymentMethodChooseActivity(
      PaymentMethodChooseActivity instance) {
    PaymentMethodChooseActivity_MembersInjector.injectViewModel(instance, paymentMethodChoosePresenter());
    return instance;
  }

  private EmployeeWashStatusModel employeeWashStatusModel() {
    return EmployeeWashStatusModule_ProvideEmployeeWashStatusModelFactory.provideEmployeeWashStatusModel(employeeWashStatusModule, employeeWashOrderStatusApiService());
  }

  private SelectWaitingTimeApiService selectWaitingTimeApiService() {
    return SelectWaitingTimeApiModule_ProvideSelectWaitingTimeApiServiceFactory.provideSelectWaitingTimeApiService(selectWaitingTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * PorschePointModule has no default in build(), so injecting this screen needs a Builder that
   * was given one.
   */
  private PorschePointActivity injectPorschePointActivity(PorschePointActivity instance) {
    PorschePointActivity_MembersInjector.injectViewModel(instance, porschePointViewModel());
    return instance;
  }

  private OrderModifyPresenter orderModifyPresenter() {
    return OrderModifyModule_ProvideOrderModifyPresenterFactory.provideOrderModifyPresenter(orderModifyModule, orderModifyModel());
  }

  private ReservationInfoActivity injectReservationInfoActivity(ReservationInfoActivity instance) {
    // Presenter built from the module alone; no model or network service is passed in.
    ReservationInfoActivity_MembersInjector.injectPresenter(instance, ReservationInfoModule_ProvideReservationInfoPresenterFactory.provideReservationInfoPresenter(reservationInfoModule));
    return instance;
  }

  private EmployeeBeforeWashModel employeeBeforeWashModel() {
    return EmployeeBeforeWashModule_ProvideEmployeeBeforeWashModelFactory.provideEmployeeBeforeWashModel(employeeBeforeWashModule, employeeBeforeWashApiService());
  }

  /**
   * ServiceAreaModule must be supplied to the Builder. Its model provider is named provideModel
   * and its view model provider provideVM.
   */
  private ServiceAreaModel serviceAreaModel() {
    return ServiceAreaModule_ProvideModelFactory.provideModel(serviceAreaModule, serviceAreaApiService());
  }

  private ReserveDetailBeforeWashActivity injectReserveDetailBeforeWashActivity(
      ReserveDetailBeforeWashActivity instance) {
    ReserveDetailBeforeWashActivity_MembersInjector.injectPresenter(instance, reserveDetailBeforeWashPresenter());
    return instance;
  }

  private ZalnoTecByEmployeeInfoModel zalnoTecByEmployeeInfoModel() {
    return ZalnoTecByEmployeeInfoModule_ProvideZalnoTecByEmployeeInfoModelFactory.provideZalnoTecByEmployeeInfoModel(zalnoTecByEmployeeInfoModule, zalnoTecByEmployeeInfoApiService());
  }

  private ServiceAreaViewModel serviceAreaViewModel() {
    return ServiceAreaModule_ProvideVMFactory.provideVM(serviceAreaModule, serviceAreaModel());
  }

  private ReserveWaitingActivity injectReserveWaitingActivity(ReserveWaitingActivity instance) {
    ReserveWaitingActivity_MembersInjector.injectPresenter(instance, reserveWaitingPresenter());
    return instance;
  }

  private ZalnoTecInfoModel zalnoTecInfoModel() {
    return ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory.provideZalnoTecInfoModel(zalnoTecInfoModule, zalnoTecInfoApiService());
  }

  private SettingAlertApiService settingApiService() {
    return SettingAlertApiModule_ProvideApiServiceFactory.provideApiService(settingAlertApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the permission delegation. Java picks the inject overload from the static type. A
   * subclass passed as a BaseActivity reference therefore gets none of its own members, only this
   * one.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  private SearchAddressModel searchAddressModel() {
    return SearchAddressModule_ProvideSearchAddressModelFactory.provideSearchAddressModel(searchAddressModule, searchAddressApiService());
  }

  private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
    SearchAddressActivity_MembersInjector.injectViewModel(instance, searchAddressViewModel());
    return instance;
  }

  /**
   * The repository sits between the setting-alert view model and its API service. Both it and the
   * service are rebuilt for every SettingAlertActivity injection.
   */
  private SettingRepository settingRepository() {
    return SettingAlertModule_ProvideSettingRepositoryFactory.provideSettingRepository(settingAlertModule, settingApiService());
  }

  private SettingAlertViewModel settingAlertViewModel() {
    return SettingAlertModule_ProvideSettingAlertViewModelFactory.provideSettingAlertViewModel(settingAlertModule, settingRepository());
  }

  private SearchEmployeeActivity injectSearchEmployeeActivity(SearchEmployeeActivity instance) {
    SearchEmployeeActivity_MembersInjector.injectPresenter(instance, searchEmployeePresenter());
    return instance;
  }

  private BoardModel boardModel() {
    return BoardModule_ProvideBoardModelFactory.provideBoardModel(boardModule, boardApiService());
  }

  private ThirdPartyConsentApiService thirdPartyConsentApiService() {
    return ThirdPartyConsentApiModule_ProvideApiServiceFactory.provideApiService(thirdPartyConsentApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private ThirdPartyConsentModel thirdPartyConsentModel() {
    return ThirdPartyConsentModule_ProvideThirdPartyConsentModelFactory.provideThirdPartyConsentModel(thirdPartyConsentModule, thirdPartyConsentApiService());
  }

  private SelectReserveTimeFragmentActivity injectSelectReserveTimeFragmentActivity(
      SelectReserveTimeFragmentActivity instance) {
    SelectReserveTimeFragmentActivity_MembersInjector.injectPresenter(instance, selectReserveTimePresenter());
    return instance;
  }

  private NorlaVexModel norlaVexModel() {
    return NorlaVexModule_ProvideNorlaVexModelFactory.provideNorlaVexModel(norlaVexModule, norlaVexApiService());
  }

  private ThirdPartyConsentViewModel thirdPartyConsentViewModel() {
    return ThirdPartyConsentModule_ProvideThirdPartyConsentViewModelFactory.provideThirdPartyConsentViewModel(thirdPartyConsentModule, thirdPartyConsentModel());
  }

  private SelectWaitingTimeActivity injectSelectWaitingTimeActivity(
      SelectWaitingTimeActivity instance) {
    SelectWaitingTimeActivity_MembersInjector.injectPresenter(instance, selectWaitingTimePresenter());
    return instance;
  }

  private MainUserModel mainUserModel() {
    return MainUserModule_ProvideMainUserModelFactory.provideMainUserModel(mainUserModule, mainUserApiService());
  }

  private UserAddressDetailApiService userAddressDetailApiService() {
    return UserAddressDetailApiModule_ProvideApiServiceFactory.provideApiService(userAddressDetailApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * injectVm receives a new ServiceAreaViewModel, built on a new model and API service, on every
   * call.
   */
  private ServiceAreaListActivity injectServiceAreaListActivity(ServiceAreaListActivity instance) {
    ServiceAreaListActivity_MembersInjector.injectVm(instance, serviceAreaViewModel());
    return instance;
  }

  private UserAddressDetailModel userAddressDetailModel() {
    return UserAddressDetailModule_ProvideUserAddressDetailModelFactory.provideUserAddressDetailModel(userAddressDetailModule, userAddressDetailApiService());
  }

  private UserAddressDetailViewModel userAddressDetailViewModel() {
    return UserAddressDetailModule_ProvideUserAddressDetailViewModelFactory.provideUserAddressDetailViewModel(userAddressDetailModule, userAddressDetailModel());
  }

  /**
   * The chain is view model, then repository, then API service, all from SettingAlertModule and
   * SettingAlertApiModule.
   */
  private SettingAlertActivity injectSettingAlertActivity(SettingAlertActivity instance) {
    SettingAlertActivity_MembersInjector.injectViewModel(instance, settingAlertViewModel());
    return instance;
  }

  private EmployeeWashAddPhotoModel employeeWashAddPhotoModel() {
    // The only model that takes the component-scoped Context. Every EmployeeWashAddPhotoModel
    // built here gets that same Context instance, while its API service is new each time.
    return EmployeeWashAddPhotoModule_ProvideEmployeeWashAddPhotoModelFactory.provideEmployeeWashAddPhotoModel(employeeWashAddPhotoModule, applicationContextProvider.get(), employeeWashAddPhotoApiService());
  }

  private WashAddressApiService washAddressApiService() {
    return WashAddressApiModule_ProvideApiServiceFactory.provideApiService(washAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private ThirdPartyConsentActivity injectThirdPartyConsentActivity(
      ThirdPartyConsentActivity instance) {
    ThirdPartyConsentActivity_MembersInjector.injectViewModel(instance, thirdPartyConsentViewModel());
    return instance;
  }

  private BmPointApiService bmPointApiService() {
    return BmPointApiModule_ProvideApiServiceFactory.provideApiService(bmPointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private PorschePointModel porschePointModel() {
    return PorschePointModule_ProvidePorschePointModelFactory.providePorschePointModel(porschePointModule, porschePointApiService());
  }

  /**
   * Gets the same PermissionDelegation instance as every activity injected through this component.
   */
  private PhotoSaveFragment injectPhotoSaveFragment(PhotoSaveFragment instance) {
    PhotoSaveFragment_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  private WashAddressModel washAddressModel() {
    return WashAddressModule_ProvideWashAddressModelFactory.provideWashAddressModel(washAddressModule, washAddressApiService());
  }

  private TimeActivity injectTimeActivity(TimeActivity instance) {
    TimeActivity_MembersInjector.injectPresenter(instance, selectTimePresenter());
    return instance;
  }

  /**
   * BmPointModule's factory method lacks the provide prefix but serves as the model provider all
   * the same.
   */
  private BmPointModel bmPointModel() {
    return BmPointModule_BmPointModelFactory.BmPointModel(bmPointModule, bmPointApiService());
  }

  private BmPointViewModel bmPointViewModel() {
    return BmPointModule_ProvideBmPointViewModelFactory.provideBmPointViewModel(bmPointModule, bmPointModel());
  }

  private LPointModel lPointModel() {
    return LPointModule_ProvideLPointModelFactory.provideLPointModel(lPointModule, lPointApiService());
  }

  private WashAddressViewModel washAddressViewModel() {
    return WashAddressModule_ProvideWashAddressViewModelFactory.provideWashAddressViewModel(washAddressModule, washAddressModel());
  }

  /**
   * The tutorial view model is built from the module alone.
   */
  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    TutorialActivity_MembersInjector.injectVm(instance, TutorialModule_ProvideTutorialViewModelFactory.provideTutorialViewModel(tutorialModule));
    return instance;
  }

  private BoardApiService boardApiService() {
    return BoardApiModule_ProvideApiServiceFactory.provideApiService(boardApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private SearchEmployeeModel searchEmployeeModel() {
    return SearchEmployeeModule_ProvideSearchEmployeeModelFactory.provideSearchEmployeeModel(searchEmployeeModule, searchEmployeeApiService());
  }

  private ZalnoTecByEmployeeInfoApiService zalnoTecByEmployeeInfoApiService() {
    return ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory.provideApiService(zalnoTecByEmployeeInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * UserAddressDetailModule must be passed to the Builder. As with MainUserFragment, the map
   * fragment is requested from the module again on each injection.
   */
  private UserAddressDetailActivity injectUserAddressDetailActivity(
      UserAddressDetailActivity instance) {
    UserAddressDetailActivity_MembersInjector.injectViewModel(instance, userAddressDetailViewModel());
    UserAddressDetailActivity_MembersInjector.injectMapFragment(instance, UserAddressDetailModule_ProvideMapFragmentFactory.provideMapFragment(userAddressDetailModule));
    return instance;
  }

  private BoardViewModel boardViewModel() {
    return BoardModule_ProvideBoardViewModelFactory.provideBoardViewModel(boardModule, boardModel());
  }

  private InvitationApiService invitationApiService() {
    return InvitationApiModule_ProvideApiServiceFactory.provideApiService(invitationApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Besides the model, this view model gets a header preference straight from AppModule. That is a
   * separate request from the one made inside the model's API service.
   */
  private ZalnoTecByEmployeeInfoViewModel zalnoTecByEmployeeInfoViewModel() {
    return ZalnoTecByEmployeeInfoModule_ProvideZalnoTecByEmployeeInfoViewModelFactory.provideZalnoTecByEmployeeInfoViewModel(zalnoTecByEmployeeInfoModule, zalnoTecByEmployeeInfoModel(), AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private WaitingCancelActivitiy injectWaitingCancelActivitiy(WaitingCancelActivitiy instance) {
    WaitingCancelActivitiy_MembersInjector.injectPresenter(instance, waitingCancelPresenter());
    return instance;
  }

  private EmployeeBeforeWashApiService employeeBeforeWashApiService() {
    return EmployeeBeforeWashApiModule_ProvideApiServiceFactory.provideApiService(employeeBeforeWashApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private SelectReserveTimeModel selectReserveTimeModel() {
    return SelectReserveTimeModule_ProvideSelectReserveTimeModelFactory.provideSelectReserveTimeModel(selectReserveTimeModule, selectReserveTimeApiService());
  }

  private ZalnoTecInfoApiService zalnoTecInfoApiService() {
    return ZalnoTecInfoApiModule_ProvideApiServiceFactory.provideApiService(zalnoTecInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private WashAddressActivity injectWashAddressActivity(WashAddressActivity instance) {
    WashAddressActivity_MembersInjector.injectViewModel(instance, washAddressViewModel());
    return instance;
  }

  private EmployeeBeforeWashViewModel employeeBeforeWashViewModel() {
    return EmployeeBeforeWashModule_ProvideEmployeeBeforeWashViewModelFactory.provideEmployeeBeforeWashViewModel(employeeBeforeWashModule, employeeBeforeWashModel());
  }

  private ReserveWaitingModel reserveWaitingModel() {
    return ReserveWaitingModule_ProvideReserveWaitingModelFactory.provideReserveWaitingModel(reserveWaitingModule, reserveWaitingApiService());
  }

  /**
   * Same shape as zalnoTecByEmployeeInfoViewModel: the model plus a header preference requested
   * directly from AppModule.
   */
  private ZalnoTecInfoViewModel zalnoTecInfoViewModel() {
    return ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory.provideZalnoTecInfoViewModel(zalnoTecInfoModule, zalnoTecInfoModel(), AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private ZalnoTecByEmployeeInfoActivity injectZalnoTecByEmployeeInfoActivity(
      ZalnoTecByEmployeeInfoActivity instance) {
    ZalnoTecByEmployeeInfoActivity_MembersInjector.injectViewModel(instance, zalnoTecByEmployeeInfoViewModel());
    return instance;
  }

  private EmployeeOverTimeApiService employeeOverTimeApiService() {
    return EmployeeOverTimeApiModule_ProvideApiServiceFactory.provideApiService(employeeOverTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OrderInfoModel orderInfoModel() {
    return OrderInfoModule_ProvideOrderInfoModelFactory.provideOrderInfoModel(orderInfoModule, orderInfoApiService());
  }

  private ZalnoTecRequestingApiService zalnoTecRequestingApiService() {
    return ZalnoTecRequestingApiModule_ProvideApiServiceFactory.provideApiService(zalnoTecRequestingApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private ZalnoTecInfoActivity injectZalnoTecInfoActivity(ZalnoTecInfoActivity instance) {
    ZalnoTecInfoActivity_MembersInjector.injectViewModel(instance, zalnoTecInfoViewModel());
    return instance;
  }

  private EmployeeOverTimeModel employeeOverTimeModel() {
    return EmployeeOverTimeModule_ProvideEmployeeOverTimeModelFactory.provideEmployeeOverTimeModel(employeeOverTimeModule, employeeOverTimeApiService());
  }

  /**
   * WaitingCancel has no API module of its own. Its model is built on the reserve-waiting API
   * service, which is a new instance, not the one inside reserveWaitingModel.
   */
  private WaitingCancelModel waitingCancelModel() {
    return WaitingCancelModule_ProvideWaitingCancelModelFactory.provideWaitingCancelModel(waitingCancelModule, reserveWaitingApiService());
  }

  /**
   * ZalnoTecRequestingModule provides a ServiceNotAvailableModel. The requesting screen's view
   * model below is built on it.
   */
  private ServiceNotAvailableModel serviceNotAvailableModel() {
    return ZalnoTecRequestingModule_ProvideServiceNotAvailableModelFactory.provideServiceNotAvailableModel(zalnoTecRequestingModule, zalnoTecRequestingApiService());
  }

  /**
   * Supertype members are set first, then the activity's own. Keeping that order means any
   * override in the subclass sees an already-set delegation.
   */
  private ZalnoTecRequestActivity injectZalnoTecRequestActivity(
      ZalnoTecRequestActivity instance) {
    BaseActivity_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    // Receives its own EmployeeBeforeWashViewModel chain, of the same type
    // EmployeeBeforeWashActivity receives, never the same instance. EmployeeBeforeWashModule must
    // be passed to the Builder for this to build.
    ZalnoTecRequestActivity_MembersInjector.injectViewModel(instance, employeeBeforeWashViewModel());
    return instance;
  }

  private EmployeeOverTimeViewModel employeeOverTimeViewModel() {
    return EmployeeOverTimeModule_ProvideEmployeeOverTimeViewModelFactory.provideEmployeeOverTimeViewModel(employeeOverTimeModule, employeeOverTimeModel());
  }

  private ModifyApiService modifyApiService() {
    return ModifyApiModule_ProvideApiServiceFactory.provideApiService(modifyApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The factory's method is named for ServiceNotAvailable, but its result is typed
   * ZalnoTecRequestingViewModel and fed to the requesting screen.
   */
  private ZalnoTecRequestingViewModel zalnoTecRequestingViewModel() {
    return ZalnoTecRequestingModule_ProvideServiceNotAvailableViewModelFactory.provideServiceNotAvailableViewModel(zalnoTecRequestingModule, serviceNotAvailableModel());
  }

  private ZalnoTecRequestingActivity injectZalnoTecRequestingActivity(
      ZalnoTecRequestingActivity instance) {
    ZalnoTecRequestingActivity_MembersInjector.injectViewModel(instance, zalnoTecRequestingViewModel());
    return instance;
  }

  private EmployeeWashAddPhotoApiService employeeWashAddPhotoApiService() {
    return EmployeeWashAddPhotoApiModule_ProvideApiServiceFactory.provideApiService(employeeWashAddPhotoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Both gallery view models depend only on the content resolver from AppModule, which is
   * requested anew per call.
   */
  private MultiGalleryViewModel galleryMultiViewModel() {
    return MultiGalleryModule_ProvideGalleryViewModelFactory.provideGalleryViewModel(multiGalleryModule, AppModule_ProvideContentResolverFactory.provideContentResolver(applicationModule));
  }

  private NorlaVexApiService norlaVexApiService() {
    return NorlaVexApiModule_ProvideApiServiceFactory.provideApiService(norlaVexApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private WashCautionActivity injectWashCautionActivity(WashCautionActivity instance) {
    WashCautionActivity_MembersInjector.injectViewModel(instance, WashCautionModule_ProvideWashCautionViewModelFactory.provideWashCautionViewModel(washCautionModule));
    return instance;
  }

  private EmployeeWashOrderStatusApiService employeeWashOrderStatusApiService() {
    return EmployeeWashOrderStatusApiModule_ProvideApiServiceFactory.provideApiService(employeeWashOrderStatusApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OptionApiService optionApiService() {
    return OptionApiModule_ProvideApiServiceFactory.provideApiService(optionApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private NorlaVexViewModel norlaVexViewModel() {
    return NorlaVexModule_ProvideNorlaVexViewModelFactory.provideNorlaVexViewModel(norlaVexModule, norlaVexModel());
  }

  private NorlaVexActivity injectNorlaVexActivity(NorlaVexActivity instance) {
    NorlaVexActivity_MembersInjector.injectViewModel(instance, norlaVexViewModel());
    return instance;
  }

  private GMOApiService gmoApiService() {
    return GMOApiModule_ProvideApiServiceFactory.provideApiService(gmoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OrderInfoApiService orderInfoApiService() {
    return OrderInfoApiModule_ProvideApiServiceFactory.provideApiService(orderInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the inherited permission delegation. Subclasses such as EmployeeWashAddPhotoActivity
   * go through their own helper, which repeats this step first.
   */
  private PhotoPickerActivity injectPhotoPickerActivity(PhotoPickerActivity instance) {
    PhotoPickerActivity_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  private GalleryViewModel galleryViewModel() {
    return GalleryModule_ProvideGalleryViewModelFactory.provideGalleryViewModel(galleryModule, AppModule_ProvideContentResolverFactory.provideContentResolver(applicationModule));
  }

  private PaymentMethodChooseApiService paymentMethodChooseApiService() {
    return PaymentMethodChooseApiModule_ProvidePaymentMethodChooseApiServiceFactory.providePaymentMethodChooseApiService(paymentMethodChooseApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private GoodsApiService goodsApiService() {
    return GoodsApiModule_ProvideApiServiceFactory.provideApiService(goodsApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private GoodsPresenter goodsPresenter() {
    return GoodsModule_ProvideGoodsPresenterFactory.provideGoodsPresenter(goodsModule, goodsModel());
  }

  private PaymentMethodChoosePresenter paymentMethodChoosePresenter() {
    return PaymentMethodChooseModule_ProvidePaymentMethodChoosePresenterFactory.providePaymentMethodChoosePresenter(paymentMethodChooseModule, paymentMethodChooseModel());
  }

  private BmPointActivity injectBmPointActivity(BmPointActivity instance) {
    BmPointActivity_MembersInjector.injectViewModel(instance, bmPointViewModel());
    return instance;
  }

  private BoardActivity injectBoardActivity(BoardActivity instance) {
    BoardActivity_MembersInjector.injectViewModel(instance, boardViewModel());
    return instance;
  }

  private PorschePointApiService porschePointApiService() {
    return PorschePointApiModule_ProvideApiServiceFactory.provideApiService(porschePointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private PorschePointViewModel porschePointViewModel() {
    return PorschePointModule_ProvidePorschePointViewModelFactory.providePorschePointViewModel(porschePointModule, porschePointModel());
  }

  private HMGCarsApiService hmgCarsApiService() {
    return HMGCarsApiModule_ProvideApiServiceFactory.provideApiService(hMGCarsApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private HmgCarsModel hmgCarsModel() {
    return HMGCarsModule_ProvideHmgCarsModelFactory.provideHmgCarsModel(hMGCarsModule, hmgCarsApiService());
  }

  private HmgCarsViewModel hmgCarsViewModel() {
    return HMGCarsModule_ProvideHmgCarsViewModelFactory.provideHmgCarsViewModel(hMGCarsModule, hmgCarsModel());
  }

  private GMOPaymentListPresenter gmoPaymentListPresenter() {
    return GMOPaymentListModule_ProvideGMOPaymentListPresenterFactory.provideGMOPaymentListPresenter(gmoPaymentListModule, gmoPaymentListModel());
  }

  /**
   * The permission delegation is set through BaseActivity's injector before the view model, the
   * same supertype-first order as the wash cancel request screen.
   */
  private EmployeeBeforeWashActivity injectEmployeeBeforeWashActivity(
      EmployeeBeforeWashActivity instance) {
    BaseActivity_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    EmployeeBeforeWashActivity_MembersInjector.injectViewModel(instance, employeeBeforeWashViewModel());
    return instance;
  }

  private ReserveDetailBeforeWashPresenter reserveDetailBeforeWashPresenter() {
    return ReserveDetailBeforeWashModule_ProvideReserveDetailBeforeWashPresenterFactory.provideReserveDetailBeforeWashPresenter(reserveDetailBeforeWashModule, reserveDetailBeforeWashModel());
  }

  private EmployeeOvertimeActivity injectEmployeeOvertimeActivity(EmployeeOvertimeActivity instance) {
    EmployeeOvertimeActivity_MembersInjector.injectViewModel(instance, employeeOverTimeViewModel());
    return instance;
  }

  private SelectTimePresenter selectTimePresenter() {
    return SelectTimeModule_ProvideSelectTimePresenterFactory.provideSelectTimePresenter(selectTimeModule, selectTimeModel());
  }

  private ServiceAreaApiService serviceAreaApiService() {
    return ServiceAreaApiModule_ProvideApiServiceFactory.provideApiService(serviceAreaApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The inherited member is set through PhotoPickerActivity's injector, then the presenter. Both
   * steps are needed: inject(PhotoPickerActivity) alone would leave the presenter unset.
   */
  private EmployeeWashAddPhotoActivity injectEmployeeWashAddPhotoActivity(
      EmployeeWashAddPhotoActivity instance) {
    PhotoPickerActivity_MembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    EmployeeWashAddPhotoActivity_MembersInjector.injectPresenter(instance, employeeWashAddPhotoPresenter());
    return instance;
  }

  private SelectWaitingTimePresenter selectWaitingTimePresenter() {
    return SelectWaitingTimeModule_ProvideSelectWaitingTimePresenterFactory.provideSelectWaitingTimePresenter(selectWaitingTimeModule, selectWaitingTimeModel());
  }

  private EmployeeWashStatusActivity injectEmployeeWashStatusActivity(
      EmployeeWashStatusActivity instance) {
    EmployeeWashStatusActivity_MembersInjector.injectPresenter(instance, employeeWashStatusPresenter());
    return instance;
  }

  private ItchaQrApiService itchaQrApiService() {
    return ItchaQRModule_ProvideApiServiceFactory.provideApiService(itchaQRModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private LoginPresenter loginPresenter() {
    return LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(loginModule, loginModel());
  }

  /**
   * EmployeeCydeTiaModule has no default in build(). Its view model is made from the
   * module alone.
   */
  private EmployeeCydeTiaActivity injectEmployeeCydeTiaActivity(
      EmployeeCydeTiaActivity instance) {
    EmployeeCydeTiaActivity_MembersInjector.injectVm(instance, EmployeeCydeTiaModule_ProvideVMFactory.provideVM(employeeCydeTiaModule));
    return instance;
  }

  private ItchaQrRepository itchaQrRepository() {
    return ItchaQRModule_ProvideItchaQrRepositoryFactory.provideItchaQrRepository(itchaQRModule, itchaQrApiService());
  }

  /**
   * This presenter is built from the module alone, with no model or API service.
   */
  private GMOAddCreditActivity injectGMOAddCreditActivity(GMOAddCreditActivity instance) {
    GMOAddCreditActivity_MembersInjector.injectPresenter(instance, GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory.provideGMOAddCreditPresenter(gmoAddCreditModule));
    return instance;
  }

  /**
   * A new repository, and with it a new API service, for every view model.
   */
  private ItchaQrViewModel itchaQrViewModel() {
    return ItchaQRModule_ProvideItchaQrViewModelFactory.provideItchaQrViewModel(itchaQRModule, itchaQrRepository());
  }

  private GMOPaymentListActivity injectGMOPaymentListActivity(GMOPaymentListActivity instance) {
    GMOPaymentListActivity_MembersInjector.injectPresenter(instance, gmoPaymentListPresenter());
    return instance;
  }

  private JoinProfileApiService joinProfileApiService() {
    return JoinProfileAddressApiModule_ProvideApiServiceFactory.provideApiService(joinProfileAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private OptionPresenter optionPresenter() {
    return OptionModule_ProvideGoodsPresenterFactory.provideGoodsPresenter(optionModule, optionModel());
  }

  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivity_MembersInjector.injectViewModel(instance, galleryViewModel());
    return instance;
  }

  private LPointApiService lPointApiService() {
    return LPointApiModule_ProvideApiServiceFactory.provideApiService(lPointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  private JoinProfilePresenter joinProfilePresenter() {
    return JoinProfileModule_ProvideJoinProfilePresenterFactory.provideJoinProfilePresenter(joinProfileModule, joinProfileModel());
  }

  private GoodsActivity injectGoodsActivity(GoodsActivity instance) {
    GoodsActivity_MembersInjector.injectPresenter(instance, goodsPresenter());
    return instance;
  }

  private LPointViewModel lPointViewModel() {
    return LPointModule_ProvideLPointViewModelFactory.provideLPointViewModel(lPointModule, lPointModel());
  }

  private EmployeeWashStatusPresenter employeeWashStatusPresenter() {
    return EmployeeWashStatusModule_ProvideEmployeeWashStatusPresenterFactory.provideEmployeeWashStatusPresenter(employeeWashStatusModule, employeeWashStatusModel());
  }

  private HMGCarsActivity injectHMGCarsActivity(HMGCarsActivity instance) {
    HMGCarsActivity_MembersInjector.injectViewModel(instance, hmgCarsViewModel());
    return instance;
  }

  /**
   * Each inject overload only forwards to its private helper. The helper's return value is dropped
   * because the members are set on the instance passed in.
   */
  @Override
  public void inject(GMOPaymentListActivity paymentListActivity) {
    injectGMOPaymentListActivity(paymentListActivity);
  }

  @Override
  public void inject(GMOAddCreditActivity addCreditActivity) {
    injectGMOAddCreditActivity(addCreditActivity);
  }

  @Override
  public void inject(EmployeeWashStatusActivity statusActivity) {
    injectEmployeeWashStatusActivity(statusActivity);
  }

  @Override
  public void inject(EmployeeWashAddPhotoActivity photoActivity) {
    injectEmployeeWashAddPhotoActivity(photoActivity);
  }

  @Override
  public void inject(SearchEmployeeActivity searchEmployeeActivity) {
    injectSearchEmployeeActivity(searchEmployeeActivity);
  }

  @Override
  public void inject(InvitationActivity activity) {
    injectInvitationActivity(activity);
  }

  @Override
  public void inject(SelectReserveTimeFragmentActivity selectReserveTimeFragmentActivity) {
    injectSelectReserveTimeFragmentActivity(selectReserveTimeFragmentActivity);
  }

  @Override
  public void inject(ReserveWaitingActivity reserveWaitingActivity) {
    injectReserveWaitingActivity(reserveWaitingActivity);
  }

  @Override
  public void inject(OrderInfoActivity orderInfoActivity) {
    injectOrderInfoActivity(orderInfoActivity);
  }

  @Override
  public void inject(WaitingCancelActivitiy waitingCancelActivitiy) {
    injectWaitingCancelActivitiy(waitingCancelActivitiy);
  }

  @Override
  public void inject(ReservationInfoActivity reservationInfoActivity) {
    injectReservationInfoActivity(reservationInfoActivity);
  }

  @Override
  public void inject(ReserveDetailBeforeWashActivity reserveDetailBeforeWashActivity) {
    injectReserveDetailBeforeWashActivity(reserveDetailBeforeWashActivity);
  }

  @Override
  public void inject(PaymentMethodChooseActivity paymentMethodChooseActivity) {
    injectPaymentMethodChooseActivity(paymentMethodChooseActivity);
  }

  @Override
  public void inject(TimeActivity timeActivity) {
    injectTimeActivity(timeActivity);
  }

  @Override
  public void inject(SelectWaitingTimeActivity selectWaitingTimeActivity) {
    injectSelectWaitingTimeActivity(selectWaitingTimeActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(OrderModifyActivity orderModifyActivity) {
    injectOrderModifyActivity(orderModifyActivity);
  }

  @Override
  public void inject(OrderModifyDoneActivity orderModifyDoneActivity) {
    injectOrderModifyDoneActivity(orderModifyDoneActivity);
  }

  @Override
  public void inject(GoodsActivity goodsActivity) {
    injectGoodsActivity(goodsActivity);
  }

  @Override
  public void inject(OptionActivity optionActivity) {
    injectOptionActivity(optionActivity);
  }

  @Override
  public void inject(InhouseNoticeActivity inhouseNoticeActivity) {
    injectInhouseNoticeActivity(inhouseNoticeActivity);
  }

  @Override
  public void inject(InhouseNoticeDetailActivity inhouseNoticeDetailActivity) {
    injectInhouseNoticeDetailActivity(inhouseNoticeDetailActivity);
  }

  @Override
  public void inject(JoinProfileActivity joinProfileActivity) {
    injectJoinProfileActivity(joinProfileActivity);
  }

  @Override
  public void inject(BmPointActivity bmPointActivity) {
    injectBmPointActivity(bmPointActivity);
  }

  @Override
  public void inject(EmployeeBeforeWashActivity employeeBeforeWashActivity) {
    injectEmployeeBeforeWashActivity(employeeBeforeWashActivity);
  }

  @Override
  public void inject(ZalnoTecByEmployeeInfoActivity zalnoTecByEmployeeInfoActivity) {
    injectZalnoTecByEmployeeInfoActivity(zalnoTecByEmployeeInfoActivity);
  }

  @Override
  public void inject(ZalnoTecInfoActivity zalnoTecInfoActivity) {
    injectZalnoTecInfoActivity(zalnoTecInfoActivity);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    injectGalleryActivity(galleryActivity);
  }

  @Override
  public void inject(MultiGalleryActivity multiGalleryActivity) {
    injectMultiGalleryActivity(multiGalleryActivity);
  }

  @Override
  public void inject(ZalnoTecRequestingActivity zalnoTecRequestingActivity) {
    injectZalnoTecRequestingActivity(zalnoTecRequestingActivity);
  }

  @Override
  public void inject(ZalnoTecRequestActivity zalnoTecRequestActivity) {
    injectZalnoTecRequestActivity(zalnoTecRequestActivity);
  }

  @Override
  public void inject(EmployeeOvertimeActivity employeeOvertimeActivity) {
    injectEmployeeOvertimeActivity(employeeOvertimeActivity);
  }

  @Override
  public void inject(
      ThirdPartyConsentActivity thirdPartyConsentActivity) {
    injectThirdPartyConsentActivity(thirdPartyConsentActivity);
  }

  @Override
  public void inject(WashAddressActivity washAddressActivity) {
    injectWashAddressActivity(washAddressActivity);
  }

  @Override
  public void inject(HMGCarsActivity hmgCarsActivity) {
    injectHMGCarsActivity(hmgCarsActivity);
  }

  @Override
  public void inject(SearchAddressActivity searchAddressActivity) {
    injectSearchAddressActivity(searchAddressActivity);
  }

  @Override
  public void inject(WashCautionActivity washCautionActivity) {
    injectWashCautionActivity(washCautionActivity);
  }

  @Override
  public void inject(SettingAlertActivity settingAlertActivity) {
    injectSettingAlertActivity(settingAlertActivity);
  }

  @Override
  public void inject(BoardActivity boardActivity) {
    injectBoardActivity(boardActivity);
  }

  @Override
  public void inject(NorlaVexActivity norlaVexActivity) {
    injectNorlaVexActivity(norlaVexActivity);
  }

  @Override
  public void inject(MainUserFragment mainUserFragment) {
    injectMainUserFragment(mainUserFragment);
  }

  @Override
  public void inject(UserAddressDetailActivity userAddressDetailActivity) {
    injectUserAddressDetailActivity(userAddressDetailActivity);
  }

  @Override
  public void inject(ItchaQRScanActivity itchaQRScanActivity) {
    injectItchaQRScanActivity(itchaQRScanActivity);
  }

  @Override
  public void inject(PorschePointActivity porschePointActivity) {
    injectPorschePointActivity(porschePointActivity);
  }

  @Override
  public void inject(EmployeeCydeTiaActivity employeeCydeTiaActivity) {
    injectEmployeeCydeTiaActivity(employeeCydeTiaActivity);
  }

  @Override
  public void inject(ServiceAreaListActivity serviceAreaListActivity) {
    injectServiceAreaListActivity(serviceAreaListActivity);
  }

  @Override
  public void inject(LPointActivity lPointActivity) {
    injectLPointActivity(lPointActivity);
  }

  @Override
  public void inject(TutorialActivity tutorialActivity) {
    injectTutorialActivity(tutorialActivity);
  }

  @Override
  public void inject(PhotoPickerActivity photoPickerActivity) {
    injectPhotoPickerActivity(photoPickerActivity);
  }

  /**
   * Reached only when the static type is BaseActivity. Subclasses with their own overload are
   * resolved to that overload at compile time.
   */
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  @Override
  public void inject(PhotoSaveFragment photoSaveFragment) {
    injectPhotoSaveFragment(photoSaveFragment);
  }

  /**
   * Collects modules before build(). It has no synchronization, so fill it and build it on one
   * thread. Eight modules must be set: AppModule, EmployeeBeforeWashModule, MainUserModule,
   * UserAddressDetailModule, EmployeeCydeTiaModule, ServiceAreaModule,
   * PorschePointModule and LPointModule. Any other module left unset gets a no-argument instance
   * in build().
   */
  public static final class Builder {
    private AppModule applicationModule;

    private GMOPaymentListModule gmoPaymentListModule;

    private GMOAddCreditModule gmoAddCreditModule;

    private GMOApiModule gmoApiModule;

    private SettingAlertModule settingAlertModule;

    private SettingAlertApiModule settingAlertApiModule;

    private BoardApiModule boardApiModule;

    private BoardModule boardModule;

    private SearchEmployeeModule searchEmployeeModule;

    private SearchEmployeeApiModule searchEmployeeApiModule;

    private InvitationModule invitationModule;

    private InvitationApiModule invitationApiModule;

    private SelectReserveTimeApiModule selectReserveTimeApiModule;

    private SelectReserveTimeModule selectReserveTimeModule;

    private ReserveWaitingModule reserveWaitingModule;

    private ReserveWaitingApiModule reserveWaitingApiModule;

    private OrderInfoModule orderInfoModule;

    private OrderInfoApiModule orderInfoApiModule;

    private WaitingCancelModule waitingCancelModule;

    private ReserveDetailBeforeWashModule reserveDetailBeforeWashModule;

    private ReserveDetailBeforeWashApiModule reserveDetailBeforeWashApiModule;

    private ReservationInfoModule reservationInfoModule;

    private PaymentMethodChooseApiModule paymentMethodChooseApiModule;

    private PaymentMethodChooseModule paymentMethodChooseModule;

    private SelectTimeApiModule selectTimeApiModule;

    private SelectTimeModule selectTimeModule;

    private SelectWaitingTimeApiModule selectWaitingTimeApiModule;

    private SelectWaitingTimeModule selectWaitingTimeModule;

    private LoginModule loginModule;

    private LoginApiModule loginApiModule;

    private ModifyApiModule modifyApiModule;

    private OrderModifyModule orderModifyModule;

    private OrderModifyDoneModule orderModifyDoneModule;

    private EmployeeWashStatusModule employeeWashStatusModule;

    private EmployeeWashOrderStatusApiModule employeeWashOrderStatusApiModule;

    private EmployeeWashAddPhotoApiModule employeeWashAddPhotoApiModule;

    private EmployeeWashAddPhotoModule employeeWashAddPhotoModule;

    private GoodsApiModule goodsApiModule;

    private GoodsModule goodsModule;

    private OptionApiModule optionApiModule;

    private OptionModule optionModule;

    private InhouseNoticeModule inhouseNoticeModule;

    private InhouseNoticeApiModule inhouseNoticeApiModule;

    private JoinProfileAddressApiModule joinProfileAddressApiModule;

    private JoinProfileModule joinProfileModule;

    private WashCautionModule washCautionModule;

    private BmPointModule bmPointModule;

    private BmPointApiModule bmPointApiModule;

    private EmployeeBeforeWashApiModule employeeBeforeWashApiModule;

    private EmployeeBeforeWashModule employeeBeforeWashModule;

    private ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModule;

    private ZalnoTecByEmployeeInfoModule zalnoTecByEmployeeInfoModule;

    private ZalnoTecInfoApiModule zalnoTecInfoApiModule;

    private ZalnoTecInfoModule zalnoTecInfoModule;

    private GalleryModule galleryModule;

    private MultiGalleryModule multiGalleryModule;

    private ZalnoTecRequestingModule zalnoTecRequestingModule;

    private ZalnoTecRequestingApiModule zalnoTecRequestingApiModule;

    private EmployeeOverTimeApiModule employeeOverTimeApiModule;

    private EmployeeOverTimeModule employeeOverTimeModule;

    private ThirdPartyConsentApiModule thirdPartyConsentApiModule;

    private ThirdPartyConsentModule thirdPartyConsentModule;

    private WashAddressModule washAddressModule;

    private WashAddressApiModule washAddressApiModule;

    private HMGCarsApiModule hMGCarsApiModule;

    private HMGCarsModule hMGCarsModule;

    private SearchAddressApiModule searchAddressApiModule;

    private SearchAddressModule searchAddressModule;

    private NorlaVexApiModule norlaVexApiModule;

    private NorlaVexModule norlaVexModule;

    private MainUserApiModule mainUserApiModule;

    private MainUserModule mainUserModule;

    private UserAddressDetailApiModule userAddressDetailApiModule;

    private UserAddressDetailModule userAddressDetailModule;

    private ItchaQRModule itchaQRModule;

    private EmployeeCydeTiaModule employeeCydeTiaModule;

    private ServiceAreaApiModule serviceAreaApiModule;

    private ServiceAreaModule serviceAreaModule;

    private PorschePointApiModule porschePointApiModule;

    private PorschePointModule porschePointModule;

    private LPointApiModule lPointApiModule;

    private LPointModule lPointModule;

    private TutorialModule tutorialModule;

    private PermissionDelegationModule permissionDelegationModule;

    /**
     * Reached only through ApplicationComponentImpl.builder().
     */
    private Builder() {
    }

    /**
     * Required. Each setter rejects null with a NullPointerException, and a later call replaces an
     * earlier one. If this is never called, build() throws IllegalStateException before creating
     * any defaults.
     */
    public Builder applicationModule(AppModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder bmPointApiModule(BmPointApiModule bmPointApiModule) {
      this.bmPointApiModule = Preconditions.checkNotNull(bmPointApiModule);
      return this;
    }

    public Builder bmPointModule(BmPointModule bmPointModule) {
      this.bmPointModule = Preconditions.checkNotNull(bmPointModule);
      return this;
    }

    public Builder boardApiModule(BoardApiModule boardApiModule) {
      this.boardApiModule = Preconditions.checkNotNull(boardApiModule);
      return this;
    }

    public Builder boardModule(BoardModule boardModule) {
      this.boardModule = Preconditions.checkNotNull(boardModule);
      return this;
    }

    /**
     * Checks run in field order, and the first required module left unset throws
     * IllegalStateException. Defaults created before that point stay in the builder, so a retry
     * after setting the missing module reuses them. Defaults are written into the builder itself.
     * A second build() therefore reuses the same module objects while still creating new scoped
     * providers.
     */
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
      if (gmoPaymentListModule == null) {
        this.gmoPaymentListModule = new GMOPaymentListModule();
      }
      if (gmoAddCreditModule == null) {
        this.gmoAddCreditModule = new GMOAddCreditModule();
      }
      if (gmoApiModule == null) {
        this.gmoApiModule = new GMOApiModule();
      }
      if (settingAlertModule == null) {
        this.settingAlertModule = new SettingAlertModule();
      }
      if (settingAlertApiModule == null) {
        this.settingAlertApiModule = new SettingAlertApiModule();
      }
      if (boardApiModule == null) {
        this.boardApiModule = new BoardApiModule();
      }
      if (boardModule == null) {
        this.boardModule = new BoardModule();
      }
      if (searchEmployeeModule == null) {
        this.searchEmployeeModule = new SearchEmployeeModule();
      }
      if (searchEmployeeApiModule == null) {
        this.searchEmployeeApiModule = new SearchEmployeeApiModule();
      }
      if (invitationModule == null) {
        this.invitationModule = new InvitationModule();
      }
      if (invitationApiModule == null) {
        this.invitationApiModule = new InvitationApiModule();
      }
      if (selectReserveTimeApiModule == null) {
        this.selectReserveTimeApiModule = new SelectReserveTimeApiModule();
      }
      if (selectReserveTimeModule == null) {
        this.selectReserveTimeModule = new SelectReserveTimeModule();
      }
      if (reserveWaitingModule == null) {
        this.reserveWaitingModule = new ReserveWaitingModule();
      }
      if (reserveWaitingApiModule == null) {
        this.reserveWaitingApiModule = new ReserveWaitingApiModule();
      }
      if (orderInfoModule == null) {
        this.orderInfoModule = new OrderInfoModule();
      }
      if (orderInfoApiModule == null) {
        this.orderInfoApiModule = new OrderInfoApiModule();
      }
      if (waitingCancelModule == null) {
        this.waitingCancelModule = new WaitingCancelModule();
      }
      if (reserveDetailBeforeWashModule == null) {
        this.reserveDetailBeforeWashModule = new ReserveDetailBeforeWashModule();
      }
      if (reserveDetailBeforeWashApiModule == null) {
        this.reserveDetailBeforeWashApiModule = new ReserveDetailBeforeWashApiModule();
      }
      if (reservationInfoModule == null) {
        this.reservationInfoModule = new ReservationInfoModule();
      }
      if (paymentMethodChooseApiModule == null) {
        this.paymentMethodChooseApiModule = new PaymentMethodChooseApiModule();
      }
      if (paymentMethodChooseModule == null) {
        this.paymentMethodChooseModule = new PaymentMethodChooseModule();
      }
      if (selectTimeApiModule == null) {
        this.selectTimeApiModule = new SelectTimeApiModule();
      }
      if (selectTimeModule == null) {
        this.selectTimeModule = new SelectTimeModule();
      }
      if (selectWaitingTimeApiModule == null) {
        this.selectWaitingTimeApiModule = new SelectWaitingTimeApiModule();
      }
      if (selectWaitingTimeModule == null) {
        this.selectWaitingTimeModule = new SelectWaitingTimeModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (loginApiModule == null) {
        this.loginApiModule = new LoginApiModule();
      }
      if (modifyApiModule == null) {
        this.modifyApiModule = new ModifyApiModule();
      }
      if (orderModifyModule == null) {
        this.orderModifyModule = new OrderModifyModule();
      }
      if (orderModifyDoneModule == null) {
        this.orderModifyDoneModule = new OrderModifyDoneModule();
      }
      if (employeeWashStatusModule == null) {
        this.employeeWashStatusModule = new EmployeeWashStatusModule();
      }
      if (employeeWashOrderStatusApiModule == null) {
        this.employeeWashOrderStatusApiModule = new EmployeeWashOrderStatusApiModule();
      }
      if (employeeWashAddPhotoApiModule == null) {
        this.employeeWashAddPhotoApiModule = new EmployeeWashAddPhotoApiModule();
      }
      if (employeeWashAddPhotoModule == null) {
        this.employeeWashAddPhotoModule = new EmployeeWashAddPhotoModule();
      }
      if (goodsApiModule == null) {
        this.goodsApiModule = new GoodsApiModule();
      }
      if (goodsModule == null) {
        this.goodsModule = new GoodsModule();
      }
      if (optionApiModule == null) {
        this.optionApiModule = new OptionApiModule();
      }
      if (optionModule == null) {
        this.optionModule = new OptionModule();
      }
      if (inhouseNoticeModule == null) {
        this.inhouseNoticeModule = new InhouseNoticeModule();
      }
      if (inhouseNoticeApiModule == null) {
        this.inhouseNoticeApiModule = new InhouseNoticeApiModule();
      }
      if (joinProfileAddressApiModule == null) {
        this.joinProfileAddressApiModule = new JoinProfileAddressApiModule();
      }
      if (joinProfileModule == null) {
        this.joinProfileModule = new JoinProfileModule();
      }
      if (washCautionModule == null) {
        this.washCautionModule = new WashCautionModule();
      }
      if (bmPointModule == null) {
        this.bmPointModule = new BmPointModule();
      }
      if (bmPointApiModule == null) {
        this.bmPointApiModule = new BmPointApiModule();
      }
      if (employeeBeforeWashApiModule == null) {
        this.employeeBeforeWashApiModule = new EmployeeBeforeWashApiModule();
      }
      // No default exists for this module. The caller must supply it through
      // employeeBeforeWashModule(...), or build() throws IllegalStateException naming the class.
      Preconditions.checkBuilderRequirement(employeeBeforeWashModule, EmployeeBeforeWashModule.class);
      if (zalnoTecByEmployeeInfoApiModule == null) {
        this.zalnoTecByEmployeeInfoApiModule = new ZalnoTecByEmployeeInfoApiModule();
      }
      if (zalnoTecByEmployeeInfoModule == null) {
        this.zalnoTecByEmployeeInfoModule = new ZalnoTecByEmployeeInfoModule();
      }
      if (zalnoTecInfoApiModule == null) {
        this.zalnoTecInfoApiModule = new ZalnoTecInfoApiModule();
      }
      if (zalnoTecInfoModule == null) {
        this.zalnoTecInfoModule = new ZalnoTecInfoModule();
      }
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      if (multiGalleryModule == null) {
        this.multiGalleryModule = new MultiGalleryModule();
      }
      if (zalnoTecRequestingModule == null) {
        this.zalnoTecRequestingModule = new ZalnoTecRequestingModule();
      }
      if (zalnoTecRequestingApiModule == null) {
        this.zalnoTecRequestingApiModule = new ZalnoTecRequestingApiModule();
      }
      if (employeeOverTimeApiModule == null) {
        this.employeeOverTimeApiModule = new EmployeeOverTimeApiModule();
      }
      if (employeeOverTimeModule == null) {
        this.employeeOverTimeModule = new EmployeeOverTimeModule();
      }
      if (thirdPartyConsentApiModule == null) {
        this.thirdPartyConsentApiModule = new ThirdPartyConsentApiModule();
      }
      if (thirdPartyConsentModule == null) {
        this.thirdPartyConsentModule = new ThirdPartyConsentModule();
      }
      if (washAddressModule == null) {
        this.washAddressModule = new WashAddressModule();
      }
      if (washAddressApiModule == null) {
        this.washAddressApiModule = new WashAddressApiModule();
      }
      if (hMGCarsApiModule == null) {
        this.hMGCarsApiModule = new HMGCarsApiModule();
      }
      if (hMGCarsModule == null) {
        this.hMGCarsModule = new HMGCarsModule();
      }
      if (searchAddressApiModule == null) {
        this.searchAddressApiModule = new SearchAddressApiModule();
      }
      if (searchAddressModule == null) {
        this.searchAddressModule = new SearchAddressModule();
      }
      if (norlaVexApiModule == null) {
        this.norlaVexApiModule = new NorlaVexApiModule();
      }
      if (norlaVexModule == null) {
        this.norlaVexModule = new NorlaVexModule();
      }
      if (mainUserApiModule == null) {
        this.mainUserApiModule = new MainUserApiModule();
      }
      // Required, with no default. MainUserFragment's view model and map fragment both come from
      // this module.
      Preconditions.checkBuilderRequirement(mainUserModule, MainUserModule.class);
      if (userAddressDetailApiModule == null) {
        this.userAddressDetailApiModule = new UserAddressDetailApiModule();
      }
      // Required, with no default. UserAddressDetailActivity's view model and map fragment both
      // come from it.
      Preconditions.checkBuilderRequirement(userAddressDetailModule, UserAddressDetailModule.class);
      if (itchaQRModule == null) {
        this.itchaQRModule = new ItchaQRModule();
      }
      // Required, with no default. Checked after the itchaQR default has already been stored in
      // the builder.
      Preconditions.checkBuilderRequirement(employeeCydeTiaModule, EmployeeCydeTiaModule.class);
      if (serviceAreaApiModule == null) {
        this.serviceAreaApiModule = new ServiceAreaApiModule();
      }
      // Required, with no default. The model and view model of ServiceAreaListActivity come from
      // it.
      Preconditions.checkBuilderRequirement(serviceAreaModule, ServiceAreaModule.class);
      if (porschePointApiModule == null) {
        this.porschePointApiModule = new PorschePointApiModule();
      }
      // Required, with no default. The Porsche point model and view model come from it.
      Preconditions.checkBuilderRequirement(porschePointModule, PorschePointModule.class);
      if (lPointApiModule == null) {
        this.lPointApiModule = new LPointApiModule();
      }
      // Required, with no default. The tutorial and permission delegation defaults below are
      // created only if this check passes.
      Preconditions.checkBuilderRequirement(lPointModule, LPointModule.class);
      if (tutorialModule == null) {
        this.tutorialModule = new TutorialModule();
      }
      if (permissionDelegationModule == null) {
        this.permissionDelegationModule = new PermissionDelegationModule();
      }
      // The argument order must match the constructor's parameter list, not the field order of
      // this builder or of the component.
      return new ApplicationComponentImpl(applicationModule, gmoPaymentListModule, gmoAddCreditModule, gmoApiModule, settingAlertModule, settingAlertApiModule, boardApiModule, boardModule, searchEmployeeModule, searchEmployeeApiModule, invitationModule, invitationApiModule, selectReserveTimeApiModule, selectReserveTimeModule, reserveWaitingModule, reserveWaitingApiModule, orderInfoModule, orderInfoApiModule, waitingCancelModule, reserveDetailBeforeWashModule, reserveDetailBeforeWashApiModule, reservationInfoModule, paymentMethodChooseApiModule, paymentMethodChooseModule, selectTimeApiModule, selectTimeModule, selectWaitingTimeApiModule, selectWaitingTimeModule, loginModule, loginApiModule, modifyApiModule, orderModifyModule, orderModifyDoneModule, employeeWashStatusModule, employeeWashOrderStatusApiModule, employeeWashAddPhotoApiModule, employeeWashAddPhotoModule, goodsApiModule, goodsModule, optionApiModule, optionModule, inhouseNoticeModule, inhouseNoticeApiModule, joinProfileAddressApiModule, joinProfileModule, washCautionModule, bmPointModule, bmPointApiModule, employeeBeforeWashApiModule, employeeBeforeWashModule, zalnoTecByEmployeeInfoApiModule, zalnoTecByEmployeeInfoModule, zalnoTecInfoApiModule, zalnoTecInfoModule, galleryModule, multiGalleryModule, zalnoTecRequestingModule, zalnoTecRequestingApiModule, employeeOverTimeApiModule, employeeOverTimeModule, thirdPartyConsentApiModule, thirdPartyConsentModule, washAddressModule, washAddressApiModule, hMGCarsApiModule, hMGCarsModule, searchAddressApiModule, searchAddressModule, norlaVexApiModule, norlaVexModule, mainUserApiModule, mainUserModule, userAddressDetailApiModule, userAddressDetailModule, itchaQRModule, employeeCydeTiaModule, serviceAreaApiModule, serviceAreaModule, porschePointApiModule, porschePointModule, lPointApiModule, lPointModule, tutorialModule, permissionDelegationModule);
    }

    public Builder employeeBeforeWashApiModule(EmployeeBeforeWashApiModule employeeBeforeWashApiModule) {
      this.employeeBeforeWashApiModule = Preconditions.checkNotNull(employeeBeforeWashApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder employeeBeforeWashModule(EmployeeBeforeWashModule employeeBeforeWashModule) {
      this.employeeBeforeWashModule = Preconditions.checkNotNull(employeeBeforeWashModule);
      return this;
    }

    public Builder employeeOverTimeApiModule(EmployeeOverTimeApiModule employeeOverTimeApiModule) {
      this.employeeOverTimeApiModule = Preconditions.checkNotNull(employeeOverTimeApiModule);
      return this;
    }

    public Builder employeeOverTimeModule(EmployeeOverTimeModule employeeOverTimeModule) {
      this.employeeOverTimeModule = Preconditions.checkNotNull(employeeOverTimeModule);
      return this;
    }

    public Builder employeeWashAddPhotoApiModule(
        EmployeeWashAddPhotoApiModule employeeWashAddPhotoApiModule) {
      this.employeeWashAddPhotoApiModule = Preconditions.checkNotNull(employeeWashAddPhotoApiModule);
      return this;
    }

    public Builder employeeWashAddPhotoModule(
        EmployeeWashAddPhotoModule employeeWashAddPhotoModule) {
      this.employeeWashAddPhotoModule = Preconditions.checkNotNull(employeeWashAddPhotoModule);
      return this;
    }

    public Builder employeeWashOrderStatusApiModule(
        EmployeeWashOrderStatusApiModule employeeWashOrderStatusApiModule) {
      this.employeeWashOrderStatusApiModule = Preconditions.checkNotNull(employeeWashOrderStatusApiModule);
      return this;
    }

    public Builder employeeWashStatusModule(EmployeeWashStatusModule employeeWashStatusModule) {
      this.employeeWashStatusModule = Preconditions.checkNotNull(employeeWashStatusModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder employeeCydeTiaModule(
        EmployeeCydeTiaModule employeeCydeTiaModule) {
      this.employeeCydeTiaModule = Preconditions.checkNotNull(employeeCydeTiaModule);
      return this;
    }

    /**
     * The setter is named gMOAddCreditModule but writes the gmoAddCreditModule field; the other
     * two GMO setters follow the same naming.
     */
    public Builder gMOAddCreditModule(GMOAddCreditModule gMOAddCreditModule) {
      this.gmoAddCreditModule = Preconditions.checkNotNull(gMOAddCreditModule);
      return this;
    }

    public Builder gMOApiModule(GMOApiModule gMOApiModule) {
      this.gmoApiModule = Preconditions.checkNotNull(gMOApiModule);
      return this;
    }

    public Builder gMOPaymentListModule(GMOPaymentListModule gMOPaymentListModule) {
      this.gmoPaymentListModule = Preconditions.checkNotNull(gMOPaymentListModule);
      return this;
    }

    public Builder galleryModule(GalleryModule galleryModule) {
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder goodsApiModule(GoodsApiModule goodsApiModule) {
      this.goodsApiModule = Preconditions.checkNotNull(goodsApiModule);
      return this;
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder hMGCarsApiModule(HMGCarsApiModule hMGCarsApiModule) {
      this.hMGCarsApiModule = Preconditions.checkNotNull(hMGCarsApiModule);
      return this;
    }

    public Builder hMGCarsModule(HMGCarsModule hMGCarsModule) {
      this.hMGCarsModule = Preconditions.checkNotNull(hMGCarsModule);
      return this;
    }

    public Builder inhouseNoticeApiModule(InhouseNoticeApiModule inhouseNoticeApiModule) {
      this.inhouseNoticeApiModule = Preconditions.checkNotNull(inhouseNoticeApiModule);
      return this;
    }

    public Builder inhouseNoticeModule(InhouseNoticeModule inhouseNoticeModule) {
      this.inhouseNoticeModule = Preconditions.checkNotNull(inhouseNoticeModule);
      return this;
    }

    public Builder invitationApiModule(InvitationApiModule invitationApiModule) {
      this.invitationApiModule = Preconditions.checkNotNull(invitationApiModule);
      return this;
    }

    public Builder invitationModule(InvitationModule invitationModule) {
      this.invitationModule = Preconditions.checkNotNull(invitationModule);
      return this;
    }

    public Builder itchaQRModule(ItchaQRModule itchaQRModule) {
      this.itchaQRModule = Preconditions.checkNotNull(itchaQRModule);
      return this;
    }

    public Builder joinProfileAddressApiModule(
        JoinProfileAddressApiModule joinProfileAddressApiModule) {
      this.joinProfileAddressApiModule = Preconditions.checkNotNull(joinProfileAddressApiModule);
      return this;
    }

    public Builder joinProfileModule(JoinProfileModule joinProfileModule) {
      this.joinProfileModule = Preconditions.checkNotNull(joinProfileModule);
      return this;
    }

    public Builder lPointApiModule(LPointApiModule lPointApiModule) {
      this.lPointApiModule = Preconditions.checkNotNull(lPointApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder lPointModule(LPointModule lPointModule) {
      this.lPointModule = Preconditions.checkNotNull(lPointModule);
      return this;
    }

    public Builder loginApiModule(LoginApiModule loginApiModule) {
      this.loginApiModule = Preconditions.checkNotNull(loginApiModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder mainUserApiModule(MainUserApiModule mainUserApiModule) {
      this.mainUserApiModule = Preconditions.checkNotNull(mainUserApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder mainUserModule(MainUserModule mainUserModule) {
      this.mainUserModule = Preconditions.checkNotNull(mainUserModule);
      return this;
    }

    public Builder modifyApiModule(ModifyApiModule modifyApiModule) {
      this.modifyApiModule = Preconditions.checkNotNull(modifyApiModule);
      return this;
    }

    public Builder multiGalleryModule(MultiGalleryModule multiGalleryModule) {
      this.multiGalleryModule = Preconditions.checkNotNull(multiGalleryModule);
      return this;
    }

    public Builder optionApiModule(OptionApiModule optionApiModule) {
      this.optionApiModule = Preconditions.checkNotNull(optionApiModule);
      return this;
    }

    public Builder optionModule(OptionModule optionModule) {
      this.optionModule = Preconditions.checkNotNull(optionModule);
      return this;
    }

    public Builder orderInfoApiModule(OrderInfoApiModule orderInfoApiModule) {
      this.orderInfoApiModule = Preconditions.checkNotNull(orderInfoApiModule);
      return this;
    }

    public Builder orderInfoModule(OrderInfoModule orderInfoModule) {
      this.orderInfoModule = Preconditions.checkNotNull(orderInfoModule);
      return this;
    }

    public Builder orderModifyDoneModule(OrderModifyDoneModule orderModifyDoneModule) {
      this.orderModifyDoneModule = Preconditions.checkNotNull(orderModifyDoneModule);
      return this;
    }

    public Builder orderModifyModule(OrderModifyModule orderModifyModule) {
      this.orderModifyModule = Preconditions.checkNotNull(orderModifyModule);
      return this;
    }

    public Builder paymentMethodChooseApiModule(
        PaymentMethodChooseApiModule paymentMethodChooseApiModule) {
      this.paymentMethodChooseApiModule = Preconditions.checkNotNull(paymentMethodChooseApiModule);
      return this;
    }

    public Builder paymentMethodChooseModule(
        PaymentMethodChooseModule paymentMethodChooseModule) {
      this.paymentMethodChooseModule = Preconditions.checkNotNull(paymentMethodChooseModule);
      return this;
    }

    /**
     * Replaces the default PermissionDelegationModule. Whatever it provides is cached once per
     * component by DoubleCheck, not once per injection.
     */
    public Builder permissionDelegationModule(
        PermissionDelegationModule permissionDelegationModule) {
      this.permissionDelegationModule = Preconditions.checkNotNull(permissionDelegationModule);
      return this;
    }

    public Builder porschePointApiModule(PorschePointApiModule porschePointApiModule) {
      this.porschePointApiModule = Preconditions.checkNotNull(porschePointApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder porschePointModule(PorschePointModule porschePointModule) {
      this.porschePointModule = Preconditions.checkNotNull(porschePointModule);
      return this;
    }

    public Builder reservationInfoModule(ReservationInfoModule reservationInfoModule) {
      this.reservationInfoModule = Preconditions.checkNotNull(reservationInfoModule);
      return this;
    }

    public Builder reserveDetailBeforeWashApiModule(
        ReserveDetailBeforeWashApiModule reserveDetailBeforeWashApiModule) {
      this.reserveDetailBeforeWashApiModule = Preconditions.checkNotNull(reserveDetailBeforeWashApiModule);
      return this;
    }

    public Builder reserveDetailBeforeWashModule(
        ReserveDetailBeforeWashModule reserveDetailBeforeWashModule) {
      this.reserveDetailBeforeWashModule = Preconditions.checkNotNull(reserveDetailBeforeWashModule);
      return this;
    }

    public Builder reserveWaitingApiModule(
        ReserveWaitingApiModule reserveWaitingApiModule) {
      this.reserveWaitingApiModule = Preconditions.checkNotNull(reserveWaitingApiModule);
      return this;
    }

    public Builder reserveWaitingModule(ReserveWaitingModule reserveWaitingModule) {
      this.reserveWaitingModule = Preconditions.checkNotNull(reserveWaitingModule);
      return this;
    }

    public Builder searchAddressApiModule(SearchAddressApiModule searchAddressApiModule) {
      this.searchAddressApiModule = Preconditions.checkNotNull(searchAddressApiModule);
      return this;
    }

    public Builder searchAddressModule(SearchAddressModule searchAddressModule) {
      this.searchAddressModule = Preconditions.checkNotNull(searchAddressModule);
      return this;
    }

    public Builder searchEmployeeApiModule(SearchEmployeeApiModule searchEmployeeApiModule) {
      this.searchEmployeeApiModule = Preconditions.checkNotNull(searchEmployeeApiModule);
      return this;
    }

    public Builder searchEmployeeModule(SearchEmployeeModule searchEmployeeModule) {
      this.searchEmployeeModule = Preconditions.checkNotNull(searchEmployeeModule);
      return this;
    }

    public Builder selectReserveTimeApiModule(
        SelectReserveTimeApiModule selectReserveTimeApiModule) {
      this.selectReserveTimeApiModule = Preconditions.checkNotNull(selectReserveTimeApiModule);
      return this;
    }

    public Builder selectReserveTimeModule(SelectReserveTimeModule selectReserveTimeModule) {
      this.selectReserveTimeModule = Preconditions.checkNotNull(selectReserveTimeModule);
      return this;
    }

    public Builder selectTimeApiModule(SelectTimeApiModule selectTimeApiModule) {
      this.selectTimeApiModule = Preconditions.checkNotNull(selectTimeApiModule);
      return this;
    }

    public Builder selectTimeModule(SelectTimeModule selectTimeModule) {
      this.selectTimeModule = Preconditions.checkNotNull(selectTimeModule);
      return this;
    }

    public Builder selectWaitingTimeApiModule(
        SelectWaitingTimeApiModule selectWaitingTimeApiModule) {
      this.selectWaitingTimeApiModule = Preconditions.checkNotNull(selectWaitingTimeApiModule);
      return this;
    }

    public Builder selectWaitingTimeModule(SelectWaitingTimeModule selectWaitingTimeModule) {
      this.selectWaitingTimeModule = Preconditions.checkNotNull(selectWaitingTimeModule);
      return this;
    }

    public Builder serviceAreaApiModule(ServiceAreaApiModule serviceAreaApiModule) {
      this.serviceAreaApiModule = Preconditions.checkNotNull(serviceAreaApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder serviceAreaModule(ServiceAreaModule serviceAreaModule) {
      this.serviceAreaModule = Preconditions.checkNotNull(serviceAreaModule);
      return this;
    }

    public Builder settingAlertApiModule(SettingAlertApiModule settingAlertApiModule) {
      this.settingAlertApiModule = Preconditions.checkNotNull(settingAlertApiModule);
      return this;
    }

    public Builder settingAlertModule(SettingAlertModule settingAlertModule) {
      this.settingAlertModule = Preconditions.checkNotNull(settingAlertModule);
      return this;
    }

    public Builder thirdPartyConsentApiModule(
        ThirdPartyConsentApiModule thirdPartyConsentApiModule) {
      this.thirdPartyConsentApiModule = Preconditions.checkNotNull(thirdPartyConsentApiModule);
      return this;
    }

    public Builder thirdPartyConsentModule(
        ThirdPartyConsentModule thirdPartyConsentModule) {
      this.thirdPartyConsentModule = Preconditions.checkNotNull(thirdPartyConsentModule);
      return this;
    }

    public Builder tutorialModule(TutorialModule tutorialModule) {
      this.tutorialModule = Preconditions.checkNotNull(tutorialModule);
      return this;
    }

    public Builder userAddressDetailApiModule(
        UserAddressDetailApiModule userAddressDetailApiModule) {
      this.userAddressDetailApiModule = Preconditions.checkNotNull(userAddressDetailApiModule);
      return this;
    }

    /**
     * Required by build(). There is no fallback instance for this module.
     */
    public Builder userAddressDetailModule(
        UserAddressDetailModule userAddressDetailModule) {
      this.userAddressDetailModule = Preconditions.checkNotNull(userAddressDetailModule);
      return this;
    }

    public Builder waitingCancelModule(WaitingCancelModule waitingCancelModule) {
      this.waitingCancelModule = Preconditions.checkNotNull(waitingCancelModule);
      return this;
    }

    public Builder washAddressApiModule(WashAddressApiModule washAddressApiModule) {
      this.washAddressApiModule = Preconditions.checkNotNull(washAddressApiModule);
      return this;
    }

    public Builder washAddressModule(WashAddressModule washAddressModule) {
      this.washAddressModule = Preconditions.checkNotNull(washAddressModule);
      return this;
    }

    public Builder zalnoTecByEmployeeInfoApiModule(
        ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModule) {
      this.zalnoTecByEmployeeInfoApiModule = Preconditions.checkNotNull(zalnoTecByEmployeeInfoApiModule);
      return this;
    }

    public Builder zalnoTecByEmployeeInfoModule(
        ZalnoTecByEmployeeInfoModule zalnoTecByEmployeeInfoModule) {
      this.zalnoTecByEmployeeInfoModule = Preconditions.checkNotNull(zalnoTecByEmployeeInfoModule);
      return this;
    }

    public Builder zalnoTecInfoApiModule(ZalnoTecInfoApiModule zalnoTecInfoApiModule) {
      this.zalnoTecInfoApiModule = Preconditions.checkNotNull(zalnoTecInfoApiModule);
      return this;
    }

    public Builder zalnoTecInfoModule(ZalnoTecInfoModule zalnoTecInfoModule) {
      this.zalnoTecInfoModule = Preconditions.checkNotNull(zalnoTecInfoModule);
      return this;
    }

    public Builder zalnoTecRequestingApiModule(
        ZalnoTecRequestingApiModule zalnoTecRequestingApiModule) {
      this.zalnoTecRequestingApiModule = Preconditions.checkNotNull(zalnoTecRequestingApiModule);
      return this;
    }

    public Builder zalnoTecRequestingModule(
        ZalnoTecRequestingModule zalnoTecRequestingModule) {
      this.zalnoTecRequestingModule = Preconditions.checkNotNull(zalnoTecRequestingModule);
      return this;
    }

    public Builder washCautionModule(WashCautionModule washCautionModule) {
      this.washCautionModule = Preconditions.checkNotNull(washCautionModule);
      return this;
    }

    public Builder norlaVexApiModule(NorlaVexApiModule norlaVexApiModule) {
      this.norlaVexApiModule = Preconditions.checkNotNull(norlaVexApiModule);
      return this;
    }

    public Builder norlaVexModule(NorlaVexModule norlaVexModule) {
      this.norlaVexModule = Preconditions.checkNotNull(norlaVexModule);
      return this;
    }
  }
}
