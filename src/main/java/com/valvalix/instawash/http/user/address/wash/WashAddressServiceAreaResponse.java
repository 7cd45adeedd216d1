/*
 * Holds a service area's name and description from the upper-case JSON keys NAME and DESC. It is
 * Serializable rather than Parcelable, and setters let callers change both values.
 */
package com.valvalix.instawash.http.user.address.wash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WashAddressServiceAreaResponse implements Serializable {
    public WashAddressServiceAreaResponse() {
    }

    @SerializedName("NAME")
    private String name;

    @SerializedName("DESC")
    private String desc;

    public String getDesc() {
        return desc;
    }

    public String getName() {
        return name;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setName(String name) {
        this.name = name;
    }
}
