/*
 * Persists app state in the private SharedPreferences file "creetee_pref" through static getters
 * and setters that callers reach with any Context. Simple values go through the private put/get
 * helpers near the end of the class, while objects and lists are stored as JSON strings made by
 * Gson and parsed back on read. Most object getters return null when nothing is stored or the JSON
 * cannot be parsed, and on a parse failure they first clear the stored value through the matching
 * setter so the bad JSON is not read again. A value must be read with the same Gson naming policy
 * it was written with: user, bookmark, location and polyline data use lower_case_with_underscores,
 * while the other objects use default field names.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.AppsFlyerProperties;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.reserve.info.DigitalKeyIssueData;
import com.valvalix.instawash.ui.wash.order.info.OrderInfoSaveData;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import locale.LocaleManager;
import app.config.ApiConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

public class AppPrefs {

	/**
	 * Writes the pending order as default-named JSON under key_temporderdata; null removes the key
	 * with a synchronous commit, so a following getTempOrder sees nothing.
	 */
	public static void saveTempOrder(Context context, OrderData tempOrder) {
		SharedPreferences preferences = context.getSharedPreferences("creetee_pref", 0);
		SharedPreferences.Editor editor = preferences.edit();

		
		if(tempOrder == null){
			editor.remove("key_temporderdata");
			editor.commit();
				
			
		}else{
		
			// If Gson fails, this empty string is what gets stored.
			String tempOrderJSON = "";
			Gson gson = new Gson();
			try {
				tempOrderJSON = gson.toJson(tempOrder);
			} catch (Exception e) {
				e.printStackTrace();
			}
			editor.putString("key_temporderdata", tempOrderJSON);
			editor.apply();
		}
		
	}

	/**
	 * Returns null when the key was never written; a value Gson cannot parse is removed through
	 * saveTempOrder(null) before null is returned.
	 */
	public static OrderData getTempOrder(Context context) {
		OrderData orderData = null;
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", 0);
		String tempOrderJSON = prefrences.getString("key_temporderdata", null);
		if (tempOrderJSON == null) {
			orderData = null;
		} else {
			Gson gson = new Gson();
			try{
				orderData = gson.fromJson(tempOrderJSON, OrderData.class);
			} catch (Exception e){
				saveTempOrder(context, null);//json 에러 처리
				orderData = null;
			}
		}
		return orderData;
	}
	
	/**
	 * Stores the logged-in user as underscore-named JSON under key.login_user and keeps the
	 * analytics identifiers in step. Passing null blanks the AppsFlyer customer id and stores an
	 * empty string, which getUserData reads as no user.
	 */
	public static void setUserData(Context context,UserData userData){
		if(userData == null){
			AppsFlyerLib.getInstance().setCustomerUserId("");
			putStringPref(context, "key.login_user", "");
		}else{
			// The Crashlytics user id is ApiConfig.MODE, an underscore and the numeric id, so id
			// 42 gives MODE followed by "_42".
			FirebaseCrashlytics.getInstance().setUserId(ApiConfig.MODE + "_" + userData.getId());

			String userId = AppsFlyerProperties.getInstance().getString("AppUserId");

			// The AppsFlyer customer id is set only while the AppUserId property is still empty
			// and the id is positive; an id of 0 or below leaves it unset.
			if(userId == null || userId.length() < 1) {
				if(userData.getId() > 0) {
					AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(userData.getId()));
				}
			}

			Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
			try{
				String jsonString = gson.toJson(userData);
				putStringPref(context, "key.login_user", jsonString);
			} catch (Exception e){
				e.printStackTrace();
				// Putting null removes the key, so a failed serialization leaves no earlier user
				// stored.
				putStringPref(context, "key.login_user", null);
			}
		}
	}
	
	/**
	 * Returns null for an absent or empty value; unreadable JSON triggers setUserData(null), which
	 * also blanks the AppsFlyer customer id.
	 */
	public static UserData getUserData(Context context) {
		UserData userData = null;
		String jsonString = getStringPref(context, "key.login_user");
		
		if (jsonString == null || jsonString.length() < 1) return null;
		
		// Must match the policy in setUserData, otherwise the underscore keys would not map back
		// onto the camelCase fields.
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		try{
			userData = gson.fromJson(jsonString, UserData.class);
		} catch (Exception e){
			e.printStackTrace();
			setUserData(context, null);
			return null;
		}
		
		return userData;
	}


	/**
	 * null removes the key; a serialization failure stores an empty string, which getBookmarks
	 * treats as no bookmarks.
	 */
	public static void setBookmarks(Context context, ArrayList<BookmarkData> bookList){
		if(bookList == null){
			removePref(context, "bookmarks");
		}else{
			Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
			String jsonString = "";
			try{
				jsonString = gson.toJson(bookList);
			} catch (Exception e){
				e.printStackTrace();
				jsonString = "";
			}
			putStringPref(context, "bookmarks", jsonString);
		}
	}


	public static ArrayList<BookmarkData> getBookmarks(Context context) {
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		String jsonString = getStringPref(context, "bookmarks");

		if (TextUtils.isEmpty(jsonString)) return null;

		try{
			// The anonymous TypeToken subclass keeps the ArrayList<BookmarkData> element type at
			// run time; ArrayList.class alone would leave Gson without the element class.
			Type listType = new TypeToken<ArrayList<BookmarkData>>(){}.getType();
			ArrayList<BookmarkData> bookmarkList = gson.fromJson(jsonString, listType);
			return bookmarkList;
		} catch (Exception e) {
			e.printStackTrace();
			setBookmarks(context, null);
			return null;
		}
	}

	/**
	 * Keeps a newest-first list of at most two locations. The new entry is skipped when the newest
	 * stored entry has the same address ignoring case; otherwise the oldest is dropped when two
	 * are stored and the new one goes to the front. Example: [A, B] plus C gives [C, A]; [A, B]
	 * plus "a" changes nothing; [A, B] plus B gives [B, A]. Passing null removes the whole list,
	 * not one entry.
	 */
	public static void setLatestLocation(Context context, LocationData latestLocation){
		if(latestLocation == null){
			removePref(context, "latestLocation");
		}else{
			ArrayList<LocationData> latestLocations = getLatestLocations(context);
			if(latestLocations == null) latestLocations = new ArrayList<>();
			// A null address on the stored entry or on the new one never counts as a match, so the
			// new entry is added.
			if(latestLocations.size() >= 1 && latestLocations.get(0).getAddress() != null && latestLocations.get(0).getAddress().equalsIgnoreCase(latestLocation.getAddress())){
				return;
			}
			// Trimming before the insert keeps the size at two: removing the last of two and
			// prepending leaves two.
			if(latestLocations.size() >= 2){
				latestLocations.remove(latestLocations.size() - 1);
			}
			latestLocations.add(0, latestLocation);
			Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
			String jsonString = "";
			try{
				jsonString = gson.toJson(latestLocations);
			} catch (Exception e){
				e.printStackTrace();
				jsonString = "";
			}
			putStringPref(context, "latestLocation", jsonString);
		}
	}
	
	/**
	 * Returns the list newest first, or null when empty or unreadable; unreadable JSON is cleared
	 * through setLatestLocation(null).
	 */
	public static ArrayList<LocationData> getLatestLocations(Context context){
		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
		String jsonString = getStringPref(context, "latestLocation");
		
		if(TextUtils.isEmpty(jsonString)) return null;
		
		try{
			Type listType = new TypeToken<ArrayList<LocationData>>(){}.getType();
			ArrayList<LocationData> latestLocations = gson.fromJson(jsonString, listType); 
			return latestLocations;
		} catch(Exception e){
			e.printStackTrace();
			setLatestLocation(context, null);
			return null;
		}	
	}

	public static void setGarage(Context context, String garageLocation){
		putStringPref(context, "latestGarageLocation", garageLocation);
	}

	public static void setGarageOutSideYn(Context context, String outSideYn){
		putStringPref(context, "latestGarageOutSide", outSideYn);
}
	
	public static void setLanguageSetting(Context context, String languageCode){
		putStringPref(context, "key_language_setting", languageCode);
	}
	
	/**
	 * A stored choice always wins; otherwise the default is the device language when
	 * LocaleManager.matchLocal accepts it, else English. Example: nothing stored and device
	 * language "ja" gives "ja" if matched, otherwise "en".
	 */
	public static String getLanguageSetting(Context context){
		LocaleManager localeManager = new LocaleManager(context);
		if(localeManager.matchLocal(Locale.getDefault().getLanguage())){
			return getStringPrefOrDefault(context, "key_language_setting", Locale.getDefault().getLanguage());
		}else{
			return getStringPrefOrDefault(context, "key_language_setting", Locale.ENGLISH.getLanguage());
		}
	}
	
	public static void setOrderNoForSearchEmployeeMatch(Context context, String orderNo){
		putStringPref(context, "key_order_no_search_employee", orderNo);
	}
	
	public static String getOrderNoForSearchEmployee(Context context){
		return getStringPref(context, "key_order_no_search_employee");
	}
	
	/**
	 * Unlike the shared helpers, this pair returns early on a null Context, and the getter returns
	 * null rather than an empty string when unset.
	 */
	public static void setInviteMenuName(Context context, String name) {
	    if (context == null) return;
	    SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefrences.edit();
	    editor.putString("key_invite_menu_name", name);
	    editor.apply();
	}
	
	public static String getInviteMenuName(Context context) {
	    if (context == null) return null;
	    SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
	    return prefrences.getString("key_invite_menu_name", null);
	}
	
	public static void setAdid(Context context, String adid) {
	    SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
	    SharedPreferences.Editor editor = prefrences.edit();
	    editor.putString("key_adid", adid);
	    editor.apply();
	}
	
	/**
	 * Returns null, not an empty string, when no adid was stored.
	 */
	public static String getAdid(Context context) {
	    if (context == null) return null;
	    SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
	    return prefrences.getString("key_adid", null);
	}
	
	/**
	 * Only setWashCautionAgreed turns this true; nothing in this class sets it back to false.
	 */
	public static boolean isWashCautionAgreed(Context context) {
	    return getBooleanPref(context, "key_wash_caution_agreed", false);
	}
	
	public static void setWashCautionAgreed(Context context) {
	    putBooleanPref(context, "key_wash_caution_agreed", true);
	}


	public static void setDeviceToken(Context context, String deviceToken){
		putStringPref(context, "device_token", deviceToken);
	}

	public static String getDeviceToken(Context context){
		return getStringPref(context, "device_token");
	}

	public static void setLoginToken(Context context, String deviceToken){
		putStringPref(context, "login_token", deviceToken);
	}

	public static String getLoginToken(Context context){
		return getStringPref(context, "login_token");
	}

	public static void setLoginType(Context context,int loginType){
		putIntPref(context,"login_type",loginType);
	}

	/**
	 * Returns -1 when no login type has been stored, the default of getIntPref.
	 */
	public static int getLoginType(Context context){
		return getIntPref(context,"login_type");
	}
	public static void setPlayStoreRate(Context context) {
	    putBooleanPref(context, "key_playstore_rate", true);
	}
	
	public static boolean isPlayStoreRate(Context context) {
	    return getBooleanPref(context, "key_playstore_rate", false);
	}

	/**
	 * A single slot holds one type, so storing a new type replaces the previous one.
	 */
	public static void setDoNotShowAgain(Context context, int type){
		putIntPref(context,"DoNotShowAgain", type);
	}

	/**
	 * True only for the most recently stored type; with nothing stored the slot reads -1, so only
	 * a type of -1 would match.
	 */
	public static boolean isDoNotShowAgain(Context context, int type){
		return getIntPref(context,"DoNotShowAgain") == type;
	}
	
	public static void setAutoLogin(Context context, boolean isAutoLogin){
		putBooleanPref(context, "auto_login", isAutoLogin);
	}

	public static boolean getIsAutoLogin(Context context){
		return getBooleanPref(context, "auto_login",false);
	}

	public static void setCosmoEventType(Context context,String cosmoEvent){
		putStringPref(context,"key_cosmo_event_type",cosmoEvent);
	}

	public static String getCosmoEventType(Context context){
		return getStringPref(context,"key_cosmo_event_type");
	}
	
	public static void setPermissionRequestInfo(Context context, boolean isPermissionRequestInfo){
		putBooleanPref(context, "key_permission_request_info", isPermissionRequestInfo);
	}

	public static boolean getPermissionRequestInfo(Context context){
		return getBooleanPref(context, "key_permission_request_info",false);
	}
	
	
	/**
	 * Writes the three keys with separate apply calls; each getter reads one key and returns an
	 * empty string for a key never set.
	 */
	public static void setDynamicLinkData(Context context, String linkStr, String eventStr, String valueStr){
		putStringPref(context, "key_dynamic_link", linkStr);
		putStringPref(context, "key_dynamic_link_event", eventStr);
		putStringPref(context, "key_dynamic_link_value", valueStr);
	}
	
	public static String getDynamicLink(Context context){
		return getStringPref(context, "key_dynamic_link");
	}
	
	public static String getDynamicLinkEvent(Context context){
		return getStringPref(context, "key_dynamic_link_event");
	}
	
	public static String getDynamicLinkValue(Context context){
		return getStringPref(context, "key_dynamic_link_value");
	}

	/**
	 * null removes the key; a serialization failure stores null, which also removes it.
	 */
	public static void setPolylineData(Context context, ArrayList<PolylineData> polylineData){
		if(polylineData == null){
			removePref(context,"polyline_data");
		}else {
			Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
			try {
				String jsonString = gson.toJson(polylineData);
				putStringPref(context,"polyline_data",jsonString);
			} catch (Exception e) {
				e.printStackTrace();
				putStringPref(context,"polyline_data",null);
			}
		}
	}

	public static String getGarageLocation(Context context){
		return getStringPref(context, "latestGarageLocation");
	}

	public static String getGarageOutSideYn(Context context){
		return getStringPref(context, "latestGarageOutSide");
	}

	/**
	 * Returns null when empty or unreadable; unreadable JSON is cleared through
	 * setPolylineData(null).
	 */
	public static ArrayList<PolylineData>  getPolylineData(Context context){
		String jsonString = getStringPref(context, "polyline_data");

		if(TextUtils.isEmpty(jsonString))
			return null;

		Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

		try {
			Type listType = new TypeToken<ArrayList<PolylineData>>() {}.getType();
			return gson.fromJson(jsonString, listType);
		} catch (Exception e){
			e.printStackTrace();
			setPolylineData(context,null);
			return null;
		}
	}

	/**
	 * Defaults to the device locale's country when none is stored, which is an empty string if the
	 * locale has no country.
	 */
	public static String getCountryCode(Context context) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return prefrences.getString("country_code", Locale.getDefault().getCountry());
	}

	public static void setCountryCode(Context context, String countryCode) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrences.edit();
		editor.putString("country_code", countryCode);
		editor.apply();
	}

	/**
	 * Every helper uses the same private file; writes use apply, which updates memory at once and
	 * writes to disk in the background.
	 */
	private static void putStringPref(Context context, String key, String value) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrences.edit();
		editor.putString(key, value);
		editor.apply();
	}

	private static void putBooleanPref(Context context, String key, boolean value) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrences.edit();
		editor.putBoolean(key, value);
		editor.apply();
	}
	
	private static void putFloatPref(Context context, String key, float value){
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrences.edit();
		editor.putFloat(key, value);
		editor.apply();
	}

	private static void putIntPref(Context context, String key, int value) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefrences.edit();
		editor.putInt(key, value);
		editor.apply();
	}

	/**
	 * A missing key yields an empty string, not null, so callers test emptiness rather than null.
	 */
	private static String getStringPref(Context context, String key) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return prefrences.getString(key, "");
	}
	
	private static String getStringPrefOrDefault(Context context, String key, String defaultValue){
		SharedPreferences preferences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return preferences.getString(key, defaultValue);
	}

	/**
	 * Returns a boxed Boolean built from the primitive result, so it is never null and unboxes
	 * without error in the boolean getters.
	 */
	private static Boolean getBooleanPref(Context context, String key, Boolean defaultValue) {
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return prefrences.getBoolean(key, defaultValue);
	}
	
	/**
	 * Reads 0 when unset, so getZoomLevel returns 0 until a zoom level is saved.
	 */
	private static float getFloatPref(Context context, String key){
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return prefrences.getFloat(key, 0);
	}

	private static int getIntPref(Context context, String key){
		SharedPreferences prefrences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		return prefrences.getInt(key, -1);
	}
	
	/**
	 * Uses commit, so the removal is on disk before returning, unlike the apply-based writes.
	 */
	private static void removePref(Context context, String key) {
		SharedPreferences pref = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Passes JP and TH through as stored, keeping their case, and maps every other value,
	 * including an empty one, to KR. Example: "jp" returns "jp", "US" returns "KR".
	 */
	public static String getFilteredCountryCode(Context context){
		String code = getCountryCode(context);
		if("JP".equalsIgnoreCase(code)){
			return code;
		}else if("TH".equalsIgnoreCase(code)){
			return code;
		}else {
			return "KR";
		}
	}

	/**
	 * Picks fixed start coordinates from the logged-in user's country code, not the stored
	 * country_code preference. No user, a null code, or any code other than JP or TH gives the KR
	 * coordinates.
	 */
	public static LocationData defaulteLocationData(Context context){

		UserData userData = getUserData(context);

		String countryCode = "KR";
		if(userData != null){
			countryCode = userData.getCountryCode();
		}

		LocationData locationData = new LocationData();

		if("JP".equalsIgnoreCase(countryCode)){
			locationData.setLat(35.661400);
			locationData.setLng(139.717000);

		}else if("TH".equalsIgnoreCase(countryCode)){
			locationData.setLat(13.746100);
			locationData.setLng(100.535000);
		}else {
			locationData.setLat(37.509800);
			locationData.setLng(127.037560);
		}

		return locationData;
	}

	public static void setZoomLevel(Context context, float zoomLevel){
		putFloatPref(context, "key_zoom_level", zoomLevel);
	}
	
	public static float getZoomLevel(Context context){
		return getFloatPref(context, "key_zoom_level");
	}
	
	/**
	 * null stores an empty string with commit rather than removing the key; other values are
	 * written as default-named JSON with apply.
	 */
	public static void setOrderInfoSaveData(Context context, OrderInfoSaveData data){
		SharedPreferences preferences = context.getSharedPreferences("creetee_pref", 0);
		SharedPreferences.Editor editor = preferences.edit();
		if(data == null){
			editor.putString("key_user_save_comment_and_payment", "");
			editor.commit();
		}else{
			Gson gson = new Gson();
			String temp = "";
			try{
				temp = gson.toJson(data);
			}catch(Exception e){
				e.printStackTrace();
			}
			editor.putString("key_user_save_comment_and_payment", temp);
			editor.apply();
			
		}
	}
	
	/**
	 * Only a never-written key returns null at once; a cleared empty string still reaches Gson,
	 * and a parse failure resets the value through setOrderInfoSaveData(null) before returning
	 * null.
	 */
	public static OrderInfoSaveData getOrderInfoSaveData(Context context){
		OrderInfoSaveData saveData = null;
		SharedPreferences preferences = context.getSharedPreferences("creetee_pref", 0);
		String temp = preferences.getString("key_user_save_comment_and_payment", null);
		if(temp == null){
			saveData = null;
		}else{
			Gson gson = new Gson();
			try{
				saveData = gson.fromJson(temp, OrderInfoSaveData.class);
			}catch(Exception e){
				setOrderInfoSaveData(context, null);
				saveData = null;
			}
		}
		return saveData;
	}


	public static boolean getLineAddFriendPopupShown(Context context){
		return getBooleanPref(context, "line_add_friend_popup_shown", false);
	}

	public static void setLineAddFriendPopupShown(Context context, boolean value){
		putBooleanPref(context, "line_add_friend_popup_shown", value);
	}

	/**
	 * Stores the object as JSON with default field names; unlike the other object setters,
	 * serialization is not wrapped in a try.
	 */
	public static void setLastKiaDigitalKeyIssueData(Context context, DigitalKeyIssueData digitalKeyIssueData){
		SharedPreferences preferences = context.getSharedPreferences("creetee_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		String jsonString = new Gson().toJson(digitalKeyIssueData);
		putStringPref(context, "key_last_kia_digital_key_issue_data", jsonString);
	}

	/**
	 * An unset key hands an empty string to the same default Gson, and parse errors are not caught
	 * here.
	 */
	public static DigitalKeyIssueData getLastKiaDigitalKeyIssueData(Context context){
		String jsonString = getStringPref(context, "key_last_kia_digital_key_issue_data");
		return new Gson().fromJson(jsonString, DigitalKeyIssueData.class);
	}
}
