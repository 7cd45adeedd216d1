/*
 * Declares the Retrofit POST that asks for an affiliate verification email, and the listener that
 * reports its outcome.
 */
package affiliate;

import retrofit2.http.POST;

import retrofit2.Call;

public interface AffiliateApi {
    @POST("users/affiliate/sendEmail")
    Call<Void> repoSendAffiliateVerificationEmail();

    interface EmailListener {
        void onLoaded();
        void onFailed(String msg);
    }
}
