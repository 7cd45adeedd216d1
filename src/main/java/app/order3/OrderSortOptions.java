/*
 * Keeps a list of two goods-order sort options, pairing index 1 with "Gold > Silver" and index 0
 * with "Silver > Gold". Lookups go either by list position or by index.
 */
package app.order3;

import android.content.Context;

import com.valvalix.instawash.communicator.data.subscription.CustomGoodsOrderData;

import java.util.ArrayList;

public class OrderSortOptions {
    private ArrayList<CustomGoodsOrderData> orders;

    public static int DEFAULT_ORDER_INDEX = 1;

    public OrderSortOptions(Context context) {
        initDefaultOrders();
    }

    private void initDefaultOrders() {
        orders = new ArrayList<>();
        orders.add(new CustomGoodsOrderData(1,"Gold > Silver"));
        orders.add(new CustomGoodsOrderData(0,"Silver > Gold"));
    }

    /**
     * Position 0 gives 1, position 1 gives 0, and a position past the end gives 1; a negative
     * position passes the size check and makes get throw.
     */
    public int getIndex(int position){
        if(orders == null || orders.size() < 1){
            return 1;
        }
        if(orders.size() > position) {
            return orders.get(position).getIndex();
        }
        else{
            return 1;
        }
    }

    /**
     * Hands out the list itself and rebuilds the defaults if it was emptied.
     */
    public ArrayList<CustomGoodsOrderData> getOrders(){
        if(orders == null || orders.size() < 1){
            initDefaultOrders();
        }
        return orders;
    }

    public String getTitle(int orderIndex){
        if(orders == null || orders.size() < 1){
            return "";
        }
        for(CustomGoodsOrderData order : orders){
            if(order.getIndex() == orderIndex){
                return order.getTitle();
            }
        }
        return "";
    }
}
