/*
 * Represents one day of holiday data keyed by a date string, filled by Gson and passed between
 * components as a Parcel. CommonUtils turns the key into display text for getDate and into a Date
 * for isToday, which compares it with the current day. Only the holidays flag changes after
 * construction, through setHolidays.
 */
package com.valvalix.instawash.communicator.data.employee;

import android.os.Parcel;
import android.os.Parcelable;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

public class HolidayDayData implements Parcelable {

    @SerializedName("ID")
    private final String dateKey;
    @SerializedName("TITLE")
    private final String title;

    @SerializedName("FIRSTDAY")
    private final boolean firstDay;

    @SerializedName("HOLIDAYS")
    private boolean holidays;

    @SerializedName("SUMMARY")
    private final String summary;

    /**
     * Gson never fills this; it keeps whatever isToday last computed and is carried through the
     * Parcel, but isToday recomputes it on every call.
     */
    private boolean today;



    /**
     * Reads two strings, three flag bytes, then summary, the same order writeToParcel uses.
     */
    private HolidayDayData(Parcel in) {
        dateKey = in.readString();
        title = in.readString();
        firstDay = in.readByte() != 0;
        holidays = in.readByte() != 0;
        today = in.readByte() != 0;
        summary = in.readString();
    }

    public String getDate() {
        return CommonUtils.getDateWithHoliday(dateKey);
    }

    public String getId() {
        return dateKey;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFirstDay() {
        return firstDay;
    }

    public boolean isHolidays() {
        return holidays;
    }

    public boolean isToday() {
        Calendar today = Calendar.getInstance();
        Calendar selectDay = Calendar.getInstance();
        // The key is parsed by CommonUtils, so the comparison below depends on that parse.
        selectDay.setTime(CommonUtils.getDateWithHolidayFormat(dateKey));
        // Compares year and day of year only, so the time of day is ignored: 08:00 and 23:59 on
        // the same date match, while the same day of year in another year does not.
        this.today =
        today.get(Calendar.YEAR) == selectDay.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == selectDay.get(Calendar.DAY_OF_YEAR);

        return this.today;
    }

    public void setHolidays(boolean holidays) {
        this.holidays = holidays;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dateKey);
        dest.writeString(title);
        // Each boolean becomes one byte, 1 or 0, and is read back as true when nonzero.
        dest.writeByte((byte) (firstDay ? 1 : 0));
        dest.writeByte((byte) (holidays ? 1 : 0));
        dest.writeByte((byte) (today ? 1 : 0));
        dest.writeString(summary);
    }

    public static final Creator<HolidayDayData> CREATOR = new Creator<HolidayDayData>() {
        @Override
        public HolidayDayData createFromParcel(Parcel in) {
            return new HolidayDayData(in);
        }

        @Override
        public HolidayDayData[] newArray(int size) {
            return new HolidayDayData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
