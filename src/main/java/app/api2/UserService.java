/*
 * Sends user-account calls (login, auto-login, sign-up, logout, account deletion, password reset,
 * SMS verification, deep-link registration, device-id update, external profile lookup) through the
 * inherited Volley request queue. Each call first cancels requests tagged with this instance, then
 * builds a form parameter map and listeners that turn the outcome into one ObjectResponseCallback
 * call with a success flag and an optional payload. Login-style responses are parsed with the
 * inherited gson and persisted through AppPrefs: the JWT, the user, the auto-login flag and a
 * numeric login type. Sign-up switches to a multipart upload when a local image file exists.
 */
package app.api2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.valvalix.instawash.http.join.profile.address.model.Address;
import com.facebook.login.LoginManager;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import app.auth.AuthResponse;
import app.config.CountryFeatures;
import app.network.callback.ObjectResponseCallback;
import app.request.AuthJsonRequest;
import app.request.HeaderJsonRequest;
import app.request.ImageUploadRequest;
import app.config.ApiConfig;
import app.util2.AppPrefs;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stateless apart from the context, requestQueue, gson and handleError inherited from BaseRequest,
 * so one instance can serve many calls; because of the cancelAll at the start of each method,
 * overlapping calls on the same instance can cancel each other.
 */
public class UserService extends BaseRequest {

	/**
	 * Only forwards the context; the queue and parser used below are set up by the superclass.
	 */
	public UserService(Context context) {
		super(context);
	}

	/**
	 * Refreshes the stored user from the device id alone; unlike the explicit logins it stores
	 * only the user and leaves the token, auto-login flag and login type as they are.
	 */
	public void requestAutoLogin(String deviceId, final ObjectResponseCallback<UserData> callback) {
		// Volley's cancelAll(Object) cancels every queued request whose tag equals this instance,
		// so a call still pending from this service gets no response once a new call starts here.
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/api/v2/login-auto";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				try {
					Type type = new TypeToken<UserData>(){}.getType();
					// A missing "user" key or malformed JSON throws and falls to the catch below,
					// so the callback reports failure instead of passing a partial user.
					UserData userData = gson.fromJson(responseJSON.getString("user"), type);

					AppPrefs.setUserData(context, userData);

					callback.onResponse(true, userData);
				} catch (Exception e) {
					e.printStackTrace();

					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("DEVICEID", deviceId);
		param.put("OS_TYPE", "1");

		// ADID is sent only when a value is stored; a null value is omitted rather than sent as an
		// empty field.
		if(AppPrefs.getAdid(context) != null) {
			param.put("ADID", AppPrefs.getAdid(context));
		}

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Success means only that the server answered with a JSON body; the body is not read, and any
	 * HTTP error is reported as false.
	 */
	public void requestEmailCheck(String email, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + String.format("users/email/check?EMAIL=%s", Uri.encode(email));

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, requestUrl, null, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Deletes the account with a DELETE on the user's path and, on success, clears the same local
	 * state as logout.
	 */
	public void requestLeave(int userId, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + String.format("users/%d", userId);

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				AppPrefs.setLatestLocation(context, null);

				try {
					// A failure in the Facebook SDK logout is printed and swallowed so that the
					// success callback below still runs.
					LoginManager.getInstance().logOut();
				} catch (Exception e) {
					e.printStackTrace();
				}

				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.DELETE, requestUrl, null, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Password login; the response is handled by handleLoginResponse, which records login type 1.
	 */
	public void requestLoginEmail(String id, String password, String deviceId, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/api/v2/login";

		Response.Listener<JSONObject> responseListener = responseJSON -> {
			handleLoginResponse(callback, responseJSON);
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("ID", id);
		param.put("PASSWORD", password);
		param.put("DEVICEID", deviceId);
		param.put("OS_TYPE", "1");
		if(AppPrefs.getAdid(context) != null) {
			param.put("ADID", AppPrefs.getAdid(context));
		}

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Facebook login: sends the social uid and email, then stores the token, user, auto-login flag
	 * and login type 2.
	 */
	public void requestLoginFacebook(String uid, String email, String deviceId, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/login/facebook";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				try {
					// save jwt
					String jwt = responseJSON.getString("jwt");
					// The token is saved only when non-empty; a missing "jwt" key already threw
					// inside getString and turned the whole response into a failure.
					if(jwt != null && jwt.length() > 0) {
						AppPrefs.setLoginToken(context,jwt);
					}

					Type type = new TypeToken<UserData>(){}.getType();
					UserData userData = gson.fromJson(responseJSON.getString("user"), type);

					AppPrefs.setUserData(context, userData);
					AppPrefs.setAutoLogin(context, true);
					AppPrefs.setLoginType(context, 2);

					callback.onResponse(true, userData);
				} catch (Exception e) {
					e.printStackTrace();
					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("UID_SOCIAL", uid);
		param.put("EMAIL", email);
		param.put("DEVICEID", deviceId);
		param.put("OS_TYPE", "1");
		if(AppPrefs.getAdid(context) != null) {
			param.put("ADID", AppPrefs.getAdid(context));
		}

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Generic social login; the caller's loginMethod is both sent to the server and stored as the
	 * login type, so the two stay in step.
	 */
	public void requestLoginSns(final int loginMethod, String uid ,String deviceId, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/login/sns";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				try {
					// save jwt
					String jwt = responseJSON.getString("jwt");
					if(jwt != null && jwt.length() > 0) {
						AppPrefs.setLoginToken(context, jwt);
					}

					Type type = new TypeToken<UserData>(){}.getType();
					UserData userData = gson.fromJson(responseJSON.getString("user"), type);

					AppPrefs.setUserData(context, userData);
					AppPrefs.setAutoLogin(context, true);
					AppPrefs.setLoginType(context, loginMethod);

					callback.onResponse(true, userData);
				} catch (Exception e) {
					e.printStackTrace();
					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		// Sent as a decimal string, e.g. loginMethod 4 becomes "4".
		param.put("LOGIN_METHOD", ""+loginMethod);
		param.put("UID_SOCIAL", uid);
		param.put("DEVICEID", deviceId);
		param.put("OS_TYPE", "1");

		if(AppPrefs.getAdid(context) != null) {
			param.put("ADID", AppPrefs.getAdid(context));
		}

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Calls the logout endpoint for userId; on success it clears the stored latest location and
	 * the Facebook SDK session before reporting true.
	 */
	public void requestLogout(String deviceIdValue, int userId, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + String.format("users/%d/logout", userId);

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				AppPrefs.setLatestLocation(context, null);

				try {
					LoginManager.getInstance().logOut();
				} catch (Exception e) {
					e.printStackTrace();
				}

				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();

		// TextUtils.isEmpty treats null and "" alike, so either value leaves DEVICEID out of the
		// request.
		if(!TextUtils.isEmpty(deviceIdValue)) {
			param.put("DEVICEID", deviceIdValue);
		}
		param.put("OS_TYPE", "1");

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Asks the server to start a password reset for the email; only the HTTP outcome matters and
	 * the response body is ignored.
	 */
	public void requestPasswordReset(String email, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/password/reset";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("EMAIL", email);

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Registers link and event data for the user; each optional field is sent only when non-empty,
	 * so a call with every value empty posts an empty form.
	 */
	public void requestRegistDeeplink(int userId, String link, String eventValue, String value, String type, String countryCode, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + String.format("users/%d/deeplink", userId);

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		if(!TextUtils.isEmpty(link)) {
			param.put("link", link);
		}

		if(!TextUtils.isEmpty(eventValue)) {
			param.put("event", eventValue);
			// The event marker "02" travels only with an event value; sign-up uses "01" for the
			// stored deep link.
			param.put("type", "02");
		}

		if(!TextUtils.isEmpty(value)) {
			param.put("value", value);
		}

		if(!TextUtils.isEmpty(countryCode)) {
			param.put("countryCode", countryCode);
		}

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Builds the sign-up form from many optional fields, records the login type locally before the
	 * request is sent, and reports the coupon granted by the server through the callback.
	 */
	public void requestSignUp(String firstName,
			String lastName,
			String password,
			String joinMethod,
			String loginMethod,
			String uid,
			String tel,
			String email,
			String agreeMarketing,

			String makerCode,
			String makerName,
			String carName,
			String carNumber,
			int carCode,
			String carColor,
			String carImageUrl,

			int goodsId,
			String emailYn,
			String deviceIdValue,
			String userImageUrl,
			String couponCode,
			int tbUserGalaxiaPaymentId,
			String countryCode,
			String gender,
			String birthday,
			Address addressInfo,
			String lineAccessToken,
			final ObjectResponseCallback<JoinCouponData> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/api/v1/users";

		// Both listeners go through private helpers so the multipart and JSON paths below share
		// the same success and failure handling.
		Response.Listener<JSONObject> responseListener = response -> {
			handleUserInfoResponse(userImageUrl, callback, response);
		};

		Response.ErrorListener errorListener = error -> {
			reportErrorQuietly(callback, error);
		};

		Bundle params = new Bundle();
		// NAME always carries lastName, even for countries where FIRSTNAME and LASTNAME are
		// swapped.
		params.putString("NAME", lastName);

		// For countries flagged by CountryFeatures the first and last names are sent swapped, e.g.
		// first "Taro", last "Yamada" goes out as FIRSTNAME "Yamada" and LASTNAME "Taro".
		if (CountryFeatures.isChangeFirstNameLastName(countryCode)) {
			params.putString("FIRSTNAME", lastName);
			params.putString("LASTNAME", firstName);
		} else {
			params.putString("FIRSTNAME", firstName);
			params.putString("LASTNAME", lastName);
		}

		params.putString("PASSWORD", password);
		params.putString("JOIN_METHOD", joinMethod);
		params.putString("COUNTRY_CODE", countryCode);

		// Only for the "JP" country code (any case) is a stored event type forwarded, and only
		// when it is non-empty.
		if("JP".equalsIgnoreCase(countryCode)) {
			String type = AppPrefs.getCosmoEventType(context);
			if(!TextUtils.isEmpty(type)) {
				params.putString("COSMO_TYPE", type);
			}
		}

		// A stored deep link is sent whole, and its "event" and "value" query parameters are also
		// split out; a link without them still sends DEEP_LINK and EVENT_TYPE.
		String deepLink = AppPrefs.getDynamicLink(context);
		if (!TextUtils.isEmpty(deepLink)) {
			params.putString("DEEP_LINK", deepLink);

			Uri uri = Uri.parse(deepLink);
			String event = uri.getQueryParameter("event");
			String value = uri.getQueryParameter("value");

			params.putString("EVENT_TYPE", "01");

			if(!TextUtils.isEmpty(event)) {
				params.putString("EVENT_NAME", event);
			}

			if(!TextUtils.isEmpty(value)) {
				params.putString("EVENT_VALUE", value);
			}
		}

		if(AppPrefs.getAdid(context) != null) {
			params.putString("ADID", AppPrefs.getAdid(context));
		}

		// loginMethod must be numeric when non-empty: a value like "x" makes parseInt throw
		// NumberFormatException, which propagates out of requestSignUp before any request is
		// queued.
		if (loginMethod != null && loginMethod.length() > 0) {
			params.putString("LOGIN_METHOD", loginMethod); // [LOGIN_METHOD] 2:FACEBOOK, 3:GOOGLE, 4:KAKAO, 5:NAVER, 6:TWITTER, 7:APPLE, 8:LINE

			// Codes 2 to 7 send the uid under a provider-specific key, while 8 sends the access
			// token instead of the uid; an unlisted code such as "9" still sends LOGIN_METHOD but
			// sends no uid and leaves the stored login type unchanged.
			switch (Integer.parseInt(loginMethod)) {
				case 2:
					AppPrefs.setLoginType(context, 2);
					params.putString("UID_FACEBOOK", uid);
					break;
				case 3:
					AppPrefs.setLoginType(context, 3);
					params.putString("UID_GOOGLE", uid);
					break;
				case 4:
					AppPrefs.setLoginType(context, 4);
					params.putString("UID_KAKAO", uid);
					break;
				case 5:
					AppPrefs.setLoginType(context, 5);
					params.putString("UID_NAVER", uid);
					break;
				case 6:
					AppPrefs.setLoginType(context, 6);
					params.putString("UID_TWITTER", uid);
					break;
				case 7:
					AppPrefs.setLoginType(context, 7);
					params.putString("UID_APPLE", uid);
					break;
				case 8:
					AppPrefs.setLoginType(context, 8);
					params.putString("LINE_ACCESS_TOKEN", lineAccessToken);
					break;
			}
		}
		else {
			// No social method means email sign-up, which is stored as login type 1, the same
			// value email login uses.
			AppPrefs.setLoginType(context, 1);
		}

		params.putString("TEL", tel);
		params.putString("EMAIL", email);

		// -1 marks "no vehicle"; a null, empty or non-numeric makerCode throws, is printed, and
		// keeps the -1.
		int carCodeValue = -1;
		try {
			carCodeValue = Integer.parseInt(makerCode);
		}
		catch (Exception e) { e.printStackTrace(); }

		// Vehicle fields are sent only for a positive maker code, e.g. makerCode "12" adds all
		// eight vehicle fields, while "0" or "" omits them all.
		if (carCodeValue > 0) {
			params.putString("MAKER_CODE", carCodeValue + "");
			params.putString("MAKER_NAME", makerName);
			params.putString("CAR_NAME", carName);
			params.putString("CAR_NO", carNumber);
			params.putString("CAR_CD", carCode + "");
			params.putString("CAR_COLOR", carColor);
			params.putString("CAR_IMAGE_URL", carImageUrl);
			params.putString("GOODS_ID", goodsId + "");
		}

		params.putString("EMAIL_YN", emailYn);
		params.putString("DEVICEID", deviceIdValue);
		params.putString("OS_TYPE", "1");
		params.putString("COUPON_CODE", couponCode);

		params.putString("AGREE_SMS_YN", agreeMarketing);

		// A payment id of zero or less is treated as absent; a positive one is stored as an int
		// and becomes a string in the conversion below.
		if (tbUserGalaxiaPaymentId > 0) {
			params.putInt("TB_USER_GALAXIAPAYMENT_ID", tbUserGalaxiaPaymentId);
		}

		params.putString("GENDER", gender);
		params.putString("BIRTHDAY", birthday);

		// The address is sent only when one is given and the country's features ask for it at
		// sign-up.
		if (addressInfo != null && CountryFeatures.showAddressWhenSigningUp(countryCode)) {
			params.putString("ZIP_CODE", addressInfo.getZipCode());
			params.putString("AREA_LV1", addressInfo.getAreaLv1());
			params.putString("AREA_LV2", addressInfo.getAreaLv2());
			params.putString("AREA_LV3", addressInfo.getAreaLv3());
			params.putString("STREET_NO", addressInfo.getStreetNo());
		}

		// Flattens the Bundle into the string form the request classes take; keys whose value is
		// null (e.g. a null tel) are dropped, and the int id becomes its decimal text, e.g. 345
		// becomes "345".
		Map<String, String> param = new HashMap<>();
		for (String key: params.keySet()) {
			if (params.get(key) != null)
					param.put(key, params.get(key).toString());
		}

		Map<String, File> imgParam = new HashMap<>();
		try {
			// A null userImageUrl makes the File constructor throw NullPointerException, which is
			// caught, so the sign-up continues without a profile image.
			File file = new File(userImageUrl);
			if(file.exists()) {
				imgParam.put("profileimage", file);
			}
		} catch (Exception e) { e.printStackTrace(); }

		// The car image is attached only together with the vehicle fields, and only when its file
		// exists.
		if (carCodeValue > 0 && carImageUrl != null && carImageUrl.length() > 0) {

			try {
				File file1 = new File(carImageUrl);
				if(file1.exists()) {
					imgParam.put("carimage", file1);
				}
			} catch (Exception e) { e.printStackTrace(); }
		}

		// Any attached file switches to a multipart upload carrying the same fields; otherwise a
		// plain form POST is sent.
		if (imgParam.keySet().size() > 0) {
			// Unlike the other requests, this one gets no reference to the service instance, and
			// its listener order is error first, then response.
			ImageUploadRequest request = new ImageUploadRequest(context, requestUrl, errorListener, responseListener, imgParam, param);
			requestQueue.add(request);
		}
		else {
			AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
			requestQueue.add(request);
		}

	}

	/**
	 * Fetches a profile from an external provider using the caller's access token as a Bearer
	 * header, instead of using the app's own base URL.
	 */
	public void requestNaverProfile(String accessToken, final ObjectResponseCallback<AuthResponse.NaverProfile> callback ) {
		requestQueue.cancelAll(this);

		Response.Listener<JSONObject> responseListener = responseJSON -> {
			handleResultResponse(callback, responseJSON);
		};

		Response.ErrorListener errorListener = error -> {
			reportError(callback, error);
		};

		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Authorization", "Bearer " + accessToken);


		// The full external URL is used as given, and the token travels only in the headers map.
		HeaderJsonRequest request = new HeaderJsonRequest(context, Request.Method.GET, "https://openapi.naver.com/v1/nid/me", null, headers, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Asks the server to send a verification code to the phone number; the paired verify call
	 * below must then receive the same country code, country number and phone.
	 */
	public void requestSMS(String countryCode, String countryNumber, String phone, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/sms/request";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("TEL", phone);
		param.put("COUNTRY_NUMBER", countryNumber);
		param.put("COUNTRY_CODE", countryCode);

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}


	/**
	 * Checks the code the user received; only the HTTP outcome decides success, and the body is
	 * not read.
	 */
	public void requestSMSVerify(String countryCode, String countryNumber,String phone, String code, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + "users/sms/verify";

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("TEL", phone);
		param.put("CODE", code);
		param.put("COUNTRY_NUMBER", countryNumber);
		param.put("COUNTRY_CODE", countryCode);

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.POST, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Sends the current device id with a PUT and returns the user from the response; unlike the
	 * login calls nothing is written to AppPrefs.
	 */
	public void requestUpdateDeviceId(String userId, String deviceId, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String requestUrl = ApiConfig.BASE_URL + String.format(Locale.getDefault(), "users/api/v2/users/%s", userId);

		Response.Listener<JSONObject> responseListener = new Response.Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject responseJSON) {
				try {
					Type type = new TypeToken<UserData>(){}.getType();
					// A missing or malformed "user" field goes to the catch, which runs the shared
					// error handling with no VolleyError and reports failure.
					UserData userData = gson.fromJson(responseJSON.getString("user"), type);

					callback.onResponse(true, userData);
				} catch (Exception e) {
					e.printStackTrace();
					handleError(null);

					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);

				callback.onResponse(false, null);
			}
		};

		Map<String, String> param = new HashMap<>();
		param.put("DEVICEID", deviceId);
		param.put("OS_TYPE", "1");

		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.PUT, requestUrl, param, responseListener, errorListener, this);
		requestQueue.add(request);
	}

	/**
	 * Handles a successful sign-up response: it stores the token and user, checks for the
	 * registration message, then reports success with the coupon, which may be null.
	 */
	private void handleUserInfoResponse(String userImageUrl, ObjectResponseCallback<JoinCouponData> callback, JSONObject response) {
		try {
			// save jwt
			String jwt = response.getString("jwt");
			// As in the login handlers, a missing "jwt" key throws and fails the whole sign-up
			// result, even though the server accepted the request.
			if(jwt != null && jwt.length() > 0) {
				AppPrefs.setLoginToken(context, jwt);
			}

			Type type = new TypeToken<UserData>(){}.getType();
			UserData userData = gson.fromJson(response.getString("user"), type);
			if(userData != null) {
				// Runs only when a local image was chosen and the server returned a profile image
				// URL for it.
				if(!TextUtils.isEmpty(userImageUrl) && !TextUtils.isEmpty(userData.getProfileImg())) {
					Bitmap imageBitmap = ImageUtils.loadImageWithSampleSize(userImageUrl);
					// Saves the locally picked image in the image loader's disk cache under the
					// server's URL, so a later load of that URL can be served from the cache
					// instead of downloading the upload again.
					ImageLoader.getInstance().getDiskCache().save(userData.getProfileImg(), imageBitmap);
				}

				AppPrefs.setUserData(context, userData);
			}

			// a missing registration message fails the whole response
			response.getString("regMsg");

			// The coupon is optional: a missing or unparsable "couponInfo" is swallowed here, and
			// success is reported with a null coupon.
			JoinCouponData couponData = null;
			try { couponData = gson.fromJson(response.getString("couponInfo"), new TypeToken<JoinCouponData>() {}.getType()); }
			catch (Exception e) {}

			callback.onResponse(true, couponData);
		} catch (Exception e) {
			e.printStackTrace();
			callback.onResponse(false, null);
		}
	}

	/**
	 * Shared success path for password login; any missing field or parse error yields a failure
	 * callback after the shared error handling, which gets no VolleyError.
	 */
	private void handleLoginResponse(final ObjectResponseCallback<UserData> callback, JSONObject responseJSON) {
		try {
			// save jwt
			String jwt = responseJSON.getString("jwt");
			if(jwt != null && jwt.length() > 0) {
				AppPrefs.setLoginToken(context, jwt);
			}

			Type type = new TypeToken<UserData>(){}.getType();
			UserData userData = gson.fromJson(responseJSON.getString("user"), type);

			AppPrefs.setUserData(context, userData);
			AppPrefs.setAutoLogin(context, true);
			// Type 1 marks a password login, the same value sign-up stores when no social method
			// is given.
			AppPrefs.setLoginType(context, 1);

			callback.onResponse(true, userData);
		} catch (Exception e) {
			e.printStackTrace();
			handleError(null);

			callback.onResponse(false, null);
		}
	}

	/**
	 * Failure path for the profile lookup: it prints the Volley error, runs the shared error
	 * handling, then reports false.
	 */
	private void reportError(ObjectResponseCallback<AuthResponse.NaverProfile> callback, VolleyError error) {
		error.printStackTrace();
		handleError(error);
		callback.onResponse(false, null);
	}

	/**
	 * Parses the whole body as an AuthResponse and returns its user data only when the result code
	 * equals "00", ignoring case; any other code gives false.
	 */
	private void handleResultResponse(ObjectResponseCallback<AuthResponse.NaverProfile> callback, JSONObject response) {
		try {
			AuthResponse responseBody = gson.fromJson(response.toString(), new TypeToken<AuthResponse>() {}.getType());
			// A missing result code makes getResultcode() return null here, and the
			// NullPointerException that follows is caught below and reported as a failure.
			if (responseBody.getResultcode().equalsIgnoreCase("00"))
				callback.onResponse(true, responseBody.getUserData());
			else
				callback.onResponse(false, null);
		} catch (Exception e) {
			e.printStackTrace();
			handleError(null);
			callback.onResponse(false, null);
		}
	}

	/**
	 * Sign-up failure path; unlike reportError it does not print the stack trace before the shared
	 * error handling.
	 */
	private void reportErrorQuietly(ObjectResponseCallback<JoinCouponData> callback, VolleyError error) {
		handleError(error);
		callback.onResponse(false, null);
	}

}
