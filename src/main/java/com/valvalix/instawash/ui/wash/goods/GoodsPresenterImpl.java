/*
 * Drives the goods step of an order: setOrder loads the goods list for the order, and the callback
 * flattens its sections into one list for the view and, for a non-empty list, restores the earlier
 * choice and saves the order. clickGood records a tapped good on the OrderData, clickNext
 * validates and logs it, then either finishes for the caller in edit mode or opens the option
 * step, and getGoodsInfo fetches one good's detail. The view set by setView is the only mutable
 * state.
 */
package com.valvalix.instawash.ui.wash.goods;

import android.os.Bundle;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.wash.goods.model.GoodsDetailResponse;
import com.valvalix.instawash.http.wash.goods.model.GoodsSectionsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.config.CountryFeatures;
import app.error.ResponseErrors;
import app.ui.widget.SectionItemDecoration;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsPresenterImpl implements GoodsPresenter {
    private GoodsView view;
    private final GoodsApi goodsModel;

    public GoodsPresenterImpl(GoodsApi goodsModel){
        this.goodsModel = goodsModel;
    }

    @Override
    public void setIsEditMode(boolean isEditMode) {
        if(view == null){return;}
        // Edit mode labels the next button as confirm, matching clickNext, which then finishes the
        // screen instead of opening options.
        if(isEditMode){
            view.setNextButtonText(view.getString(R.string.confirm));
        }else{
            view.setNextButtonText(view.getString(R.string.next));
        }
    }

    @Override
    public void setOrder(int tbUserId, OrderData orderData, boolean isEditMode) {
        if(view == null){return;}
        // Without an order there is nothing to load, so the screen closes.
        if (orderData == null){
            view.finish();
            return;
        }
        view.setGoodsAdapter(orderData.getServiceCountryCode());
        requestGoods(orderData.getTbGoodsId(), orderData.getServiceCountryCode(), tbUserId, orderData, isEditMode);
    }

    /**
     * Builds the request parameters from the order and enqueues the list call; tbPar is the
     * order's goods id and goes out as the product type argument.
     */
    private void requestGoods(int tbPar, String serviceCountryCode, final int tbUserId, final OrderData order, final boolean isEditMode) {
        if(view == null){return;}
        view.showProgress();
        HashMap<String, Object> serviceParams = new HashMap<>();
        if(serviceCountryCode != null)
            serviceParams.put("COUNTRY_CODE", serviceCountryCode);
        // In edit mode the order's own user id wins when it is positive, otherwise the caller's id
        // is used; for example, editing an order with user 42 while tbUserId is 7 sends 42, and
        // any non-edit call sends 7.
        if(isEditMode && order != null && order.getTbUserId() > 0)
            serviceParams.put("TB_USER_ID", order.getTbUserId());
        else
            serviceParams.put("TB_USER_ID", tbUserId);
        serviceParams.put("ORDER_OUTSIDE_YN", order.getOrderOutsideYn());
        serviceParams.put("TB_AREA_ID", order.getTbAreaId());
        serviceParams.put("TB_SUBAREA_ID", order.getTbSubAreaId());
        // USE_CENT comes from CountryFeatures for the service country, and ORDER_TYPE is 1 for a
        // reserved wash and 0 otherwise.
        serviceParams.put("USE_CENT", CountryFeatures.isSuppoertCent(serviceCountryCode));
        serviceParams.put("ORDER_TYPE", order.isWashTypeReserve() ? 1 : 0);

        if(!TextUtils.isEmpty(order.getOrderNo())){
            serviceParams.put("ORDER_NO", order.getOrderNo());
        }
        goodsModel.getGoods(tbPar, serviceParams)
                .enqueue(createGoodsCallback(order, isEditMode));
    }

    private Callback<GoodsSectionsResponse> createGoodsCallback(final OrderData order, final boolean isEditMode){
        return new Callback<GoodsSectionsResponse>() {
            @Override
            public void onResponse(Call<GoodsSectionsResponse> call, Response<GoodsSectionsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Any exception while building or showing the list ends in the generic server
                    // error message after the progress is hidden.
                    try {
                        GoodsSectionsResponse goodsSectionsResponse = response.body();
                        ArrayList<String> sections = goodsSectionsResponse.getSections();
                        ArrayList<GoodsData> datas = buildGoodsList(sections, goodsSectionsResponse.getGoodsDataMap());
                        AffiliateUserData affiliateUserData = response.body().getAffiliateUserData();
                        view.setVatDesc(goodsSectionsResponse.getVatDesc());
                        view.setGoodDatas(datas);
                        view.setAffiliateUserData(affiliateUserData);
                        view.setPromotionSaleData(goodsSectionsResponse.getPromotionSaleData());
                        // The verification alert shows only when affiliate data is present and its
                        // verified flag is N in either case.
                        if(affiliateUserData != null && "N".equalsIgnoreCase(affiliateUserData.getVerifiedYn()))
                            view.showAlertAffiliateVerifiedEmail();
                        // An empty list hides the recycler view and skips decoration, selection
                        // and order saving; the price update and progress hiding below still run.
                        if(datas.size() < 1){
                            view.setVisibleRecyclerView(false);
                        }else{
                            view.setVisibleRecyclerView(true);
                            view.removeRecyclerViewItemDecoration(view.getRecyclerViewItemDecorationCount());
                            // Section headers are laid out from the same flattened list, with the
                            // dp_8 dimension offset and a flag for whether a VAT description is
                            // present.
                            SectionItemDecoration decoration = new SectionItemDecoration(datas,
                                    view.getDimensionPixelOffset(R.dimen.dp_8),!TextUtils.isEmpty(goodsSectionsResponse.getVatDesc()));
                            view.addRecyclerViewItemDecoration(decoration);
                            // Restores the earlier choice by id; -1 when there is none or it is no
                            // longer in the list.
                            int selectedIndex = findSelectedIndex(order, datas);
                            view.setSelectionPosition(selectedIndex);
                            if(order != null){
                                // Outside edit mode the order's selected options are cleared
                                // before saving; in edit mode they are kept.
                                if(!isEditMode){order.setSelectedOptionDatas(null);}
                                view.saveOrder(order);
                            }
                        }
                        view.updateBottomPriceAndPoint();
                        view.hideProgress();
                    } catch (Exception e) {
                        e.printStackTrace();
                        view.hideProgress();
                        view.showErrorMessage(view.getString(R.string.server_error));
                    }
                    return;
                }

                // An unsuccessful or bodiless response shows the message taken from the error
                // body, falling back to the server error text.
                view.hideProgress();
                view.showErrorMessage(ResponseErrors.errorMessageFromResponseBody(response.errorBody(), view.getString(R.string.server_error)));
            }

            @Override
            public void onFailure(Call<GoodsSectionsResponse> call, Throwable t) {
                view.hideProgress();
                view.showErrorMessage(t.getLocalizedMessage());
            }
        };
    }


    /**
     * Flattens sections into one list: each named section, in server order, adds a header
     * GoodsData then its goods, and NONE goods go last without a header. For sections [A, NONE, B]
     * with A=[a1,a2], B=[b1], NONE=[n1] the result is [A header, a1, a2, B header, b1, n1].
     * Sections missing from the map or empty are skipped, a section listed twice appears twice,
     * and a null or empty map yields an empty list.
     */
    private ArrayList<GoodsData> buildGoodsList(ArrayList<String> sections, Map<String, ArrayList<GoodsData>> goodsDataMap){
        ArrayList<GoodsData> list = new ArrayList<>();
        if (goodsDataMap == null || goodsDataMap.size() < 1)
            return list;
        // SECTION 에 등록된 순서대로 데이터 추가.
        if(sections != null && sections.size() > 0){
            for(String section : sections){
                ArrayList<GoodsData> goodsDataList = goodsDataMap.get(section);
                if (goodsDataList !=null && goodsDataList.size() > 0){
                    // SECTION 헤더 추가.
                    if(!section.equalsIgnoreCase("NONE")){
                        list.add(new GoodsData(section));
                        list.addAll(goodsDataList);
                    }

                }
            }
        }
        // SECTION 에 등록되지 않은 나머지 데이터들 헤더 없이 추가.
        if(goodsDataMap.get("NONE") != null && goodsDataMap.get("NONE").size() > 0){
            list.addAll(goodsDataMap.get("NONE"));
        }
        return list;
    }

    /**
     * Returns the position of the first good whose id equals the selected good's id; -1 when the
     * order or its selection is null or nothing matches.
     */
    private int findSelectedIndex(OrderData order, ArrayList<GoodsData> goodsDataList) {
        if (order == null || order.getSelectedGoodsData() == null)
            return -1;
        for(GoodsData data : goodsDataList) {
            if (data.getId() == order.getSelectedGoodsData().getId()) {
                return goodsDataList.indexOf(data);
            }
        }
        return -1;
    }

    @Override
    public void setView(GoodsView view) {
        this.view = view;
    }

    @Override
    public void clickGood(OrderData orderData, GoodsData data) {
        if(view == null){return;}
        if (data == null)
            return;
        // The next button is enabled as soon as a good is tapped, even if there is no order to
        // store it in.
        view.setNextButtonSelected(true);
        if(orderData == null){return;}
        orderData.setSelectedGoodsData(data);
        view.saveOrder(orderData);
        view.updateBottomPriceAndPoint();
    }

    @Override
    public void clickNext(int selectedPosition, GoodsData selectedGood, boolean isEditMode, OrderData order) {
        if(view == null){return;}
        // A negative position, such as the -1 from findSelectedIndex, or a null good counts as no
        // selection.
        if (selectedPosition < 0 || selectedGood == null) {
            view.showErrorMessage(view.getString(R.string.please_select_wash_product));
        } else {
            // Logs an add-to-cart event with quantity fixed at 1 and the id and price turned into
            // strings.
            Bundle params = new Bundle();
            params.putString("quantity", "1");
            params.putString("item_id", ""+selectedGood.getId());
            params.putString("item_name", selectedGood.getGoodsType());
            params.putString("item_category", "goods");
            params.putString("price", ""+selectedGood.getGoodsPrice());
            params.putString("currency", selectedGood.getCurrencyCode());
            view.setLogGoodsDataAddToCard(params);

            Bundle paramsWithPrice = new Bundle();
            paramsWithPrice.putString("fb_content_type", "goods");
            paramsWithPrice.putString("fb_content_id", String.valueOf(selectedGood.getId()));
            paramsWithPrice.putString("fb_currency", selectedGood.getCurrencyCode());
            view.setLogGoodsDataAddToCardWithPrice(paramsWithPrice, selectedGood.getGoodsPrice());

            // Edit mode returns a result to the caller and closes without saving the order here;
            // otherwise the order is saved and the option step opens.
            if (isEditMode) {
                view.setResult();
                view.finish();
            } else {
                view.saveOrder(order);
                view.startOptionActivity();
            }
        }
    }

    @Override
    public void getGoodsInfo(final GoodsData data) {
        if(view == null){return;}
        if (data == null)
            return;
        view.showProgress();
        goodsModel.getGoodsDetail(data.getId())
                .enqueue(new Callback<GoodsDetailResponse>() {
                    @Override
                    public void onResponse(Call<GoodsDetailResponse> call, Response<GoodsDetailResponse> response) {
                        // Progress is hidden first so every response path leaves it hidden.
                        view.hideProgress();

                        if (!response.isSuccessful()) {
                            // Expects a JSON error body with a msg field; a missing field,
                            // non-JSON text or absent body falls back to the server error text.
                            try {
                                String error = response.errorBody().string();
                                JSONObject json = new JSONObject(error);
                                String msg = json.getString("msg");
                                view.showErrorMessage(msg);
                            } catch (Exception e) {
                                e.printStackTrace();
                                view.showErrorMessage(view.getString(R.string.server_error));
                            }
                            return;
                        }

                        view.startGoodsInfoActivity(response.body().getGoodsDetail());
                    }

                    @Override
                    public void onFailure(Call<GoodsDetailResponse> call, Throwable t) {
                        view.hideProgress();
                        view.showErrorMessage(t.getLocalizedMessage());
                    }
                });
    }
}
