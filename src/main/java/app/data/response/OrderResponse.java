/*
 * A Gson response model carrying an order and whether its goods may be modified.
 */
package app.data.response;

import com.valvalix.instawash.communicator.data.OrderData;
import com.google.gson.annotations.SerializedName;

public class OrderResponse
{
	@SerializedName("order")
	private OrderData order;

	@SerializedName("goods_modifiable")
	private boolean goodsModifiable = false;

	public OrderData getOrderData( ) { return order; }
	public boolean isGoodsModifiable() { return goodsModifiable; }
}
