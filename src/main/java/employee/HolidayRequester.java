/*
 * Builds authenticated Volley requests for the employee holiday endpoints under ApiConfig.BASE_URL
 * and turns each reply into a callback call. Every public method first cancels this requester's
 * pending requests, then builds the URL and parameter map. It then queues an AuthJsonRequest that
 * takes the requester itself as its last argument. Success handlers parse the JSON with the
 * inherited gson. A parse failure or a Volley error goes to handleError and is then reported to
 * the callback as onResponse(false, null).
 */
package employee;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.employee.HolidayData;
import com.valvalix.instawash.communicator.data.employee.HolidayItem;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.api2.BaseRequest;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import permission.AppPermissions;
import app.request.AuthJsonRequest;

import app.config.ApiConfig;

/**
 * 지정 휴무 관련 api 를 호출하는 클래스
 * 
 * 
 */
public class HolidayRequester extends BaseRequest
{

	public HolidayRequester(Context context)
	{
		super(context);
	}

	public void requestGetAppPermissionsSetHoliday(int tbEmployeeId, final ObjectResponseCallback<Boolean> callback)
	{
		// Volley's cancelAll(tag) drops queued requests whose tag is this object, so starting any
		// call here can cancel an earlier call from this requester that is still pending.
		requestQueue.cancelAll(this);

		// For tbEmployeeId 42, the path becomes
		// users/api/v2/employees/42/app-permissions/set-holiday.
		String url = ApiConfig.BASE_URL + String.format(Locale.getDefault(), "users/api/v2/employees/%d/app-permissions/set-holiday", tbEmployeeId);

		Response.Listener<JSONObject> okListener = response -> {
			handlePermissionsResponse(callback, response);
		};

		Response.ErrorListener errorListener = error -> {
			handlePermissionsError(callback, error);
		};

		Map<String, String> hash = new HashMap<>();

		// 0 = GET
		AuthJsonRequest req = new AuthJsonRequest(context, 0, url, hash, okListener, errorListener, this);

		requestQueue.add(req);
	}

	private void handlePermissionsResponse(ObjectResponseCallback<Boolean> callback, JSONObject response)
	{
		try
		{
			// The whole reply body is mapped to AppPermissions, and only its hasPermissions()
			// value reaches the caller. A body that Gson cannot map falls into the catch.
			AppPermissions res = gson.fromJson(response.toString(), new TypeToken<AppPermissions>()
			{}.getType());
			callback.onResponse(true, res.hasPermissions());
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// handleError gets null here because a parse failure has no VolleyError.
			handleError(null);
			callback.onResponse(false, null);
		}
	}

	private void handlePermissionsError(ObjectResponseCallback<Boolean> callback, VolleyError error)
	{
		handleError(error);
		callback.onResponse(false, null);
	}

	/**
	 * 지정휴무 요청 휴무조회
	 * 
	 * @param dateId
	 * @param callback
	 */
	public void requestHolidayItmesWithDateId(String dateId, final ListResponseCallback<HolidayItem> callback)
	{
		requestQueue.cancelAll(this);

		// dateId is appended as the last path segment with no encoding, so a null dateId produces
		// the literal text null.
		String url = ApiConfig.BASE_URL + "users/employees/holidays/" + dateId;

		Response.Listener<JSONObject> okListener = new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				try
				{
					// Only the DAYS field is read. getString throws when that field is missing,
					// which lands in the catch and reports failure.
					ArrayList<HolidayItem> res = gson.fromJson(response.getString("DAYS"), new TypeToken<ArrayList<HolidayItem>>() {}.getType());
					callback.onResponse(true, res);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		// 0 = GET
		AuthJsonRequest req = new AuthJsonRequest(context, 0, url, null, okListener, errorListener, this);

		requestQueue.add(req);
	}

	/**
	 * 지정휴무 요청
	 * 
	 * @param dateId
	 * @param callback
	 */
	public void requestHolidays(String dateId, final ObjectResponseCallback<HolidayData> callback)
	{
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + "users/employees/holidays";

		Response.Listener<JSONObject> okListener = response -> {
			handleHolidaysResponse(callback, response);
		};

		Response.ErrorListener errorListener = error -> {
			handleHolidaysError(callback, error);
		};

		Map<String, String> hash = new HashMap<String, String>();

		// DATEID is added only when dateId is neither null nor empty; otherwise the map stays
		// empty.
		if(TextUtils.isEmpty(dateId) == false)
			hash.put("DATEID", dateId);

		// 0 = GET
		AuthJsonRequest req = new AuthJsonRequest(context, 0, url, hash, okListener, errorListener, this);

		requestQueue.add(req);
	}

	private void handleHolidaysResponse(ObjectResponseCallback<HolidayData> callback, JSONObject response)
	{
		try
		{
			// Unlike the items call, which reads only the DAYS field, this maps the whole body to
			// HolidayData.
			HolidayData res = gson.fromJson(response.toString(), new TypeToken<HolidayData>()
			{}.getType());
			callback.onResponse(true, res);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			handleError(null);
			callback.onResponse(false, null);
		}
	}

	private void handleHolidaysError(ObjectResponseCallback<HolidayData> callback, VolleyError error)
	{
		handleError(error);
		callback.onResponse(false, null);
	}

	/**
	 * 지정휴무 요청
	 * 
	 * @param dateId
	 * @param start
	 * @param end
	 * @param callback
	 */
	public void requestRegistHolidayTime(String dateId, int start, int end, final ObjectResponseCallback<HolidayData> callback)
	{
		requestQueue.cancelAll(this);

		String url = ApiConfig.BASE_URL + "users/employees/holidays/times";

		Response.Listener<JSONObject> okListener = new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				try
				{
					// The reply body is not read, and success is reported with null data.
					callback.onResponse(true, null);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					handleError(null);
					callback.onResponse(false, null);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		Map<String, String> hash = new HashMap<String, String>();
		// start and end are sent as decimal strings, so 9 and 18 become START=9 and END=18. DATEID
		// is put in the map even when dateId is null.
		hash.put("DATEID", dateId);
		hash.put("START", String.valueOf(start));
		hash.put("END", String.valueOf(end));

		// 1 = POST
		AuthJsonRequest req = new AuthJsonRequest(context, 1, url, hash, okListener, errorListener, this);

		requestQueue.add(req);
	}

	/**
	 * 지정휴무 요청 취소
	 * 
	 * @param holiday
	 * @param callback
	 */
	public void requestCancelHolidayItem(HolidayItem holiday, final ObjectResponseCallback<String> callback)
	{
		requestQueue.cancelAll(this);

		// holiday must be non-null because its date id and id form the path. For example, date id
		// X and id 7 give users/employees/holidays/X/holiday/7.
		String url = ApiConfig.BASE_URL + "users/employees/holidays/" + holiday.getDateId() + "/holiday/" + holiday.getId();

		Response.Listener<JSONObject> okListener = new Response.Listener<JSONObject>()
		{
			@Override
			public void onResponse(JSONObject response)
			{
				// On DELETE success the response body is ignored and the callback receives null.
				callback.onResponse(true, null);
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener()
		{
			@Override
			public void onErrorResponse(VolleyError error)
			{
				handleError(error);
				callback.onResponse(false, null);
			}
		};

		// 3 = DELETE
		AuthJsonRequest req = new AuthJsonRequest(context, 3, url, null, okListener, errorListener, this);

		requestQueue.add(req);
	}
}
