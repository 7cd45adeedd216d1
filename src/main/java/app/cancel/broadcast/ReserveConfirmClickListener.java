/*
 * Confirm button of the reserve alert: it dismisses the dialog and sends a reserve answer for the
 * fetched order's number, not the push id. ReserveAnswerCallback opens the status screen when the
 * reply comes.
 */
package app.cancel.broadcast;

import android.app.Dialog;
import android.content.DialogInterface;

import com.valvalix.instawash.communicator.data.OrderData;

import app.api2.WashApiClient;

class ReserveConfirmClickListener implements Dialog.OnClickListener{
	final ReserveAlertCallback alertCallback;
	final OrderData orderData;

	ReserveConfirmClickListener(ReserveAlertCallback alertCallback, OrderData orderData) {
		this.alertCallback = alertCallback;
		this.orderData = orderData;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		WashApiClient api = PushHandler.getWashApi(alertCallback.pushHandler);
		api.requestReserveAnswer(orderData.getOrderNo(), new ReserveAnswerCallback(this));
	}
}
