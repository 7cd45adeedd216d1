/*
 * Creates, modifies and extends subscription orders through OrderModifyApi, reporting results to
 * one OrderModifyListener. Each request method first fills a parameter map, leaving out optional
 * ids that hold sentinel values. It then enqueues the call with ApiCallUtil.enqueueWithRetry.
 * Callbacks arriving while no listener is set are ignored. Failures reach onFailed, with text from
 * getErrorMessage or an empty string when the success path throws.
 */
package app.subscription.presenter;

import android.content.Context;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.JsonObject;

import java.util.HashMap;

import network.ApiCallUtil;
import network.BaseErrorHandler;
import network.RetrofitClientProvider;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenter extends BaseErrorHandler {

    private final String tag = OrderPresenter.class.getSimpleName();

    private OrderModifyApi api;
    private OrderModifyApi.OrderModifyListener listener;

    public OrderPresenter(Context context) {
        super(context);
        api = RetrofitClientProvider.getClient(context).create(OrderModifyApi.class);
    }

    public OrderModifyApi.OrderModifyListener getListener() {
        return listener;
    }

    public void setListener(OrderModifyApi.OrderModifyListener listener) {
        this.listener = listener;
    }

    public void requestOrders(int employeeId, String comment, String startDate, int subscriptionId, int serviceHour,
                              String cardNum, String cardIndex, OrderData orderData) {

        HashMap<String, Object> params = new HashMap<>();

        // Zero counts as a valid employee id here, and only negative values are left out. The area
        // ids below instead require a value above zero.
        if (employeeId >= 0)
            params.put("TB_USER_ID_EMPLOYEE" , employeeId);

        // orderData must be non-null, because its getters are called without checks. The chain at
        // GOODS_START_IDX also needs a non-null subscription info and product data.
        int tbSubAreaId = orderData.getTbSubAreaId();
        if (tbSubAreaId > 0)
            params.put("TB_SUBAREA_ID" , tbSubAreaId);

        params.put("COMMENT" , comment);
        params.put("START_DATE" , startDate);
        params.put("TB_SUBSCRIPTION_PRODUCT_ID" , subscriptionId);
        params.put("SERVICE_HOUR" , serviceHour);
        params.put("GALAXIA_CARD_NUMBER" , cardNum);
        params.put("GALAXIA_CARD_INDEX" , cardIndex);
        params.put("TB_USER_CARINFO_ID" , orderData.getTbUserCarInfoId());
        params.put("TB_AREA_ID" , orderData.getTbAreaId());
        params.put("USER_LAT" , orderData.getUserLat());
        params.put("USER_LNG" , orderData.getUserLng());
        params.put("USER_ADDR" , orderData.getUserAddr());
        params.put("USER_ADDR2" , orderData.getUserAddr2());
        // The boolean is sent as the string "Y" or "N", not as true or false.
        params.put("ORDER_OUTSIDE_YN" , orderData.isOrderOutsideYn() ? "Y" : "N");

        // Index 0 is sent, and only -1 or lower is left out.
        if (orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx() > -1)
            params.put("GOODS_START_IDX" , orderData.getSubscriptionInfoData().getProductData().getGoodsStartIdx());

        ApiCallUtil.enqueueWithRetry(api.repoOrder(params), 0, new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (listener == null) return;

                if (response.isSuccessful()) {
                    try {
                        // A null body, a missing orderId key or a non-numeric value throws here
                        // and ends in onFailed(""). The same try also catches anything thrown by
                        // the listener's own onOrderSuccess.
                        int orderId = response.body().getAsJsonPrimitive("orderId").getAsInt();
                        listener.onOrderSuccess(orderId);
                    } catch (Exception e) {
                        // 안전처리
                        listener.onFailed("");
                    }
                } else {
                    listener.onFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(getErrorMessage(null, t));
                }
            }
        });
    }

    /**
     * Latitude, longitude, product, date, hour and comment are always sent. Area, sub-area,
     * employee and goods index follow the same sentinel rules as requestOrders.
     */
    public void requestUpdateOrders(int orderNo, int productNo, String startDate, int servcHour, int areaNo, int subAreaNo, int userId, String comment, int goodsStartIdx,  double addr_lat, double addr_lng) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("ORDER_LATITUDE" , addr_lat);
        params.put("ORDER_LONGITUDE" , addr_lng);
        params.put("TB_SUBSCRIPTION_PRODUCT_ID" , productNo);
        params.put("START_DATE" , startDate);
        params.put("SERVICE_HOUR" , servcHour);
        if (areaNo > 0) params.put("TB_AREA_ID" , areaNo);
        if (subAreaNo > 0) params.put("TB_SUBAREA_ID" , subAreaNo);
        // An employee id of 0 is sent; -1 leaves the field out.
        if (userId >= 0) params.put("TB_USER_ID_EMPLOYEE" , userId);
        params.put("COMMENT" , comment);
        // For example, goodsStartIdx 0 is sent, while -1 leaves the server to choose.
        if (goodsStartIdx > -1) params.put("GOODS_START_IDX" , goodsStartIdx);

        ApiCallUtil.enqueueWithRetry(api.repoModifyOrder(orderNo, params), 0, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (listener == null) return;

                if (response.isSuccessful()) {
                    listener.onModifySuccess();
                } else {
                    listener.onFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(getErrorMessage(null, t));
                }
            }
        });
    }

    /**
     * Success carries no body, so a 2xx status alone is enough to report the extension as done.
     */
    public void requestOrderExtends(int orderNo, String transactionId, String amount) {

        ApiCallUtil.enqueueWithRetry(api.repoOrderPaymentExtend(orderNo, transactionId, amount), 0, new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (listener == null) return;

                if (response.isSuccessful()) {
                    try {
                        // The try only guards the listener call, so an exception thrown inside
                        // onPaymentExtendSuccess is turned into onFailed("").
                        listener.onPaymentExtendSuccess();
                    } catch (Exception e) {
                        // 안전 처리
                        listener.onFailed("");
                    }
                } else {
                    listener.onFailed(getErrorMessage(response, null));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (listener != null) {
                    listener.onFailed(getErrorMessage(null, t));
                }
            }
        });
    }
}
