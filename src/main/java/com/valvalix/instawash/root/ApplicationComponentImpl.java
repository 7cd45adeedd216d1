/*
 * Wires the app's screens to their presenters, view models, repositories and network services as a
 * Dagger component that implements ApplicationComponent. A caller fills the nested Builder with
 * modules. build() gives most unset modules a no-argument default, throws for the few it requires,
 * and hands every module to the private constructor. Each public inject overload forwards to a
 * private inject method, which walks a chain of private factory methods: an API service from a
 * module plus AppModule's header preference, then a model or repository, then a presenter or view
 * model, which a members injector writes into the screen. The component caches only the
 * PermissionDelegate and the application Context; it keeps no other object, so each inject call
 * asks the module factories again.
 */
package com.valvalix.instawash.root;

import android.content.Context;

import bmpointapi.BmPointApiModule;
import bmpointapi.BmPointApiModule_ProvideApiServiceFactory;
import bmpointapi.BmPointApiService;
import app.board.BoardActivityInjector;
import app.board.BoardRepository;
import app.board.BoardModule;
import app.board.BoardModule_ProvideBoardModelFactory;
import app.board.BoardModule_ProvideBoardViewModelFactory;
import app.notice.di.BoardApiModule;
import app.notice.di.NoticeApiFactory;
import app.notice.di.BoardApiService;
import com.valvalix.instawash.common.activity.PhotoPickerMembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryModule;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryViewModelFactory;
import com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryViewModel;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivity;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexActivity;
import com.valvalix.instawash.mvvm.employee.etc.norlavex.NorlaVexViewModel;
import com.valvalix.instawash.mvvm.employee.more.area.ServiceAreaListActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivity;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaModule;
import com.valvalix.instawash.mvvm.employee.more.configuration.EmployeeCydeTiaViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeService;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModule;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeDetailViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.more.overtime.OvertimeRepositoryImpl;
import com.valvalix.instawash.mvvm.employee.more.overtime.OvertimeModule;
import com.valvalix.instawash.mvvm.employee.more.overtime.OvertimeModule_ProvideOvertimeRepositoryFactory;
import com.valvalix.instawash.mvvm.employee.more.overtime.OvertimeModule_ProvideOvertimeViewModelFactory;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeViewModel;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity_MembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRModule;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrApiServiceFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrRepositoryFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQrViewModelFactory;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRApiService;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRRepository;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRViewModel;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivityMembersInjector;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModel;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule_ProvideMapFragmentFactory;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailModule_ProvideUserAddressDetailModelFactory;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModelProvider;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivity;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressActivityMembersInjector;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressRepositoryImpl;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule_ProvideWashAddressModelFactory;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressModule_ProvideWashAddressViewModelFactory;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressViewModel;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.mvvm.user.main.MainUserFragmentMembersInjector;
import com.valvalix.instawash.mvvm.user.main.MainUserRepository;
import com.valvalix.instawash.mvvm.user.main.MainUserModule;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMainUserModelFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMainUserViewModelFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserModule_ProvideMapFragmentFactory;
import com.valvalix.instawash.mvvm.user.main.MainUserViewModel;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointRepository;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule_BmPointModelFactory;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointModule_ProvideBmPointViewModelFactory;
import com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel;
import com.valvalix.instawash.mvvm.user.more.board.BoardActivity;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivity;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivityMembersInjector;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentRepository;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule_ProvideConsentModelFactory;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentModule_ProvideConsentViewModelFactory;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentViewModel;
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertActivity;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule_ProvideHmgCarsModelFactory;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsModule_ProvideHmgCarsViewModelFactory;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsRemoteDataSource;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsViewModel;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModel;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModule;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseModelFactory;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChoosePresenterFactory;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseViewModel;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointActivity;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivityMembersInjector;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialModule;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialViewModelFactory;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivityMembersInjector;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecViewModel;
import com.valvalix.instawash.ui.PhotoPickerActivity;
import com.valvalix.instawash.ui.PhotoPickerActivityMembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditActivity_MembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditModule;
import com.valvalix.instawash.ui.easypayment.gmo.add.GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListActivity_MembersInjector;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModel;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule_ProvideModelFactory;
import com.valvalix.instawash.ui.easypayment.gmo.list.GMOPaymentListModule_ProvidePresenterFactory;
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
import com.valvalix.instawash.ui.login.LoginApi;
import com.valvalix.instawash.ui.login.LoginModule;
import com.valvalix.instawash.ui.login.LoginModule_ProvideLoginModelFactory;
import com.valvalix.instawash.ui.login.LoginModule_ProvideLoginPresenterFactory;
import com.valvalix.instawash.ui.login.LoginPresenter;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivity;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationActivityMembersInjector;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModel;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModule;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationModelFactory;
import com.valvalix.instawash.ui.more.coupon.invite.InvitationPresenterFactory;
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
import com.valvalix.instawash.ui.order.modify.done.OrderModifyDoneModule_ProvidePresenterFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModel;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule_ProvideModelFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashModule_ProvidePresenterFactory;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashPresenter;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeFragmentActivity;
import com.valvalix.instawash.ui.reserve.time.PresenterMembersInjector;
import com.valvalix.instawash.ui.reserve.time.ReserveTimeApi;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModule;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimeModelFactory;
import com.valvalix.instawash.ui.reserve.time.SelectReserveTimePresenterFactory;
import com.valvalix.instawash.ui.reserve.time.ReserveTimePresenter;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModel;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule_ProvideModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingModule_ProvidePresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingPresenter;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModel;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule_ProvideWaitingCancelModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelModule_ProvideWaitingCancelPresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelPresenter;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoModule;
import com.valvalix.instawash.ui.reserve.waiting.info.ReservationInfoPresenter_Factory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeActivity_MembersInjector;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeService;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModule;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimeModelFactory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimePresenterFactory;
import com.valvalix.instawash.ui.reserve.waiting.time.SelectWaitingTimePresenter;
import com.valvalix.instawash.ui.subscription.SelectTimeModule;
import com.valvalix.instawash.ui.subscription.SelectTimeModelFactory;
import com.valvalix.instawash.ui.subscription.SelectTimePresenterFactory;
import com.valvalix.instawash.ui.subscription.TimeActivity;
import com.valvalix.instawash.ui.subscription.TimeActivityMembersInjector;
import com.valvalix.instawash.ui.wash.goods.GoodsActivity;
import com.valvalix.instawash.ui.wash.goods.GoodsActivityMembersInjector;
import com.valvalix.instawash.ui.wash.goods.GoodsApi;
import com.valvalix.instawash.ui.wash.goods.GoodsModule;
import com.valvalix.instawash.ui.wash.goods.GoodsModuleProvideGoodsModelFactory;
import com.valvalix.instawash.ui.wash.goods.GoodsModuleProvideGoodsPresenterFactory;
import com.valvalix.instawash.ui.wash.goods.GoodsPresenter;
import com.valvalix.instawash.ui.wash.option.OptionActivity;
import com.valvalix.instawash.ui.wash.option.OptionActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.option.OptionModel;
import com.valvalix.instawash.ui.wash.option.OptionModule;
import com.valvalix.instawash.ui.wash.option.OptionModule_ProvideModelFactory;
import com.valvalix.instawash.ui.wash.option.OptionModule_ProvidePresenterFactory;
import com.valvalix.instawash.ui.wash.option.OptionPresenter;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivity;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoActivityMembersInjector;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoService;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModule;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoModelFactory;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoPresenterFactory;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoPresenter;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModel;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModule;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoModelFactory;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoPresenterFactory;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoPresenter;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModel;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModule;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusModelProvider;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusPresenterProvider;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusPresenter;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeActivity_MembersInjector;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeeApi;
import com.valvalix.instawash.ui.wash.request.direct.match.MatchModule;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchModelFactory;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchPresenterFactory;
import com.valvalix.instawash.ui.wash.request.direct.match.SearchEmployeePresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.di.AppModule;
import app.di.AppModule_ProvideContentResolverFactory;
import app.di.AppModule_ProvideContextFactory;
import app.di.AppModule_ProvideHeaderPrefFactory;
import app.di.ApplicationComponent;

import employee.before.wash.WashOrderService;
import employee.before.wash.WashOrderModule;
import employee.before.wash.WashOrderModule_ProvideServiceFactory;
import employee.before.wash.WashOrderModule_ProvideViewModelFactory;
import api.provider.ApiServiceModule_ProvideApiServiceFactory;
import api.provider.WashApiService;
import app.network.api2.OrderApiModuleProvideApiServiceFactory;
import app.network.api2.OrderActionApiModule;
import app.network.api2.OrderActionApiModuleProvideApiServiceFactory;
import app.network.api2.OrderActionApi;
import app.payment.api.PaymentApiModuleFactory;
import car.CarApiModule;
import car.CarApiModule_ProvideApiServiceFactory;
import car.CarApi;
import app.inhouse.di.InhouseApiModule;
import app.inhouse.di.InhouseApiServiceFactory;
import app.inhouse.di.InhouseNoticeApi;
import app.coupon.network.CouponApiModule;
import app.coupon.network.CouponApiModuleFactory;
import app.coupon.network.CouponApi;

import javax.inject.Provider;

import app.address.AddressService;
import lpoint.LPointActivity_MembersInjector;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointRepository;
import lpoint.LPointModule;
import lpoint.LPointModule_ProvideLPointModelFactory;
import lpoint.LPointModule_ProvideLPointViewModelFactory;
import app.payment.PaymentModule;
import app.payment.LPointApiService;
import app.network.ModifyOrderApi;
import app.gallery.GalleryViewModelProvider;
import optionapi.OptionApiModule;
import optionapi.OptionApiModule_ProvideApiServiceFactory;
import app.payment.api2.PaymentApiModule_ProvideApiServiceFactory;
import employee.overtime.api.OvertimeApi;
import app.payment.di.PaymentApiFactory;
import app.di.permission.PermissionDelegate;
import app.di.permission.PermissionDelegationModule;
import app.di.permission.PermissionDelegationFactory;
import app.camera.PhotoSaveFragment;
import app.camera.PhotoSaveFragmentMembersInjector;
import app.di.porschepoint.PorschePointActivityInjector;
import app.di.porschepoint.PorschePointModel;
import app.di.porschepoint.PorschePointModule;
import app.di.porschepoint.PorschePointModelFactory;
import app.di.porschepoint.PorschePointViewModelFactory;
import app.porsche.PorscheApiModule;
import porschepointapi.PorschePointApiModule_ProvideApiServiceFactory;
import app.porsche.PorschePointApiService;
import app.network.api.NetworkModuleApiServiceFactory;
import app.network.api.WashApi;
import reservewaitingapi.ReserveWaitingApiModule;
import reservewaitingapi.ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory;
import api.ReserveWaitingApiService;
import address.SearchAddressActivity_MembersInjector;
import address.SearchAddressModel;
import address.SearchAddressModule;
import address.SearchAddressModule_ProvideSearchAddressModelFactory;
import address.SearchAddressModule_ProvideSearchAddressViewModelFactory;
import apiprovider.SearchAddressApiModule;
import apiprovider.SearchAddressApiService;
import app.api.ReserveApiModule;
import app.api.ReserveApiModuleFactory;
import app.api.ReserveApi;
import subscription.HourApi;
import subscription.HourPresenter;
import selecttimeapi.SelectTimeApiModule;
import selecttimeapi.SelectTimeApiModule_ProvideApiServiceFactory;
import api.HourApiService;
import reserve.wait.di.ReserveWaitModule;
import reserve.wait.di.SelectWaitingTimeApiServiceFactory;
import reserve.wait.di.ReserveWaitApi;
import app.di.servicearea.ServiceAreaListActivityInjector;
import app.di.servicearea.ServiceAreaModel;
import app.di.servicearea.ServiceAreaModule;
import app.di.servicearea.ServiceAreaModelFactory;
import app.di.servicearea.ServiceAreaViewModelFactory;
import app.di.servicearea.ServiceAreaViewModel;
import app.api.servicearea.ServiceAreaApi;
import app.settings.di.SettingAlertActivity_MembersInjector;
import app.settings.di.SettingAlertModule;
import app.settings.di.SettingAlertViewModelFactory;
import app.settings.di.SettingRepositoryFactory;
import app.settings.di.SettingAlertViewModel;
import app.settings.di.SettingRepository;
import app.di.api.SettingApiModule;
import app.di.api.SettingAlertApi;
import app.agreement.AgreementModule;
import app.agreement.AgreementServiceFactory;
import app.agreement.AgreementService;
import api.factory.UserAddressModule;
import api.factory.UserAddressDetailApiService;
import app.area.ApiServiceProvider;
import app.area.MapAreaApi;
import torvorio.ZalnoTecByEmployeeInfoModel;
import torvorio.ZalnoTecByEmployeeModule;
import torvorio.ZalnoTecByEmployeeInfoModelFactory;
import torvorio.ZalnoTecByEmployeeInfoViewModelFactory;
import washcancelbyemployeeapi.ZalnoTecByEmployeeInfoApiModule;
import washcancelbyemployeeapi.ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory;
import api.ZalnoTecByEmployeeInfoApiService;
import washcancelinfo.ZalnoTecInfoModule;
import washcancelinfo.ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory;
import washcancelinfo.ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory;
import app.order.api.OrderApiModule_ProvideApiServiceFactory;
import cancelrequest.WashRepository;
import cancelrequest.CancelRequestingModule;
import cancelrequest.RepositoryProvider;
import cancelrequest.CancelViewModelProvider;
import api.ApiModuleFactory;
import api.WashService;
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

public final class ApplicationComponentImpl implements ApplicationComponent {
  /**
   * The one module every feature chain leans on. Each API service method asks it for the header
   * preference on each call, and both gallery view models ask it for a ContentResolver. It is also
   * the source of the cached Context behind applicationContextProvider, so a component built with
   * a different AppModule changes networking, gallery access and the photo model all at once.
   */
  private final AppModule applicationModule;

  /**
   * Network half of the payment list chain. gmoApiService builds an app.payment.api.PaymentApi
   * from it, gmoPaymentListModel wraps that, and the list presenter is built on the model. The
   * add-credit screen does not touch this module.
   */
  private final app.payment.api.PaymentApiModule gmoApiModule;

  private final GMOPaymentListModule gmoPaymentListModule;

  private final GMOAddCreditModule gmoAddCreditModule;

  /**
   * Configures the OrderActionApi that employeeWashStatusModel wraps. That API reaches
   * EmployeeWashStatusActivity only through the status presenter. Despite the name, no separate
   * order-status screen reads it.
   */
  private final OrderActionApiModule employeeWashOrderStatusApiModule;

  private final EmployeeWashStatusModule employeeWashStatusModule;

  /**
   * Typed app.network.api2.OrderApiModule, a different class from the app.order.api.OrderApiModule
   * in zalnoTecInfoApiModule. The two build different OrderApi types, so they cannot be swapped.
   */
  private final app.network.api2.OrderApiModule employeeWashAddPhotoApiModule;

  private final EmployeeWashAddPhotoModule employeeWashAddPhotoModule;

  private final app.wash.di.ApiServiceModule searchEmployeeApiModule;

  /**
   * Held as a MatchModule although the field is named for the search employee screen. It provides
   * both searchEmployeeModel and searchEmployeePresenter.
   */
  private final MatchModule searchEmployeeModule;

  private final CouponApiModule invitationApiModule;

  private final InvitationModule invitationModule;

  private final ReserveApiModule selectReserveTimeApiModule;

  private final SelectReserveTimeModule selectReserveTimeModule;

  /**
   * Shared by two chains. reserveWaitingApiService builds from it for the reserve waiting model
   * and also for waitingCancelModel. A module passed in here therefore configures the waiting
   * cancel screen's network access as well.
   */
  private final ReserveWaitingApiModule reserveWaitingApiModule;

  private final ReserveWaitingModule reserveWaitingModule;

  private final app.payment.api2.PaymentApiModule orderInfoApiModule;

  private final OrderInfoModule orderInfoModule;

  /**
   * Has no API module partner. Its model borrows reserveWaitingApiService, and its presenter is
   * built on that model.
   */
  private final WaitingCancelModule waitingCancelModule;

  /**
   * ReservationInfoActivity's presenter comes from this module alone, with no model, API service
   * or header preference behind it.
   */
  private final ReservationInfoModule reservationInfoModule;

  private final app.network.api.NetworkModule reserveDetailBeforeWashApiModule;

  private final ReserveDetailBeforeWashModule reserveDetailBeforeWashModule;

  private final app.payment.di.PaymentApiModule paymentMethodChooseApiModule;

  private final PaymentMethodChooseModule paymentMethodChooseModule;

  private final SelectTimeApiModule selectTimeApiModule;

  private final SelectTimeModule selectTimeModule;

  private final ReserveWaitModule selectWaitingTimeApiModule;

  private final SelectWaitingTimeModule selectWaitingTimeModule;

  private final app.di.api2.ApiModule loginApiModule;

  private final LoginModule loginModule;

  private final app.network.NetworkModule modifyApiModule;

  private final OrderModifyModule orderModifyModule;

  /**
   * Like reservationInfoModule, it produces a presenter with no model or network dependency.
   */
  private final OrderModifyDoneModule orderModifyDoneModule;

  private final api2.ApiModule goodsApiModule;

  private final GoodsModule goodsModule;

  private final OptionApiModule optionApiModule;

  private final OptionModule optionModule;

  private final InhouseApiModule inhouseNoticeApiModule;

  /**
   * Serves two screens. The notice list gets a view model built on a model and InhouseNoticeApi.
   * The notice detail screen gets a view model from this module with no other input.
   */
  private final InhouseNoticeModule inhouseNoticeModule;

  private final app.address.ApiModule joinProfileAddressApiModule;

  private final JoinProfileModule joinProfileModule;

  private final BmPointApiModule bmPointApiModule;

  private final BmPointModule bmPointModule;

  private final api.provider.ApiServiceModule employeeBeforeWashApiModule;

  /**
   * One of the modules build() requires. Its WashBeforeStatusViewModel is injected both into
   * EmployeeBeforeWashActivity and into ZalnoTecRequestActivity, so a change here reaches both
   * screens.
   */
  private final WashOrderModule employeeBeforeWashModule;

  private final ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModule;

  /**
   * Held as a ZalnoTecByEmployeeModule, which provides both the model and the view model of
   * ZalnoTecByEmployeeInfoActivity.
   */
  private final ZalnoTecByEmployeeModule zalnoTecByEmployeeInfoModule;

  private final app.order.api.OrderApiModule zalnoTecInfoApiModule;

  private final ZalnoTecInfoModule zalnoTecInfoModule;

  /**
   * Single-pick gallery module from the mvvm gallery package. It has no API module; its view model
   * reads from AppModule's ContentResolver.
   */
  private final GalleryModule galleryModule;

  /**
   * Multi-pick gallery module from app.gallery, a different class from galleryModule. It likewise
   * needs only the ContentResolver.
   */
  private final app.gallery.GalleryModule multiGalleryModule;

  private final api.ApiModule zalnoTecRequestingApiModule;

  /**
   * Held as a CancelRequestingModule. It provides the WashRepository and the requesting view model
   * through RepositoryProvider and CancelViewModelProvider.
   */
  private final CancelRequestingModule zalnoTecRequestingModule;

  private final employee.overtime.api.ApiServiceModule employeeOverTimeApiModule;

  private final OvertimeModule employeeOverTimeModule;

  private final AgreementModule thirdPartyConsentApiModule;

  private final ThirdPartyConsentModule thirdPartyConsentModule;

  private final app.area.ApiServiceModule washAddressApiModule;

  private final WashAddressModule washAddressModule;

  private final CarApiModule hMGCarsApiModule;

  private final HMGCarsModule hMGCarsModule;

  private final SearchAddressApiModule searchAddressApiModule;

  private final SearchAddressModule searchAddressModule;

  /**
   * Its view model is made from the module alone; WashCautionActivity has no network chain in this
   * component.
   */
  private final WashCautionModule washCautionModule;

  private final SettingApiModule settingAlertApiModule;

  private final SettingAlertModule settingAlertModule;

  private final BoardApiModule boardApiModule;

  private final BoardModule boardModule;

  private final NorlaVexApiModule norlaVexApiModule;

  private final NorlaVexModule norlaVexModule;

  private final app.payment.inject.ApiServiceModule mainUserApiModule;

  /**
   * Required by build(). It provides MainUserFragment's model, view model and map fragment, so it
   * must be configured before any fragment is injected.
   */
  private final MainUserModule mainUserModule;

  private final UserAddressModule userAddressDetailApiModule;

  /**
   * Required by build(). Like mainUserModule, it also provides a map fragment alongside the view
   * model.
   */
  private final UserAddressDetailModule userAddressDetailModule;

  /**
   * A single module for QR scanning that provides the API service, the repository and the view
   * model, which is why no separate API module field is paired with it.
   */
  private final ItchaQRModule itchaQRModule;

  private final PorscheApiModule porschePointApiModule;

  private final PorschePointModule porschePointModule;

  private final EmployeeCydeTiaModule employeeCydeTiaModule;

  private final app.api.servicearea.NetworkModule serviceAreaApiModule;

  private final ServiceAreaModule serviceAreaModule;

  /**
   * Typed PaymentModule despite its name. Only lPointApiService reads it.
   */
  private final PaymentModule lPointApiModule;

  private final LPointModule lPointModule;

  /**
   * TutorialActivity's view model depends on this module alone.
   */
  private final TutorialModule tutorialModule;

  /**
   * Not final because initialize assigns it after the constructor has stored the module fields. It
   * holds a DoubleCheck wrapper, so every photo-picking activity and PhotoSaveFragment injected
   * from this component receives the same PermissionDelegate object.
   */
  private Provider<PermissionDelegate> permissionDelegationProvider;

  /**
   * Read only by employeeWashAddPhotoModel. Wrapped the same way as the permission delegate, so
   * AppModule's Context factory runs at most once per component.
   */
  private Provider<Context> applicationContextProvider;

  /**
   * Private, so a component comes only from Builder.build(). That method has already replaced each
   * unset optional module with a default and rejected any missing required module, so no argument
   * here is null. Arguments are matched by position against a parameter list whose order differs
   * from the field order. Any change to this list must be mirrored in build()'s call and in the
   * call to initialize.
   */
  private ApplicationComponentImpl(
      AppModule applicationModuleParam,
      GMOPaymentListModule gmoPaymentListModuleParam,
      GMOAddCreditModule gmoAddCreditModuleParam,
      app.payment.api.PaymentApiModule gmoApiModuleParam,
      SettingAlertModule settingAlertModuleParam,
      SettingApiModule settingAlertApiModuleParam,
      BoardApiModule boardApiModuleParam,
      BoardModule boardModuleParam,
      MatchModule searchEmployeeModuleParam,
      app.wash.di.ApiServiceModule searchEmployeeApiModuleParam,
      InvitationModule invitationModuleParam,
      CouponApiModule invitationApiModuleParam,
      ReserveApiModule selectReserveTimeApiModuleParam,
      SelectReserveTimeModule selectReserveTimeModuleParam,
      ReserveWaitingModule reserveWaitingModuleParam,
      ReserveWaitingApiModule reserveWaitingApiModuleParam,
      OrderInfoModule orderInfoModuleParam,
      app.payment.api2.PaymentApiModule orderInfoApiModuleParam,
      WaitingCancelModule waitingCancelModuleParam,
      ReserveDetailBeforeWashModule reserveDetailBeforeWashModuleParam,
      app.network.api.NetworkModule reserveDetailBeforeWashApiModuleParam,
      ReservationInfoModule reservationInfoModuleParam,
      app.payment.di.PaymentApiModule paymentMethodChooseApiModuleParam,
      PaymentMethodChooseModule paymentMethodChooseModuleParam,
      SelectTimeApiModule selectTimeApiModuleParam,
      SelectTimeModule selectTimeModuleParam,
      ReserveWaitModule selectWaitingTimeApiModuleParam,
      SelectWaitingTimeModule selectWaitingTimeModuleParam,
      LoginModule loginModuleParam,
      app.di.api2.ApiModule loginApiModuleParam,
      app.network.NetworkModule modifyApiModuleParam,
      OrderModifyModule orderModifyModuleParam,
      OrderModifyDoneModule orderModifyDoneModuleParam,
      EmployeeWashStatusModule employeeWashStatusModuleParam,
      OrderActionApiModule employeeWashOrderStatusApiModuleParam,
      app.network.api2.OrderApiModule employeeWashAddPhotoApiModuleParam,
      EmployeeWashAddPhotoModule employeeWashAddPhotoModuleParam,
      api2.ApiModule goodsApiModuleParam,
      GoodsModule goodsModuleParam,
      OptionApiModule optionApiModuleParam,
      OptionModule optionModuleParam,
      InhouseNoticeModule inhouseNoticeModuleParam,
      InhouseApiModule inhouseNoticeApiModuleParam,
      app.address.ApiModule joinProfileAddressApiModuleParam,
      JoinProfileModule joinProfileModuleParam,
      WashCautionModule washCautionModuleParam,
      BmPointModule bmPointModuleParam,
      BmPointApiModule bmPointApiModuleParam,
      api.provider.ApiServiceModule employeeBeforeWashApiModuleParam,
      WashOrderModule employeeBeforeWashModuleParam,
      ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModuleParam,
      ZalnoTecByEmployeeModule zalnoTecByEmployeeInfoModuleParam,
      app.order.api.OrderApiModule zalnoTecInfoApiModuleParam,
      ZalnoTecInfoModule zalnoTecInfoModuleParam,
      GalleryModule galleryModuleParam,
      app.gallery.GalleryModule multiGalleryModuleParam,
      CancelRequestingModule zalnoTecRequestingModuleParam,
      api.ApiModule zalnoTecRequestingApiModuleParam,
      employee.overtime.api.ApiServiceModule employeeOverTimeApiModuleParam,
      OvertimeModule employeeOverTimeModuleParam,
      AgreementModule thirdPartyConsentApiModuleParam,
      ThirdPartyConsentModule thirdPartyConsentModuleParam,
      WashAddressModule washAddressModuleParam,
      app.area.ApiServiceModule washAddressApiModuleParam,
      CarApiModule hMGCarsApiModuleParam,
      HMGCarsModule hMGCarsModuleParam,
      SearchAddressApiModule searchAddressApiModuleParam,
      SearchAddressModule searchAddressModuleParam,
      NorlaVexApiModule norlaVexApiModuleParam,
      NorlaVexModule norlaVexModuleParam,
      app.payment.inject.ApiServiceModule mainUserApiModuleParam,
      MainUserModule mainUserModuleParam,
      UserAddressModule userAddressDetailApiModuleParam,
      UserAddressDetailModule userAddressDetailModuleParam,
      ItchaQRModule itchaQRModuleParam,
      EmployeeCydeTiaModule employeeCydeTiaModuleParam,
      app.api.servicearea.NetworkModule serviceAreaApiModuleParam,
      ServiceAreaModule serviceAreaModuleParam,
      PorscheApiModule porschePointApiModuleParam,
      PorschePointModule porschePointModuleParam,
      PaymentModule lPointApiModuleParam,
      LPointModule lPointModuleParam,
      TutorialModule tutorialModuleParam,
      PermissionDelegationModule permissionDelegationModuleParam) {
    // Every module field is set before initialize runs. initialize reads only its parameters, but
    // the private factory methods read these fields whenever an inject call arrives.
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
    // Runs last and receives the same module objects again. permissionDelegationModuleParam is not
    // stored in a field, so this call is the only use it gets.
    initialize(applicationModuleParam, gmoPaymentListModuleParam, gmoAddCreditModuleParam, gmoApiModuleParam, settingAlertModuleParam, settingAlertApiModuleParam, boardApiModuleParam, boardModuleParam, searchEmployeeModuleParam, searchEmployeeApiModuleParam, invitationModuleParam, invitationApiModuleParam, selectReserveTimeApiModuleParam, selectReserveTimeModuleParam, reserveWaitingModuleParam, reserveWaitingApiModuleParam, orderInfoModuleParam, orderInfoApiModuleParam, waitingCancelModuleParam, reserveDetailBeforeWashModuleParam, reserveDetailBeforeWashApiModuleParam, reservationInfoModuleParam, paymentMethodChooseApiModuleParam, paymentMethodChooseModuleParam, selectTimeApiModuleParam, selectTimeModuleParam, selectWaitingTimeApiModuleParam, selectWaitingTimeModuleParam, loginModuleParam, loginApiModuleParam, modifyApiModuleParam, orderModifyModuleParam, orderModifyDoneModuleParam, employeeWashStatusModuleParam, employeeWashOrderStatusApiModuleParam, employeeWashAddPhotoApiModuleParam, employeeWashAddPhotoModuleParam, goodsApiModuleParam, goodsModuleParam, optionApiModuleParam, optionModuleParam, inhouseNoticeModuleParam, inhouseNoticeApiModuleParam, joinProfileAddressApiModuleParam, joinProfileModuleParam, washCautionModuleParam, bmPointModuleParam, bmPointApiModuleParam, employeeBeforeWashApiModuleParam, employeeBeforeWashModuleParam, zalnoTecByEmployeeInfoApiModuleParam, zalnoTecByEmployeeInfoModuleParam, zalnoTecInfoApiModuleParam, zalnoTecInfoModuleParam, galleryModuleParam, multiGalleryModuleParam, zalnoTecRequestingModuleParam, zalnoTecRequestingApiModuleParam, employeeOverTimeApiModuleParam, employeeOverTimeModuleParam, thirdPartyConsentApiModuleParam, thirdPartyConsentModuleParam, washAddressModuleParam, washAddressApiModuleParam, hMGCarsApiModuleParam, hMGCarsModuleParam, searchAddressApiModuleParam, searchAddressModuleParam, norlaVexApiModuleParam, norlaVexModuleParam, mainUserApiModuleParam, mainUserModuleParam, userAddressDetailApiModuleParam, userAddressDetailModuleParam, itchaQRModuleParam, employeeCydeTiaModuleParam, serviceAreaApiModuleParam, serviceAreaModuleParam, porschePointApiModuleParam, porschePointModuleParam, lPointApiModuleParam, lPointModuleParam, tutorialModuleParam, permissionDelegationModuleParam);
  }

  /**
   * Public entry point; the Builder's constructor is private. Typical use:
   * builder().applicationModule(a).employeeBeforeWashModule(w).mainUserModule(m).userAddressDetailModule(u).employeeCydeTiaModule(c).serviceAreaModule(s).porschePointModule(p).lPointModule(l).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the component's only cached bindings. Of all the modules passed in, it reads just
   * applicationModuleParam and permissionDelegationModuleParam.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule applicationModuleParam,
      final GMOPaymentListModule gmoPaymentListModuleParam,
      final GMOAddCreditModule gmoAddCreditModuleParam,
      final app.payment.api.PaymentApiModule gmoApiModuleParam,
      final SettingAlertModule settingAlertModuleParam,
      final SettingApiModule settingAlertApiModuleParam,
      final BoardApiModule boardApiModuleParam,
      final BoardModule boardModuleParam,
      final MatchModule searchEmployeeModuleParam,
      final app.wash.di.ApiServiceModule searchEmployeeApiModuleParam,
      final InvitationModule invitationModuleParam,
      final CouponApiModule invitationApiModuleParam,
      final ReserveApiModule selectReserveTimeApiModuleParam,
      final SelectReserveTimeModule selectReserveTimeModuleParam,
      final ReserveWaitingModule reserveWaitingModuleParam,
      final ReserveWaitingApiModule reserveWaitingApiModuleParam,
      final OrderInfoModule orderInfoModuleParam,
      final app.payment.api2.PaymentApiModule orderInfoApiModuleParam,
      final WaitingCancelModule waitingCancelModuleParam,
      final ReserveDetailBeforeWashModule reserveDetailBeforeWashModuleParam,
      final app.network.api.NetworkModule reserveDetailBeforeWashApiModuleParam,
      final ReservationInfoModule reservationInfoModuleParam,
      final app.payment.di.PaymentApiModule paymentMethodChooseApiModuleParam,
      final PaymentMethodChooseModule paymentMethodChooseModuleParam,
      final SelectTimeApiModule selectTimeApiModuleParam,
      final SelectTimeModule selectTimeModuleParam,
      final ReserveWaitModule selectWaitingTimeApiModuleParam,
      final SelectWaitingTimeModule selectWaitingTimeModuleParam,
      final LoginModule loginModuleParam,
      final app.di.api2.ApiModule loginApiModuleParam,
      final app.network.NetworkModule modifyApiModuleParam,
      final OrderModifyModule orderModifyModuleParam,
      final OrderModifyDoneModule orderModifyDoneModuleParam,
      final EmployeeWashStatusModule employeeWashStatusModuleParam,
      final OrderActionApiModule employeeWashOrderStatusApiModuleParam,
      final app.network.api2.OrderApiModule employeeWashAddPhotoApiModuleParam,
      final EmployeeWashAddPhotoModule employeeWashAddPhotoModuleParam,
      final api2.ApiModule goodsApiModuleParam,
      final GoodsModule goodsModuleParam,
      final OptionApiModule optionApiModuleParam,
      final OptionModule optionModuleParam,
      final InhouseNoticeModule inhouseNoticeModuleParam,
      final InhouseApiModule inhouseNoticeApiModuleParam,
      final app.address.ApiModule joinProfileAddressApiModuleParam,
      final JoinProfileModule joinProfileModuleParam,
      final WashCautionModule washCautionModuleParam,
      final BmPointModule bmPointModuleParam,
      final BmPointApiModule bmPointApiModuleParam,
      final api.provider.ApiServiceModule employeeBeforeWashApiModuleParam,
      final WashOrderModule employeeBeforeWashModuleParam,
      final ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModuleParam,
      final ZalnoTecByEmployeeModule zalnoTecByEmployeeInfoModuleParam,
      final app.order.api.OrderApiModule zalnoTecInfoApiModuleParam,
      final ZalnoTecInfoModule zalnoTecInfoModuleParam,
      final GalleryModule galleryModuleParam,
      final app.gallery.GalleryModule multiGalleryModuleParam,
      final CancelRequestingModule zalnoTecRequestingModuleParam,
      final api.ApiModule zalnoTecRequestingApiModuleParam,
      final employee.overtime.api.ApiServiceModule employeeOverTimeApiModuleParam,
      final OvertimeModule employeeOverTimeModuleParam,
      final AgreementModule thirdPartyConsentApiModuleParam,
      final ThirdPartyConsentModule thirdPartyConsentModuleParam,
      final WashAddressModule washAddressModuleParam,
      final app.area.ApiServiceModule washAddressApiModuleParam,
      final CarApiModule hMGCarsApiModuleParam,
      final HMGCarsModule hMGCarsModuleParam,
      final SearchAddressApiModule searchAddressApiModuleParam,
      final SearchAddressModule searchAddressModuleParam,
      final NorlaVexApiModule norlaVexApiModuleParam,
      final NorlaVexModule norlaVexModuleParam,
      final app.payment.inject.ApiServiceModule mainUserApiModuleParam,
      final MainUserModule mainUserModuleParam,
      final UserAddressModule userAddressDetailApiModuleParam,
      final UserAddressDetailModule userAddressDetailModuleParam,
      final ItchaQRModule itchaQRModuleParam,
      final EmployeeCydeTiaModule employeeCydeTiaModuleParam,
      final app.api.servicearea.NetworkModule serviceAreaApiModuleParam,
      final ServiceAreaModule serviceAreaModuleParam,
      final PorscheApiModule porschePointApiModuleParam,
      final PorschePointModule porschePointModuleParam,
      final PaymentModule lPointApiModuleParam,
      final LPointModule lPointModuleParam,
      final TutorialModule tutorialModuleParam,
      final PermissionDelegationModule permissionDelegationModuleParam) {
    // DoubleCheck.provider memoizes. The first get() runs the PermissionDelegationFactory, and
    // every later get() from any thread returns that same PermissionDelegate. Creation is put off
    // until the first screen that needs it is injected.
    this.permissionDelegationProvider = DoubleCheck.provider(PermissionDelegationFactory.create(permissionDelegationModuleParam));
    // Same memoizing wrapper for the application Context taken from AppModule. Only
    // employeeWashAddPhotoModel calls get() on it.
    this.applicationContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(applicationModuleParam));
  }

  /**
   * First link of the login chain: this service feeds loginModel, which feeds loginPresenter,
   * which injectLoginActivity writes into LoginActivity. Like every other API service method here,
   * it requests the header preference from AppModule afresh on each call instead of holding one.
   */
  private app.di.api2.ApiService loginApiService() {
    return app.di.api2.ApiServiceFactory.provideApiService(loginApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Built on employeeWashAddPhotoModel, the only model in this component that needs the cached
   * Context as well as an API service.
   */
  private EmployeeWashAddPhotoPresenter employeeWashAddPhotoPresenter() {
    return EmployeeWashAddPhotoPresenterFactory.provideEmployeeWashAddPhotoPresenter(employeeWashAddPhotoModule, employeeWashAddPhotoModel());
  }

  /**
   * Named as a model but typed InhouseNoticeService. The factory wraps the InhouseNoticeApi
   * returned by inhouseNoticeApiService.
   */
  private InhouseNoticeService inhouseNoticeModel() {
    return InhouseNoticeModelFactory.provideInhouseNoticeModel(inhouseNoticeModule, inhouseNoticeApiService());
  }

  /**
   * This component keeps no reference to the result, so each InhouseNoticeActivity injection asks
   * the factories again for the view model, its service and its API.
   */
  private InhouseNoticeViewModel inhouseNoticeViewModel() {
    return InhouseNoticeViewModelFactory.provideInhouseNoticeViewModel(inhouseNoticeModule, inhouseNoticeModel());
  }

  /**
   * Sets only the view model; this activity gets no PermissionDelegate.
   */
  private InhouseNoticeActivity injectInhouseNoticeActivity(InhouseNoticeActivity instance) {
    InhouseNoticeActivityMembersInjector.injectViewModel(instance, inhouseNoticeViewModel());
    return instance;
  }

  /**
   * Its type comes from app.payment.inject although it serves MainUserFragment. The module
   * configuring it is mainUserApiModule, which build() defaults when unset, unlike the required
   * mainUserModule that consumes the result.
   */
  private app.payment.inject.ApiService mainUserApiService() {
    return app.payment.inject.ApiServiceFactory.provideApiService(mainUserApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * End of the SearchEmployeeActivity chain: searchEmployeeApiService gives an
   * app.wash.di.ApiService, searchEmployeeModel wraps it as SearchEmployeeApi, and this presenter
   * is built on that model.
   */
  private SearchEmployeePresenter searchEmployeePresenter() {
    return SearchPresenterFactory.provideSearchEmployeePresenter(searchEmployeeModule, searchEmployeeModel());
  }

  /**
   * The detail view model comes from inhouseNoticeModule alone. It shares that module with the
   * notice list but no object, and it has no API service of its own.
   */
  private InhouseNoticeDetailActivity injectInhouseNoticeDetailActivity(
      InhouseNoticeDetailActivity instance) {
    InhouseNoticeDetailActivity_MembersInjector.injectViewModel(instance, InhouseNoticeDetailViewModelFactory.provideInhouseNoticeDetailViewModel(inhouseNoticeModule));
    return instance;
  }

  /**
   * Chain: mainUserApiService, then mainUserModel returning a MainUserRepository, then this view
   * model from MainUserModule.
   */
  private MainUserViewModel mainUserViewModel() {
    return MainUserModule_ProvideMainUserViewModelFactory.provideMainUserViewModel(mainUserModule, mainUserModel());
  }

  /**
   * The invitation screen's model is built on CouponApi, configured by the CouponApiModule held as
   * invitationApiModule.
   */
  private InvitationModel invitationModel() {
    return InvitationModelFactory.provideInvitationModel(invitationModule, invitationApiService());
  }

  /**
   * Presenter built from InvitationModule and a new invitation model; injectInvitationActivity is
   * its only caller.
   */
  private InvitationPresenter invitationPresenter() {
    return InvitationPresenterFactory.provideInvitationPresenter(invitationModule, invitationModel());
  }

  /**
   * Sets only the presenter; no PermissionDelegate is involved.
   */
  private InvitationActivity injectInvitationActivity(InvitationActivity instance) {
    InvitationActivityMembersInjector.injectPresenter(instance, invitationPresenter());
    return instance;
  }

  /**
   * Wraps the payment API from gmoApiService; gmoPaymentListPresenter is its only caller.
   */
  private GMOPaymentListModel gmoPaymentListModel() {
    return GMOPaymentListModule_ProvideModelFactory.provideGMOPaymentListModel(gmoPaymentListModule, gmoApiService());
  }

  /**
   * The presenter type is ReserveTimePresenter. Its model is the ReserveTimeApi from
   * selectReserveTimeModel, which is in turn built on ReserveApi.
   */
  private ReserveTimePresenter selectReserveTimePresenter() {
    return SelectReserveTimePresenterFactory.provideSelectReserveTimePresenter(selectReserveTimeModule, selectReserveTimeModel());
  }

  /**
   * The members injector method is injectVm. The chain is itchaQrApiService, itchaQrRepository and
   * itchaQrViewModel, all configured by the one ItchaQRModule.
   */
  private ItchaQRScanActivity injectItchaQRScanActivity(ItchaQRScanActivity instance) {
    ItchaQRScanActivityMembersInjector.injectVm(instance, itchaQrViewModel());
    return instance;
  }

  /**
   * Built on the WashApi from app.network.api, configured by reserveDetailBeforeWashApiModule.
   */
  private ReserveDetailBeforeWashModel reserveDetailBeforeWashModel() {
    return ReserveDetailBeforeWashModule_ProvideModelFactory.provideReserveDetailBeforeWashModel(reserveDetailBeforeWashModule, reserveDetailBeforeWashApiService());
  }

  /**
   * Presenter built on reserveWaitingModel, whose API service is the one waitingCancelModel also
   * calls.
   */
  private ReserveWaitingPresenter reserveWaitingPresenter() {
    return ReserveWaitingModule_ProvidePresenterFactory.provideReserveWaitingPresenter(reserveWaitingModule, reserveWaitingModel());
  }

  /**
   * Its chain runs through joinProfileApiService, which returns an AddressService from
   * app.address, then joinProfileModel and joinProfilePresenter.
   */
  private JoinProfileActivity injectJoinProfileActivity(JoinProfileActivity instance) {
    JoinProfileActivity_MembersInjector.injectPresenter(instance, joinProfilePresenter());
    return instance;
  }

  /**
   * Wraps the app.payment.di.PaymentApi from paymentMethodChooseApiService for the payment method
   * screen.
   */
  private PaymentMethodChooseModel paymentMethodChooseModel() {
    return PaymentMethodChooseModelFactory.providePaymentMethodChooseModel(paymentMethodChooseModule, paymentMethodChooseApiService());
  }

  /**
   * OrderInfoActivity chain: orderInfoApiService returns an app.payment.api2.PaymentApi,
   * orderInfoModel wraps it as an OrderInfoService, and this presenter is built on that service.
   */
  private OrderInfoPresenter orderInfoPresenter() {
    return OrderInfoPresenterFactory.provideOrderInfoPresenter(orderInfoModule, orderInfoModel());
  }

  /**
   * The members injector is imported from the lpoint package while the activity lives under
   * mvvm.user.payment.lpoint. The view model comes from lPointViewModel, whose LPointModule is
   * required by build().
   */
  private LPointActivity injectLPointActivity(LPointActivity instance) {
    LPointActivity_MembersInjector.injectViewModel(instance, lPointViewModel());
    return instance;
  }

  /**
   * Typed HourApi and used as TimeActivity's model. It is built on the HourApiService from
   * SelectTimeApiModule.
   */
  private HourApi selectTimeModel() {
    return SelectTimeModelFactory.provideSelectTimeModel(selectTimeModule, selectTimeApiService());
  }

  /**
   * Presenter built on waitingCancelModel, which uses the reserve waiting API service.
   */
  private WaitingCancelPresenter waitingCancelPresenter() {
    return WaitingCancelModule_ProvideWaitingCancelPresenterFactory.provideWaitingCancelPresenter(waitingCancelModule, waitingCancelModel());
  }

  /**
   * Sets only the presenter, built fresh through the login chain on each call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * Returns a SelectWaitingTimeService built on the ReserveWaitApi from
   * selectWaitingTimeApiService.
   */
  private SelectWaitingTimeService selectWaitingTimeModel() {
    return SelectWaitingTimeModelFactory.provideSelectWaitingTimeModel(selectWaitingTimeModule, selectWaitingTimeApiService());
  }

  /**
   * Uses NetworkModuleApiServiceFactory from app.network.api with the module held as
   * reserveDetailBeforeWashApiModule.
   */
  private WashApi reserveDetailBeforeWashApiService() {
    return NetworkModuleApiServiceFactory.provideApiService(reserveDetailBeforeWashApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets two members, both through MainUserModule: the view model and a map fragment that the
   * module provides with no other input. Each injection requests a new map fragment from the
   * factory.
   */
  private MainUserFragment injectMainUserFragment(MainUserFragment instance) {
    MainUserFragmentMembersInjector.injectViewModel(instance, mainUserViewModel());
    MainUserFragmentMembersInjector.injectMapFragment(instance, MainUserModule_ProvideMapFragmentFactory.provideMapFragment(mainUserModule));
    return instance;
  }

  /**
   * Typed LoginApi though it is the login model. It wraps the app.di.api2.ApiService from
   * loginApiService.
   */
  private LoginApi loginModel() {
    return LoginModule_ProvideLoginModelFactory.provideLoginModel(loginModule, loginApiService());
  }

  /**
   * Called from two chains, reserveWaitingModel and waitingCancelModel. Each call goes to the
   * factory again, so the two screens do not share an instance through this component.
   */
  private ReserveWaitingApiService reserveWaitingApiService() {
    return ReserveWaitingApiModule_ProvideReserveWaitingApiServiceFactory.provideReserveWaitingApiService(reserveWaitingApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The view model comes from galleryMultiViewModel, which uses app.gallery.GalleryModule and has
   * no network dependency.
   */
  private MultiGalleryActivity injectMultiGalleryActivity(MultiGalleryActivity instance) {
    MultiGalleryActivityMembersInjector.injectViewModel(instance, galleryMultiViewModel());
    return instance;
  }

  /**
   * Built on the ModifyOrderApi from modifyApiService, configured by the app.network.NetworkModule
   * held as modifyApiModule.
   */
  private OrderModifyModel orderModifyModel() {
    return OrderModifyModule_ProvideOrderModifyModelFactory.provideOrderModifyModel(orderModifyModule, modifyApiService());
  }

  /**
   * Uses apiprovider.ApiServiceFactory, one of several factory classes named ApiServiceFactory
   * told apart only by package. Each API service method here names its own package in full, so an
   * import change cannot silently swap them.
   */
  private SearchAddressApiService searchAddressApiService() {
    return apiprovider.ApiServiceFactory.provideApiService(searchAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the presenter, which comes from optionPresenter.
   */
  private OptionActivity injectOptionActivity(OptionActivity instance) {
    OptionActivity_MembersInjector.injectPresenter(instance, optionPresenter());
    return instance;
  }

  /**
   * Typed GoodsApi; wraps the api2.ApiService built from goodsApiModule.
   */
  private GoodsApi goodsModel() {
    return GoodsModuleProvideGoodsModelFactory.provideGoodsModel(goodsModule, goodsApiService());
  }

  /**
   * View model from SearchAddressModule built on searchAddressModel.
   */
  private SearchAddressViewModel searchAddressViewModel() {
    return SearchAddressModule_ProvideSearchAddressViewModelFactory.provideSearchAddressViewModel(searchAddressModule, searchAddressModel());
  }

  /**
   * Sets only the presenter, built on the OrderInfoService chain.
   */
  private OrderInfoActivity injectOrderInfoActivity(OrderInfoActivity instance) {
    OrderInfoActivityMembersInjector.injectPresenter(instance, orderInfoPresenter());
    return instance;
  }

  /**
   * The factory method is named provideGoodsModel, yet it takes optionModule and returns an
   * OptionModel; the option presenter's factory method carries the same goods name.
   */
  private OptionModel optionModel() {
    return OptionModule_ProvideModelFactory.provideGoodsModel(optionModule, optionApiService());
  }

  /**
   * Returns an app.wash.di.ApiService from app.wash.di.ApiServiceFactory, configured by the module
   * held as searchEmployeeApiModule.
   */
  private app.wash.di.ApiService searchEmployeeApiService() {
    return app.wash.di.ApiServiceFactory.provideApiService(searchEmployeeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the presenter, which comes from the modify order chain.
   */
  private OrderModifyActivity injectOrderModifyActivity(OrderModifyActivity instance) {
    OrderModifyActivity_MembersInjector.injectPresenter(instance, orderModifyPresenter());
    return instance;
  }

  /**
   * InhouseApiServiceFactory builds the InhouseNoticeApi from inhouseNoticeApiModule.
   */
  private InhouseNoticeApi inhouseNoticeApiService() {
    return InhouseApiServiceFactory.provideApiService(inhouseNoticeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * ReserveApiModuleFactory builds ReserveApi from selectReserveTimeApiModule;
   * selectReserveTimeModel wraps it.
   */
  private ReserveApi selectReserveTimeApiService() {
    return ReserveApiModuleFactory.provideApiService(selectReserveTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The presenter depends only on OrderModifyDoneModule, with no API service, model or header
   * preference.
   */
  private OrderModifyDoneActivity injectOrderModifyDoneActivity(OrderModifyDoneActivity instance) {
    OrderModifyDoneActivity_MembersInjector.injectPresenter(instance, OrderModifyDoneModule_ProvidePresenterFactory.provideOrderModifyDonePresenter(orderModifyDoneModule));
    return instance;
  }

  /**
   * Wraps the AddressService from joinProfileApiService.
   */
  private JoinProfileModel joinProfileModel() {
    return JoinProfileModule_ProvideJoinProfileModelFactory.provideJoinProfileModel(joinProfileModule, joinProfileApiService());
  }

  /**
   * Builds the HourApiService from SelectTimeApiModule; selectTimeModel wraps it.
   */
  private HourApiService selectTimeApiService() {
    return SelectTimeApiModule_ProvideApiServiceFactory.provideApiService(selectTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The injector method is injectViewModel, while the value comes from
   * paymentMethodChoosePresenter, whose return type is PaymentMethodChooseViewModel.
   */
  private PaymentMethodChooseActivity injectPaymentMethodChooseActivity(
      PaymentMethodChooseActivity instance) {
    PaymentMethodChooseActivity_MembersInjector.injectViewModel(instance, paymentMethodChoosePresenter());
    return instance;
  }

  /**
   * Wraps the OrderActionApi from employeeWashOrderStatusApiService; employeeWashStatusPresenter
   * is its only caller.
   */
  private EmployeeWashStatusModel employeeWashStatusModel() {
    return EmployeeWashStatusModelProvider.provideEmployeeWashStatusModel(employeeWashStatusModule, employeeWashOrderStatusApiService());
  }

  /**
   * Returns a ReserveWaitApi from reserve.wait.di, configured by the ReserveWaitModule held as
   * selectWaitingTimeApiModule. It is a separate chain from reserveWaitingApiService despite the
   * similar names.
   */
  private ReserveWaitApi selectWaitingTimeApiService() {
    return SelectWaitingTimeApiServiceFactory.provideSelectWaitingTimeApiService(selectWaitingTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the view model, through PorschePointActivityInjector from app.di.porschepoint.
   */
  private PorschePointActivity injectPorschePointActivity(PorschePointActivity instance) {
    PorschePointActivityInjector.injectViewModel(instance, porschePointViewModel());
    return instance;
  }

  /**
   * Presenter built on orderModifyModel from OrderModifyModule.
   */
  private OrderModifyPresenter orderModifyPresenter() {
    return OrderModifyModule_ProvideOrderModifyPresenterFactory.provideOrderModifyPresenter(orderModifyModule, orderModifyModel());
  }

  /**
   * The presenter is built from ReservationInfoModule alone through
   * ReservationInfoPresenter_Factory.
   */
  private ReservationInfoActivity injectReservationInfoActivity(ReservationInfoActivity instance) {
    ReservationInfoActivity_MembersInjector.injectPresenter(instance, ReservationInfoPresenter_Factory.provideReservationInfoPresenter(reservationInfoModule));
    return instance;
  }

  /**
   * Returns a WashOrderService from the required WashOrderModule and the WashApiService of
   * api.provider. The view model built on it is also injected into ZalnoTecRequestActivity.
   */
  private WashOrderService employeeBeforeWashModel() {
    return WashOrderModule_ProvideServiceFactory.provideEmployeeBeforeWashModel(employeeBeforeWashModule, employeeBeforeWashApiService());
  }

  /**
   * ServiceAreaModelFactory builds the model from the required ServiceAreaModule and the
   * ServiceAreaApi.
   */
  private ServiceAreaModel serviceAreaModel() {
    return ServiceAreaModelFactory.provideModel(serviceAreaModule, serviceAreaApiService());
  }

  /**
   * Sets only the presenter, built on the WashApi chain of app.network.api.
   */
  private ReserveDetailBeforeWashActivity injectReserveDetailBeforeWashActivity(
      ReserveDetailBeforeWashActivity instance) {
    ReserveDetailBeforeWashActivity_MembersInjector.injectPresenter(instance, reserveDetailBeforeWashPresenter());
    return instance;
  }

  /**
   * Wraps the ZalnoTecByEmployeeInfoApiService from its own API module.
   */
  private ZalnoTecByEmployeeInfoModel zalnoTecByEmployeeInfoModel() {
    return ZalnoTecByEmployeeInfoModelFactory.provideZalnoTecByEmployeeInfoModel(zalnoTecByEmployeeInfoModule, zalnoTecByEmployeeInfoApiService());
  }

  /**
   * The factory method is provideVM. Because build() requires ServiceAreaModule, this method never
   * receives a default module.
   */
  private ServiceAreaViewModel serviceAreaViewModel() {
    return ServiceAreaViewModelFactory.provideVM(serviceAreaModule, serviceAreaModel());
  }

  /**
   * Sets only the presenter, built on the reserve waiting chain.
   */
  private ReserveWaitingActivity injectReserveWaitingActivity(ReserveWaitingActivity instance) {
    ReserveWaitingActivity_MembersInjector.injectPresenter(instance, reserveWaitingPresenter());
    return instance;
  }

  /**
   * Returns app.order.api.OrderApi, the same type that zalnoTecInfoApiService returns. The module
   * factory takes the API service and hands back an object of that type, which
   * zalnoTecInfoViewModel then uses.
   */
  private app.order.api.OrderApi zalnoTecInfoModel() {
    return ZalnoTecInfoModule_ProvideZalnoTecInfoModelFactory.provideZalnoTecInfoModel(zalnoTecInfoModule, zalnoTecInfoApiService());
  }

  /**
   * app.di.api.ApiServiceFactory with the SettingApiModule held as settingAlertApiModule;
   * settingRepository wraps the result.
   */
  private SettingAlertApi settingApiService() {
    return app.di.api.ApiServiceFactory.provideApiService(settingAlertApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the permission delegation of common.activity.PhotoPickerActivity. Java picks the
   * inject overload from the static type. A subclass passed as a PhotoPickerActivity reference
   * therefore gets none of its own members, only this one.
   */
  private com.valvalix.instawash.common.activity.PhotoPickerActivity injectPhotoPickerActivity2(
      com.valvalix.instawash.common.activity.PhotoPickerActivity instance) {
    // permissionDelegationProvider.get() returns the component-wide PermissionDelegate and creates
    // it on the first call from any injector.
    PhotoPickerMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  /**
   * Wraps the SearchAddressApiService; searchAddressViewModel is its only caller.
   */
  private SearchAddressModel searchAddressModel() {
    return SearchAddressModule_ProvideSearchAddressModelFactory.provideSearchAddressModel(searchAddressModule, searchAddressApiService());
  }

  /**
   * Chain: searchAddressApiService, searchAddressModel, searchAddressViewModel. The members
   * injector comes from the address package.
   */
  private SearchAddressActivity injectSearchAddressActivity(SearchAddressActivity instance) {
    SearchAddressActivity_MembersInjector.injectViewModel(instance, searchAddressViewModel());
    return instance;
  }

  /**
   * Wraps the SettingAlertApi from settingApiService using SettingAlertModule.
   */
  private SettingRepository settingRepository() {
    return SettingRepositoryFactory.provideSettingRepository(settingAlertModule, settingApiService());
  }

  /**
   * View model built on settingRepository; SettingAlertActivity is its only target.
   */
  private SettingAlertViewModel settingAlertViewModel() {
    return SettingAlertViewModelFactory.provideSettingAlertViewModel(settingAlertModule, settingRepository());
  }

  /**
   * Sets only the presenter, built on the search employee chain.
   */
  private SearchEmployeeActivity injectSearchEmployeeActivity(SearchEmployeeActivity instance) {
    SearchEmployeeActivity_MembersInjector.injectPresenter(instance, searchEmployeePresenter());
    return instance;
  }

  /**
   * Returns a BoardRepository built on the BoardApiService that NoticeApiFactory creates from
   * BoardApiModule.
   */
  private BoardRepository boardModel() {
    return BoardModule_ProvideBoardModelFactory.provideBoardModel(boardModule, boardApiService());
  }

  /**
   * AgreementModule, held as thirdPartyConsentApiModule, configures the AgreementService that the
   * consent repository uses.
   */
  private AgreementService thirdPartyConsentApiService() {
    return AgreementServiceFactory.provideApiService(thirdPartyConsentApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Returns a ThirdPartyConsentRepository built on the AgreementService.
   */
  private ThirdPartyConsentRepository thirdPartyConsentModel() {
    return ThirdPartyConsentModule_ProvideConsentModelFactory.provideThirdPartyConsentModel(thirdPartyConsentModule, thirdPartyConsentApiService());
  }

  /**
   * The injector here is PresenterMembersInjector from ui.reserve.time, not a class named after
   * the activity.
   */
  private SelectReserveTimeFragmentActivity injectSelectReserveTimeFragmentActivity(
      SelectReserveTimeFragmentActivity instance) {
    PresenterMembersInjector.injectPresenter(instance, selectReserveTimePresenter());
    return instance;
  }

  /**
   * Wraps the NorlaVexApiService; NorlaVexModel comes from app.norlavex while this factory comes
   * from norlavex.
   */
  private NorlaVexModel norlaVexModel() {
    return NorlaVexModule_ProvideNorlaVexModelFactory.provideNorlaVexModel(norlaVexModule, norlaVexApiService());
  }

  /**
   * View model built on thirdPartyConsentModel from ThirdPartyConsentModule.
   */
  private ThirdPartyConsentViewModel thirdPartyConsentViewModel() {
    return ThirdPartyConsentModule_ProvideConsentViewModelFactory.provideThirdPartyConsentViewModel(thirdPartyConsentModule, thirdPartyConsentModel());
  }

  /**
   * Sets only the presenter, built on the select waiting time chain.
   */
  private SelectWaitingTimeActivity injectSelectWaitingTimeActivity(
      SelectWaitingTimeActivity instance) {
    SelectWaitingTimeActivity_MembersInjector.injectPresenter(instance, selectWaitingTimePresenter());
    return instance;
  }

  /**
   * Returns MainUserRepository from the required MainUserModule and the app.payment.inject API
   * service.
   */
  private MainUserRepository mainUserModel() {
    return MainUserModule_ProvideMainUserModelFactory.provideMainUserModel(mainUserModule, mainUserApiService());
  }

  /**
   * api.factory.ApiServiceFactory with the UserAddressModule held as userAddressDetailApiModule.
   */
  private UserAddressDetailApiService userAddressDetailApiService() {
    return api.factory.ApiServiceFactory.provideApiService(userAddressDetailApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets the view model through ServiceAreaListActivityInjector.injectVm.
   */
  private ServiceAreaListActivity injectServiceAreaListActivity(ServiceAreaListActivity instance) {
    ServiceAreaListActivityInjector.injectVm(instance, serviceAreaViewModel());
    return instance;
  }

  /**
   * Wraps the UserAddressDetailApiService using the required UserAddressDetailModule.
   */
  private UserAddressDetailModel userAddressDetailModel() {
    return UserAddressDetailModule_ProvideUserAddressDetailModelFactory.provideUserAddressDetailModel(userAddressDetailModule, userAddressDetailApiService());
  }

  /**
   * View model through UserAddressDetailViewModelProvider, built on userAddressDetailModel.
   */
  private UserAddressDetailViewModel userAddressDetailViewModel() {
    return UserAddressDetailViewModelProvider.provideUserAddressDetailViewModel(userAddressDetailModule, userAddressDetailModel());
  }

  /**
   * Sets only the view model, built on the setting repository chain.
   */
  private SettingAlertActivity injectSettingAlertActivity(SettingAlertActivity instance) {
    SettingAlertActivity_MembersInjector.injectViewModel(instance, settingAlertViewModel());
    return instance;
  }

  /**
   * The only model that takes a Context. applicationContextProvider.get() returns the cached
   * application Context, so each injection passes the same Context, while the order API is
   * requested anew. Argument order is module, Context, then API service.
   */
  private EmployeeWashAddPhotoModel employeeWashAddPhotoModel() {
    return EmployeeWashAddPhotoModelFactory.provideEmployeeWashAddPhotoModel(employeeWashAddPhotoModule, applicationContextProvider.get(), employeeWashAddPhotoApiService());
  }

  /**
   * ApiServiceProvider from app.area returns the MapAreaApi used by the wash address repository.
   */
  private MapAreaApi washAddressApiService() {
    return ApiServiceProvider.provideApiService(washAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the view model, built on the consent chain.
   */
  private ThirdPartyConsentActivity injectThirdPartyConsentActivity(
      ThirdPartyConsentActivity instance) {
    ThirdPartyConsentActivityMembersInjector.injectViewModel(instance, thirdPartyConsentViewModel());
    return instance;
  }

  /**
   * Builds BmPointApiService from BmPointApiModule; bmPointModel wraps it.
   */
  private BmPointApiService bmPointApiService() {
    return BmPointApiModule_ProvideApiServiceFactory.provideApiService(bmPointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Wraps the PorschePointApiService using the required PorschePointModule.
   */
  private PorschePointModel porschePointModel() {
    return PorschePointModelFactory.providePorschePointModel(porschePointModule, porschePointApiService());
  }

  /**
   * Injects only the shared PermissionDelegate, so this fragment receives the same instance as the
   * photo-picking activities.
   */
  private PhotoSaveFragment injectPhotoSaveFragment(PhotoSaveFragment instance) {
    PhotoSaveFragmentMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  /**
   * Returns the concrete WashAddressRepositoryImpl, so WashAddressViewModel's factory is typed
   * against that class rather than an interface.
   */
  private WashAddressRepositoryImpl washAddressModel() {
    return WashAddressModule_ProvideWashAddressModelFactory.provideWashAddressModel(washAddressModule, washAddressApiService());
  }

  /**
   * Sets only the presenter, which is the HourPresenter from selectTimePresenter.
   */
  private TimeActivity injectTimeActivity(TimeActivity instance) {
    TimeActivityMembersInjector.injectPresenter(instance, selectTimePresenter());
    return instance;
  }

  /**
   * The factory method is named BmPointModel, capitalised, in BmPointModule_BmPointModelFactory;
   * it returns a BmPointRepository.
   */
  private BmPointRepository bmPointModel() {
    return BmPointModule_BmPointModelFactory.BmPointModel(bmPointModule, bmPointApiService());
  }

  /**
   * View model built on bmPointModel from BmPointModule.
   */
  private BmPointViewModel bmPointViewModel() {
    return BmPointModule_ProvideBmPointViewModelFactory.provideBmPointViewModel(bmPointModule, bmPointModel());
  }

  /**
   * Wraps the LPointApiService using the required LPointModule.
   */
  private LPointRepository lPointModel() {
    return LPointModule_ProvideLPointModelFactory.provideLPointModel(lPointModule, lPointApiService());
  }

  /**
   * View model built on washAddressModel from WashAddressModule.
   */
  private WashAddressViewModel washAddressViewModel() {
    return WashAddressModule_ProvideWashAddressViewModelFactory.provideWashAddressViewModel(washAddressModule, washAddressModel());
  }

  /**
   * TutorialViewModelFactory needs only TutorialModule, so no API service or header preference is
   * requested.
   */
  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    TutorialActivityMembersInjector.injectVm(instance, TutorialViewModelFactory.provideTutorialViewModel(tutorialModule));
    return instance;
  }

  /**
   * NoticeApiFactory from app.notice.di builds the BoardApiService; it is named for notices but
   * configured by BoardApiModule.
   */
  private BoardApiService boardApiService() {
    return NoticeApiFactory.provideApiService(boardApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Typed SearchEmployeeApi; wraps the app.wash.di.ApiService using the MatchModule.
   */
  private SearchEmployeeApi searchEmployeeModel() {
    return SearchModelFactory.provideSearchEmployeeModel(searchEmployeeModule, searchEmployeeApiService());
  }

  /**
   * Built from ZalnoTecByEmployeeInfoApiModule and the header preference.
   */
  private ZalnoTecByEmployeeInfoApiService zalnoTecByEmployeeInfoApiService() {
    return ZalnoTecByEmployeeInfoApiModule_ProvideApiServiceFactory.provideApiService(zalnoTecByEmployeeInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets the view model and then a map fragment from UserAddressDetailModule, mirroring
   * MainUserFragment's two members.
   */
  private UserAddressDetailActivity injectUserAddressDetailActivity(
      UserAddressDetailActivity instance) {
    UserAddressDetailActivity_MembersInjector.injectViewModel(instance, userAddressDetailViewModel());
    UserAddressDetailActivity_MembersInjector.injectMapFragment(instance, UserAddressDetailModule_ProvideMapFragmentFactory.provideMapFragment(userAddressDetailModule));
    return instance;
  }

  /**
   * View model built on boardModel from BoardModule.
   */
  private BoardViewModel boardViewModel() {
    return BoardModule_ProvideBoardViewModelFactory.provideBoardViewModel(boardModule, boardModel());
  }

  /**
   * CouponApiModuleFactory builds the CouponApi the invitation model wraps.
   */
  private CouponApi invitationApiService() {
    return CouponApiModuleFactory.provideApiService(invitationApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Receives the header preference directly as well as through its model's API service. One build
   * of this view model therefore makes two separate provideHeaderPref calls: one in
   * zalnoTecByEmployeeInfoApiService and one here.
   */
  private ZalnoTecByEmployeeInfoViewModel zalnoTecByEmployeeInfoViewModel() {
    return ZalnoTecByEmployeeInfoViewModelFactory.provideZalnoTecByEmployeeInfoViewModel(zalnoTecByEmployeeInfoModule, zalnoTecByEmployeeInfoModel(), AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The activity class is WaitingCancelActivitiy while its injector is
   * WaitingCancelActivity_MembersInjector. The presenter chain reaches the reserve waiting API
   * through waitingCancelModel.
   */
  private WaitingCancelActivitiy injectWaitingCancelActivitiy(WaitingCancelActivitiy instance) {
    WaitingCancelActivity_MembersInjector.injectPresenter(instance, waitingCancelPresenter());
    return instance;
  }

  /**
   * ApiServiceModule_ProvideApiServiceFactory from api.provider builds the WashApiService for the
   * before-wash chain.
   */
  private WashApiService employeeBeforeWashApiService() {
    return ApiServiceModule_ProvideApiServiceFactory.provideApiService(employeeBeforeWashApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Typed ReserveTimeApi; wraps ReserveApi using SelectReserveTimeModule.
   */
  private ReserveTimeApi selectReserveTimeModel() {
    return SelectReserveTimeModelFactory.provideSelectReserveTimeModel(selectReserveTimeModule, selectReserveTimeApiService());
  }

  /**
   * OrderApiModule_ProvideApiServiceFactory from app.order.api; do not confuse it with
   * OrderApiModuleProvideApiServiceFactory from app.network.api2 used for the photo screen.
   */
  private app.order.api.OrderApi zalnoTecInfoApiService() {
    return OrderApiModule_ProvideApiServiceFactory.provideApiService(zalnoTecInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the view model, built on the wash address chain.
   */
  private WashAddressActivity injectWashAddressActivity(WashAddressActivity instance) {
    WashAddressActivityMembersInjector.injectViewModel(instance, washAddressViewModel());
    return instance;
  }

  /**
   * Called by two inject methods. Each call builds a separate chain, so EmployeeBeforeWashActivity
   * and ZalnoTecRequestActivity get no shared WashBeforeStatusViewModel from this component.
   */
  private WashBeforeStatusViewModel employeeBeforeWashViewModel() {
    return WashOrderModule_ProvideViewModelFactory.provideEmployeeBeforeWashViewModel(employeeBeforeWashModule, employeeBeforeWashModel());
  }

  /**
   * Wraps reserveWaitingApiService using ReserveWaitingModule.
   */
  private ReserveWaitingModel reserveWaitingModel() {
    return ReserveWaitingModule_ProvideModelFactory.provideReserveWaitingModel(reserveWaitingModule, reserveWaitingApiService());
  }

  /**
   * Same shape as zalnoTecByEmployeeInfoViewModel: the model plus a header preference requested
   * directly from AppModule.
   */
  private ZalnoTecViewModel zalnoTecInfoViewModel() {
    return ZalnoTecInfoModule_ProvideZalnoTecInfoViewModelFactory.provideZalnoTecInfoViewModel(zalnoTecInfoModule, zalnoTecInfoModel(), AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the view model, which takes the header preference directly as well as through its
   * model.
   */
  private ZalnoTecByEmployeeInfoActivity injectZalnoTecByEmployeeInfoActivity(
      ZalnoTecByEmployeeInfoActivity instance) {
    ZalnoTecByEmployeeInfoActivity_MembersInjector.injectViewModel(instance, zalnoTecByEmployeeInfoViewModel());
    return instance;
  }

  /**
   * employee.overtime.api.ApiServiceFactory builds the OvertimeApi from employeeOverTimeApiModule.
   */
  private OvertimeApi employeeOverTimeApiService() {
    return employee.overtime.api.ApiServiceFactory.provideApiService(employeeOverTimeApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Returns an OrderInfoService built on the app.payment.api2 payment API.
   */
  private OrderInfoService orderInfoModel() {
    return OrderInfoModelFactory.provideOrderInfoModel(orderInfoModule, orderInfoApiService());
  }

  /**
   * ApiModuleFactory with api.ApiModule returns the WashService that the requesting repository
   * wraps.
   */
  private WashService zalnoTecRequestingApiService() {
    return ApiModuleFactory.provideApiService(zalnoTecRequestingApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Sets only the view model, built on the OrderApi chain plus a direct header preference.
   */
  private ZalnoTecInfoActivity injectZalnoTecInfoActivity(ZalnoTecInfoActivity instance) {
    ZalnoTecInfoActivityMembersInjector.injectViewModel(instance, zalnoTecInfoViewModel());
    return instance;
  }

  /**
   * Returns the concrete OvertimeRepositoryImpl built on OvertimeApi.
   */
  private OvertimeRepositoryImpl employeeOverTimeModel() {
    return OvertimeModule_ProvideOvertimeRepositoryFactory.provideEmployeeOverTimeModel(employeeOverTimeModule, employeeOverTimeApiService());
  }

  /**
   * Has no API module of its own. It calls reserveWaitingApiService, so its network service is
   * configured by reserveWaitingApiModule.
   */
  private WaitingCancelModel waitingCancelModel() {
    return WaitingCancelModule_ProvideWaitingCancelModelFactory.provideWaitingCancelModel(waitingCancelModule, reserveWaitingApiService());
  }

  /**
   * ZalnoTecRequestingModule provides a ServiceNotAvailableModel. The requesting screen's view
   * model below is built on it.
   */
  private WashRepository serviceNotAvailableModel() {
    // Wraps the WashService from zalnoTecRequestingApiService into a cancelrequest.WashRepository.
    return RepositoryProvider.provideServiceNotAvailableModel(zalnoTecRequestingModule, zalnoTecRequestingApiService());
  }

  /**
   * Sets the PermissionDelegate through PhotoPickerMembersInjector, the injector for
   * common.activity.PhotoPickerActivity, and then the view model. The view model is the
   * before-wash one from employeeBeforeWashViewModel, not one from the requesting chain.
   */
  private ZalnoTecRequestActivity injectZalnoTecRequestActivity(
      ZalnoTecRequestActivity instance) {
    PhotoPickerMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    ZalnoTecRequestActivityMembersInjector.injectViewModel(instance, employeeBeforeWashViewModel());
    return instance;
  }

  /**
   * View model built on employeeOverTimeModel from OvertimeModule.
   */
  private EmployeeOvertimeViewModel employeeOverTimeViewModel() {
    return OvertimeModule_ProvideOvertimeViewModelFactory.provideEmployeeOverTimeViewModel(employeeOverTimeModule, employeeOverTimeModel());
  }

  /**
   * app.network.ApiServiceFactory builds the ModifyOrderApi from modifyApiModule.
   */
  private ModifyOrderApi modifyApiService() {
    return app.network.ApiServiceFactory.provideApiService(modifyApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The factory's method is named for ServiceNotAvailable, but its result is typed
   * ZalnoTecRequestingViewModel and fed to the requesting screen.
   */
  private ZalnoTecRequestingViewModel zalnoTecRequestingViewModel() {
    return CancelViewModelProvider.provideServiceNotAvailableViewModel(zalnoTecRequestingModule, serviceNotAvailableModel());
  }

  /**
   * Unlike ZalnoTecRequestActivity, this screen receives no PermissionDelegate; only the view
   * model is set.
   */
  private ZalnoTecRequestingActivity injectZalnoTecRequestingActivity(
      ZalnoTecRequestingActivity instance) {
    ZalnoTecRequestingActivityMembersInjector.injectViewModel(instance, zalnoTecRequestingViewModel());
    return instance;
  }

  /**
   * OrderApiModuleProvideApiServiceFactory from app.network.api2 builds the order API the photo
   * model uses.
   */
  private app.network.api2.OrderApi employeeWashAddPhotoApiService() {
    return OrderApiModuleProvideApiServiceFactory.provideApiService(employeeWashAddPhotoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * No network: the view model takes only app.gallery.GalleryModule and a ContentResolver from
   * AppModule, through GalleryViewModelProvider.
   */
  private MultiGalleryViewModel galleryMultiViewModel() {
    return GalleryViewModelProvider.provideGalleryViewModel(multiGalleryModule, AppModule_ProvideContentResolverFactory.provideContentResolver(applicationModule));
  }

  /**
   * NorlaVexApiModule_ProvideApiServiceFactory from washmapapi builds the API service;
   * norlaVexModel wraps it.
   */
  private NorlaVexApiService norlaVexApiService() {
    return NorlaVexApiModule_ProvideApiServiceFactory.provideApiService(norlaVexApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * The view model comes from WashCautionModule alone.
   */
  private WashCautionActivity injectWashCautionActivity(WashCautionActivity instance) {
    WashCautionActivity_MembersInjector.injectViewModel(instance, WashCautionModule_ProvideWashCautionViewModelFactory.provideWashCautionViewModel(washCautionModule));
    return instance;
  }

  /**
   * Builds the OrderActionApi for the wash status model.
   */
  private OrderActionApi employeeWashOrderStatusApiService() {
    return OrderActionApiModuleProvideApiServiceFactory.provideApiService(employeeWashOrderStatusApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Returns api.ApiService, a different type from the api2.ApiService of goodsApiService; only the
   * package tells them apart.
   */
  private api.ApiService optionApiService() {
    return OptionApiModule_ProvideApiServiceFactory.provideApiService(optionApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * View model built on norlaVexModel from NorlaVexModule.
   */
  private NorlaVexViewModel norlaVexViewModel() {
    return NorlaVexModule_ProvideNorlaVexViewModelFactory.provideNorlaVexViewModel(norlaVexModule, norlaVexModel());
  }

  /**
   * The members injector and the model and view model factories come from the norlavex package,
   * while NorlaVexModel and NorlaVexModule come from app.norlavex.
   */
  private NorlaVexActivity injectNorlaVexActivity(NorlaVexActivity instance) {
    NorlaVexActivity_MembersInjector.injectViewModel(instance, norlaVexViewModel());
    return instance;
  }

  /**
   * Builds the app.payment.api.PaymentApi for the payment list. GMOAddCreditActivity's presenter
   * does not use it.
   */
  private app.payment.api.PaymentApi gmoApiService() {
    return PaymentApiModuleFactory.provideApiService(gmoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Builds the app.payment.api2.PaymentApi for OrderInfoActivity.
   */
  private app.payment.api2.PaymentApi orderInfoApiService() {
    return PaymentApiModule_ProvideApiServiceFactory.provideApiService(orderInfoApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * For ui.PhotoPickerActivity, a different class from common.activity.PhotoPickerActivity. It
   * uses PhotoPickerActivityMembersInjector, while the common one uses PhotoPickerMembersInjector.
   * Both set the same shared PermissionDelegate.
   */
  private PhotoPickerActivity injectPhotoPickerActivity(PhotoPickerActivity instance) {
    PhotoPickerActivityMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    return instance;
  }

  /**
   * No network: GalleryModule plus AppModule's ContentResolver.
   */
  private GalleryViewModel galleryViewModel() {
    return GalleryViewModelFactory.provideGalleryViewModel(galleryModule, AppModule_ProvideContentResolverFactory.provideContentResolver(applicationModule));
  }

  /**
   * PaymentApiFactory builds the app.payment.di.PaymentApi from paymentMethodChooseApiModule.
   */
  private app.payment.di.PaymentApi paymentMethodChooseApiService() {
    return PaymentApiFactory.providePaymentMethodChooseApiService(paymentMethodChooseApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * api2.ApiServiceFactory builds the api2.ApiService for the goods chain.
   */
  private api2.ApiService goodsApiService() {
    return api2.ApiServiceFactory.provideApiService(goodsApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Presenter built on goodsModel from GoodsModule.
   */
  private GoodsPresenter goodsPresenter() {
    return GoodsModuleProvideGoodsPresenterFactory.provideGoodsPresenter(goodsModule, goodsModel());
  }

  /**
   * Named as a presenter but typed PaymentMethodChooseViewModel; the injector stores it through
   * injectViewModel.
   */
  private PaymentMethodChooseViewModel paymentMethodChoosePresenter() {
    return PaymentMethodChoosePresenterFactory.providePaymentMethodChoosePresenter(paymentMethodChooseModule, paymentMethodChooseModel());
  }

  /**
   * Sets only the view model, built on the BmPoint chain.
   */
  private BmPointActivity injectBmPointActivity(BmPointActivity instance) {
    BmPointActivity_MembersInjector.injectViewModel(instance, bmPointViewModel());
    return instance;
  }

  /**
   * Sets the view model through BoardActivityInjector from app.board.
   */
  private BoardActivity injectBoardActivity(BoardActivity instance) {
    BoardActivityInjector.injectViewModel(instance, boardViewModel());
    return instance;
  }

  /**
   * PorschePointApiModule_ProvideApiServiceFactory from porschepointapi builds the API service
   * from PorscheApiModule.
   */
  private PorschePointApiService porschePointApiService() {
    return PorschePointApiModule_ProvideApiServiceFactory.provideApiService(porschePointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * View model built on porschePointModel.
   */
  private PorschePointViewModel porschePointViewModel() {
    return PorschePointViewModelFactory.providePorschePointViewModel(porschePointModule, porschePointModel());
  }

  /**
   * CarApiModule_ProvideApiServiceFactory builds the CarApi from the module held as
   * hMGCarsApiModule.
   */
  private CarApi hmgCarsApiService() {
    return CarApiModule_ProvideApiServiceFactory.provideApiService(hMGCarsApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Returns HMGCarsRemoteDataSource built on CarApi.
   */
  private HMGCarsRemoteDataSource hmgCarsModel() {
    return HMGCarsModule_ProvideHmgCarsModelFactory.provideHmgCarsModel(hMGCarsModule, hmgCarsApiService());
  }

  /**
   * View model built on hmgCarsModel from HMGCarsModule.
   */
  private HMGCarsViewModel hmgCarsViewModel() {
    return HMGCarsModule_ProvideHmgCarsViewModelFactory.provideHmgCarsViewModel(hMGCarsModule, hmgCarsModel());
  }

  /**
   * Presenter built on gmoPaymentListModel from GMOPaymentListModule.
   */
  private GMOPaymentListPresenter gmoPaymentListPresenter() {
    return GMOPaymentListModule_ProvidePresenterFactory.provideGMOPaymentListPresenter(gmoPaymentListModule, gmoPaymentListModel());
  }

  /**
   * The permission delegation is set through PhotoPickerActivity's injector before the view model, the
   * same supertype-first order as the wash cancel request screen.
   */
  private EmployeeBeforeWashActivity injectEmployeeBeforeWashActivity(
      EmployeeBeforeWashActivity instance) {
    PhotoPickerMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    EmployeeBeforeWashActivityMembersInjector.injectViewModel(instance, employeeBeforeWashViewModel());
    return instance;
  }

  /**
   * Presenter built on reserveDetailBeforeWashModel.
   */
  private ReserveDetailBeforeWashPresenter reserveDetailBeforeWashPresenter() {
    return ReserveDetailBeforeWashModule_ProvidePresenterFactory.provideReserveDetailBeforeWashPresenter(reserveDetailBeforeWashModule, reserveDetailBeforeWashModel());
  }

  /**
   * Sets only the view model, built on the overtime chain.
   */
  private EmployeeOvertimeActivity injectEmployeeOvertimeActivity(EmployeeOvertimeActivity instance) {
    EmployeeOvertimeActivity_MembersInjector.injectViewModel(instance, employeeOverTimeViewModel());
    return instance;
  }

  /**
   * The presenter type is HourPresenter from the subscription package, fed by selectTimeModel.
   */
  private HourPresenter selectTimePresenter() {
    return SelectTimePresenterFactory.provideSelectTimePresenter(selectTimeModule, selectTimeModel());
  }

  /**
   * app.api.servicearea.ApiServiceFactory builds the ServiceAreaApi from serviceAreaApiModule.
   */
  private ServiceAreaApi serviceAreaApiService() {
    return app.api.servicearea.ApiServiceFactory.provideApiService(serviceAreaApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Uses PhotoPickerActivityMembersInjector, the ui.PhotoPickerActivity one, unlike the
   * before-wash and cancel request screens, which use PhotoPickerMembersInjector. The
   * PermissionDelegate is set before the presenter, whose model is the one that takes the cached
   * Context.
   */
  private EmployeeWashAddPhotoActivity injectEmployeeWashAddPhotoActivity(
      EmployeeWashAddPhotoActivity instance) {
    PhotoPickerActivityMembersInjector.injectPermissionDelegation(instance, permissionDelegationProvider.get());
    EmployeeWashAddPhotoActivity_MembersInjector.injectPresenter(instance, employeeWashAddPhotoPresenter());
    return instance;
  }

  /**
   * Presenter built on selectWaitingTimeModel.
   */
  private SelectWaitingTimePresenter selectWaitingTimePresenter() {
    return SelectWaitingTimePresenterFactory.provideSelectWaitingTimePresenter(selectWaitingTimeModule, selectWaitingTimeModel());
  }

  /**
   * Sets only the presenter, built on the order action chain.
   */
  private EmployeeWashStatusActivity injectEmployeeWashStatusActivity(
      EmployeeWashStatusActivity instance) {
    EmployeeWashStatusActivity_MembersInjector.injectPresenter(instance, employeeWashStatusPresenter());
    return instance;
  }

  /**
   * ItchaQrApiServiceFactory builds the API service from ItchaQRModule, the same module that later
   * builds the repository and view model.
   */
  private ItchaQRApiService itchaQrApiService() {
    return ItchaQrApiServiceFactory.provideApiService(itchaQRModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Presenter built on loginModel from LoginModule.
   */
  private LoginPresenter loginPresenter() {
    return LoginModule_ProvideLoginPresenterFactory.provideLoginPresenter(loginModule, loginModel());
  }

  /**
   * EmployeeCydeTiaModule has no default in build(). Its view model is made from the
   * module alone.
   */
  private EmployeeCydeTiaActivity injectEmployeeCydeTiaActivity(
      EmployeeCydeTiaActivity instance) {
    EmployeeCydeTiaActivityMembersInjector.injectVm(instance, EmployeeCydeTiaViewModelFactory.provideVM(employeeCydeTiaModule));
    return instance;
  }

  /**
   * Wraps itchaQrApiService into an ItchaQRRepository.
   */
  private ItchaQRRepository itchaQrRepository() {
    return ItchaQrRepositoryFactory.provideItchaQrRepository(itchaQRModule, itchaQrApiService());
  }

  /**
   * The presenter comes from GMOAddCreditModule alone. This component has no API service or model
   * for the add-credit screen.
   */
  private GMOAddCreditActivity injectGMOAddCreditActivity(GMOAddCreditActivity instance) {
    GMOAddCreditActivity_MembersInjector.injectPresenter(instance, GMOAddCreditModule_ProvideGMOAddCreditPresenterFactory.provideGMOAddCreditPresenter(gmoAddCreditModule));
    return instance;
  }

  /**
   * View model built on itchaQrRepository from ItchaQRModule.
   */
  private ItchaQRViewModel itchaQrViewModel() {
    return ItchaQrViewModelFactory.provideItchaQrViewModel(itchaQRModule, itchaQrRepository());
  }

  /**
   * Sets only the presenter, built on the payment list chain.
   */
  private GMOPaymentListActivity injectGMOPaymentListActivity(GMOPaymentListActivity instance) {
    GMOPaymentListActivity_MembersInjector.injectPresenter(instance, gmoPaymentListPresenter());
    return instance;
  }

  /**
   * app.address.ApiServiceFactory builds the AddressService from joinProfileAddressApiModule.
   */
  private AddressService joinProfileApiService() {
    return app.address.ApiServiceFactory.provideApiService(joinProfileAddressApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Another OptionModule factory method named provideGoodsPresenter; it returns an OptionPresenter
   * built on optionModel.
   */
  private OptionPresenter optionPresenter() {
    return OptionModule_ProvidePresenterFactory.provideGoodsPresenter(optionModule, optionModel());
  }

  /**
   * The view model comes from galleryViewModel and needs no API service.
   */
  private GalleryActivity injectGalleryActivity(GalleryActivity instance) {
    GalleryActivityMembersInjector.injectViewModel(instance, galleryViewModel());
    return instance;
  }

  /**
   * app.payment.ApiServiceFactory with the PaymentModule held as lPointApiModule; returns
   * LPointApiService.
   */
  private LPointApiService lPointApiService() {
    return app.payment.ApiServiceFactory.provideApiService(lPointApiModule, AppModule_ProvideHeaderPrefFactory.provideHeaderPref(applicationModule));
  }

  /**
   * Presenter built on joinProfileModel from JoinProfileModule.
   */
  private JoinProfilePresenter joinProfilePresenter() {
    return JoinProfileModule_ProvideJoinProfilePresenterFactory.provideJoinProfilePresenter(joinProfileModule, joinProfileModel());
  }

  /**
   * Sets only the presenter, built on the goods chain.
   */
  private GoodsActivity injectGoodsActivity(GoodsActivity instance) {
    GoodsActivityMembersInjector.injectPresenter(instance, goodsPresenter());
    return instance;
  }

  /**
   * View model built on lPointModel from LPointModule.
   */
  private LPointViewModel lPointViewModel() {
    return LPointModule_ProvideLPointViewModelFactory.provideLPointViewModel(lPointModule, lPointModel());
  }

  /**
   * Uses EmployeeWashStatusPresenterProvider, built on employeeWashStatusModel.
   */
  private EmployeeWashStatusPresenter employeeWashStatusPresenter() {
    return EmployeeWashStatusPresenterProvider.provideEmployeeWashStatusPresenter(employeeWashStatusModule, employeeWashStatusModel());
  }

  /**
   * Sets only the view model, built on the CarApi chain.
   */
  private HMGCarsActivity injectHMGCarsActivity(HMGCarsActivity instance) {
    HMGCarsActivity_MembersInjector.injectViewModel(instance, hmgCarsViewModel());
    return instance;
  }

  /**
   * The public inject overloads fulfil the ApplicationComponent contract. Each forwards to its
   * private inject method and discards the returned instance. Java picks the overload from the
   * argument's static type at compile time, so a screen must be passed as its own class to receive
   * its own members.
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

  /**
   * The parameter type keeps the class's WaitingCancelActivitiy spelling; the overload must match
   * it exactly to resolve.
   */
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

  /**
   * The before-wash screen receives both the shared PermissionDelegate and a new
   * WashBeforeStatusViewModel.
   */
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

  /**
   * The cancel request screen receives the same two kinds of member as the before-wash screen: the
   * PermissionDelegate and a WashBeforeStatusViewModel.
   */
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

  /**
   * The only fragment besides PhotoSaveFragment. Its map fragment member is requested from
   * MainUserModule on each call.
   */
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

  /**
   * Overload for ui.PhotoPickerActivity. It shares the method name with the
   * common.activity.PhotoPickerActivity overload, and Java keeps them apart by parameter type.
   */
  @Override
  public void inject(PhotoPickerActivity photoPickerActivity) {
    injectPhotoPickerActivity(photoPickerActivity);
  }

  /**
   * Reached only when the static type is common.activity.PhotoPickerActivity. Subclasses with
   * their own overload are resolved to that overload at compile time.
   */
  @Override
  public void inject(com.valvalix.instawash.common.activity.PhotoPickerActivity photoPickerActivity) {
    injectPhotoPickerActivity2(photoPickerActivity);
  }

  /**
   * Gives the fragment the shared PermissionDelegate only.
   */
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
    /**
     * All fields start null. A setter replaces null with a checked non-null module, and build()
     * fills the remaining optional nulls in place.
     */
    private AppModule applicationModule;

    private GMOPaymentListModule gmoPaymentListModule;

    private GMOAddCreditModule gmoAddCreditModule;

    private app.payment.api.PaymentApiModule gmoApiModule;

    private SettingAlertModule settingAlertModule;

    private SettingApiModule settingAlertApiModule;

    private BoardApiModule boardApiModule;

    private BoardModule boardModule;

    private MatchModule searchEmployeeModule;

    private app.wash.di.ApiServiceModule searchEmployeeApiModule;

    private InvitationModule invitationModule;

    private CouponApiModule invitationApiModule;

    private ReserveApiModule selectReserveTimeApiModule;

    private SelectReserveTimeModule selectReserveTimeModule;

    private ReserveWaitingModule reserveWaitingModule;

    private ReserveWaitingApiModule reserveWaitingApiModule;

    private OrderInfoModule orderInfoModule;

    private app.payment.api2.PaymentApiModule orderInfoApiModule;

    private WaitingCancelModule waitingCancelModule;

    private ReserveDetailBeforeWashModule reserveDetailBeforeWashModule;

    private app.network.api.NetworkModule reserveDetailBeforeWashApiModule;

    private ReservationInfoModule reservationInfoModule;

    private app.payment.di.PaymentApiModule paymentMethodChooseApiModule;

    private PaymentMethodChooseModule paymentMethodChooseModule;

    private SelectTimeApiModule selectTimeApiModule;

    private SelectTimeModule selectTimeModule;

    private ReserveWaitModule selectWaitingTimeApiModule;

    private SelectWaitingTimeModule selectWaitingTimeModule;

    private LoginModule loginModule;

    private app.di.api2.ApiModule loginApiModule;

    private app.network.NetworkModule modifyApiModule;

    private OrderModifyModule orderModifyModule;

    private OrderModifyDoneModule orderModifyDoneModule;

    private EmployeeWashStatusModule employeeWashStatusModule;

    private OrderActionApiModule employeeWashOrderStatusApiModule;

    private app.network.api2.OrderApiModule employeeWashAddPhotoApiModule;

    private EmployeeWashAddPhotoModule employeeWashAddPhotoModule;

    private api2.ApiModule goodsApiModule;

    private GoodsModule goodsModule;

    private OptionApiModule optionApiModule;

    private OptionModule optionModule;

    private InhouseNoticeModule inhouseNoticeModule;

    private InhouseApiModule inhouseNoticeApiModule;

    private app.address.ApiModule joinProfileAddressApiModule;

    private JoinProfileModule joinProfileModule;

    private WashCautionModule washCautionModule;

    private BmPointModule bmPointModule;

    private BmPointApiModule bmPointApiModule;

    private api.provider.ApiServiceModule employeeBeforeWashApiModule;

    private WashOrderModule employeeBeforeWashModule;

    private ZalnoTecByEmployeeInfoApiModule zalnoTecByEmployeeInfoApiModule;

    private ZalnoTecByEmployeeModule zalnoTecByEmployeeInfoModule;

    private app.order.api.OrderApiModule zalnoTecInfoApiModule;

    private ZalnoTecInfoModule zalnoTecInfoModule;

    private GalleryModule galleryModule;

    private app.gallery.GalleryModule multiGalleryModule;

    private CancelRequestingModule zalnoTecRequestingModule;

    private api.ApiModule zalnoTecRequestingApiModule;

    private employee.overtime.api.ApiServiceModule employeeOverTimeApiModule;

    private OvertimeModule employeeOverTimeModule;

    private AgreementModule thirdPartyConsentApiModule;

    private ThirdPartyConsentModule thirdPartyConsentModule;

    private WashAddressModule washAddressModule;

    private app.area.ApiServiceModule washAddressApiModule;

    private CarApiModule hMGCarsApiModule;

    private HMGCarsModule hMGCarsModule;

    private SearchAddressApiModule searchAddressApiModule;

    private SearchAddressModule searchAddressModule;

    private NorlaVexApiModule norlaVexApiModule;

    private NorlaVexModule norlaVexModule;

    private app.payment.inject.ApiServiceModule mainUserApiModule;

    private MainUserModule mainUserModule;

    private UserAddressModule userAddressDetailApiModule;

    private UserAddressDetailModule userAddressDetailModule;

    private ItchaQRModule itchaQRModule;

    private EmployeeCydeTiaModule employeeCydeTiaModule;

    private app.api.servicearea.NetworkModule serviceAreaApiModule;

    private ServiceAreaModule serviceAreaModule;

    private PorscheApiModule porschePointApiModule;

    private PorschePointModule porschePointModule;

    private PaymentModule lPointApiModule;

    private LPointModule lPointModule;

    private TutorialModule tutorialModule;

    /**
     * Not stored on the component. build() passes it through to initialize, which turns it into
     * the shared PermissionDelegate provider.
     */
    private PermissionDelegationModule permissionDelegationModule;

    /**
     * Private so builder() is the only way to obtain one.
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a setter cannot clear a
     * module once set. Calling a setter twice keeps the last module, and every setter returns this
     * for chaining.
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
     * Checks and defaults run in declaration order and write into this Builder's own fields. If a
     * required module is missing, checkBuilderRequirement throws IllegalStateException after
     * earlier defaults have already been stored. Setting the missing module and calling build()
     * again then works and reuses those defaults. A second successful build() returns a new
     * component that holds the same module objects.
     */
    public ApplicationComponent build() {
      // AppModule is checked before any default is created. Without it, no API service,
      // ContentResolver or Context could be made.
      Preconditions.checkBuilderRequirement(applicationModule, AppModule.class);
      // Example: if gMOPaymentListModule was never called, this stores a new GMOPaymentListModule
      // in the field, and a later build() on this Builder reuses that same object instead of
      // making another.
      if (gmoPaymentListModule == null) {
        this.gmoPaymentListModule = new GMOPaymentListModule();
      }
      if (gmoAddCreditModule == null) {
        this.gmoAddCreditModule = new GMOAddCreditModule();
      }
      if (gmoApiModule == null) {
        this.gmoApiModule = new app.payment.api.PaymentApiModule();
      }
      if (settingAlertModule == null) {
        this.settingAlertModule = new SettingAlertModule();
      }
      if (settingAlertApiModule == null) {
        this.settingAlertApiModule = new SettingApiModule();
      }
      if (boardApiModule == null) {
        this.boardApiModule = new BoardApiModule();
      }
      if (boardModule == null) {
        this.boardModule = new BoardModule();
      }
      if (searchEmployeeModule == null) {
        this.searchEmployeeModule = new MatchModule();
      }
      if (searchEmployeeApiModule == null) {
        this.searchEmployeeApiModule = new app.wash.di.ApiServiceModule();
      }
      if (invitationModule == null) {
        this.invitationModule = new InvitationModule();
      }
      if (invitationApiModule == null) {
        this.invitationApiModule = new CouponApiModule();
      }
      if (selectReserveTimeApiModule == null) {
        this.selectReserveTimeApiModule = new ReserveApiModule();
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
        this.orderInfoApiModule = new app.payment.api2.PaymentApiModule();
      }
      if (waitingCancelModule == null) {
        this.waitingCancelModule = new WaitingCancelModule();
      }
      if (reserveDetailBeforeWashModule == null) {
        this.reserveDetailBeforeWashModule = new ReserveDetailBeforeWashModule();
      }
      if (reserveDetailBeforeWashApiModule == null) {
        this.reserveDetailBeforeWashApiModule = new app.network.api.NetworkModule();
      }
      if (reservationInfoModule == null) {
        this.reservationInfoModule = new ReservationInfoModule();
      }
      if (paymentMethodChooseApiModule == null) {
        this.paymentMethodChooseApiModule = new app.payment.di.PaymentApiModule();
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
        this.selectWaitingTimeApiModule = new ReserveWaitModule();
      }
      if (selectWaitingTimeModule == null) {
        this.selectWaitingTimeModule = new SelectWaitingTimeModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (loginApiModule == null) {
        this.loginApiModule = new app.di.api2.ApiModule();
      }
      if (modifyApiModule == null) {
        this.modifyApiModule = new app.network.NetworkModule();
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
        this.employeeWashOrderStatusApiModule = new OrderActionApiModule();
      }
      if (employeeWashAddPhotoApiModule == null) {
        this.employeeWashAddPhotoApiModule = new app.network.api2.OrderApiModule();
      }
      if (employeeWashAddPhotoModule == null) {
        this.employeeWashAddPhotoModule = new EmployeeWashAddPhotoModule();
      }
      if (goodsApiModule == null) {
        this.goodsApiModule = new api2.ApiModule();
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
        this.inhouseNoticeApiModule = new InhouseApiModule();
      }
      if (joinProfileAddressApiModule == null) {
        this.joinProfileAddressApiModule = new app.address.ApiModule();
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
        this.employeeBeforeWashApiModule = new api.provider.ApiServiceModule();
      }
      // WashOrderModule has no default. When employeeBeforeWashModule was never set, this throws
      // IllegalStateException naming WashOrderModule, after all defaults above it have been
      // filled.
      Preconditions.checkBuilderRequirement(employeeBeforeWashModule, WashOrderModule.class);
      if (zalnoTecByEmployeeInfoApiModule == null) {
        this.zalnoTecByEmployeeInfoApiModule = new ZalnoTecByEmployeeInfoApiModule();
      }
      if (zalnoTecByEmployeeInfoModule == null) {
        this.zalnoTecByEmployeeInfoModule = new ZalnoTecByEmployeeModule();
      }
      if (zalnoTecInfoApiModule == null) {
        this.zalnoTecInfoApiModule = new app.order.api.OrderApiModule();
      }
      if (zalnoTecInfoModule == null) {
        this.zalnoTecInfoModule = new ZalnoTecInfoModule();
      }
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      if (multiGalleryModule == null) {
        this.multiGalleryModule = new app.gallery.GalleryModule();
      }
      if (zalnoTecRequestingModule == null) {
        this.zalnoTecRequestingModule = new CancelRequestingModule();
      }
      if (zalnoTecRequestingApiModule == null) {
        this.zalnoTecRequestingApiModule = new api.ApiModule();
      }
      if (employeeOverTimeApiModule == null) {
        this.employeeOverTimeApiModule = new employee.overtime.api.ApiServiceModule();
      }
      if (employeeOverTimeModule == null) {
        this.employeeOverTimeModule = new OvertimeModule();
      }
      if (thirdPartyConsentApiModule == null) {
        this.thirdPartyConsentApiModule = new AgreementModule();
      }
      if (thirdPartyConsentModule == null) {
        this.thirdPartyConsentModule = new ThirdPartyConsentModule();
      }
      if (washAddressModule == null) {
        this.washAddressModule = new WashAddressModule();
      }
      if (washAddressApiModule == null) {
        this.washAddressApiModule = new app.area.ApiServiceModule();
      }
      if (hMGCarsApiModule == null) {
        this.hMGCarsApiModule = new CarApiModule();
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
        this.mainUserApiModule = new app.payment.inject.ApiServiceModule();
      }
      // MainUserModule must come from the caller. MainUserFragment's view model, repository and
      // map fragment all depend on it.
      Preconditions.checkBuilderRequirement(mainUserModule, MainUserModule.class);
      if (userAddressDetailApiModule == null) {
        this.userAddressDetailApiModule = new UserAddressModule();
      }
      // UserAddressDetailModule must come from the caller. It provides both the model and the map
      // fragment for UserAddressDetailActivity.
      Preconditions.checkBuilderRequirement(userAddressDetailModule, UserAddressDetailModule.class);
      if (itchaQRModule == null) {
        this.itchaQRModule = new ItchaQRModule();
      }
      // Checked after itchaQRModule is defaulted, so a missing EmployeeCydeTiaModule still leaves
      // earlier defaults stored in this Builder.
      Preconditions.checkBuilderRequirement(employeeCydeTiaModule, EmployeeCydeTiaModule.class);
      if (serviceAreaApiModule == null) {
        this.serviceAreaApiModule = new app.api.servicearea.NetworkModule();
      }
      // ServiceAreaModule is required, while its API partner just above is defaulted; the model
      // and view model both come from this module.
      Preconditions.checkBuilderRequirement(serviceAreaModule, ServiceAreaModule.class);
      if (porschePointApiModule == null) {
        this.porschePointApiModule = new PorscheApiModule();
      }
      // PorschePointModule is required; PorscheApiModule just above gets a default when unset.
      Preconditions.checkBuilderRequirement(porschePointModule, PorschePointModule.class);
      if (lPointApiModule == null) {
        this.lPointApiModule = new PaymentModule();
      }
      // LPointModule is required; its PaymentModule partner just above gets a default when unset.
      Preconditions.checkBuilderRequirement(lPointModule, LPointModule.class);
      if (tutorialModule == null) {
        this.tutorialModule = new TutorialModule();
      }
      // Defaulted like the other optional modules. Unlike them, it is used once in initialize and
      // not kept as a component field.
      if (permissionDelegationModule == null) {
        this.permissionDelegationModule = new PermissionDelegationModule();
      }
      // Arguments follow the constructor's parameter order, which differs from the order of the
      // checks above; every value is non-null at this point.
      return new ApplicationComponentImpl(applicationModule, gmoPaymentListModule, gmoAddCreditModule, gmoApiModule, settingAlertModule, settingAlertApiModule, boardApiModule, boardModule, searchEmployeeModule, searchEmployeeApiModule, invitationModule, invitationApiModule, selectReserveTimeApiModule, selectReserveTimeModule, reserveWaitingModule, reserveWaitingApiModule, orderInfoModule, orderInfoApiModule, waitingCancelModule, reserveDetailBeforeWashModule, reserveDetailBeforeWashApiModule, reservationInfoModule, paymentMethodChooseApiModule, paymentMethodChooseModule, selectTimeApiModule, selectTimeModule, selectWaitingTimeApiModule, selectWaitingTimeModule, loginModule, loginApiModule, modifyApiModule, orderModifyModule, orderModifyDoneModule, employeeWashStatusModule, employeeWashOrderStatusApiModule, employeeWashAddPhotoApiModule, employeeWashAddPhotoModule, goodsApiModule, goodsModule, optionApiModule, optionModule, inhouseNoticeModule, inhouseNoticeApiModule, joinProfileAddressApiModule, joinProfileModule, washCautionModule, bmPointModule, bmPointApiModule, employeeBeforeWashApiModule, employeeBeforeWashModule, zalnoTecByEmployeeInfoApiModule, zalnoTecByEmployeeInfoModule, zalnoTecInfoApiModule, zalnoTecInfoModule, galleryModule, multiGalleryModule, zalnoTecRequestingModule, zalnoTecRequestingApiModule, employeeOverTimeApiModule, employeeOverTimeModule, thirdPartyConsentApiModule, thirdPartyConsentModule, washAddressModule, washAddressApiModule, hMGCarsApiModule, hMGCarsModule, searchAddressApiModule, searchAddressModule, norlaVexApiModule, norlaVexModule, mainUserApiModule, mainUserModule, userAddressDetailApiModule, userAddressDetailModule, itchaQRModule, employeeCydeTiaModule, serviceAreaApiModule, serviceAreaModule, porschePointApiModule, porschePointModule, lPointApiModule, lPointModule, tutorialModule, permissionDelegationModule);
    }

    /**
     * Optional: build() creates an api.provider.ApiServiceModule when this is not called.
     */
    public Builder employeeBeforeWashApiModule(api.provider.ApiServiceModule employeeBeforeWashApiModule) {
      this.employeeBeforeWashApiModule = Preconditions.checkNotNull(employeeBeforeWashApiModule);
      return this;
    }

    /**
     * One of the required setters. Without it, build() throws after the defaults before it have
     * been filled.
     */
    public Builder employeeBeforeWashModule(WashOrderModule employeeBeforeWashModule) {
      this.employeeBeforeWashModule = Preconditions.checkNotNull(employeeBeforeWashModule);
      return this;
    }

    public Builder employeeOverTimeApiModule(employee.overtime.api.ApiServiceModule employeeOverTimeApiModule) {
      this.employeeOverTimeApiModule = Preconditions.checkNotNull(employeeOverTimeApiModule);
      return this;
    }

    public Builder employeeOverTimeModule(OvertimeModule employeeOverTimeModule) {
      this.employeeOverTimeModule = Preconditions.checkNotNull(employeeOverTimeModule);
      return this;
    }

    public Builder employeeWashAddPhotoApiModule(
        app.network.api2.OrderApiModule employeeWashAddPhotoApiModule) {
      this.employeeWashAddPhotoApiModule = Preconditions.checkNotNull(employeeWashAddPhotoApiModule);
      return this;
    }

    public Builder employeeWashAddPhotoModule(
        EmployeeWashAddPhotoModule employeeWashAddPhotoModule) {
      this.employeeWashAddPhotoModule = Preconditions.checkNotNull(employeeWashAddPhotoModule);
      return this;
    }

    public Builder employeeWashOrderStatusApiModule(
        OrderActionApiModule employeeWashOrderStatusApiModule) {
      this.employeeWashOrderStatusApiModule = Preconditions.checkNotNull(employeeWashOrderStatusApiModule);
      return this;
    }

    public Builder employeeWashStatusModule(EmployeeWashStatusModule employeeWashStatusModule) {
      this.employeeWashStatusModule = Preconditions.checkNotNull(employeeWashStatusModule);
      return this;
    }

    /**
     * Required setter. EmployeeCydeTiaActivity's view model is built from this module alone.
     */
    public Builder employeeCydeTiaModule(
        EmployeeCydeTiaModule employeeCydeTiaModule) {
      this.employeeCydeTiaModule = Preconditions.checkNotNull(employeeCydeTiaModule);
      return this;
    }

    /**
     * The setter name uses a gMO prefix while the field it fills is gmoAddCreditModule.
     */
    public Builder gMOAddCreditModule(GMOAddCreditModule gMOAddCreditModule) {
      this.gmoAddCreditModule = Preconditions.checkNotNull(gMOAddCreditModule);
      return this;
    }

    public Builder gMOApiModule(app.payment.api.PaymentApiModule gMOApiModule) {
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

    public Builder goodsApiModule(api2.ApiModule goodsApiModule) {
      this.goodsApiModule = Preconditions.checkNotNull(goodsApiModule);
      return this;
    }

    public Builder goodsModule(GoodsModule goodsModule) {
      this.goodsModule = Preconditions.checkNotNull(goodsModule);
      return this;
    }

    public Builder hMGCarsApiModule(CarApiModule hMGCarsApiModule) {
      this.hMGCarsApiModule = Preconditions.checkNotNull(hMGCarsApiModule);
      return this;
    }

    public Builder hMGCarsModule(HMGCarsModule hMGCarsModule) {
      this.hMGCarsModule = Preconditions.checkNotNull(hMGCarsModule);
      return this;
    }

    public Builder inhouseNoticeApiModule(InhouseApiModule inhouseNoticeApiModule) {
      this.inhouseNoticeApiModule = Preconditions.checkNotNull(inhouseNoticeApiModule);
      return this;
    }

    public Builder inhouseNoticeModule(InhouseNoticeModule inhouseNoticeModule) {
      this.inhouseNoticeModule = Preconditions.checkNotNull(inhouseNoticeModule);
      return this;
    }

    public Builder invitationApiModule(CouponApiModule invitationApiModule) {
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
        app.address.ApiModule joinProfileAddressApiModule) {
      this.joinProfileAddressApiModule = Preconditions.checkNotNull(joinProfileAddressApiModule);
      return this;
    }

    public Builder joinProfileModule(JoinProfileModule joinProfileModule) {
      this.joinProfileModule = Preconditions.checkNotNull(joinProfileModule);
      return this;
    }

    public Builder lPointApiModule(PaymentModule lPointApiModule) {
      this.lPointApiModule = Preconditions.checkNotNull(lPointApiModule);
      return this;
    }

    /**
     * Required setter. LPointActivity's repository and view model both come from this module.
     */
    public Builder lPointModule(LPointModule lPointModule) {
      this.lPointModule = Preconditions.checkNotNull(lPointModule);
      return this;
    }

    public Builder loginApiModule(app.di.api2.ApiModule loginApiModule) {
      this.loginApiModule = Preconditions.checkNotNull(loginApiModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder mainUserApiModule(app.payment.inject.ApiServiceModule mainUserApiModule) {
      this.mainUserApiModule = Preconditions.checkNotNull(mainUserApiModule);
      return this;
    }

    /**
     * Required setter for MainUserFragment's module.
     */
    public Builder mainUserModule(MainUserModule mainUserModule) {
      this.mainUserModule = Preconditions.checkNotNull(mainUserModule);
      return this;
    }

    public Builder modifyApiModule(app.network.NetworkModule modifyApiModule) {
      this.modifyApiModule = Preconditions.checkNotNull(modifyApiModule);
      return this;
    }

    public Builder multiGalleryModule(app.gallery.GalleryModule multiGalleryModule) {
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

    public Builder orderInfoApiModule(app.payment.api2.PaymentApiModule orderInfoApiModule) {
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
        app.payment.di.PaymentApiModule paymentMethodChooseApiModule) {
      this.paymentMethodChooseApiModule = Preconditions.checkNotNull(paymentMethodChooseApiModule);
      return this;
    }

    public Builder paymentMethodChooseModule(
        PaymentMethodChooseModule paymentMethodChooseModule) {
      this.paymentMethodChooseModule = Preconditions.checkNotNull(paymentMethodChooseModule);
      return this;
    }

    /**
     * Replaces the default created in build(). Whatever module is passed here produces the single
     * PermissionDelegate shared by all photo-picking screens.
     */
    public Builder permissionDelegationModule(
        PermissionDelegationModule permissionDelegationModule) {
      this.permissionDelegationModule = Preconditions.checkNotNull(permissionDelegationModule);
      return this;
    }

    public Builder porschePointApiModule(PorscheApiModule porschePointApiModule) {
      this.porschePointApiModule = Preconditions.checkNotNull(porschePointApiModule);
      return this;
    }

    /**
     * Required setter for the module behind PorschePointActivity's model and view model.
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
        app.network.api.NetworkModule reserveDetailBeforeWashApiModule) {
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

    public Builder searchEmployeeApiModule(app.wash.di.ApiServiceModule searchEmployeeApiModule) {
      this.searchEmployeeApiModule = Preconditions.checkNotNull(searchEmployeeApiModule);
      return this;
    }

    public Builder searchEmployeeModule(MatchModule searchEmployeeModule) {
      this.searchEmployeeModule = Preconditions.checkNotNull(searchEmployeeModule);
      return this;
    }

    public Builder selectReserveTimeApiModule(
        ReserveApiModule selectReserveTimeApiModule) {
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
        ReserveWaitModule selectWaitingTimeApiModule) {
      this.selectWaitingTimeApiModule = Preconditions.checkNotNull(selectWaitingTimeApiModule);
      return this;
    }

    public Builder selectWaitingTimeModule(SelectWaitingTimeModule selectWaitingTimeModule) {
      this.selectWaitingTimeModule = Preconditions.checkNotNull(selectWaitingTimeModule);
      return this;
    }

    public Builder serviceAreaApiModule(app.api.servicearea.NetworkModule serviceAreaApiModule) {
      this.serviceAreaApiModule = Preconditions.checkNotNull(serviceAreaApiModule);
      return this;
    }

    /**
     * Required setter. ServiceAreaListActivity's model and view model come from this module.
     */
    public Builder serviceAreaModule(ServiceAreaModule serviceAreaModule) {
      this.serviceAreaModule = Preconditions.checkNotNull(serviceAreaModule);
      return this;
    }

    public Builder settingAlertApiModule(SettingApiModule settingAlertApiModule) {
      this.settingAlertApiModule = Preconditions.checkNotNull(settingAlertApiModule);
      return this;
    }

    public Builder settingAlertModule(SettingAlertModule settingAlertModule) {
      this.settingAlertModule = Preconditions.checkNotNull(settingAlertModule);
      return this;
    }

    public Builder thirdPartyConsentApiModule(
        AgreementModule thirdPartyConsentApiModule) {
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
        UserAddressModule userAddressDetailApiModule) {
      this.userAddressDetailApiModule = Preconditions.checkNotNull(userAddressDetailApiModule);
      return this;
    }

    public Builder userAddressDetailModule(
        UserAddressDetailModule userAddressDetailModule) {
      // Required setter for the module behind UserAddressDetailActivity.
      this.userAddressDetailModule = Preconditions.checkNotNull(userAddressDetailModule);
      return this;
    }

    public Builder waitingCancelModule(WaitingCancelModule waitingCancelModule) {
      this.waitingCancelModule = Preconditions.checkNotNull(waitingCancelModule);
      return this;
    }

    public Builder washAddressApiModule(app.area.ApiServiceModule washAddressApiModule) {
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
        ZalnoTecByEmployeeModule zalnoTecByEmployeeInfoModule) {
      this.zalnoTecByEmployeeInfoModule = Preconditions.checkNotNull(zalnoTecByEmployeeInfoModule);
      return this;
    }

    public Builder zalnoTecInfoApiModule(app.order.api.OrderApiModule zalnoTecInfoApiModule) {
      this.zalnoTecInfoApiModule = Preconditions.checkNotNull(zalnoTecInfoApiModule);
      return this;
    }

    public Builder zalnoTecInfoModule(ZalnoTecInfoModule zalnoTecInfoModule) {
      this.zalnoTecInfoModule = Preconditions.checkNotNull(zalnoTecInfoModule);
      return this;
    }

    public Builder zalnoTecRequestingApiModule(
        api.ApiModule zalnoTecRequestingApiModule) {
      this.zalnoTecRequestingApiModule = Preconditions.checkNotNull(zalnoTecRequestingApiModule);
      return this;
    }

    public Builder zalnoTecRequestingModule(
        CancelRequestingModule zalnoTecRequestingModule) {
      this.zalnoTecRequestingModule = Preconditions.checkNotNull(zalnoTecRequestingModule);
      return this;
    }

    /**
     * Optional: build() creates a WashCautionModule when this is not called.
     */
    public Builder washCautionModule(WashCautionModule washCautionModule) {
      this.washCautionModule = Preconditions.checkNotNull(washCautionModule);
      return this;
    }

    public Builder norlaVexApiModule(NorlaVexApiModule norlaVexApiModule) {
      this.norlaVexApiModule = Preconditions.checkNotNull(norlaVexApiModule);
      return this;
    }

    /**
     * Optional: build() creates a NorlaVexModule when this is not called.
     */
    public Builder norlaVexModule(NorlaVexModule norlaVexModule) {
      this.norlaVexModule = Preconditions.checkNotNull(norlaVexModule);
      return this;
    }
  }
}
