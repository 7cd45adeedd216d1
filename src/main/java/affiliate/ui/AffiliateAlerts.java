/*
 * Shows the affiliate e-mail verification dialogs for the user stored in AppPrefs. Both request
 * paths fetch affiliate info through UserCommunicator and act only on a successful, non-null reply
 * whose verified flag is not "Y". alertVerificationEmailSentComplete then shows a confirm-only
 * message. requestAffiliateInfo, for a flag of "N" with showAlert set, opens alertVerifiedEmail,
 * whose confirm button calls sendEmail. Every dialog and request uses the one Activity given to
 * the constructor.
 */
package affiliate.ui;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;

import app.network.callback.PairResponseCallback;

import app.util2.AppPrefs;

import app.api2.UserCommunicator;

import affiliate.AffiliateService;

public class AffiliateAlerts {
   /**
    * Serves as the Context for the communicator, the preference lookup, the dialog builders and
    * AffiliateService, so every dialog is attached to it.
    */
   private Activity activity;
   public AffiliateAlerts(Activity activity) {
      this.activity = activity;
   }

   public void alertVerificationEmailSentComplete() {
      UserCommunicator communicator = new UserCommunicator(activity);
      UserData userData = AppPrefs.getUserData(activity);
      // Without stored user data there is no id or country code to send, so the method ends
      // silently with no dialog.
      if (userData == null) {
         return;
      }
      communicator.requestAffiliateInfo(userData.getId(), userData.getCountryCode(), new PairResponseCallback<UserData, AffiliateUserData>() {
         @Override
         public void onResponse(boolean result, UserData userData, AffiliateUserData affiliateUserData) {
            // A failed request or a missing affiliate record shows nothing.
            if (!result || affiliateUserData == null) {
               return;
            }
            // Calling equalsIgnoreCase on the literal tolerates a null flag: null, "N" or any
            // other value counts as unverified and falls through to the dialog, while "y" counts
            // as verified.
            if ("Y".equalsIgnoreCase(affiliateUserData.getVerifiedYn())) {
               return; // verified already
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(R.string.send_affiliate_verification_email)
                  .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                     @Override
                     public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                     }
                  });
            AlertDialog dialog = builder.create();
            if (dialog.isShowing()) {
               dialog.dismiss();
            }
            dialog.show();
         }
      });
   }

   /**
    * Asks the user to confirm: only the positive button dismisses and then calls sendEmail, and
    * the negative one just closes.
    */
   public void alertVerifiedEmail() {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity);
      builder.setMessage(R.string.alert_affiliate_verification)
            .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                  sendEmail();
               }
            })
            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
               }
            });
      AlertDialog dialog = builder.create();
      if (dialog.isShowing()) {
         dialog.dismiss();
      }
      dialog.show();
   }

   public void requestAffiliateInfo(boolean showAlert) {
      UserCommunicator communicator = new UserCommunicator(activity);
      UserData userData = AppPrefs.getUserData(activity);
      if (userData == null) {
         return;
      }
      communicator.requestAffiliateInfo(userData.getId(), userData.getCountryCode(), new PairResponseCallback<UserData, AffiliateUserData>() {
         @Override
         public void onResponse(boolean result, UserData userData, AffiliateUserData affiliateUserData) {
            if (!result || affiliateUserData == null) {
               return;
            }
            if ("Y".equalsIgnoreCase(affiliateUserData.getVerifiedYn())) {
               return; // verified already
            }
            // Unlike the method above, only an explicit "N" (any case) opens the prompt, so a null
            // or unknown flag shows nothing. With showAlert false the call only fetches.
            if ("N".equalsIgnoreCase(affiliateUserData.getVerifiedYn()) && showAlert) {
               alertVerifiedEmail();
            }
         }
      });
   }

   /**
    * Delegates to AffiliateService bound to the same activity; no reply is handled here.
    */
   public void sendEmail() {
      AffiliateService.getService(activity).requestSendEmail();
   }

}
