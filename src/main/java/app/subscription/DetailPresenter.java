/*
 * Drives the subscription detail screen: it loads one subscription's detail, pages in more of its
 * orders, and handles termination, payment extension, modification and calling the service center.
 * User actions on the DetailView and list clicks from the adapter become calls on three request
 * objects, and their listener callbacks, all implemented here, update the view and adapter.
 * onCreate must run first because it wires the view, the requests and the user, and setAdapterView
 * and setAdapterModel must be called before the first detail arrives because that callback uses
 * both. Most actions read the loaded detail, so they need a successful load first.
 */
package app.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.HistoryDetailAdapter;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionInfoData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDeleteData;
import com.valvalix.instawash.communicator.data.subscription.SubscriptionOrderDetailData;

import java.util.ArrayList;
import java.util.List;

import app.bookmark.address.BaseView;

import app.subscription.presenter.ModifyCheckApi;
import app.subscription.presenter.ModifyCheckPresenter;
import app.subscription.presenter.OrderModifyApi;
import app.subscription.presenter.OrderPresenter;
import app.subscription.presenter.SubscriptionOrderApi;
import app.subscription.presenter.SubscriptionOrdersPresenter;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

public class DetailPresenter implements SubscriptionOrderApi.SubscriptionOrderListener,
                                        OrderModifyApi.OrderModifyListener,
                                        HistoryDetailAdapter.OnOrderItemClickListener,
                                        ModifyCheckApi.ModifyCheckListener{

    private SubscriptionOrdersPresenter detailRequest;

    private ModifyCheckPresenter infoRequest;

    private DetailView view;

    /**
     * Last loaded subscription detail; it is null until the first detail response, which is what
     * the guard in onNextClick() relies on.
     */
    private SubscriptionOrderDetailData detail;

    private UserData user;

    private String orderId;

    /**
     * Last page of extra orders appended; it is reset to 0 whenever a new detail arrives, so the
     * next onLoadMore asks for page 1.
     */
    private int orderPage = 0;

    private OrderPresenter extendRequest;

    private DetailAdapterView adapterView;

    private DetailModel adapterModel;

    /**
     * baseView must be a DetailView, since it is cast to one. Every request object gets this
     * presenter as listener, and the user is read from prefs, before the first load is sent. The
     * order id comes from the "id" intent extra; the saved bundle is not read here.
     */
    public void onCreate(Intent intent, BaseView baseView, Bundle savedInstanceState){
        view = (DetailView) baseView;
        detailRequest = new SubscriptionOrdersPresenter(baseView.getContext());
        detailRequest.setListener(this);
        extendRequest = new OrderPresenter(baseView.getContext());
        extendRequest.setListener(this);
        infoRequest = new ModifyCheckPresenter(baseView.getContext());
        infoRequest.setListener(this);
        user = AppPrefs.getUserData(baseView.getContext());
        ((DetailView) baseView).initView();
        orderId = intent.getStringExtra("id");
        loadDetail(orderId, true);
    }

    /**
     * Drops the view and unregisters this presenter from all three request objects; any method
     * that touches view must not run after this.
     */
    public void onDestroy(){
        this.view = null;
        detailRequest.setListener(null);
        extendRequest.setListener(null);
        infoRequest.setListener(null);
    }

    /**
     * Saves the detail under "data" and the id under "id", the same keys onRestoreInstanceState
     * reads back.
     */
    public void onSaveInstanceState(Bundle outState){
        outState.putParcelable("data", detail);
        outState.putString("id", orderId);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState){
        if(savedInstanceState != null){
            detail = savedInstanceState.getParcelable("data");
            orderId = savedInstanceState.getString("id");
        }
    }

    /**
     * progress is false only when the caller already put up the spinner, after a delete or an
     * extension, so that spinner stays up until onHistoryDetailLoaded or onHistoryFailed hides it.
     */
    private void loadDetail(String id, boolean progress){
        if(progress){
            view.showProgress();
        }
        detailRequest.requestOrderDetail(id);
    }

    /**
     * Deletes by the loaded detail's order id, so a detail must be loaded; on success
     * onHistoryDeleteSuccess reloads the detail.
     */
    private void deleteOrder(){
        view.showProgress();
        detailRequest.requestOrderDelete(detail.getOrderId());
    }

    public void onNextClick(){
        if(detail == null)
            return;
        // Level users with an open repeat payment go to the payment screen; other level users get
        // the management alert, told whether the subscription is in use; everyone else gets the
        // employee alert.
        if(user.isLevelUser() && detail.getRequirePaymentRepeat() != null){
            view.moveGalaxiaPayment(detail.getPaymentMethodStr(view.getContext()));
        } else if(user.isLevelUser()){
            view.alertSubscriptionManagementForUser(detail.isUseYn());
        } else{
            view.alertSubscriptionManagementForEmployee();
        }
    }

    public void onActivityResult(){
        loadDetail(orderId, true);
    }

    // the page counter only advances once orders have actually been added
    public void onLoadMore(){
        view.showProgress();
        // Worked example: right after a detail load orderPage is 0, so page 1 is requested; if it
        // returns 5 orders, orderPage becomes 1 and the next call asks for page 2; an empty page
        // leaves it at 0, so page 1 is asked for again.
        detailRequest.requestOrderDetailOrders(orderId, orderPage + 1);
    }

    /**
     * Registers this presenter as the list's click handler, which routes taps to
     * onOrderItemClickListener.
     */
    public void setAdapterView(DetailAdapterView view){
        this.adapterView = view;
        adapterView.onClickListener(this);
    }

    public void setAdapterModel(DetailModel model){
        this.adapterModel = model;
    }

    /**
     * Checks whether modification is possible at the subscription's stored coordinates; the answer
     * arrives in onCheckSuccess or onCheckFailed.
     */
    public void selectSubscriptionModify(){
        view.showProgress();
        infoRequest.requestCheckInfo(detail.getUserLat(), detail.getUserLng());
    }

    public void selectAlertReservation(){
        view.moveReservation();
    }

    public void selectAlertTerminate(){
        deleteOrder();
    }

    public void selectAlertCallCompany(){
        // TextUtils.isEmpty treats null and "" alike, so a missing center number falls back to the
        // fixed default.
        String tel = TextUtils.isEmpty(user.getCenterNo()) ? "0000-0000" : user.getCenterNo();
        view.callToCompany(tel);
    }


    @Override
    public void onHistoryLoaded(ArrayList<SubscriptionOrderData> orderData){
        view.hideProgress();
    }

    @Override
    public void onHistoryDetailLoaded(SubscriptionOrderDetailData orderData){
        // Hiding progress first covers loads sent with the spinner on or off. Storing the new
        // detail and zeroing orderPage restarts paging. The bottom layout and the payment alert
        // are chosen separately: the payment-failed layout only for level users with an open
        // repeat payment, but the end date and payment alert for any user who has one.
        view.hideProgress();
        this.detail = orderData;
        orderPage = 0;
        if(user.isLevelUser() && orderData != null && orderData.getRequirePaymentRepeat() != null){
            view.setVisiblePaymentFailedBottomLayout(true);
        } else{
            view.setVisibleSubscriptionManagementLayout(true);
        }

        if(orderData != null && orderData.getRequirePaymentRepeat() != null){
            view.setPaymentEndData(orderData.getRequirePaymentRepeat().getPaymentEndDateTxt());

            view.alertPaymentRequire(orderData.getRequirePaymentRepeat().getMsgPaymentEndDateTxt());
        }
        adapterModel.setItems(orderData);
        adapterView.notifyAdapter();
    }

    @Override
    public void onHistoryOrderDataAdded(List<OrderData> orderData){
        // An empty page returns after hiding the spinner, without redrawing or advancing
        // orderPage. A non-empty page is appended to the loaded detail's own order list, the same
        // list onOrderItemClickListener indexes, so new rows are clickable at their positions.
        view.hideProgress();
        if(orderData.size() < 1) return;
        detail.getOrders().addAll(orderData);
        adapterView.notifyAdapter();
        orderPage++;
    }

    @Override
    public void onHistoryDeleteSuccess(SubscriptionOrderDeleteData deleted){
        // Reloads without a new spinner, because the one shown by deleteOrder is still up.
        loadDetail(orderId, false);
    }

    @Override
    public void onHistoryFailed(String msg){
        view.hideProgress();
        view.showToast(msg);
    }

    @Override
    public void onOrderItemClickListener(int position){
        // position indexes detail.getOrders(). Statuses are tested in the order canceled,
        // complete, before or during the wash, reserved; the first match picks the screen, and an
        // order matching none of them does nothing.
        if(detail.getOrders().get(position).isWashCanceled()){
            view.moveCancelOrder(detail.getOrders().get(position)
                                       .getOrderNo(), detail.getOrders().get(position).isCancelRequestConfirm());
        } else if(detail.getOrders().get(position).isWashComplete()){
            view.moveCompleteOrder(detail.getOrders().get(position).getOrderNo());
        } else if(detail.getOrders().get(position).isWashBefore() || detail.getOrders().get(position).isWashIng()){
            view.moveProgressingOrder(detail.getOrders().get(position)
                                            .getOrderNo(), detail.getOrders().get(position).getStatus());
        } else if(detail.getOrders().get(position).isWashReserved()){
            view.moveReservedOrder(detail.getOrders().get(position).getOrderNo());
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults){
        // Only request code 1003 is handled. When CommonUtils.checkGrantResult accepts the
        // results, it calls the center with the same fallback number as selectAlertCallCompany;
        // otherwise it shows the permission error string.
        if(requestCode == 1003){
            if(CommonUtils.checkGrantResult(grantResults)){
                String tel = TextUtils.isEmpty(user.getCenterNo()) ? "0000-0000" : user.getCenterNo();
                view.callToCompany(tel);
            } else{
                view.showToast(view.getContext().getString(R.string.permission_call_error));
            }
        }
    }

    @Override
    public void onModifySuccess(){
    }

    @Override
    public void onCheckFailed(String message){
        view.hideProgress();
        view.showToast(message);
    }

    @Override
    public void onCheckSuccess(int washerId, int washerScheduleId){
        // Builds a temporary order from the loaded detail: washerId goes into TbAreaId and
        // washerScheduleId into TbSubAreaId, product fields are copied into a
        // SubscriptionInfoData, and address, car, comment, currency, payment method and hour are
        // copied across. The order is saved with AppPrefs.saveTempOrder before
        // moveSubscriptionModify is called.
        view.hideProgress();
        OrderData order = new OrderData();
        order.setTbAreaId(washerId);
        order.setTbSubAreaId(washerScheduleId);
        SubscriptionInfoData info = new SubscriptionInfoData();
        order.setOrderId(detail.getOrderId());
        info.setName(detail.getProductData().getGroupName());
        info.setDurationMin(detail.getProductData().getDurationMin());
        info.setDurationMax(detail.getProductData().getDurationMax());
        info.setDescription(detail.getProductData().getDescription());
        // Any failure here, such as a group goods id that is not an integer, is ignored, which
        // leaves the goods id unset on the order.
        try{
            order.setTbGoodsId(Integer.parseInt(detail.getProductData().getGroupGoodsId()));
        } catch(Exception ignore){
        }

        info.setProductData(detail.getProductData());
        info.getProductData().setGoodsStartIdx(detail.getGoodsStartIdx());
        order.setSubscriptionInfoData(info);
        order.setUserAddr(detail.getUserAddr());
        order.setUserAddr2(detail.getUserAddr2());
        order.setOrderOutsideYn(detail.getOrderOutsideYn());
        order.setOrderCarMakerName(detail.getCarMakerName());
        order.setOrderCarName(detail.getCarName());
        order.setOrderCarColor(detail.getCarColor());
        order.setOrderCarNo(detail.getCarNo());
        order.setCommentUser(detail.getCommentUser());
        order.setCurrencySymbol(detail.getProductData().getCurrencySymbol());
        order.setPaymentMethod(detail.getPaymentMethod());
        order.setReserveHour(detail.getOrderHour());
        // The reserve date comes from DateTimeFormats.getDateStrWithAddWeek, using the first
        // order's UTC start date and the repeat type. With no orders, or on any exception, the
        // date stays unset and the exception is printed.
        try{
            if(detail.getOrders()
                     .size() > 0){
                order.setReserveDate(DateTimeFormats.getDateStrWithAddWeek(view.getContext(), detail.getOrders()
                                                                                                    .get(0)
                                                                                                    .getOrderStartDateUtc(), detail.getRepeatType()));
            }
        } catch(Exception e){
            e.printStackTrace();
        }
        AppPrefs.saveTempOrder(view.getContext(), order);
        view.moveSubscriptionModify();
    }

    public void onNextClick(String extendType, String extendPeriod){
        // Sends the extension request with the spinner on; note that period is passed before type
        // in requestOrderExtends.
        view.showProgress();
        extendRequest.requestOrderExtends(detail.getOrderId(), extendPeriod, extendType);
    }

    @Override
    public void onOrderSuccess(int point){
        // Only hides the spinner; the point value is not used.
        view.hideProgress();
    }

    @Override
    public void onPaymentExtendSuccess(){
        // Reloads with progress off, so any spinner already showing stays up until the detail
        // callback hides it.
        loadDetail(orderId, false);
    }

    @Override
    public void onFailed(String msg){
        view.hideProgress();
        view.showToast(msg);
    }

}
