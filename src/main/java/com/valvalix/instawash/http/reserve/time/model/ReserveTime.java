/*
 * Holds a reservation-time answer: a message, a list of date strings, the target date, a list of
 * Hour slots and a Wait range, all mapped from JSON by Gson. The Parcel constructor and
 * writeToParcel handle dates, targetDate, hours and wait in that order. Setters let callers
 * replace all four of those values.
 */
package com.valvalix.instawash.http.reserve.time.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReserveTime implements Parcelable {
    @SerializedName("msg")
    private String msg;
    @SerializedName("dates")
    private ArrayList<String> dates;
    @SerializedName("target_date")
    private String targetDate;
    @SerializedName("hours")
    private ArrayList<Hour> hours;
    @SerializedName("wait")
    private Wait wait;

    protected ReserveTime(Parcel in) {
        dates = in.createStringArrayList();
        targetDate = in.readString();
        // Rebuilds the Hour objects through Hour.CREATOR. This matches writeTypedList, which
        // writes each element without its class name.
        hours = in.createTypedArrayList(Hour.CREATOR);
        // Wait is written with writeParcelable, which stores its class name first, so reading it
        // needs a class loader that can find Wait.
        wait = in.readParcelable(Wait.class.getClassLoader());
    }

    public ArrayList<String> getDates() {
        return dates;
    }

    public ArrayList<Hour> getHours() {
        return hours;
    }

    public String getMsg() {
        return msg;
    }

    public String getTargetDate() {
        return targetDate;
    }

    public Wait getWait() {
        return wait;
    }

    public static final Creator<ReserveTime> CREATOR = new Creator<ReserveTime>() {
        @Override
        public ReserveTime createFromParcel(Parcel in) {
            return new ReserveTime(in);
        }

        @Override
        public ReserveTime[] newArray(int size) {
            return new ReserveTime[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(dates);
        dest.writeString(targetDate);
        dest.writeTypedList(hours);
        dest.writeParcelable(wait, flags);
    }

    public void setDates(ArrayList<String> dates) {
        this.dates = dates;
    }

    public void setHours(ArrayList<Hour> hours) {
        this.hours = hours;
    }

    public void setTargetDate(String targetDate) {
        this.targetDate = targetDate;
    }

    public void setWait(Wait wait) {
        this.wait = wait;
    }
}
