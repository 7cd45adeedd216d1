/*
 * Declares the two goods requests the presenter makes: the sectioned goods list for a product type
 * plus query parameters, and one good's detail by id.
 */
package com.valvalix.instawash.ui.wash.goods;

import com.valvalix.instawash.http.wash.goods.model.GoodsDetailResponse;
import com.valvalix.instawash.http.wash.goods.model.GoodsSectionsResponse;

import java.util.HashMap;

import retrofit2.Call;

public interface GoodsApi {
    Call<GoodsSectionsResponse> getGoods(int productType, HashMap<String, Object> goodsParams);
    Call<GoodsDetailResponse> getGoodsDetail(int tbGoodsId);
}
