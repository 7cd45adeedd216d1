/*
 * Shows a non-cancelable progress dialog over an activity and, where the activity layout has a
 * view with id indetermined_progressBar, toggles that bar along with it. show and hide do nothing
 * once the activity is finishing, and show always calls hide first so repeated calls leave one
 * dialog up. clear dismisses and drops the dialog, after which show and hide only toggle the
 * layout bar.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.valvalix.InstaWash.R;

import androidx.core.content.ContextCompat;
import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class LoadingDialog {

    private Dialog dialog;
    private final Activity activity;

    public LoadingDialog(Activity activity) {
        this.activity = activity;

        dialog = new Dialog(activity, R.style.ProgressDialog);
        dialog.setCancelable(false);
        ProgressBar pb = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
        pb.setIndeterminateDrawable(ContextCompat.getDrawable(activity, R.drawable.progress_medium_holo));
        dialog.addContentView(pb, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show() {
        if (activity == null || activity.isFinishing()) return;

        hide();

        if(dialog != null) {
            dialog.setCancelable(false);
            dialog.show();
        }

        View v = activity.findViewById(R.id.indetermined_progressBar);
        if (v != null) {
            // The view is cast to SmoothProgressBar, so a different view type under this id would
            // throw ClassCastException.
            ProgressBar progressBar = (SmoothProgressBar) v;
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (activity == null || activity.isFinishing()) return;

        try {
            if(dialog != null && dialog.isShowing()) {
                // Both calls sit inside the try so a failure while dismissing is only logged.
                dialog.cancel();
                dialog.dismiss();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }

        View v = activity.findViewById(R.id.indetermined_progressBar);
        if (v != null) {
            SmoothProgressBar progressBar = (SmoothProgressBar) v;
            if (progressBar.getVisibility() == View.VISIBLE) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    public void clear() {
        if(dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
