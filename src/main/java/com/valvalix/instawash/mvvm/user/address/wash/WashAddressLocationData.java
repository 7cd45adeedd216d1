/*
 * Serializable holder for a place passed to WashAddressActivity under wash_address_location_data.
 * lat and lon are strings, and the activity uses them only when both are non-null; otherwise it
 * falls back to the stored order.
 */
package com.valvalix.instawash.mvvm.user.address.wash;

import java.io.Serializable;

public class WashAddressLocationData implements Serializable {
    private String addressName;
    private String lat;
    private String lon;

    public String getAddressName() {
        return addressName;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }
}
