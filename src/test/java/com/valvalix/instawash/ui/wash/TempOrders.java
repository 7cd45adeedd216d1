package com.valvalix.instawash.ui.wash;

import com.google.gson.Gson;
import com.valvalix.instawash.communicator.data.GoodsData;
import com.valvalix.instawash.communicator.data.OptionData;
import com.valvalix.instawash.communicator.data.OrderData;

import java.util.Collections;

import app.util2.AppPrefs;
import host.AppHost;

/**
 * The temp order as each ordering screen leaves it in AppPrefs for the next one (address, car,
 * goods, options), made from the seed's rows, so a test can start a later screen directly.
 */
public final class TempOrders {
    private TempOrders() {
    }

    /** After the address screen: a place inside the seed's Gangnam service area, inside a garage. */
    public static OrderData placed() {
        OrderData o = new OrderData();
        o.setCountryCode("KR");
        o.setServiceCountryCode("KR");
        o.setUserAddr("396 Gangnam-daero, Gangnam-gu, Seoul");
        o.setUserAddr2("Apt 101");
        o.setUserLat(37.4979);
        o.setUserLng(127.0276);
        o.setTbAreaId(11);
        o.setTbSubAreaId(111);
        o.setOrderOutsideYn("N");
        return o;
    }

    /** After the car list: the seed customer's Sonata (car class 1). */
    public static OrderData withCar() {
        OrderData o = placed();
        o.setTbUserCarInfoId(1);
        o.setOrderCarCode("1001");
        o.setOrderCarMakerName("Hyundai");
        o.setOrderCarName("Sonata");
        o.setOrderCarColor("White");
        o.setOrderCarNo("12GA3456");
        o.setTbGoodsId(1);
        return o;
    }

    /** After the goods and options screens: one goods of the catalogue and, if given, one option. */
    public static OrderData withGoods(int goodsId, Integer optionId) {
        Gson gson = new Gson();
        OrderData o = withCar();
        o.setSelectedGoodsData(gson.fromJson(AppHost.backend().store.find("goods", "ID", goodsId), GoodsData.class));
        if (optionId != null) {
            o.setSelectedOptionDatas(Collections.singletonList(
                    gson.fromJson(AppHost.backend().store.find("options", "ID", optionId), OptionData.class)));
        }
        return o;
    }

    public static void save(OrderData order) {
        AppPrefs.saveTempOrder(AppHost.app(), order);
    }
}
