/*
 * Uploads images, resized to bytes by CommonUtils, together with text fields as a multipart POST,
 * and parses the JSON reply. Each constructor stores its inputs, sets browser-compatible mode and
 * a retry policy, then calls addParts and freezes the result into entity. getBody serialises that
 * entity and getBodyContentType supplies its boundary. Headers are rebuilt from stored preferences
 * on each call, and the parsed JSON goes to the listener.
 */
package app.request;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import com.android.volley.toolbox.HttpHeaderParser;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppPrefs;

import com.valvalix.instawash.common.util.CommonUtils;

import com.android.volley.NetworkResponse;

public class ImageUploadRequest extends Request<JSONObject> {


    /**
     * Filled only during construction; once built, the entity is fixed, so later changes to the
     * passed maps or files are not sent.
     */
    private final MultipartEntityBuilder builder = MultipartEntityBuilder.create();
    private final HttpEntity entity;
    private final Context context;
    //the response listener
    private final Response.Listener<JSONObject> listener;
    private File imageFile = null;
    private Map<String, File> imageFiles = null;

    //the request body
    private final Map<String, String> textParams;

    public ImageUploadRequest(Context context, String url, Response.ErrorListener errorListener, Response.Listener<JSONObject> listener, String filePath, Map<String, String> textparams) {
        super(Method.POST, url, errorListener);
        this.context = context;
        this.listener = listener;
        // A null or empty path leaves imageFile null, so no photo part is added and only text
        // parts are sent.
        if (filePath != null && filePath.length() > 0)
            imageFile = new File(filePath);
        this.textParams = textparams;
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        // A 30000 ms timeout, one retry and multiplier 1.0 let Volley try at most twice, the
        // second time allowing 60 seconds for the upload.
        setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));
        addParts();
        entity = builder.build();
    }

    public ImageUploadRequest(Context context, String url, Response.ErrorListener errorListener, Response.Listener<JSONObject> listener, File imageFile, Map<String, String> textparams) {
        super(Method.POST, url, errorListener);
        this.context = context;
        this.listener = listener;
        this.imageFile = imageFile;
        this.textParams = textparams;
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
        setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));
        addParts();
        entity = builder.build();
    }


    public ImageUploadRequest(Context context, String url, Response.ErrorListener errorListener,
                              Response.Listener<JSONObject> listener, Map<String, File> imageFiles,
                              Map<String, String> textparams) {
        super(Method.POST, url, errorListener);

        this.context = context;
        this.listener = listener;
        this.imageFiles = imageFiles;
        this.textParams = textparams;
        setRetryPolicy(new DefaultRetryPolicy(30000,1,1.0f));
        builder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);

        addParts();
        entity = builder.build();
    }

    private void addParts() {


        // The map of files takes precedence over the single file. Each map value must be a
        // non-null File, since its path is read directly.
        if (imageFiles != null){
            for (String key : imageFiles.keySet()){
                File file = imageFiles.get(key);
                byte[] bytes = CommonUtils.getResizedImageBytes(file.getAbsolutePath());
                // A null result from the resize skips that file silently, and the request still
                // goes out without it.
                if (bytes!=null) {

                    // The map key becomes the part name and the file's name becomes the filename,
                    // while the content type is always image/jpeg.
                    builder.addPart(key,
                            new ByteArrayBody(bytes, ContentType.create("image/jpeg"), file.getName()));

                }
            }
        } else if (imageFile != null) {
            byte[] bytes = CommonUtils.getResizedImageBytes(imageFile.getAbsolutePath());
            if (bytes != null) {
                // A single file is always sent under the part name "photo".
                builder.addPart("photo", new ByteArrayBody(bytes, ContentType.create("image/jpeg"), imageFile.getName()));
            }

        }

        if (textParams != null) {
            for (Map.Entry<String, String> entry : textParams.entrySet()) {
                builder.addTextBody(entry.getKey(), entry.getValue(), ContentType.create("Multipart/related", "UTF-8"));
            }
        }
    }

    @Override
    public byte[] getBody() {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The entity is written to a fresh stream on each call, so a retry resends the same
            // bytes. On IOException the error is logged and whatever was written, possibly
            // nothing, is returned.
            entity.writeTo(bos);
        } catch (IOException e) {
            VolleyLog.e("IOException writing to ByteArrayOutputStream");
        }
        return bos.toByteArray();
    }

    @Override
    public String getBodyContentType() {
        // Includes the boundary the builder generated; the server needs that exact boundary to
        // split the body, so it must come from the same entity that getBody writes.
        return entity.getContentType().getValue();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Read from preferences on each call; every header except IW-OS-TYPE is added only when
        // its value is non-null.
        Map<String, String> params = new HashMap<String, String>();
        String token = AppPrefs.getLoginToken(context);
        String countryCode = AppPrefs.getCountryCode(context);
        String versionName = CommonUtils.getAppVersion(context);

        if (versionName != null)
            params.put("IW-App-Version", versionName);
        if (token != null)
            params.put("Authorization", "Baerer " + token);
        if (countryCode != null)
            params.put("IW-COUNTRY-CODE", countryCode);
        params.put("IW-OS-TYPE", "1");

        String defaultTimeZone = null;
        TimeZone result = TimeZone.getDefault();
        if (result != null) {
            defaultTimeZone = result.getID();
        }
        if (defaultTimeZone != null)
            params.put("IW-TIMEZONE", defaultTimeZone);

        String lang = AppPrefs.getLanguageSetting(context);
        if (lang != null) {
            params.put("accept-language", lang);
        }
        return params;
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(new JSONObject(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }

    }

    @Override
    protected void deliverResponse(JSONObject response) {
        // There is no null check, so the listener given to the constructor must not be null.
        listener.onResponse(response);
    }
}
