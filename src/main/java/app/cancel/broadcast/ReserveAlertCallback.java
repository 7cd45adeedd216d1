/*
 * Handles the order fetched for a "D_WASH_RESERVED_ALERT" push. A failed fetch finishes with
 * cancel=true and a null order ends without calling the finisher. Otherwise it sounds and
 * vibrates, unless the one-shot WashValue.disableSound mute is set, and shows a dialog whose
 * confirm goes to ReserveConfirmClickListener and whose snooze goes to SnoozeClickListener.
 */
package app.cancel.broadcast;

import android.app.AlertDialog;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.communicator.data.OrderData;

import app.network.callback.ObjectResponseCallback;

class ReserveAlertCallback implements ObjectResponseCallback<OrderData>{
	/**
	 * These fields are read by the click listeners and ReserveAnswerCallback, which pass orderId,
	 * the push id, to openWashStatus.
	 */
	final PushHandler pushHandler;
	final PushHandler.FinishListener finisher;
	final String message;
	final String orderId;

	ReserveAlertCallback(PushHandler pushHandler, PushHandler.FinishListener finishListener, String message, String orderId) {
		this.pushHandler = pushHandler;
		this.finisher = finishListener;
		this.message = message;
		this.orderId = orderId;
	}

	@Override
	public void onResponse(boolean success, OrderData orderData) {
		if(!success){
			if(finisher != null) finisher.finish(true);
			return;
		}

		if(orderData == null) return;
		if(!WashValue.disableSound) SoundPlayer.playSoundWithVibrate(PushHandler.getContext(pushHandler));
		WashValue.disableSound = false;
		AlertDialog.Builder builder = new AlertDialog.Builder(PushHandler.getContext(pushHandler));
		builder.setMessage(message).setPositiveButton(R.string.confirm, new ReserveConfirmClickListener(this, orderData))
		.setNegativeButton(R.string.snooze, new SnoozeClickListener(this));
		builder.create().show();
	}
}
