/*
 * Wraps the server's user endpoints in asynchronous Volley calls: each public method builds a URL
 * from ApiConfig.BASE_URL, adds optional form parameters, and queues an AuthJsonRequest (or, for
 * the profile picture, an ImageUploadRequest). Every method first cancels this instance's queued
 * requests, so only the most recently started call is expected to complete. Each response listener
 * turns JSON into data objects with Gson and reports through the caller's callback with a success
 * flag. Parse failures call handleError(null) and network failures call handleError(error); either
 * way the callback then gets false and null data. The overloads of requestGetCoupons and
 * requestUserPoint chain into the longest form, filling the missing arguments with null.
 */
package app.api2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserPointData;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.network.callback.PairResponseCallback;
import app.request.AuthJsonRequest;
import app.request.ImageUploadRequest;

import app.config.ApiConfig;

/**
 * requestQueue, gson, context and handleError are used here but declared in BaseRequest, and the
 * constructor only passes the Context up to it.
 */
public class UserCommunicator extends BaseRequest {
	private String logTag = "UserCommunicator";

	public UserCommunicator(Context context) {
		super(context);
	}

	/**
	 * PUTs a coupon code onto the user and returns the user's resulting coupon list. A server
	 * message, if any, is shown as a toast first.
	 */
	public void requestAddCoupon(int userId, String code, final ListResponseCallback<CouponData> callback) {
		// Volley's cancelAll(tag) drops queued requests whose tag equals this instance, so calling
		// any method here abandons a request this communicator still has in flight.
		requestQueue.cancelAll(this);

		try
		{
			// The code goes into a URL path segment, so it is encoded. If encoding throws, the raw
			// code is used unchanged. For example, with userId 12 and code "A B", the URL ends
			// "users/12/coupons/A+B".
			code = URLEncoder.encode(code, "utf-8");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		String url = ApiConfig.BASE_URL + String.format("users/%d/coupons/%s", userId, code);


		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// getString throws when "msg" is absent, and the empty catch below turns that
					// into "no toast". A null or empty message is also skipped.
					String msg = response.getString("msg");
					if(!TextUtils.isEmpty(msg)) {
						Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
					}
				}
				catch(Exception ex)
				{
					// the message is optional
				}

				try {
					String json = response.getString("coupons");
					// A TypeToken is needed so Gson keeps the element type of the generic
					// ArrayList.
					ArrayList<CouponData> list = gson.fromJson(json, new TypeToken<ArrayList<CouponData>>() {
					}.getType());

					callback.onResponse(true, list);

				} catch (Exception ex) {
					ex.printStackTrace();
					// This is reached when "coupons" is missing or is not a valid list. The error
					// handler gets null because no VolleyError exists.
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				error.printStackTrace();
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		// The PUT carries no parameters; everything the server needs is in the URL.
		AuthJsonRequest request = new AuthJsonRequest(context, Method.PUT, url, null, listener, errorListener, this);

		requestQueue.add(request);
	}

	/**
	 * GETs a user and, when the server supplies one, the affiliate user record, delivering both in
	 * a single pair callback.
	 */
	public void requestAffiliateInfo(int affiliate_user_seq, String countryCode, final PairResponseCallback<UserData,AffiliateUserData> callback) {
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/affiliate/%d", affiliate_user_seq);

		Map<String, String> params = new HashMap<String, String>();

		// COUNTRY_CODE is sent only when it is non-null; an empty string would still be sent.
		if(countryCode != null)
			params.put("COUNTRY_CODE", countryCode);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

					AffiliateUserData affiliateUser = null;

					try{
						// When "affiliateUser" is missing or fails to parse, the call still
						// succeeds with a null second value.
						String affiliateJson = response.getString("affiliateUser");
						affiliateUser = gson.fromJson(affiliateJson, new TypeToken<AffiliateUserData>() {
						}.getType());
					} catch (Exception ex)
					{
						// the affiliate user is optional
					}

					// A failure in the outer block, such as a missing "user" key, skips this line
					// and reports false with both values null.
					callback.onResponse(true, user, affiliateUser);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null, null);
			}
		};

		AuthJsonRequest request = new AuthJsonRequest(context, Method.GET, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

	/**
	 * PUTs a new display name as the "name" parameter and returns the updated user.
	 */
	public void requestEditName(int userId, String name, final ObjectResponseCallback<UserData> callback){
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/name", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

					callback.onResponse(true, user);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> params = new HashMap<String, String>();
		params.put("name", name);

		AuthJsonRequest request = new AuthJsonRequest(context, Method.PUT, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

	/**
	 * Uploads a local image file as the profile picture and returns the updated user.
	 */
	public void requestEditProfile(int userId, final String filePath, final ObjectResponseCallback<UserData> callback) {

		this.requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/profile/img", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

                    // After a successful upload, the local image is decoded and stored in the
                    // ImageLoader disk cache under the returned profile image key, so later loads
                    // of that key can be served from the cache. If Gson yields a null user,
                    // getProfileImg throws and the callback reports failure.
                    if(!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(user.getProfileImg()))
                    {
                        Bitmap bm = ImageUtils.loadImageWithSampleSize(filePath);
                        ImageLoader.getInstance().getDiskCache().save(user.getProfileImg(),bm);
                    }

					callback.onResponse(true, user);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				error.printStackTrace();
                handleError(error);
				callback.onResponse(false, null);
			}
		};


		File file = null;

		try
		{
			// new File(null) throws NullPointerException. That is caught here and leaves file
			// null, and the null is passed to ImageUploadRequest unchanged.
			file = new File(filePath);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}


		// The argument order differs from AuthJsonRequest: the error listener comes before the
		// success listener.
		ImageUploadRequest request = new ImageUploadRequest(context, url, errorListener, listener, file, null);

		requestQueue.add(request);
	}

	/**
	 * PUTs a phone number as the "TEL" parameter and returns the updated user.
	 */
	public void requestEditTel(int userId, String tel, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/tel", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

					callback.onResponse(true, user);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> params = new HashMap<String, String>();
		params.put("TEL", tel);

		AuthJsonRequest request = new AuthJsonRequest(context, Method.PUT, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

	/**
	 * Same as the four-argument form with no country code, which in turn has no product type.
	 */
	public void requestGetCoupons(int userId, boolean mark_read, final ObjectResponseCallback<CouponData> callback) {
		requestGetCoupons(userId, mark_read, null, callback);
	}

	/**
	 * GETs the user's registration message text from the "regMsg" field.
	 */
	public void requestGetUserRegMsg(int userId, final ObjectResponseCallback<String> callback){
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/regmsg", userId );

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					// A missing "regMsg" key throws JSONException, so the callback gets false
					// instead of an empty string.
					callback.onResponse(true, response.getString("regMsg"));

				} catch (Exception ex) {
					ex.printStackTrace();

					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};
		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		AuthJsonRequest request = new AuthJsonRequest(context, Method.GET, url, null, listener, errorListener, this);

		requestQueue.add(request);

	}

	/**
	 * PUTs the birthday string unchanged as "BIRTHDAY"; its format is not checked here. Returns
	 * the updated user.
	 */
	public void requestUpdateBirthDay(int userId, String birthday, final ObjectResponseCallback<UserData> callback) {
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/birthday", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

					callback.onResponse(true, user);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> params = new HashMap<String, String>();
		params.put("BIRTHDAY", birthday);

		AuthJsonRequest request = new AuthJsonRequest(context, Method.PUT, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

	/**
	 * PUTs the gender string unchanged as "GENDER" and returns the updated user.
	 */
	public void requestUpdateGender(int userId, String gender, final ObjectResponseCallback<UserData> callback) {

		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/gender", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.getString("user");
					UserData user = gson.fromJson(json, new TypeToken<UserData>() {
					}.getType());

					callback.onResponse(true, user);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> params = new HashMap<String, String>();
		params.put("GENDER", gender);

		AuthJsonRequest request = new AuthJsonRequest(context, Method.PUT, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

    /**
     * Point lookup with no country code, so no COUNTRY_CODE parameter is sent.
     */
    public void requestUserPoint(int userId, final ObjectResponseCallback<UserPointData> callback) {
        requestUserPoint(userId,null, callback);
    }

	/**
	 * Asks the server whether a sign-up coupon code is valid, before the user exists, so the URL
	 * carries no user id.
	 */
	public void requestValidateJoinCoupon(String couponCode, final ObjectResponseCallback<String> callback) {
		requestQueue.cancelAll(this);

		try
		{
			// Encoded for the same reason as in requestAddCoupon, with the same fallback to the
			// raw code when encoding throws.
			couponCode = URLEncoder.encode(couponCode, "utf-8");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		String url = ApiConfig.BASE_URL + String.format("users/coupons/join/%s", couponCode);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				// The response body is ignored. Any successful HTTP response means the code is
				// valid, and callers get true with an empty string. Rejection arrives through the
				// error listener.
				callback.onResponse(true, "");
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		AuthJsonRequest request = new AuthJsonRequest(context, Method.GET, url, null, listener, errorListener, this);

		requestQueue.add(request);
	}

    /**
     * Same as the five-argument form with no product type.
     */
    public void requestGetCoupons(int userId, boolean mark_read, String countryCode,final ObjectResponseCallback<CouponData> callback) {
        requestGetCoupons(userId, mark_read, countryCode, null, callback);
    }

    /**
     * GETs the user's point summary, optionally scoped to a country.
     */
    public void requestUserPoint(int userId, String countryCode,final ObjectResponseCallback<UserPointData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/%d/point", userId);


        Map<String, String> params = new HashMap<String, String>();

        // Only null is filtered here, unlike requestGetCoupons, which also drops an empty country
        // code.
        if(countryCode != null)
            params.put("COUNTRY_CODE", countryCode);

        Listener<JSONObject> listener = new Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // The whole response object maps onto UserPointData; there is no wrapper key,
                    // unlike the user endpoints.
                    UserPointData data = gson.fromJson(response.toString(), new TypeToken<UserPointData>() {
                    }.getType());

                    callback.onResponse(true, data);

                } catch (Exception ex) {
                    ex.printStackTrace();
                    handleError(null);
                    callback.onResponse(false, null);
                }
            }
        };

        ErrorListener errorListener = new ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, null);
            }
        };

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);

        requestQueue.add(request);
    }


	/**
	 * GETs the user's coupons, parsing the whole response into one CouponData object.
	 */
	public void requestGetCoupons(int userId, boolean mark_read,  String countryCode, String product_type, final ObjectResponseCallback<CouponData> callback) {
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + String.format("users/%d/coupons", userId);

		Listener<JSONObject> listener = new Listener<JSONObject>() {
			@Override
			public void onResponse(JSONObject response) {
				try {
					String json = response.toString();
					CouponData data = gson.fromJson(json, new TypeToken<CouponData>() {
					}.getType());

					callback.onResponse(true, data);

				} catch (Exception ex) {
					ex.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		ErrorListener errorListener = new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> params = new HashMap<String, String>();
		// The boolean becomes "Y" or "N" for the server. NEWMSG is always sent as "true".
		params.put("MARK_READ", mark_read ? "Y" : "N");
		params.put("NEWMSG", "true");

		// TextUtils.isEmpty treats null and "" alike, so neither case adds COUNTRY_CODE.
		// PRODUCT_TYPE below follows the same rule.
		if (!TextUtils.isEmpty(countryCode))
			params.put("COUNTRY_CODE", countryCode);

		if (!TextUtils.isEmpty(product_type))
			params.put("PRODUCT_TYPE", product_type);


		AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET, url, params, listener, errorListener, this);

		requestQueue.add(request);
	}

}
