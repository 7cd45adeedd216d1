/*
 * Retrofit interface for one DELETE call on a user's agreement, with hmgType and tbUserId filled
 * into the URL path.
 */
package app.agreement;

import app.base.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Path;

public interface AgreementService{

    // 약관 삭제
    @DELETE("partners/hmg/{hmgType}/users/{tbUserId}/agreement")
    Observable<ApiResponse> delete(@Path("hmgType") String hmgType,
                            @Path("tbUserId") int tbUserId);
}
