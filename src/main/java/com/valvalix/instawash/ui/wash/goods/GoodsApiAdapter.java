/*
 * Implements GoodsApi by forwarding each call unchanged to ApiService and returning the unexecuted
 * Retrofit Call, so the caller chooses when and how to run it.
 */
package com.valvalix.instawash.ui.wash.goods;

import com.valvalix.instawash.http.wash.goods.model.GoodsDetailResponse;
import com.valvalix.instawash.http.wash.goods.model.GoodsSectionsResponse;

import java.util.HashMap;

import api2.ApiService;
import retrofit2.Call;

public class GoodsApiAdapter implements GoodsApi{
    private final ApiService goodsService;

    public GoodsApiAdapter(ApiService goodsService) {
        this.goodsService = goodsService;
    }

    @Override
    public Call<GoodsSectionsResponse> getGoods(int productType, HashMap<String,Object> goodsParams) {
        // The parameter map is passed through as given; the caller builds every key.
        return goodsService.getGoods(productType, goodsParams);
    }

    @Override
    public Call<GoodsDetailResponse> getGoodsDetail(int tbGoodsId) {
        return goodsService.getGoodsDetail(tbGoodsId);
    }
}
