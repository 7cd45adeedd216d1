/*
 * Turns push messages, each an action string plus a message and an id, into dialogs, server
 * lookups and screen launches. Pushes arrive by two routes. One is a local broadcast caught by the
 * receiver that registerBroadcastReceiver sets up; it is filtered through the static disable
 * settings and handled with a null finisher. The other is a launching Intent passed to
 * handleNotfictionOnIntent, which may supply a FinishListener. Both routes meet in handleAction,
 * whose switch usually fetches the order, request or board item for the id and then shows an
 * AlertDialog whose buttons start an activity. The reserve-alert helper classes in this package
 * reach back in through the static accessors at the bottom.
 */
package app.cancel.broadcast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.WashRequestData;
import com.valvalix.instawash.communicator.data.reserve.ReserveWaitInfoData;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity;
import com.valvalix.instawash.ui.UserWashStatusActivity;
import com.valvalix.instawash.ui.WashCompleteActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.valvalix.instawash.ui.more.profile.CouponActivity;
import com.valvalix.instawash.ui.more.profile.ProfileActivity;
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity;
import com.valvalix.instawash.ui.reserve.waiting.ReserveWaitingActivity;
import com.valvalix.instawash.ui.reserve.waiting.cancel.WaitingCancelActivitiy;
import com.valvalix.instawash.ui.subscription.HistoryDetailActivity;
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity;
import com.valvalix.instawash.ui.wash.request.WashRequestPushActivity;

import app.api2.BoardRequest;
import app.api2.MessageCommunicator;
import app.api2.WashApiClient;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import app.network.callback.PairResponseCallback;
import app.notice2.InhouseNoticeApi;
import app.notice2.NoticePresenter;
import app.util2.AppPrefs;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements the notice callback so that a notice requested from an in-house notice dialog comes
 * back to onNoticeLoaded on this same object, which then opens the board detail screen.
 */
public class PushHandler implements InhouseNoticeApi.NoticeCallback{
	/**
	 * Shared by every case of handleAction and handed to the reserve-alert helpers through
	 * getWashApi.
	 */
	private WashApiClient washApi;
	/**
	 * Used both to build AlertDialogs and to start activities. The dialogs need a context that can
	 * show a window, while the activity launches built here add FLAG_ACTIVITY_NEW_TASK, apart from
	 * the door deep links.
	 */
	private Context context;
	private NoticePresenter noticeClient;
	/**
	 * Set only by the in-house notice and reserve-wait cases of handleAction and read only by
	 * onNoticeLoaded; each such call overwrites it, so a notice that loads late finishes whichever
	 * listener was stored last.
	 */
	private FinishListener finisher;

	/**
	 * Static, so one setting covers every PushHandler instance, and setDisableAllPush on any
	 * object changes it for all. When true, isDisabled blocks every action except the four listed
	 * there, which still go through the per-action list.
	 */
	private static boolean disableAllPush = false;

	/**
	 * Per-action blocklist matched case-insensitively by isDisabled; it starts empty so nothing is
	 * blocked, and a null array set through setDisablePushes blocks nothing.
	 */
	private static String[] disablePushes = new String[0];

	/**
	 * Builds its own API client and notice presenter from the given context; incoming broadcasts
	 * are not received until registerBroadcastReceiver is called separately.
	 */
	public PushHandler(Context context){
		new StringBuilder().append("CREATE : disableAllPush = ").append(disableAllPush).append(", disablePushes = ").append(Arrays.toString(disablePushes)).append(", context = ").append(context);
		this.context = context;
		this.washApi = new WashApiClient(context);
		this.noticeClient = new NoticePresenter(context);
		// Registering this object as the presenter's listener is what routes the presenter's
		// results to the three NoticeCallback methods below.
		noticeClient.setListener(this);
	}

	/**
	 * Sends the check-badge broadcast, which many dialog cancel buttons trigger just before
	 * finishing with cancel=true; with a null context nothing is sent.
	 */
	private void sendBadgeBroadcast() {
		if(context == null) return;
		// Goes through Context.sendBroadcast, not the LocalBroadcastManager this class listens on,
		// so it reaches receivers registered with the context rather than this handler's own
		// receiver.
		context.sendBroadcast(new Intent("com.valvalix.instaWash.service.ACTION_CHECK_BADGE"));
	}

	/**
	 * Opens the wash status screen for orderNo once a history request for "ING_AND_BEFORE", "ALL",
	 * -1 reports success; only the success flag decides. On failure nothing opens and the finisher
	 * is not called. The reserve-alert confirm and snooze paths reach this through
	 * delegateOpenWashStatus.
	 */
	private void openWashStatus(final FinishListener finisher,final String orderNo){
		washApi.requestGetWashOrderHistories("ING_AND_BEFORE", "ALL", -1, new ListResponseCallback<OrderData>() {
			@Override
			public void onResponse(boolean success, ArrayList<OrderData> response) {
				if(!success) return;
				Intent intent = new Intent(context, EmployeeWashStatusActivity.class);
				intent.putExtra("orderNo", orderNo);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				if(finisher != null) finisher.finish(false);
			}
		});
	}

	/**
	 * Entry for broadcast-delivered pushes: it passes a null finisher, so each finisher call in
	 * handleAction and its callbacks is skipped for these pushes.
	 */
	private void handleMessage(final String action,final String msg,final String id){
		handleAction(action, msg, id, null);
	}

	/**
	 * Decides whether a push action is dropped before handling. Example: with disableAllPush true,
	 * "U_COUPON_NEW" returns true at once. "D_WASH_RESERVED" falls through to the list instead and
	 * is blocked only if disablePushes holds it in any letter case, such as "d_wash_reserved".
	 */
	public static synchronized boolean isDisabled(final String action){
		new StringBuilder().append("disabelAllPush = ").append(disableAllPush);
		new StringBuilder().append("disablePushes = ").append(Arrays.toString(disablePushes));
		// reserve and cancel-request pushes get through even when all pushes are disabled
		if(disableAllPush && !action.equalsIgnoreCase("D_WASH_RESERVED") && !action.equalsIgnoreCase("D_WASH_RESERVED_ALERT")
				&& !"D_WASH_CANCEL_REQUEST_REJECTED".equalsIgnoreCase(action) && !"D_WASH_CANCEL_REQUEST".equalsIgnoreCase(action)) {
			return true;
		} else {
			// A null action or a null list means not disabled; the loop returns true on the first
			// case-insensitive match and false after scanning the whole array.
			if (action != null && disablePushes != null) {
				for (String disablePush : disablePushes) {
					if (disablePush.equalsIgnoreCase(action)) return true;
				}
				return false;
			}
			return false;
		}
	}

	/**
	 * Central switch shared by both entry paths. action must be non-null, since switching on a
	 * null String throws NullPointerException, and id must parse as an int for the notice, event,
	 * in-house notice and direct message cases. Cases that fetch data show their dialog or screen
	 * from the response callback, after this method has returned.
	 */
	private void handleAction(final String action,final String msg,final String id,final FinishListener finisher) {
		new StringBuilder().append("-handle action : ").append(action).append(", id : ").append(id).append(", msg : ").append(msg);
		// A finishing Activity is not used to show dialogs or start screens, so the push is
		// dropped here, and the finisher is not called on this path.
		if(context instanceof Activity && ((Activity)context).isFinishing()) return;

		switch(action){
			case "U_WASH_START":
			case "U_WASH_CANCELD":
			case "U_WASH_MODIFIED":
			case "U_WASH_COMPLETED":
			case "U_WASH_RESERVED_CANCELD":
			case "D_WASH_RESERVE_CANCELD":
			case "D_WASH_CANCELD":
			case "U_WASH_ARRIVED":
				// These eight actions share one flow: fetch the order by id, then pick a dialog or
				// screen from the order's current state rather than from the action. For example,
				// a "U_WASH_START" push for an order that is already completed shows the
				// completion dialog.
				washApi.requestWashOrderInfoV2(id, new ObjectResponseCallback<OrderData>() {
					@Override
					public void onResponse(boolean success, OrderData data) {
						// A failed fetch finishes with cancel=true; a successful but null order
						// returns without calling the finisher.
						if(!success){
							if(finisher != null) finisher.finish(true);
							return;
						}
						UserData userData = AppPrefs.getUserData(context);
						if(data == null) return;
						if(data.isWashComplete()){//세차 완료
							SoundPlayer.playSound(context);
							// Confirm opens the completion screen with the fetched order as
							// ORDER_DATA and the push id as orderNo, then finishes with
							// cancel=false. Cancel asks for a badge check and finishes with
							// cancel=true. The reserved and in-progress branches below follow the
							// same button pattern with other screens.
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
                                    Intent intent = new Intent(context, WashCompleteActivity.class);
                                    intent.putExtra("ORDER_DATA", data);
                                    intent.putExtra("orderNo", id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    if(finisher != null)
										finisher.finish(false);
								}
							}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									broadcastBadgeCheck(PushHandler.this);
									if(finisher != null) finisher.finish(true);
								}
							});
							builder.create().show();
						}else if(data.isWashCanceled()){//세차취소
							// Cancelled orders open a screen directly, with no dialog or sound.
							// isCancelRequestConfirm selects ZalnoTecByEmployeeInfoActivity,
							// otherwise ZalnoTecInfoActivity, and only the latter also receives
							// ORDER_DATA.
							Intent i;
							if(data.isCancelRequestConfirm()){
								i = new Intent(context, ZalnoTecByEmployeeInfoActivity.class);
							}else{
								i = new Intent(context, ZalnoTecInfoActivity.class);
                                i.putExtra("ORDER_DATA", data);
							}
                            // orderNo comes from the fetched order here, whereas the dialog
                            // branches pass the push id.
                            i.putExtra("orderNo", data.getOrderNo());
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(i);
							if(finisher != null) finisher.finish(false);
						}else if(data.isWashReserved() || data.isWashArriveBefore()){//예약
							// Reached for reserved orders and for orders where isWashArriveBefore
							// holds; confirm opens the reservation detail screen keyed by the push
							// id.
							SoundPlayer.playSound(context);
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Intent intent = new Intent(context, ReserveDetailBeforeWashActivity.class);
									intent.putExtra("orderNo", id);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
									if(finisher != null) finisher.finish(false);
								}
							}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									broadcastBadgeCheck(PushHandler.this);
									if(finisher != null) finisher.finish(true);
								}
							});
							builder.create().show();
						}else{//세차진행중 (출동)
							// Any remaining state lands here; unlike the other dialog branches it
							// plays no sound, and confirm starts the user status screen before
							// dismissing.
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(context, UserWashStatusActivity.class);
                                    i.putExtra("ORDER_DATA", data);
                                    i.putExtra("orderNo", id);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(i);
									dialog.dismiss();
									if(finisher != null) finisher.finish(false);
								}
							}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									broadcastBadgeCheck(PushHandler.this);
									if(finisher != null) finisher.finish(true);
								}
							});
							builder.create().show();
						}
					}
				});
				break;

			// Matched so that it does not reach the default dialog; nothing is shown and the
			// finisher is not called.
			case "U_WASH_ACCEPTED":
				break;

			case "D_WASH_REQUEST":
				// Fetches the wash request and its order as a pair and hands both to
				// WashRequestPushActivity, together with msg, id and the action as "type".
				washApi.requestWashRequestInfo(id, new PairResponseCallback<WashRequestData, OrderData>() {
					@Override
					public void onResponse(boolean success, WashRequestData washRequest, OrderData order) {
						if(!success){
							Toast.makeText(context, R.string.wash_request_not_found, Toast.LENGTH_SHORT).show();
							// A failed lookup shows a toast, records the failure against the
							// request id on the server through requestWashRequestLog, and finishes
							// with cancel=true.
							washApi.requestWashRequestLog(id, "can't show no info");
							if(finisher != null) finisher.finish(true);
							return;
						}
						// WashValue.disableSound acts as a one-shot mute: if it was set, this push
						// plays nothing, and it is cleared right after so the next push sounds
						// again.
						if(!WashValue.disableSound) SoundPlayer.playSoundWithVibrate(context);
						WashValue.disableSound = false;
						Intent intent = new Intent(context, WashRequestPushActivity.class);
						// WashRequestPushActivity gets a WashRequestData under REQUEST_DATA here
						// but an OrderData under the same key for "D_WASH_RESERVED", so the "type"
						// extra is what tells the two payloads apart.
						intent.putExtra("REQUEST_DATA", washRequest);
						intent.putExtra("ORDER_DATA", order);
						intent.putExtra("orderId", id);
						intent.putExtra("msg", msg);
						intent.putExtra("type", action);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if(finisher != null) finisher.finish(false);
					}
				});
				break;

			case "D_WASH_START_MOVE":
				// Only a null order ends this callback early, and it does so without calling the
				// finisher.
				washApi.requestWashOrderInfo(id, false, new ObjectResponseCallback<OrderData>() {
					@Override
					public void onResponse(boolean success, OrderData data) {
						if(data == null) return;
						if(data.isWashComplete()){
							SoundPlayer.playSound(context);
							AlertDialog.Builder builder = new AlertDialog.Builder(context);
							builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									Intent intent = new Intent(context, WashCompleteActivity.class);
									intent.putExtra("ORDER_DATA", data);
                                    intent.putExtra("orderNo", id);
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(intent);
                                    if(finisher != null) 
                                        finisher.finish(false);
								}
							}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									broadcastBadgeCheck(PushHandler.this);
									if(finisher != null) finisher.finish(true);
								}
							});
							builder.create().show();
						}else if(data.isWashCanceled()){
							// Cancelled orders again go straight to a cancel-info screen, here
							// without ORDER_DATA for either activity.
							Intent i;
							if(data.isCancelRequestConfirm()){
								i = new Intent(context, ZalnoTecByEmployeeInfoActivity.class);
							}else{
								i = new Intent(context, ZalnoTecInfoActivity.class);
							}
							i.putExtra("orderNo", data.getOrderNo());
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							context.startActivity(i);
							if(finisher != null) finisher.finish(false);
						}else{
							// For an order in any other state the dialog has only a confirm
							// button, which opens the status screen keyed by the push id; the
							// finisher is called only from that button.
							if(!WashValue.disableSound) SoundPlayer.playSound(context);
							WashValue.disableSound = false;
                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                            builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(context, EmployeeWashStatusActivity.class);
                                    intent.putExtra("orderNo", id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
                                    if(finisher != null) 
                                        finisher.finish(false);
                                }
                            });
                            builder.create().show();
						}
					}
				});
				break;

			case "D_WASH_RESERVED":
				// On success with a non-null order this goes straight to WashRequestPushActivity
				// with sound and vibration, with no dialog in between.
				washApi.requestWashOrderInfoExceptError(id, new ObjectResponseCallback<OrderData>() {
					@Override
					public void onResponse(boolean success, OrderData data) {
						if(!success){
							if(finisher != null) finisher.finish(true);
							return;
						}
						if(data == null) return;
						if(!WashValue.disableSound) SoundPlayer.playSoundWithVibrate(context);
						WashValue.disableSound = false;
						Intent intent = new Intent(context, WashRequestPushActivity.class);
						intent.putExtra("REQUEST_DATA", data);
						intent.putExtra("orderId", id);
						intent.putExtra("msg", msg);
						intent.putExtra("type", action);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if(finisher != null) finisher.finish(false);
					}
				});
				break;

			case "D_WASH_RESERVED_ALERT":
				// The reserve alert flow spans four helper classes in this package.
				// ReserveAlertCallback shows the dialog. Its confirm goes through
				// ReserveConfirmClickListener and ReserveAnswerCallback, and its snooze goes
				// through SnoozeClickListener. Both routes end in openWashStatus.
				washApi.requestWashOrderInfoExceptError(id, new ReserveAlertCallback(this, finisher, msg, id));
				break;

			case "U_WASH_RESERVED_ALERT":
				// Shows a non-cancelable dialog once the order is fetched; the screen is chosen
				// only when confirm is pressed, from the order state captured at fetch time.
				washApi.requestWashOrderInfo(id, false, new ObjectResponseCallback<OrderData>() {
					@Override
					public void onResponse(boolean success, OrderData data) {
						if(!success){
							if(finisher != null) finisher.finish(true);
							return;
						}
						if(data == null) return;
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								// The order of checks matters: cancelled, then completed, then
								// reserved or before-wash. An order in none of these states opens
								// nothing, yet the finisher still runs.
								if(data.isWashCanceled()){
									Intent i;
									if(data.isCancelRequestConfirm()){
										i = new Intent(context, ZalnoTecByEmployeeInfoActivity.class);
									}else{
										i = new Intent(context, ZalnoTecInfoActivity.class);
									}
									i.putExtra("orderNo", data.getOrderNo());
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(i);
								}else if(data.isWashComplete()){
                                    Intent intent = new Intent(context, WashCompleteActivity.class);
                                    intent.putExtra("ORDER_DATA", data);
                                    intent.putExtra("orderNo", id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
								}else if(data.isWashReserved() || data.isWashBefore()){
                                    Intent intent = new Intent(context, ReserveDetailBeforeWashActivity.class);
                                    intent.putExtra("orderNo", id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(intent);
								}
								// Finishes with cancel=true whether or not a screen was started.
								if(finisher != null) finisher.finish(true);
							}
						}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								if(finisher != null) finisher.finish(true);
							}
						});
						AlertDialog dialog = builder.create();
						// Not cancelable, so the back key or an outside touch cannot close it, and
						// the finisher is reached through one of the two buttons.
						dialog.setCancelable(false);
						dialog.show();
					}
				});
				break;

			case "D_WASH_CANCEL_REQUEST_REJECTED":
				// Fetches the order and shows a confirm-only dialog whose target screen depends on
				// the order's status string; only a null order stops it.
				washApi.requestWashOrderInfo(id, false, new ObjectResponseCallback<OrderData>() {
					@Override
					public void onResponse(boolean success, OrderData data) {
						if(data == null) return;
						if(!WashValue.disableSound) SoundPlayer.playSound(context);
						WashValue.disableSound = false;
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								Intent intent;
								// Example: status "05-1" opens EmployeeBeforeWashActivity, and any
								// other status, including null, opens EmployeeWashStatusActivity;
								// both are keyed by the push id.
								if("05-1".equalsIgnoreCase(data.getStatus())){
									intent = new Intent(context, EmployeeBeforeWashActivity.class);
								}else{
									intent = new Intent(context, EmployeeWashStatusActivity.class);
								}

								intent.putExtra("orderNo", id);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
								if(finisher != null) finisher.finish(false);
							}
						});
						builder.create().show();
					}
				});
				break;

			// The braces give this case its own builder variable, separate from the switch-wide
			// builder declared under U_INHOUSE_NOTICE_NEW.
			case "U_TIMESALE_NEW":{
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Confirm hands navigation to IntentNavigator and then finishes with
						// cancel=true.
						new IntentNavigator().moveToMainForTimeSale(context);
						if(finisher != null) finisher.finish(true);
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					// The cancel button here only dismisses: no badge check and no finisher call.
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.create().show();
			}
				break;

			case "U_INHOUSE_NOTICE_NEW":
				// Stored because the notice result comes back asynchronously through
				// onNoticeLoaded, which cannot see this parameter.
				this.finisher = finisher;
				// This declaration is scoped to the whole switch block, and the later cases reuse
				// it by plain assignment, so wrapping this case in braces or moving it below them
				// stops those cases compiling.
				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Throws NumberFormatException if id is null or not a decimal integer; the
						// result comes back through this object's NoticeCallback methods.
						noticeClient.requestNotice(Integer.parseInt(id));
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;
			case "U_NOTICE_NEW":
			case "U_EVENT_NEW":{
				// Notices and events share one dialog; the board type sent to the server is
				// derived from the action.
				AlertDialog.Builder dialog = new AlertDialog.Builder(context);
				dialog.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						BoardRequest boardApi = new BoardRequest(context);
						// Example: "U_EVENT_NEW" gives "events" and "U_NOTICE_NEW" gives
						// "notices".
						String type = action.equalsIgnoreCase("U_EVENT_NEW")?"events":"notices";
						boardApi.requestBoard(Integer.parseInt(id), type, new ObjectResponseCallback<BoardData>() {
							@Override
							public void onResponse(boolean success, BoardData data) {
								// The finisher runs with cancel=false as soon as the response
								// arrives, before the success check, so a failed board request
								// still reports false and opens nothing.
								if(finisher != null) finisher.finish(false);
								if(!success) return;

								Intent intent = new Intent(context, BoardDetailActivity.class);
								intent.putExtra("contents", data);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						});
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				dialog.create().show();
			}
				break;

			case "U_WASH_WAIT_PAY":
			case "U_WASH_WAIT":
				// Stored in the shared field as in the in-house notice case; the callbacks below
				// capture the parameter itself.
				this.finisher = finisher;
				// Fetches the reservation-wait record for id; failure finishes with cancel=true,
				// and a null record returns without calling the finisher.
				washApi.getReserveWait(id, new ObjectResponseCallback<ReserveWaitInfoData>() {
					@Override
					public void onResponse(boolean success, ReserveWaitInfoData data) {
						if(!success){
							if(finisher != null) finisher.finish(true);
							return;
						}
						if(data == null) return;
						// disableSound is read but not cleared in this case, whereas the other
						// cases that check it also reset it.
						if(!WashValue.disableSound) SoundPlayer.playSound(context);
						AlertDialog.Builder builder = new AlertDialog.Builder(context);
						builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
                                
	                            // Each button announces the user's choice by a context broadcast
	                            // named for confirm or cancel, carrying orderNo and the wait
	                            // record; the confirm button does this before choosing a screen.
	                            Intent intent = new Intent("ALERT_RESERVATION_WAITING_MATCHED_CONFIRM");
	                            intent.putExtra("orderNo", id);
	                            intent.putExtra("ReserveWaitInfoData", data);
	                            context.sendBroadcast(intent);

								// Example of the screen choice: useYn "N" opens
								// WaitingCancelActivitiy. Any other useYn with a cancelled linked
								// order and paymentYn "N" opens a cancel-info screen for that
								// order. Every other combination, including a null linked order,
								// opens ReserveWaitingActivity.
								if("N".equalsIgnoreCase(data.getOrderWait().getUseYn())){
									Intent i = new Intent(context, WaitingCancelActivitiy.class);
									i.putExtra("waitData", data);
									i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									context.startActivity(i);
								}else{
									if(data.getOrderWait().getOrder() != null && data.getOrderWait().getOrder().isWashCanceled() && "N".equalsIgnoreCase(data.getOrderWait().getPaymentYn())){
										Intent i;
										if(data.getOrderWait().getOrder().isCancelRequestConfirm()){
											i = new Intent(context, ZalnoTecByEmployeeInfoActivity.class);
										}else{
											i = new Intent(context, ZalnoTecInfoActivity.class);
										}

										i.putExtra("orderNo", data.getOrderWait().getOrder().getOrderNo());
										i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										context.startActivity(i);
									}else{
										Intent i = new Intent(context, ReserveWaitingActivity.class);
										i.putExtra("waitData", data);
										i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										context.startActivity(i);
									}
								}
							}
						}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
									
                                // The cancel button only broadcasts; neither button in this case
                                // calls the finisher.
                                Intent intent = new Intent("ALERT_RESERVATION_WAITING_MATCHED_CANCEL");
                                intent.putExtra("orderNo", id);
                                intent.putExtra("ReserveWaitInfoData", data);
                                context.sendBroadcast(intent);
							}
						});
						builder.create().show();
					}
				});
				break;
				
			case "U_DO_WASH":
				// Assigns the switch-wide builder declared under U_INHOUSE_NOTICE_NEW; the same
				// holds for each later case that writes builder =.
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "U_COUPON_NEW":
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Confirm opens the coupon list without fetching anything first.
						Intent intent = new Intent(context, CouponActivity.class);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if(finisher != null) finisher.finish(false);
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "D_WASH_RATED":
				// Rated pushes show their dialog without fetching the order; confirm opens the
				// completion screen with only the push id and no ORDER_DATA.
				if(!WashValue.disableSound) SoundPlayer.playSound(context);
				WashValue.disableSound = false;
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						Intent intent = new Intent(context, WashCompleteActivity.class);
						intent.putExtra("orderNo", id);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
						if(finisher != null) finisher.finish(false);
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "U_POINT":
				// A stored user is needed because the point-read request is made with the user's
				// id; without one the case finishes with cancel=true and shows nothing.
				UserData userData = AppPrefs.getUserData(context);
				if(userData == null){
					if(finisher != null) finisher.finish(true);
					return;
				}
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						MessageCommunicator comm = new MessageCommunicator(context);
						// The profile screen opens when the read request answers, whatever its
						// success flag.
						comm.requestReadMessagePoint(userData.getId(), new ObjectResponseCallback<String>() {
							@Override
							public void onResponse(boolean success, String response) {
								Intent intent = new Intent(context, ProfileActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						});

						// Runs right after the request is sent, so the finisher reports
						// cancel=false before the profile screen has opened.
						if(finisher != null) finisher.finish(false);
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "U_PUSH_DIRECT":
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						BoardRequest boardApi = new BoardRequest(context);
						// Same pattern as notices and events, but fetches a personal message by
						// numeric id; the finisher again runs before the success check.
						boardApi.requestPersonalMessage(Integer.parseInt(id), new ObjectResponseCallback<BoardData>() {
							@Override
							public void onResponse(boolean success, BoardData data) {
								if(finisher != null) finisher.finish(false);
								if(!success) return;

								Intent intent = new Intent(context, BoardDetailActivity.class);
								intent.putExtra("contents", data);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						});
					}
				}).setNegativeButton(R.string.cancel, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						broadcastBadgeCheck(PushHandler.this);
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "U_HMG_REQ_REMOTE_OPEN_DOOR":
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// id is matched case-insensitively against three fixed keys, each
						// launching an ACTION_VIEW deep link with a door-unlock action. When no
						// app handles the link, ActivityNotFoundException is caught and shown as a
						// toast. An unmatched id launches nothing.
						if("hyundai".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mbluelink://remote?action=doorunlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_blulink_app_not_found, Toast.LENGTH_LONG).show();
							}
						}else if("kia".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("muvo://remote?action=doorunlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_uvo_app_not_found, Toast.LENGTH_LONG).show();
							}
						}else if("genesis".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mgenesis://remote?action=doorunlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_uvo_app_not_found, Toast.LENGTH_LONG).show();
							}
						}

						// Finishes with cancel=true whether or not a link was opened.
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;
			case "U_HMG_REQ_REMOTE_CLOSE_DOOR":
				// Mirror of the open-door case, sending the lock action to the same three deep
				// links.
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if("hyundai".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mbluelink://remote?action=doorlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_blulink_app_not_found, Toast.LENGTH_LONG).show();
							}
						}else if("kia".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("muvo://remote?action=doorlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_uvo_app_not_found, Toast.LENGTH_LONG).show();
							}
						}else if("genesis".equalsIgnoreCase(id)){
							try {
								context
										.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mgenesis://remote?action=doorlock")));
							} catch (ActivityNotFoundException anfe) {
								Toast.makeText(context, R.string.err_uvo_app_not_found, Toast.LENGTH_LONG).show();
							}
						}
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			// All six subscription actions fall through to one dialog whose confirm opens
			// HistoryDetailActivity with the push id as "id" and then finishes with cancel=true.
			case "U_SUBSCRIPTION_CANCELLED":
			case "U_SUBSCRIPTION_RENEW":
			case "D_SUBSCRIPTION_MODIFIED":
			case "D_SUBSCRIPTION_CANCELLED":

			// This label must match the filter string registered for level users character for
			// character, so the two have to change together.
			case "U_SUBSCRIPTOIN_PAYMENT_REQUIRED":
			case "D_SUBSCRIPTION_CREATED":
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						Intent intent = new Intent(context, HistoryDetailActivity.class);
						intent.putExtra("id", id);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);

						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			case "D_SUBSCRIPTION_CHANGE_EMPLOYEE":
				// Confirm-only dialog that just finishes; this action is not among the registered
				// filters, so it reaches here only through handleNotfictionOnIntent.
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();

						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;

			// Unknown or unlisted actions, including the registered "D_WASH_CANCEL_REQUEST", get a
			// plain confirm dialog that finishes with cancel=true.
			default:
				builder = new AlertDialog.Builder(context);
				builder.setMessage(msg).setPositiveButton(R.string.confirm, new Dialog.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if(finisher != null) finisher.finish(true);
					}
				});
				builder.create().show();
				break;
		}
	}

	/**
	 * Overload for callers with no FinishListener.
	 */
	public void handleNotfictionOnIntent(final Intent intent){
		handleNotfictionOnIntent(intent, null);
	}

	@Override
	public void onNoticeLoaded(InhouseNoticeData data) {
		// Uses the listener stored by the in-house notice case and reports cancel=false before
		// opening the notice in the board detail screen.
		if(finisher != null) finisher.finish(false);
		Intent intent = new Intent(context, BoardDetailActivity.class);
		intent.putExtra("contents", data);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	@Override
	public void onTopNoticeLoaded(InhouseNoticeData data) {
	}

	/**
	 * Both remaining callbacks are empty, so a failed notice load leaves the stored finisher
	 * uncalled and opens no screen.
	 */
	@Override
	public void onFailed(String message) {
	}

	/**
	 * Holds only the most recent receiver; call unRegisterBroadcastReceiver before registering
	 * again, or the earlier receiver can no longer be removed through this object.
	 */
	private BroadcastReceiver receiver;
	/**
	 * Builds one receiver and registers it under one IntentFilter per action; which actions are
	 * registered depends on the stored user's level.
	 */
	public void registerBroadcastReceiver() {
		receiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// The handled action comes from the intent action, while msg, type and id come
				// from the extras, which must be present because getExtras() is dereferenced
				// directly. type is consulted only for request logging.
				String msg = intent.getExtras().getString("msg");
				String type = intent.getExtras().getString("type");
				String id = intent.getExtras().getString("id");
				new StringBuilder().append("ACTION : ").append(action).append(", disabled = ").append(PushHandler.isDisabled(action)).append(", context = ").append(getContext(PushHandler.this));

				// Wash requests are logged as received before the disable check, so the server log
				// shows each delivered request, with a second "disabled at helper" entry when it
				// is filtered out.
				if("D_WASH_REQUEST".equalsIgnoreCase(type)){
					washApi.requestWashRequestLog(id, "received");
				}

				if(PushHandler.isDisabled(action)){
					if("D_WASH_REQUEST".equalsIgnoreCase(type)){
						washApi.requestWashRequestLog(id, "disabled at helper");
					}

					return;
				}


				// Goes through dispatchAction and handleMessage, so handleAction runs with a null
				// finisher.
				dispatchAction(PushHandler.this, action, msg, id);
			}
		};
		// Without a stored user nothing is registered, although the receiver field has already
		// been set.
		UserData userData = AppPrefs.getUserData(context);
		if(userData == null) return;
		// Level users get the U_ actions; everyone else gets the D_ actions plus notices, events,
		// in-house notices and time sales. U_WASH_ACCEPTED is registered for neither.
		if(userData.isLevelUser()){
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_ARRIVED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_START"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_COMPLETED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_CANCELD"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_INHOUSE_NOTICE_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_NOTICE_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_EVENT_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_TIMESALE_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_COUPON_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_POINT"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_DO_WASH"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_RESERVED_ALERT"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_RESERVED_CANCELD"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_SUBSCRIPTION_CANCELLED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_SUBSCRIPTION_RENEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_SUBSCRIPTOIN_PAYMENT_REQUIRED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_WAIT_PAY"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_WAIT"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_WASH_MODIFIED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_PUSH_DIRECT"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_HMG_REQ_REMOTE_OPEN_DOOR"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_HMG_REQ_REMOTE_CLOSE_DOOR"));
		}else{
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_REQUEST"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_RESERVED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_START_MOVE"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_RATED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_INHOUSE_NOTICE_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_NOTICE_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_EVENT_NEW"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_RESERVED_ALERT"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_CANCELD"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_RESERVE_CANCELD"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_SUBSCRIPTION_CREATED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_SUBSCRIPTION_CANCELLED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_CANCEL_REQUEST_REJECTED"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("D_WASH_CANCEL_REQUEST"));
			LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("U_TIMESALE_NEW"));
		}
	}

	/**
	 * Writes the static field, so the change applies to every instance and to every later
	 * isDisabled call.
	 */
	public void setDisableAllPush(boolean disableAllPush) {
		PushHandler.disableAllPush = disableAllPush;
	}

	/**
	 * Stores the array reference itself, so later edits to the caller's array change what
	 * isDisabled sees; null is accepted and blocks nothing.
	 */
	public void setDisablePushes(String[] disablePushes) {
		PushHandler.disablePushes = disablePushes;
	}

	/**
	 * LocalBroadcastManager removes the receiver from every filter it was registered under in one
	 * call; any exception from this is caught and discarded.
	 */
	public void unRegisterBroadcastReceiver() {
		try{
			LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
		}catch(Exception e){}
	}

	/**
	 * Entry for pushes carried on an Intent. Missing extras or an empty type end with finish(true)
	 * and no handling.
	 */
	public void handleNotfictionOnIntent(final Intent intent, FinishListener finisher){
		final Bundle extras = intent.getExtras();
		if(extras == null){
            if(finisher != null) finisher.finish(true);
			return;
		}
		String type = extras.getString("type");
		String id = extras.getString("id");
		String msg = extras.getString("msg");

		// Removing the three extras makes the push one-shot for this Intent object: handling the
		// same Intent again finds no type and only finishes with cancel=true.
		intent.removeExtra("type");
		intent.removeExtra("id");
		intent.removeExtra("msg");
		new StringBuilder().append("type : ").append(type);
		new StringBuilder().append("id : ").append(id);
		new StringBuilder().append("msg : ").append(msg);
		if(TextUtils.isEmpty(type)){
            if(finisher != null) finisher.finish(true);
			return;
		}
		handleAction(type, msg, id, finisher);
	}

	// accessors used by the reserve alert callback classes
	static Context getContext(PushHandler handler) {
		return handler.context;
	}

	static WashApiClient getWashApi(PushHandler handler) {
		return handler.washApi;
	}

	static void broadcastBadgeCheck(PushHandler handler) {
		handler.sendBadgeBroadcast();
	}

	/**
	 * Lets the reserve-alert helper classes reach the private openWashStatus.
	 */
	static void delegateOpenWashStatus(PushHandler handler, FinishListener finisher, String orderNo) {
		handler.openWashStatus(finisher, orderNo);
	}

	/**
	 * Used by the receiver; it routes through handleMessage, so no finisher is passed.
	 */
	static void dispatchAction(PushHandler handler, String action, String msg, String id) {
		handler.handleMessage(action, msg, id);
	}
	
	/**
	 * Callback for whoever opened a push. cancel is false after many screen launches and true
	 * after failures and many cancel buttons, though several confirm buttons also pass true.
	 */
	public static interface FinishListener{
		public void finish(boolean cancel);
	}
}
