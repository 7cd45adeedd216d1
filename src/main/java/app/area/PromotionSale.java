/*
 * Holds the promotion block nested inside AreaCheckResponse, read by Gson through the
 * SerializedName keys. Setters let callers change the values after parsing.
 */
package app.area;

import com.google.gson.annotations.SerializedName;

public class PromotionSale {
    @SerializedName("enabled")
    private boolean enabled;

    /**
     * An int, so it stays 0 when discountRate is missing from the JSON.
     */
    @SerializedName("discountRate")
    private int discountRate;

    @SerializedName("title")
    private String title;

    @SerializedName("desc")
    private String desc;

    public String getDesc() {
        return desc;
    }

    public int getDiscountRate() {
        return discountRate;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stays false when the enabled key is absent.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscountRate(int discountRate) {
        this.discountRate = discountRate;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
