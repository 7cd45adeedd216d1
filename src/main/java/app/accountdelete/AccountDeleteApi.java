/*
 * Declares the two HTTP calls for account deletion, one fetching the list of deletion reasons and
 * one posting a deletion for a single user, plus the callbacks that report each call's success or
 * failure.
 */
package app.accountdelete;

import com.valvalix.instawash.communicator.data.reason.ReasonItemData;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AccountDeleteApi {
    @GET("users/account/delete/reasons")
    Call<ArrayList<ReasonItemData>> repoDeleteReasons();

    @FormUrlEncoded
    @POST("users/account/delete/{tbUserId}")
    Call<Void> repoDelete(@Path("tbUserId") int tbUserId,
            @FieldMap HashMap<String, Object> data);

    interface AccountDeleteListener {
        void onDeleteReasons(ArrayList<ReasonItemData> deleteReasons);
        void onDeleteReasonFailed(String message);

        void onAccountDeleted();

        void onAccountDeleteFailed(String message);
    }
}
