/*
 * Extends the user record with sign-up data: a login method number, a sign-up coupon, a payment id
 * that starts at -1, and car and country data. The login method selects which uid getSnsId returns
 * and shapes the strings from getJoinMethod and getTotalLoginMethod. An instance can be built
 * fresh with method 1, copied from a UserData, or rebuilt from a Parcel. In the Parcel form, the
 * subclass fields follow the superclass fields and are read back in the order they were written.
 */
package com.valvalix.instawash.communicator.data;

import android.os.Parcel;
import android.os.Parcelable;

public class UserJoinData extends UserData implements Parcelable {
    private int loginMethod;
    private String regCoupon;	//회원가입 쿠폰번호
    private int tbUserGalaxiaPaymentId = -1;
    private UserCarData carData;
	private CountryData country;

    public UserJoinData() {
        loginMethod = 1;
    }

    public UserCarData getCarData() {
        return carData;
    }

	public CountryData getCountry() {
		return country;
	}

	/**
	 * Method 1 gives "1"; any other value is appended, so 3 gives "1, 3".
	 */
	@Override
    public String getJoinMethod() {
        if(loginMethod == 1) {
            return "1";
        } else {
            return "1, "+loginMethod;
        }
    }

    public int getLoginMethod() {
        return loginMethod;
    }

    public String getRegCoupon() {
        return regCoupon;
    }

    /**
     * Method 2 returns getUidFb, 3 getUidGoogle, 4 getUidKakao, 5 getUidNaver, and 6 and 7 end
     * with getUidApple; any other value gives null. If a getter throws, the exception is printed
     * and the value assigned so far is returned.
     */
    public String getSnsId() {
		String snsId = null;
		try {
			switch (loginMethod) {
				case 2:
					return getUidFb();
				case 3:
					return getUidGoogle();
				case 4:
					return getUidKakao();
				case 5:
					return getUidNaver();
				case 6:
					snsId = getUidFb();
					snsId = getUidApple();
					break;
				case 7:
					snsId = getUidApple();
					break;
				default:
					return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return snsId;
    }

    public int getTbUserGalaxiaPaymentId() {
        return tbUserGalaxiaPaymentId;
    }

    public void setCarData(UserCarData carData) {
        this.carData = carData;
    }

	public void setCountry(CountryData country) {
		this.country = country;
	}

    public void setLoginMethod(int loginMethod) {
        this.loginMethod = loginMethod;
    }

    public void setRegCoupon(String regCoupon) {
        this.regCoupon = regCoupon;
    }

    public void setTbUserGalaxiaPaymentId(int tbUserGalaxiaPaymentId) {
        this.tbUserGalaxiaPaymentId = tbUserGalaxiaPaymentId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields go first, then these five; the Parcel constructor reads them in the
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.regCoupon);
        dest.writeInt(this.tbUserGalaxiaPaymentId);
        dest.writeParcelable(this.carData, flags);
		dest.writeParcelable(this.country, flags);
        dest.writeInt(this.loginMethod);
    }

    /**
     * Returns the method as text when it is not 1, so 4 gives "4"; method 1 gives an empty string.
     */
    public String getTotalLoginMethod() {
        if(loginMethod != 1) {
            return loginMethod+"";
        } else {
            return "";
        }
    }

    /**
     * Copies only the listed UserData fields. loginMethod keeps its default of 0, not the 1 set by
     * the no-argument constructor. A null argument leaves every field at its initial value.
     */
    public UserJoinData(UserData userData) {
    	if(userData == null) return;
		setName(userData.getName());
		setEmail(userData.getEmail());
		setJoinMethod(userData.getJoinMethod());
		setUidFb(userData.getUidFb());
		setUidGoogle(userData.getUidGoogle());
		setUidKakao(userData.getUidKakao());
		setUidNaver(userData.getUidNaver());
		setUidApple(userData.getUidApple());
		setLineAccessToken(userData.getLineAccessToken());
		setProfileImg(userData.getProfileImg());
		setAddress(userData.getAddress());
	}

	protected UserJoinData(Parcel in) {
		super(in);
		this.regCoupon = in.readString();
		this.tbUserGalaxiaPaymentId = in.readInt();
		this.carData = in.readParcelable(UserCarData.class.getClassLoader());
		this.country = in.readParcelable(CountryData.class.getClassLoader());
		this.loginMethod = in.readInt();
	}

	public static final Creator<UserJoinData> CREATOR = new Creator<UserJoinData>() {
		@Override
		public UserJoinData createFromParcel(Parcel source) {
			return new UserJoinData(source);
		}

		@Override
		public UserJoinData[] newArray(int size) {
			return new UserJoinData[size];
		}
	};
}
