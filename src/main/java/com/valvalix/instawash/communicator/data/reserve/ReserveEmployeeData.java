/*
 * Holds an employee's id, name, profile image and rating, a booking date split into year, month
 * and day text, an hour and a minute, a display time text and a message, mapped from upper-case
 * JSON keys by Gson and parceled for Android components. Some getters reshape these values for
 * display. The rating is trimmed to two decimals with a fallback, the date parts are joined into
 * one compact string, and the time text is converted from a Korean AM/PM form to 24-hour HH:mm.
 * The parcel constructor and writeToParcel follow the same field order.
 */
package com.valvalix.instawash.communicator.data.reserve;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.instawash.common.util.CommonUtils;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReserveEmployeeData implements Parcelable {

    @SerializedName("ID")
    private int id;
    @SerializedName("NAME")
    private String name;
    @SerializedName("PROFILE_IMAGE")
    private String profileImg;
    @SerializedName("AVGRATE")
    private String avgRate;
    @SerializedName("YEAR")
    private String year;
    @SerializedName("MONTH")
    private String month;
    @SerializedName("DAY")
    private String day;
    @SerializedName("HOUR")
    private int hour;
    @SerializedName("MINUTE")
    private int minute;
    @SerializedName("DATE_TXT")
    private String dateTxt;
    @SerializedName("MESSAGE")
    private String message;

    public ReserveEmployeeData() {
    }

    private ReserveEmployeeData(Parcel in) {
        id = in.readInt();
        name = in.readString();
        profileImg = in.readString();
        avgRate = in.readString();
        year = in.readString();
        month = in.readString();
        day = in.readString();
        hour = in.readInt();
        minute = in.readInt();
        dateTxt = in.readString();
        message = in.readString();
    }

    public static final Creator<ReserveEmployeeData> CREATOR = new Creator<ReserveEmployeeData>() {
        @Override
        public ReserveEmployeeData createFromParcel(Parcel in) {
            return new ReserveEmployeeData(in);
        }

        @Override
        public ReserveEmployeeData[] newArray(int size) {
            return new ReserveEmployeeData[size];
        }
    };

    /**
     * A null or empty rating yields 5; any other text must parse as a number, since
     * Double.parseDouble throws otherwise.
     */
    public String getAvgRate() {
        if (TextUtils.isEmpty(avgRate))
            return "5";
        // The #.## pattern keeps at most two decimals and drops trailing zeros, so 4.567 becomes
        // 4.57 and 4.50 becomes 4.5, using the default locale's decimal separator.
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(Double.parseDouble(avgRate));
    }

    /**
     * Joins the year text with month and day padded to two digits, so month 3 and day 7 add 0307
     * after the year. Month and day must be numeric text, since Integer.valueOf throws on null or
     * non-digits.
     */
    public String getDate() {
        return String.format(Locale.KOREA, "%s%02d%02d", year, Integer.valueOf(month), Integer.valueOf(day));
    }

    public String getDateTxt() {
		String res = dateTxt;
		if (res != null) {
			// Swaps the Korean morning and afternoon markers for AM and PM, then turns the hour
			// marker into a colon and drops the minute marker, so an afternoon time of 3 hours 05
			// minutes becomes PM 3 : 05 for the parser below.
			String time = res.replace("오후", "PM").replace("오전", "AM");
			time = time.replace("시", " :").replace("분", "");

			// Locale.US makes the parser read AM and PM as the English markers whatever the device
			// locale is.
			SimpleDateFormat formatIn = new SimpleDateFormat("a hh : mm", Locale.US);
			// Text that does not fit the pattern makes parse throw, and the method then returns
			// the original text unchanged.
			try {
				Date d = formatIn.parse(time);
				// The 24-hour pattern turns PM 3 : 05 into 15:05.
				SimpleDateFormat formatOut = new SimpleDateFormat("HH:mm");
				res = formatOut.format(d);
			} catch (ParseException e) {}
		}
		return res;
	}

    @SerializedName("unused")
    public String getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public int getMinute() {
        return minute;
    }

    @SerializedName("unused")
    public String getMonth() {
        return month;
    }

    public String getName() {
        return name;
    }

    /**
     * The stored path goes through CommonUtils.checkImgUrl only on the way out, while
     * writeToParcel writes the raw value.
     */
    public String getProfileImg() {
        return CommonUtils.checkImgUrl(profileImg);
    }

    @SerializedName("unused")
    public String getYear() {
        return year;
    }

    public void setAvgRate(String avgRate) {
        this.avgRate = avgRate;
    }

    public void setDateTxt(String dateTxt) {
        this.dateTxt = dateTxt;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(profileImg);
        dest.writeString(avgRate);
        dest.writeString(year);
        dest.writeString(month);
        dest.writeString(day);
        dest.writeInt(hour);
        dest.writeInt(minute);
        dest.writeString(dateTxt);
        dest.writeString(message);
    }
}
