/*
 * Snooze button of the reserve alert: it dismisses the dialog and opens the wash status screen at
 * once, sending no reserve answer.
 */
package app.cancel.broadcast;

import android.app.Dialog;
import android.content.DialogInterface;

class SnoozeClickListener implements Dialog.OnClickListener{
	final ReserveAlertCallback alertCallback;

	SnoozeClickListener(ReserveAlertCallback alertCallback) {
		this.alertCallback = alertCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		PushHandler.delegateOpenWashStatus(alertCallback.pushHandler, alertCallback.finisher, alertCallback.orderId);
	}
}
