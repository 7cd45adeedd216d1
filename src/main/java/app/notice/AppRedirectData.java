/*
 * Response type that adds the next_redirect_app_url value to ApiResponse, read and written through
 * a plain getter and setter.
 */
package app.notice;

import app.base.ApiResponse;

import com.google.gson.annotations.SerializedName;

public class AppRedirectData extends ApiResponse {
    @SerializedName("next_redirect_app_url")
    private String nextDirectAppUrl;

    public String getNextDirectAppUrl() {
        return nextDirectAppUrl;
    }

    public void setNextDirectAppUrl(String nextDirectAppUrl) {
        this.nextDirectAppUrl = nextDirectAppUrl;
    }
}
