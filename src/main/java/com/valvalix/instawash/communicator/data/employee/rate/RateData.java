/*
 * Describes one customer rating of an order, filled by Gson from upper-case keys. The same type
 * also serves as a title entry when built through the public constructor with a date title and the
 * title flag. Order and registration dates stay as UTC strings and are turned into display text
 * only on request, through DateTimeFormats. The whole object, including the two fields Gson never
 * fills, travels as a Parcel, and writeToParcel and the protected constructor must keep the same
 * sixteen-field order.
 */
package com.valvalix.instawash.communicator.data.employee.rate;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import app.util2.DateTimeFormats;

public class RateData implements Parcelable {

  @SerializedName("ID")
  private         int     rateId;
  @SerializedName("ORDER_NO")
  private         String  orderNo;      // 주문번호
  @SerializedName("EMPLOYEE_NAME")
  private         String  employeeName; // 직원 명
  @SerializedName("TB_EMPLOYEE_ID")
  private         int     tbEmployeeId; // 직원 ID
  @SerializedName("RATE")
  private         double  rate;
  @SerializedName("COMMENT")
  private         String  comment;      // 코멘트
  @SerializedName("RERATE")
  private         String  reRate;       // 답글 코멘트
  @SerializedName("ORDER_TYPE")
  private         int     orderType;
  @SerializedName("ORDER_DATE_UTC")
  private         String  orderDateUtc;    // 주문 날짜
  @SerializedName("REGDATE_UTC")
  private         String  regDateUtc;      // 등록 날짜
  @SerializedName("TB_USER_ID")
  private         int     tbUserId;    // 고객 ID
  @SerializedName("USER_NAME")
  private         String  userName;     // 고객 명
  @SerializedName("PROFILE_IMAGE")
  private         String  profileImg;   // 고객 프로필 이미지
  @SerializedName("READYN")
  private         String  readYn;       // 확인 여부 (Y:확인, N:미확인)
  /**
   * Gson never sets this, so parsed ratings keep the default false; only the public constructor or
   * setTitle change it.
   */
  private         boolean title;
  /**
   * Label paired with title; it stays null on ratings built by Gson.
   */
  private         String  dateTitle;



  /**
   * Every rating field stays at its default, 0 or null, so on such an entry only getDateTitle and
   * isTitle return values that were set.
   */
  public RateData(String dateTitle, boolean title) {
    this.dateTitle = dateTitle;
    this.title = title;
  }

  public String getComment() {
    return comment;
  }

  public String getDateTitle() {
    return dateTitle;
  }

  public String getEmployeeName() {
    return employeeName;
  }

  public int getId() {
    return rateId;
  }

  /**
   * Unlike getOrderDateTime, this formatter needs a Context, and both read the same orderDateUtc
   * string.
   */
  public String getOrderDate(final Context context) {
    return DateTimeFormats.getDateTime(context, orderDateUtc);
  }

  public String getOrderDateTime() {
    return DateTimeFormats.getTime(orderDateUtc);
  }

  public String getOrderNo() {
    return orderNo;
  }

  public int getOrderType() {
    return orderType;
  }

  public String getProfileImg() {
    return profileImg;
  }

  public double getRate() {
    return rate;
  }

  /**
   * Reads regDateUtc, the registration string, not the order date.
   */
  public String getRateTime() {
    return DateTimeFormats.getTime(regDateUtc);
  }

  public String getReRate() {
    return reRate;
  }

  public String getReadYn() {
    return readYn;
  }

  /**
   * Gives the same result as getRegDateTitle, since both format regDateUtc the same way.
   */
  public String getRegDate(final Context context) {
    return DateTimeFormats.getDateToDot(regDateUtc);
  }

  public String getRegDateTitle() {
    return DateTimeFormats.getDateToDot(regDateUtc);
  }

  public int getTbEmployeeId() {
    return tbEmployeeId;
  }

  public int getTbUserId() {
    return tbUserId;
  }

  public String getUserName() {
    return userName;
  }

  public boolean isTitle() {
    return title;
  }

  /**
   * The setters cover most Gson fields but not orderDateUtc, regDateUtc or profileImg, which keep
   * their parsed or parceled values.
   */
  public void setComment(final String comment) {
    this.comment = comment;
  }

  public void setDateTitle(final String dateTitle) {
    this.dateTitle = dateTitle;
  }

  public void setEmployeeName(final String employeeName) {
    this.employeeName = employeeName;
  }

  public void setId(final int rateId) {
    this.rateId = rateId;
  }

  public void setOrderNo(final String orderNo) {
    this.orderNo = orderNo;
  }

  public void setOrderType(final int orderType) {
    this.orderType = orderType;
  }

  public void setRate(final double rate) {
    this.rate = rate;
  }

  public void setReRate(final String reRate) {
    this.reRate = reRate;
  }

  public void setReadYn(final String readYn) {
    this.readYn = readYn;
  }

  public void setTbEmployeeId(final int tbEmployeeId) {
    this.tbEmployeeId = tbEmployeeId;
  }

  public void setTbUserId(final int tbUserId) {
    this.tbUserId = tbUserId;
  }

  public void setTitle(final boolean title) {
    this.title = title;
  }

  public void setUserName(final String userName) {
    this.userName = userName;
  }

  @Override
  public void writeToParcel(final Parcel dest, final int flags) {
    dest.writeInt(rateId);
    dest.writeString(orderNo);
    dest.writeString(employeeName);
    dest.writeInt(tbEmployeeId);
    // Written as a full double, so a rate of 4.5 reads back as 4.5, not rounded.
    dest.writeDouble(rate);
    dest.writeString(comment);
    dest.writeString(reRate);
    dest.writeInt(orderType);
    dest.writeString(orderDateUtc);
    dest.writeString(regDateUtc);
    dest.writeInt(tbUserId);
    dest.writeString(userName);
    dest.writeString(profileImg);
    dest.writeString(readYn);
    // The flag becomes one byte and is read back as true when nonzero.
    dest.writeByte((byte) (title ? 1 : 0));
    dest.writeString(dateTitle);
  }

  /**
   * Reads each field with the same type and in the same order as writeToParcel. Reading rate as an
   * int, for instance, would shift every later field.
   */
  protected RateData(final Parcel in) {
    rateId       = in.readInt();
    orderNo      = in.readString();
    employeeName = in.readString();
    tbEmployeeId = in.readInt();
    rate         = in.readDouble();
    comment      = in.readString();
    reRate       = in.readString();
    orderType    = in.readInt();
    orderDateUtc = in.readString();
    regDateUtc   = in.readString();
    tbUserId     = in.readInt();
    userName     = in.readString();
    profileImg   = in.readString();
    readYn       = in.readString();
    title        = in.readByte() != 0;
    dateTitle    = in.readString();
  }

  public static final Creator<RateData> CREATOR = new Creator<RateData>() {
    @Override
    public RateData createFromParcel(final Parcel in) {
      return new RateData(in);
    }

    @Override
    public RateData[] newArray(final int size) {
      return new RateData[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }
}
