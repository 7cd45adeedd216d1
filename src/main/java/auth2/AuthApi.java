/*
 * Declares the Retrofit endpoints for phone-based authentication: requesting an SMS code,
 * verifying it, signing in or up with the verified code plus device, deep-link, event and consent
 * fields, and attaching an invitation coupon to a user. Every call except the coupon one sends the
 * country code as the IW-COUNTRY-CODE header, and those three send their other values as form
 * fields.
 */
package auth2;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import app.model.HintEmailResponse;
import app.model.SignUpResponse;

import app.base.ApiResponse;

/**
 * Each method returns a Retrofit Call, so nothing is sent until the caller runs execute or enqueue
 * on it.
 */
public interface AuthApi {

	// 인증번호 요청
	@FormUrlEncoded
	@POST("users/sms/request")
	Call<ApiResponse> requestSMS(@Header("IW-COUNTRY-CODE") String countryCode, @Field("TEL") String tel);

	// 인증번호 확인
	@FormUrlEncoded
	@POST("users/sms/verify")
	Call<HintEmailResponse> requestSMSVerify(@Header("IW-COUNTRY-CODE") String countryCode, @Field("TEL") String tel, @Field("CODE") String code);

	// 로그인 or 회원가입 요청
	@FormUrlEncoded
	@POST("users/api/v2/sign-in")
	Call<SignUpResponse> requestSignin(
			@Header("IW-COUNTRY-CODE") String countryCode,            //국가코드
			@Header("IW-App-Version") String version,                //앱 버젼
			@Field("TEL") String tel,                            //전화번호
			@Field("EMAIL") String email,
			@Field("OS_TYPE") String osType,
			@Field("DEVICEID") String deviceId,
			@Field("CODE") String code,
			@Field("DEEP_LINK") String deepLink,//디프링크 정보
			@Field("EVENT_NAME") String eventName,
			@Field("EVENT_VALUE") String eventValue,
			@Field("EVENT_TYPE") String eventType,
			@Field("AGREE_SMS_YN") String smsServiceYN,
			@Field("AGREE_EMAIL_YN") String emailServiceYN);

	// 회원가입 시추천쿠폰코드입력

	@PUT("users/{userId}/coupons/{code}")
	Call<ApiResponse> requestRegistInvitationCode(@Path("userId") int userId, @Path("code") String code);

}
