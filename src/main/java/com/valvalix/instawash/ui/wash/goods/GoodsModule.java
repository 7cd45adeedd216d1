/*
 * Builds the goods presenter around a GoodsApi, and that GoodsApi as an adapter over ApiService.
 */
package com.valvalix.instawash.ui.wash.goods;

import api2.ApiService;

public class GoodsModule {

    public GoodsPresenter provideGoodsPresenter(GoodsApi goodsModel) {
        return new GoodsPresenterImpl(goodsModel);
    }

    public GoodsApi provideGoodsModel(ApiService service) {
        return new GoodsApiAdapter(service);
    }
}
