package affiliate;

import el.o_2;

import retrofit2.Call;

public interface AffiliateApi {
    /**
     * The path is resolved against the client's base URL. The Void body is discarded.
     */
    @o_2("users/affiliate/sendEmail")
    Call<Void> repoSendAffiliateVerificationEmail();

    interface EmailListener {
        void onLoaded();
        void onFailed(String msg);
    }
}
