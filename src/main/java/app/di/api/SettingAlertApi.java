/*
 * Seven settings, each a PUT/DELETE pair on the same path that differs only in the HTTP method,
 * and every call takes the user's id as its one path value. The server's answer comes back as an
 * Observable of UserResponse, so callers read the new setting state from the returned user rather
 * than assuming the change.
 */
package app.di.api;

import io.reactivex.Observable;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Alert settings of a user (SettingRepositoryImpl): PUT turns a setting on, DELETE turns it off.
 * Each call answers with the updated user.
 */
public interface SettingAlertApi {

    /**
     * With no leading slash, each path resolves under the base URL of the Retrofit instance that
     * creates this service. With the usual RxJava adapter, the request is only sent when the
     * Observable is subscribed.
     */
    @PUT("users/api/v2/users/{tbUserId}/alerts/event")
    Observable<UserResponse> putEventPush(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/alerts/event")
    Observable<UserResponse> deleteEventPush(@Path("tbUserId") int tbUserId);

    @PUT("users/api/v2/users/{tbUserId}/alerts/notice")
    Observable<UserResponse> putNoticePush(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/alerts/notice")
    Observable<UserResponse> deleteNoticePush(@Path("tbUserId") int tbUserId);

    @PUT("users/api/v2/users/{tbUserId}/alerts/wash")
    Observable<UserResponse> putWashPush(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/alerts/wash")
    Observable<UserResponse> deleteWashPush(@Path("tbUserId") int tbUserId);

    @PUT("users/api/v2/users/{tbUserId}/alerts/timesale")
    Observable<UserResponse> putTimesalePush(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/alerts/timesale")
    Observable<UserResponse> deleteTimesalePush(@Path("tbUserId") int tbUserId);

    @PUT("users/api/v2/users/{tbUserId}/alerts/kakao")
    Observable<UserResponse> putKakaoPush(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/alerts/kakao")
    Observable<UserResponse> deleteKakaoPush(@Path("tbUserId") int tbUserId);

    /**
     * The last two pairs sit under agreements/ instead of alerts/, though they are switched the
     * same way.
     */
    @PUT("users/api/v2/users/{tbUserId}/agreements/sms")
    Observable<UserResponse> putAgreeSms(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/agreements/sms")
    Observable<UserResponse> deleteAgreeSms(@Path("tbUserId") int tbUserId);

    @PUT("users/api/v2/users/{tbUserId}/agreements/email")
    Observable<UserResponse> putAgreeEmail(@Path("tbUserId") int tbUserId);

    @DELETE("users/api/v2/users/{tbUserId}/agreements/email")
    Observable<UserResponse> deleteAgreeEmail(@Path("tbUserId") int tbUserId);
}
