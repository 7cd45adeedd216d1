/*
 * Holds the result of the nomap area check that MapAreaApi.getCheckAvailable returns, filled by
 * Gson from the JSON keys named in each SerializedName. Any key missing from the JSON leaves its
 * field at the Java default: false for the booleans, 0 for the area IDs and null for strings, the
 * promotion and the list. Only the address and the two area IDs have setters, so callers can
 * overwrite those after parsing. All other fields can only change through deserialization.
 */
package app.area;

import com.valvalix.instawash.http.user.address.wash.WashAddressServiceAreaResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

// 서버로부터 특정 위치(위도/경도)에 대한 서비스 가능 여부와 관련된 정보를 응답받기 위해 사용되는 DTO(Data Transfer Object) 클래스.
public class AreaCheckResponse {
    @SerializedName("service_available")
    private boolean serviceAvailable;

    @SerializedName("service_area")
    private boolean serviceArea;

    @SerializedName("wash_outside")
    private boolean washOutside;

    @SerializedName("address")
    private String address;

    @SerializedName("service_country_code")
    private String serviceCountryCode;

    /**
     * Stays 0 when the server omits tb_area_id, so 0 cannot be told apart from a missing ID.
     */
    @SerializedName("tb_area_id")
    private int tbAreaId;

    @SerializedName("tb_subarea_id")
    private int tbSubAreaId;

    @SerializedName("wash_outside_reason_title")
    private String washOutsideReasonTitle;

    @SerializedName("wash_outside_reason_msg")
    private String washOutsideReasonMsg;

    @SerializedName("direct_wash_outside_reason_title")
    private String directWashOutsideReasonTitle;

    @SerializedName("direct_wash_outside_reason_msg")
    private String directWashOutsideReasonMsg;

    /**
     * Parsed as a nested PromotionSale object and stays null when the key is absent.
     */
    @SerializedName("promotionSale")
    private PromotionSale promotionSale;

    /**
     * Null rather than an empty list when the key is absent, so callers iterating it must check
     * first.
     */
    @SerializedName("infoServiceArea")
    private List<WashAddressServiceAreaResponse> infoServiceArea;

    /**
     * The JSON key msg is read into a field with a different name, so renaming either side breaks
     * the mapping.
     */
    @SerializedName("msg")
    private String serviceMessage;

    public String getAddress() {
        return address;
    }

    public String getDirectWashOutsideReasonMsg() {
        return directWashOutsideReasonMsg;
    }

    public String getDirectWashOutsideReasonTitle() {
        return directWashOutsideReasonTitle;
    }

    public List<WashAddressServiceAreaResponse> getInfoServiceArea() {
        return infoServiceArea;
    }

    public PromotionSale getPromotionSale() {
        return promotionSale;
    }

    public String getServiceCountryCode() {
        return serviceCountryCode;
    }

    public String getServiceMessage() {
        return serviceMessage;
    }

    public int getTbAreaId() {
        return tbAreaId;
    }

    public int getTbSubAreaId() {
        return tbSubAreaId;
    }

    public String getWashOutsideReasonMsg() {
        return washOutsideReasonMsg;
    }

    public String getWashOutsideReasonTitle() {
        return washOutsideReasonTitle;
    }

    public boolean isServiceArea() {
        return serviceArea;
    }

    public boolean isServiceAvailable() {
        return serviceAvailable;
    }

    public boolean isWashOutside() {
        return washOutside;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setTbAreaId(int tbAreaId) {
        this.tbAreaId = tbAreaId;
    }

    public void setTbSubAreaId(int tbSubAreaId) {
        this.tbSubAreaId = tbSubAreaId;
    }
}
