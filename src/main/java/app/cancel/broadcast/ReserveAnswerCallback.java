/*
 * Receives the reserve-answer reply, then opens the wash status screen through the handler, using
 * the push id and the finisher kept by the alert callback.
 */
package app.cancel.broadcast;

import app.network.callback.ObjectResponseCallback;

class ReserveAnswerCallback implements ObjectResponseCallback<String>{
	final ReserveConfirmClickListener confirmClickListener;

	ReserveAnswerCallback(ReserveConfirmClickListener confirmClickListener) {
		this.confirmClickListener = confirmClickListener;
	}

	@Override
	public void onResponse(boolean success, String response) {
		// the answer's result is not checked
		ReserveAlertCallback alertCallback = confirmClickListener.alertCallback;
		PushHandler.delegateOpenWashStatus(alertCallback.pushHandler, alertCallback.finisher, alertCallback.orderId);
	}
}
