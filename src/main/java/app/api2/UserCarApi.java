/*
 * Manages a user's saved cars on the backend under users/{userId}/cars: listing, adding, updating
 * and deleting them. Listing and deleting use AuthJsonRequest. Adding and updating send form
 * fields plus an image path through ImageUploadRequest, after getImagePathFromUri turns a content
 * URI into a file path. Each method first cancels queued requests tagged with this instance. On
 * success the refreshed car list, parsed from "usercars", reaches the callback; on failure the
 * callback gets false and null values.
 */
package app.api2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.request.AuthJsonRequest;
import app.request.ImageUploadRequest;

import app.network.callback.ListAndObjectCallback;
import app.network.callback.ListResponseCallback;

import app.config.ApiConfig;

public class UserCarApi extends BaseRequest {

    public UserCarApi(Context context) {
        super(context);
    }

    /**
     * Resolves a MediaStore content URI to the file path in its DATA column. A null input is
     * queried as an empty string, and if the cursor has no rows the input string is returned as
     * given.
     */
    private String getImagePathFromUri(String uriStr) {
        if (uriStr == null) {
            uriStr = "";
        }

        Uri imgUri = Uri.parse(uriStr);

        ContentResolver cr = context.getContentResolver();
        // Without a cursor the given string is returned unchanged
        String imgPath = uriStr;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        String orderBy = MediaStore.Images.Media.DATE_ADDED + " DESC";
        Cursor cursor = cr.query(imgUri, null, null, null, orderBy);

        if (cursor != null) {
            try {
                // Only the first row is read; with DATE_ADDED DESC ordering that is the most
                // recently added image when the URI matches several.
                if (cursor.moveToNext()) {
                    imgPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
            } finally {
                // Closing in finally releases the cursor even when reading the column throws.
                cursor.close();
            }
        }

        return imgPath;
    }

    public void requestAddUserCarData(int userId, String manufactureName, String manufactureId,
                                      String modelId, int modelCode, String carNum, int goodsId, String color,
                                      String yearSeason, String carImagePath,
                                      String countryCode, String listCountryCode,
                                      final ListAndObjectCallback<UserCarData, Integer> callback) {
        requestQueue.cancelAll(this);

        // userId is formatted with %d, e.g. 42 gives BASE_URL + "users/42/cars".
        String url = ApiConfig.BASE_URL + String.format("users/%d/cars", userId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<UserCarData> datas = gson.fromJson(response.getString("usercars"),
                            new TypeToken<ArrayList<UserCarData>>() {
                            }.getType());
                    // The new record id is optional: if "newTbUserCarinfoId" is absent or not an
                    // integer, the inner catch still reports success with the list and a null id.
                    // Only a missing or malformed "usercars" reports failure.
                    try {
                        Integer newTbUserCarinfoID = gson.fromJson(response.getString("newTbUserCarinfoId"),
                                new TypeToken<Integer>() {
                                }.getType());
                        callback.onResponse(true, datas, newTbUserCarinfoID);
                    } catch (Exception e) {
                        callback.onResponse(true, datas, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                    callback.onResponse(false, null, null);
                }
            }
        };

        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                handleError(error);
                callback.onResponse(false, null, null);
            }
        };

        Map<String, String> params = new HashMap<>();
        // Numbers are sent as strings through "" + value, e.g. goodsId 7 becomes "7".
        params.put("TB_USER_ID", "" + userId);
        params.put("MAKER_NAME", manufactureName);
        params.put("MAKER_CD", manufactureId);
        params.put("CAR_NAME", modelId);
        params.put("CAR_CD", "" + modelCode);
        params.put("CAR_NO", "" + carNum);
        params.put("GOODS_ID", "" + goodsId);
        params.put("CAR_COLOR", "" + color);
        params.put("YEAR", yearSeason);

        // Country codes are sent only when non-empty, so a null or "" code leaves the key out of
        // the form instead of sending a blank value.
        if (!TextUtils.isEmpty(countryCode)) {
            params.put("COUNTRY_CODE", countryCode);
        }

        if (!TextUtils.isEmpty(listCountryCode)) {
            params.put("LIST_COUNTRY_CODE", listCountryCode);
        }

        // carImagePath is expected as a URI string and is resolved to a file path before the
        // upload request is built.
        String imagePath = getImagePathFromUri(carImagePath);
        ImageUploadRequest request = new ImageUploadRequest(context, url,
                errorListener, listener, imagePath, params);
        requestQueue.add(request);
    }

    public void requestDeleteUserCarData(int userId, int carId, final ListResponseCallback<UserCarData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/%d/cars/%d", userId, carId);

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The response body is ignored, and success carries a null list, so the caller
                // gets no refreshed cars from this call.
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

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.DELETE,
                url, null, listener, errorListener, this);
        requestQueue.add(request);
    }

    public void requestUpdateUserCarData(int userId, UserCarData data, final ListResponseCallback<UserCarData> callback) {
        requestQueue.cancelAll(this);

        // The car's own id selects the resource, so data must already carry the id assigned by the
        // server.
        String url = ApiConfig.BASE_URL + String.format("users/%d/cars/%d", userId, data.getId());

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<UserCarData> datas = gson.fromJson(response.getString("usercars"),
                            new TypeToken<ArrayList<UserCarData>>() {
                            }.getType());
                    callback.onResponse(true, datas);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Parse failures also go through handleError, passing null because there is no
                    // VolleyError.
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

        Map<String, String> params = new HashMap<>();
        params.put("TB_USER_ID", "" + userId);
        params.put("car_id", "" + data.getId());
        params.put("MAKER_NAME", data.getMakerName());
        params.put("MAKER_CD", "" + data.getMakerCd());
        params.put("CAR_NAME", data.getCarName());
        params.put("CAR_CD", "" + data.getCarCd());
        params.put("CAR_NO", data.getCarNo());
        params.put("GOODS_ID", data.getTbGoodsId() + "");
        params.put("CAR_COLOR", data.getCarColor());
        params.put("YEAR", data.getYear());

        ImageUploadRequest request;

        if (data.getCarImgUrl() != null && (data.getCarImgUrl().startsWith("http:/") || data.getCarImgUrl().startsWith("https:/"))) {
            params.put("CAR_IMAGE_URL", data.getCarImgUrl());
            request = new ImageUploadRequest(context, url,
                    errorListener, listener, "", params);
        } else {
            String imagePath = getImagePathFromUri(data.getCarImgUrl());
            request = new ImageUploadRequest(context, url,
                    errorListener, listener, imagePath, params);
        }

        requestQueue.add(request);
    }

    public void requestUserCarDatas(String countryCode, int userId, final ListResponseCallback<UserCarData> callback) {
        requestQueue.cancelAll(this);

        String url = ApiConfig.BASE_URL + String.format("users/%d/cars", userId);

        // The map is passed to the GET request even when empty; COUNTRY_CODE is added only for a
        // non-empty code.
        Map<String, String> params = new HashMap<>();

        if (!TextUtils.isEmpty(countryCode)) {
            params.put("COUNTRY_CODE", countryCode);
        }

        Response.Listener<JSONObject> listener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    ArrayList<UserCarData> datas = gson.fromJson(response.getString("usercars"),
                            new TypeToken<ArrayList<UserCarData>>() {
                            }.getType());
                    callback.onResponse(true, datas);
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

        AuthJsonRequest request = new AuthJsonRequest(context, Request.Method.GET,
                url, params, listener, errorListener, this);
        requestQueue.add(request);
    }
}
