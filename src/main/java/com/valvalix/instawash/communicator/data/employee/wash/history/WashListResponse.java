package com.valvalix.instawash.communicator.data.employee.wash.history;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-filled answer of the employee order filter: the "orders" array as wash list rows. The list
 * stays null when the key is absent.
 */
public class WashListResponse {

    @SerializedName("orders")
    private ArrayList<WashListData> washListDatas;

    public ArrayList<WashListData> getWashListDatas() {
        return washListDatas;
    }
}
