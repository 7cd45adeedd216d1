/*
 * Holds a response body mapped by Gson. The JSON key "goods_modifiable" fills a flag and the key
 * "order" fills an order object, which the setter can replace afterwards.
 */
package app.order.model;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.annotations.SerializedName;

public class OrderResponse {

    @SerializedName("goods_modifiable")
    private boolean goodsModifiable;

    @SerializedName("order")
    private OrderData order;

    public OrderData getOrderData() {
        return order;
    }

    public boolean isGoodsModifiable() {
        return goodsModifiable;
    }

    public void setOrderData(OrderData data) {
        this.order = data;
    }
}
