/*
 * Holds a user's profile, account identifiers, rating, mileage, notification settings and
 * linked-account flags, decoded by Gson from upper-case JSON keys and passed between Android
 * components as a Parcelable. The push and connection flags are stored as raw strings and turned
 * into booleans by getters that compare them case-insensitively with "Y", so null or any other
 * value reads as false. A few getters derive values: the average rating is formatted with a
 * default, the employee type is matched to an enum, and the gender becomes a localized label
 * through a Context. writeToParcel and the protected Parcel constructor share one fixed field
 * order that CREATOR relies on.
 */
package com.valvalix.instawash.communicator.data;

import app.account.ApiResult;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.employee.EmployeeType;
import com.valvalix.instawash.http.join.profile.address.model.Address;
import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;

import app.config.CountryFeatures;

public class UserData extends ApiResult implements Parcelable
{
    /**
     * tbUserId backs getId and setId, so callers reach this id under a different name than its
     * field and JSON key.
     */
    @SerializedName("TB_USER_ID")
    private int tbUserId;

    @SerializedName("NAME")
    private String name;

    @SerializedName("USER_ID")
    private String userId;

    @SerializedName("PASSWORD")
    private String pw;

    @SerializedName("JOIN_METHOD")
    private String joinMethod;

    @SerializedName("UID_FACEBOOK")
    private String uidFb;

    @SerializedName("UID_GOOGLE")
    private String uidGoogle;

    @SerializedName("UID_KAKAO")
    private String uidKakao;

    @SerializedName("UID_NAVER")
    private String uidNaver;

    @SerializedName("UID_APPLE")
    private String uidApple;

    @SerializedName("TEL")
    private String tel;

    @SerializedName("COMMENT")
    private String comment;

    @SerializedName("PROFILE_IMAGE")
    private String profileImg;

    @SerializedName("EMAIL")
    private String email;

    /**
     * emailYn is the one flag decoded as a boolean rather than a Y/N string; it has no accessor
     * here and is parceled as a single byte.
     */
    @SerializedName("EMAIL_YN")
    private boolean emailYn;

    @SerializedName("ADDR")
    private String addr;

    @SerializedName("ADDR2")
    private String addr2;

    /**
     * rate, rateTotal, rateCount, addr2, updDate, commission and bmPointUserId have no getter in
     * this class, but they are still written to and read from the parcel, so they survive a round
     * trip.
     */
    @SerializedName("RATE")
    private double rate;

    @SerializedName("RATE_TOTAL")
    private double rateTotal;

    @SerializedName("RATE_COUNT")
    private int rateCount;

    @SerializedName("DEVICEID")
    private String deviceId;

    @SerializedName("REGDATE")
    private String regDate;

    @SerializedName("UPDDATE")
    private String updDate;

    @SerializedName("MILEAGE")
    private String mileage;

    @SerializedName("LEVEL")
    private int level;

    @SerializedName("COMMISSION")
    private String commission;

    @SerializedName("ACTIVEYN")
    private String activeYn;

    @SerializedName("PUSH_EVENT_YN")
    private String pushEventYn;

    @SerializedName("PUSH_NOTICE_YN")
    private String pushNoticeYn;

    @SerializedName("PUSH_WASH_YN")
    private String pushWashYn;

    @SerializedName("PUSH_KAKAO_YN")
    private String pushKakaoYn;

    @SerializedName("COUNTRY_CODE")
    private String countryCode;

    @SerializedName("AGREE_SMS_YN")
    private String agreeSmsYn;

    @SerializedName("AGREE_EMAIL_YN")
    private String agreeEmailYn;

    @SerializedName("CENTER_NO")
    private String centerNo;

    @SerializedName("MESSAGE")
    private String message;

    @SerializedName("LASTNAME")
    private String lastName;

    @SerializedName("FIRSTNAME")
    private String firstName;

    @SerializedName("GENDER")
    private String gender;

    @SerializedName("BIRTHDAY")
    private String birth;

    /**
     * avgRate stays a String as received and is only turned into a number inside getAvgRate.
     */
    @SerializedName("AVGRATE")
    private String avgRate;

    @SerializedName("MILEAGE_NORMAL")
    private int mileageNormal;

    /**
     * MILEAGE_NORMAL and MILEAGE_REFUND are kept as separate ints and added by getTotalMileage,
     * while the string mileage field is stored apart and is not part of that sum.
     */
    @SerializedName("MILEAGE_REFUND")
    private int mileageRefund;

    private Address address;

    @SerializedName("BM_POINT_USER_ID")
    private int bmPointUserId;

    @SerializedName("EMPLOYEE_TYPE")
    private String employeeType;

    @SerializedName("REQUIRE_UPDATE_TEL")
    private String requireUpdateTel;

    @SerializedName("PUSH_TIMESALE_YN")
    private String pushTimesaleYn;

    @SerializedName("HYUNDAI_CONNECTED_YN")
    private String hyundaiConnectedYn;

    @SerializedName("KIA_CONNECTED_YN")
    private String kiaConnectedYn;

    @SerializedName("GENESIS_CONNECTED_YN")
    private String genesisConnectedYn;

    @SerializedName("KIA_DIGITAL_KEY_YN")
    private String kiaDigitalKeyYn;

    @SerializedName("LINE_ACCESS_TOKEN")
    private String lineAccessToken;

    @SerializedName("LINE_ACCOUNT_CONNECTED")
    private String lineAccountConnected;


    /**
     * Gson and callers start from this empty constructor, which leaves every field null, 0 or
     * false until it is set.
     */
    public UserData()
    {
    }

    public int getId()
    {
        return tbUserId;
    }

    public void setId(int id)
    {
        this.tbUserId = id;
    }

    /**
     * These three members are package-private, so only classes in this package can read uidGoogle
     * or set the join method and uidGoogle.
     */
    String getUidGoogle()
    {
        return uidGoogle;
    }

    void setJoinMethod(String joinMethod)
    {
        this.joinMethod = joinMethod;
    }

    void setUidGoogle(String uidGoogle)
    {
        this.uidGoogle = uidGoogle;
    }

    public String getName()
    {
        return name;
    }

    public String getActiveYn()
    {
        return activeYn;
    }

    public String getAddr()
    {
        return addr;
    }

    public Address getAddress()
    {
        return address;
    }

    public String getAgreeEmailYn()
    {
        return agreeEmailYn;
    }

    public String getAgreeSMSYn()
    {
        return agreeSmsYn;
    }

    /**
     * Falls back to "5" when avgRate is null or empty. Otherwise it parses the string and formats
     * it with at most two decimals and no trailing zeros: "4.567" gives "4.57" and "4.0" gives
     * "4". A value that is not a number makes Double.parseDouble throw NumberFormatException.
     */
    public String getAvgRate()
    {
        if (TextUtils.isEmpty(avgRate))
            return "5";

        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(Double.parseDouble(avgRate));
    }

    public String getBirth()
    {
        return birth;
    }

    public String getCenterNo()
    {
        return centerNo;
    }

    public String getComment()
    {
        return comment;
    }

    public String getCountryCode()
    {
        return countryCode;
    }

    public String getDeviceId()
    {
        return deviceId;
    }

    public String getEmail()
    {
        return email;
    }

    /**
     * Scans every EmployeeType constant for one whose name equals the stored string, ignoring
     * case. A null or unknown string matches nothing and yields NONE, so callers never receive
     * null.
     */
    public EmployeeType getEmployeeType()
    {
        for (EmployeeType type : EmployeeType.values())
        {
            if (type.name().equalsIgnoreCase(employeeType))
                return type;
        }
        return EmployeeType.NONE;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public String getGender()
    {
        return gender;
    }

    /**
     * Maps the gender code F, M or O, in any case, to a localized string resource through the
     * given Context. Null or any other code gives an empty string, so the result is never null.
     */
    public String getGenderStr(Context context)
    {
        if ("F".equalsIgnoreCase(gender))
            return context.getString(R.string.woman);
        else if ("M".equalsIgnoreCase(gender))
            return context.getString(R.string.man);
        else if ("O".equalsIgnoreCase(gender))
            return context.getString(R.string.gender_type_other);
        else return "";
    }

    public String getJoinMethod()
    {
        return joinMethod;
    }

    public String getLastName()
    {
        return lastName;
    }

    public int getLevel()
    {
        return level;
    }

    public String getLineAccessToken()
    {
        return lineAccessToken;
    }

    public String getLineAccountConnected()
    {
        return lineAccountConnected;
    }

    /**
     * Returns an empty string instead of null, so callers can use the message without a null
     * check.
     */
    public String getMessage()
    {
        return this.message == null ? "" : this.message;
    }

    public String getMileage()
    {
        return mileage;
    }

    public int getMileageNormal()
    {
        return mileageNormal;
    }

    public int getMileageRefund()
    {
        return mileageRefund;
    }

    /**
     * Runs the stored profileImg through CommonUtils.checkImgUrl on each call; setProfileImg and
     * writeToParcel keep the raw value.
     */
    public String getProfileImg()
    {
        return CommonUtils.checkImgUrl(profileImg);
    }

    public String getPw()
    {
        return pw;
    }

    public String getRegDate()
    {
        return regDate;
    }

    public String getRequireUpdateTel()
    {
        return requireUpdateTel;
    }

    public String getTel()
    {
        return tel;
    }

    /**
     * Adds the two int mileage balances: 1000 normal plus 250 refund gives 1250. The int addition
     * wraps if the sum exceeds Integer.MAX_VALUE.
     */
    public int getTotalMileage()
    {
        return mileageNormal + mileageRefund;
    }

    public String getUidApple()
    {
        return uidApple;
    }

    public String getUidFb()
    {
        return uidFb;
    }

    public String getUidKakao()
    {
        return uidKakao;
    }

    public String getUidNaver()
    {
        return uidNaver;
    }

    public String getUserId()
    {
        return userId;
    }

    public boolean isGenesisConnected()
    {
        return "Y".equalsIgnoreCase(genesisConnectedYn);
    }

    /**
     * Returns true when any one of the three brand flags is "Y" in any case. The single-brand
     * getters read only their own flag and skip the country gate, so isHyundaiConnected can be
     * true while this returns false.
     */
    public boolean isHmgConnected()
    {
        // only countries that use the HMG developers API can be connected
        if (!CountryFeatures.useHMGDevelopersApi(countryCode))
            return false;

        return "Y".equalsIgnoreCase(hyundaiConnectedYn) || "Y".equalsIgnoreCase(kiaConnectedYn) || "Y".equalsIgnoreCase(genesisConnectedYn);
    }

    public boolean isHyundaiConnected()
    {
        return "Y".equalsIgnoreCase(hyundaiConnectedYn);
    }

    public boolean isKiaConnected()
    {
        return "Y".equalsIgnoreCase(kiaConnectedYn);
    }

    /**
     * Only a level of exactly 1 counts; 0, 2 or any other value returns false.
     */
    public boolean isLevelUser()
    {
        return this.level == 1;
    }

    public boolean isLineAccountConnected()
    {
        return "Y".equalsIgnoreCase(lineAccountConnected);
    }

    /**
     * True only when the country code is JP, in any case, and the account is not connected. For
     * example, countryCode "jp" with lineAccountConnected null gives true, while any other country
     * code gives false whatever the flag holds.
     */
    public boolean isLineConnectRequired()
    {
        return "JP".equalsIgnoreCase(countryCode) && !isLineAccountConnected();
    }

    public boolean isPushEventEnabled()
    {
        return "Y".equalsIgnoreCase(pushEventYn);
    }

    public boolean isPushKaKaoEnabled()
    {
        return "Y".equalsIgnoreCase(pushKakaoYn);
    }

    public boolean isPushNoticeEnabled()
    {
        return "Y".equalsIgnoreCase(pushNoticeYn);
    }

    public boolean isPushTimesaleEnabled()
    {
        return "Y".equalsIgnoreCase(pushTimesaleYn);
    }

    public boolean isPushWashEnabled()
    {
        return "Y".equalsIgnoreCase(pushWashYn);
    }

    /**
     * Follows the same rule as the other flags: only "Y", in any case, returns true.
     */
    public boolean kiaDigitalKeyAvailable()
    {
        // 디지털 키 사용
        return "Y".equalsIgnoreCase(kiaDigitalKeyYn);
    }

    public void setActiveYn(String activeYn)
    {
        this.activeYn = activeYn;
    }

    public void setAddr(String addr)
    {
        this.addr = addr;
    }

    public void setAddress(Address address)
    {
        this.address = address;
    }

    public void setAgreeEmailYn(String agreeEmailYn)
    {
        this.agreeEmailYn = agreeEmailYn;
    }

    /**
     * Two overloads write the same field. The String form stores the value as given, and the
     * boolean form stores "Y" or "N", so values set either way follow the same Y/N convention as
     * the other flags.
     */
    public void setAgreeSmsYn(String agreeSmsYn)
    {
        this.agreeSmsYn = agreeSmsYn;
    }

    public void setAgreeSmsYn(boolean agreeSmsYn)
    {
        this.agreeSmsYn = agreeSmsYn ? "Y" : "N";
    }

    public void setBirth(String birth)
    {
        this.birth = birth;
    }

    public void setCenterNo(String centerNo)
    {
        this.centerNo = centerNo;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setCountryCode(String countryCode)
    {
        this.countryCode = countryCode;
    }

    public void setDeviceId(String deviceId)
    {
        this.deviceId = deviceId;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setGenesisConnectedYn(String genesisConnectedYn)
    {
        this.genesisConnectedYn = genesisConnectedYn;
    }

    public void setHyundaiConnectedYn(String hyundaiConnectedYn)
    {
        this.hyundaiConnectedYn = hyundaiConnectedYn;
    }

    public void setKiaConnectedYn(String kiaConnectedYn)
    {
        this.kiaConnectedYn = kiaConnectedYn;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setLineAccessToken(String lineAccessToken)
    {
        this.lineAccessToken = lineAccessToken;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setMileage(String mileage)
    {
        this.mileage = mileage;
    }

    public void setMileageNormal(int mileageNormal)
    {
        this.mileageNormal = mileageNormal;
    }

    public void setMileageRefund(int mileageRefund)
    {
        this.mileageRefund = mileageRefund;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setProfileImg(String profileImg)
    {
        this.profileImg = profileImg;
    }

    /**
     * Each push setter stores the raw string that the matching isPush...Enabled getter compares
     * with "Y"; any value other than "Y" in some case reads back as disabled.
     */
    public void setPushEventYN(String pushEventYN)
    {
        this.pushEventYn = pushEventYN;
    }

    public void setPushKaKaoYN(String pushKaKaoYN)
    {
        this.pushKakaoYn = pushKaKaoYN;
    }

    public void setPushNoticeYN(String pushNoticeYN)
    {
        this.pushNoticeYn = pushNoticeYN;
    }

    public void setPushTimesaleYN(String pushTimesaleYN)
    {
        this.pushTimesaleYn = pushTimesaleYN;
    }

    public void setPushWashYN(String pushWashYN)
    {
        this.pushWashYn = pushWashYN;
    }

    public void setPw(String pw)
    {
        this.pw = pw;
    }

    public void setRate(double rate)
    {
        this.rate = rate;
    }

    public void setRequireUpdateTel(String requireUpdateTel)
    {
        this.requireUpdateTel = requireUpdateTel;
    }

    public void setTel(String tel)
    {
        this.tel = tel;
    }

    public void setUidApple(String uidApple)
    {
        this.uidApple = uidApple;
    }

    public void setUidFb(String uidFb)
    {
        this.uidFb = uidFb;
    }

    public void setUidKakao(String uidKakao)
    {
        this.uidKakao = uidKakao;
    }

    public void setUidNaver(String uidNaver)
    {
        this.uidNaver = uidNaver;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // This order is the parcel format and must match the constructor below field for field,
        // since Parcel keeps no names. Adding a field means writing and reading it at the same
        // position in both.
        dest.writeInt(tbUserId);
        dest.writeString(name);
        dest.writeString(userId);
        dest.writeString(pw);
        dest.writeString(joinMethod);
        dest.writeString(uidFb);
        dest.writeString(uidGoogle);
        dest.writeString(uidKakao);
        dest.writeString(uidNaver);
        dest.writeString(uidApple);
        dest.writeString(tel);
        dest.writeString(comment);
        dest.writeString(profileImg);
        dest.writeString(email);
        // The boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte((byte) (emailYn ? 1 : 0));
        dest.writeString(addr);
        dest.writeString(addr2);
        dest.writeDouble(rate);
        dest.writeDouble(rateTotal);
        dest.writeInt(rateCount);
        dest.writeString(deviceId);
        dest.writeString(regDate);
        dest.writeString(updDate);
        dest.writeString(mileage);
        dest.writeInt(level);
        dest.writeString(commission);
        dest.writeString(activeYn);
        dest.writeString(pushEventYn);
        dest.writeString(pushNoticeYn);
        dest.writeString(pushWashYn);
        dest.writeString(pushKakaoYn);
        dest.writeString(countryCode);
        dest.writeString(agreeSmsYn);
        dest.writeString(agreeEmailYn);
        dest.writeString(centerNo);
        dest.writeString(message);
        dest.writeString(lastName);
        dest.writeString(firstName);
        dest.writeString(gender);
        dest.writeString(birth);
        dest.writeString(avgRate);
        dest.writeInt(mileageNormal);
        dest.writeInt(mileageRefund);
        // The nested address is written with its class name and read back with the Address class
        // loader; a null address is written and read back as null.
        dest.writeParcelable(address, flags);
        dest.writeInt(bmPointUserId);
        dest.writeString(employeeType);
        dest.writeString(requireUpdateTel);
        dest.writeString(pushTimesaleYn);
        dest.writeString(hyundaiConnectedYn);
        dest.writeString(kiaConnectedYn);
        dest.writeString(genesisConnectedYn);
        dest.writeString(kiaDigitalKeyYn);
        dest.writeString(lineAccessToken);
        dest.writeString(lineAccountConnected);
    }

    /**
     * Reads fields in exactly writeToParcel's order; CREATOR calls this when the platform rebuilds
     * a UserData from a Parcel.
     */
    protected UserData(Parcel in)
    {
        tbUserId = in.readInt();
        name = in.readString();
        userId = in.readString();
        pw = in.readString();
        joinMethod = in.readString();
        uidFb = in.readString();
        uidGoogle = in.readString();
        uidKakao = in.readString();
        uidNaver = in.readString();
        uidApple = in.readString();
        tel = in.readString();
        comment = in.readString();
        profileImg = in.readString();
        email = in.readString();
        emailYn = in.readByte() != 0;
        addr = in.readString();
        addr2 = in.readString();
        rate = in.readDouble();
        rateTotal = in.readDouble();
        rateCount = in.readInt();
        deviceId = in.readString();
        regDate = in.readString();
        updDate = in.readString();
        mileage = in.readString();
        level = in.readInt();
        commission = in.readString();
        activeYn = in.readString();
        pushEventYn = in.readString();
        pushNoticeYn = in.readString();
        pushWashYn = in.readString();
        pushKakaoYn = in.readString();
        countryCode = in.readString();
        agreeSmsYn = in.readString();
        agreeEmailYn = in.readString();
        centerNo = in.readString();
        message = in.readString();
        lastName = in.readString();
        firstName = in.readString();
        gender = in.readString();
        birth = in.readString();
        avgRate = in.readString();
        mileageNormal = in.readInt();
        mileageRefund = in.readInt();
        // Address.class.getClassLoader() is passed so the platform can find the Address class when
        // it rebuilds the nested object.
        address = in.readParcelable(Address.class.getClassLoader());
        bmPointUserId = in.readInt();
        employeeType = in.readString();
        requireUpdateTel = in.readString();
        pushTimesaleYn = in.readString();
        hyundaiConnectedYn = in.readString();
        kiaConnectedYn = in.readString();
        genesisConnectedYn = in.readString();
        kiaDigitalKeyYn = in.readString();
        lineAccessToken = in.readString();
        lineAccountConnected = in.readString();
    }

    /**
     * Must stay public and static and keep the name CREATOR, because the platform looks it up by
     * that name when unparceling a UserData.
     */
    public static final Creator<UserData> CREATOR = new Creator<UserData>()
    {
        @Override
        public UserData createFromParcel(Parcel in)
        {
            return new UserData(in);
        }

        @Override
        public UserData[] newArray(int size)
        {
            return new UserData[size];
        }
    };
}
