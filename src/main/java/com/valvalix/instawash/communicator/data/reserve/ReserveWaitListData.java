/*
 * Holds one wash-reservation wait-list entry that Gson fills from the JSON keys in the annotations
 * and that Android passes between components as a Parcelable. The UTC date strings are kept
 * exactly as received, and the display getters hand them to DateTimeFormats, forwarding a Context
 * where one is taken. getWaitTitle joins a fixed label with a status chosen from the USEYN and
 * MATCHED_YN flags. The Parcel constructor and writeToParcel must list the fourteen fields in the
 * same order, since a Parcel stores no field names.
 */
package com.valvalix.instawash.communicator.data.reserve;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.InstaWash.R;
import com.google.gson.annotations.SerializedName;

import java.text.MessageFormat;

import app.util2.DateTimeFormats;

public class ReserveWaitListData implements Parcelable {

    /**
     * Gson matches each JSON key to the annotation string rather than to the Java field name, so
     * fields can be renamed freely but the annotation strings must match the server's keys
     * exactly.
     */
    @SerializedName("ID")
    private int id;

    @SerializedName("USEYN")
    private String useYn;

    @SerializedName("REGDATE_UTC")
    private String regdateUtc;

    @SerializedName("ORDER_START_DATE_UTC")
    private String orderStartDateUtc;

    @SerializedName("TARGET_START_UTC")
    private String targetStartUtc;

    @SerializedName("TARGET_END_UTC")
    private String targetEndUtc;

    @SerializedName("ORDER_NO")
    private String orderNo;

    @SerializedName("MATCHED_YN")
    private String matchedYn;

    @SerializedName("PAYMENT_YN")
    private String paymentYn;
    
    @SerializedName("EMPLOYEE_NAME")
    private String employeeName;

    @SerializedName("ORDER_CAR_MAKER_NAME")
    private String orderCarMakerName;

    @SerializedName("ORDER_CAR_NAME")
    private String orderCarName;

    @SerializedName("ORDER_CAR_COLOR")
    private String orderCarColor;

    @SerializedName("ORDER_CAR_NO")
    private String orderCarNo;
    
    
    /**
     * Reads one int and then thirteen strings, in exactly the order writeToParcel wrote them. A
     * field added to only one of the two methods shifts every later string into the wrong field.
     */
    public ReserveWaitListData(Parcel in) {
        id = in.readInt();
        useYn = in.readString();
        regdateUtc = in.readString();
        orderStartDateUtc = in.readString();
        targetStartUtc = in.readString();
        targetEndUtc = in.readString();
        orderNo = in.readString();
        matchedYn = in.readString();
        paymentYn = in.readString();
        employeeName = in.readString();
        orderCarMakerName = in.readString();
        orderCarName = in.readString();
        orderCarColor = in.readString();
        orderCarNo = in.readString();
    }

    // Status label: cancelled, waiting for a match, or matched and waiting for payment.
    private String getStatusText(final Context context) {
        // equalsIgnoreCase returns false for null, so a missing USEYN is labelled cancelled just
        // as "N" is, while "y" counts as active.
        if (!"Y".equalsIgnoreCase(useYn)) {
            return context.getString(R.string.cancel_wash_reserve);
        }
        // Only active entries reach this check, and any MATCHED_YN other than "Y", null included,
        // means still waiting; for example, USEYN "Y" with MATCHED_YN "N" gives the waiting label.
        if (!"Y".equalsIgnoreCase(matchedYn)) {
            return context.getString(R.string.waiting);
        }
        // PAYMENT_YN is not read here, so a matched entry gets the awaiting-payment label whatever
        // that flag holds.
        if ("Y".equalsIgnoreCase(matchedYn)) {
            return context.getString(R.string.waiting_for_payment);
        }
        return "";
    }
    
    public String getEmployeeName() {
        return employeeName;
    }

    public int getId() {
        return id;
    }

    public String getMatchedYn() {
        return matchedYn;
    }

    public String getOrderCarColor() {
        return orderCarColor;
    }

    public String getOrderCarMakerName() {
        return orderCarMakerName;
    }

    public String getOrderCarName() {
        return orderCarName;
    }

    public String getOrderCarNo() {
        return orderCarNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * The date getters pass the raw UTC field to DateTimeFormats unchanged, and the variants that
     * take a Context forward the caller's Context.
     */
    public String getOrderStartDate(final Context context) {
        return DateTimeFormats.getDateTime(context, orderStartDateUtc);
    }

    public String getOrderStartDateUtc() {
        return orderStartDateUtc;
    }

    public String getPaymentYn() {
        return paymentYn;
    }

    public String getRegDate(final Context context) {
        return DateTimeFormats.getDateTime(context, regdateUtc);
    }

    public String getRegdateUtc() {
        return regdateUtc;
    }

    /**
     * Unlike getOrderStartDate, this uses the three-argument DateTimeFormats.getDateTime with an
     * empty string in the middle; both format orderStartDateUtc.
     */
    public String getReservableDateTime(final Context context) {
        return DateTimeFormats.getDateTime(context, "", orderStartDateUtc);
    }

    public String getReservableTime() {
        return DateTimeFormats.getHourStrWithMinute(orderStartDateUtc);
    }

    public String getTargetEndDate(final Context context) {
        return DateTimeFormats.getDateTime(context, targetEndUtc);
    }

    public String getTargetEndHour() {
        return DateTimeFormats.getHourWithDateUtc(targetEndUtc);
    }

    public String getTargetEndHourWith24Format() {
        return DateTimeFormats.get24HourWithDateUtc(targetEndUtc);
    }

    public String getTargetEndUtc() {
        return targetEndUtc;
    }

    public String getTargetStartDate(final Context context) {
        return DateTimeFormats.getDateTime(context, targetStartUtc);
    }

    public String getTargetStartHour() {
        return DateTimeFormats.getHourWithDateUtc(targetStartUtc);
    }

    public String getTargetStartHourWith24Format() {
        return DateTimeFormats.get24HourWithDateUtc(targetStartUtc);
    }

    public String getTargetStartUtc() {
        return targetStartUtc;
    }

    public String getUseYn() {
        return useYn;
    }

    public String getWaitDate(final Context context) {
        return DateTimeFormats.getDate(context, "", targetStartUtc);
    }

    /**
     * The wait-window getters pass TARGET_START_UTC and TARGET_END_UTC together in one
     * DateTimeFormats call, while getWaitDate uses only the start.
     */
    public String getWaitDateWithHour(final Context context) {
        return DateTimeFormats.getWaitDateAndHourWithUtc(context, targetStartUtc, targetEndUtc);
    }

    public String getWaitHour() {
        return DateTimeFormats.getWaitHourWithUtc(targetStartUtc, targetEndUtc);
    }

    /**
     * MessageFormat puts the wash_reserve string in {0} and getStatusText in {1}, giving "<label>
     * : <status>". Both come from string resources, so the text follows the device locale.
     */
    public String getWaitTitle(final Context context) {
        return MessageFormat.format("{0} : {1}", context.getString(R.string.wash_reserve), getStatusText(context));
    }
    
    /**
     * orderNo is the only field with a setter, and writeToParcel carries a value set here just
     * like one from the server.
     */
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Must mirror the Parcel constructor field for field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(useYn);
        dest.writeString(regdateUtc);
        dest.writeString(orderStartDateUtc);
        dest.writeString(targetStartUtc);
        dest.writeString(targetEndUtc);
        dest.writeString(orderNo);
        dest.writeString(matchedYn);
        dest.writeString(paymentYn);
        dest.writeString(employeeName);
        dest.writeString(orderCarMakerName);
        dest.writeString(orderCarName);
        dest.writeString(orderCarColor);
        dest.writeString(orderCarNo);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR to rebuild single entries and arrays from a
     * Parcel.
     */
    public static final Creator<ReserveWaitListData> CREATOR = new Creator<ReserveWaitListData>() {
        @Override
        public ReserveWaitListData createFromParcel(Parcel in) {
            return new ReserveWaitListData(in);
        }

        @Override
        public ReserveWaitListData[] newArray(int size) {
            return new ReserveWaitListData[size];
        }
    };
}
