/*
 * Shows one wash order to an employee and carries it through its status steps. Each onResume asks
 * the presenter for the order by number. The presenter then stores the order through setOrderData
 * and drives the setter and visibility methods, and click handlers later read that stored order.
 * Push notifications are turned off in onCreate, onResume and onNewIntent, and finish turns them
 * back on. Card payment and cancellation launch an external LanvaNor activity for a result, and a
 * receiver the presenter registers reacts to start-move and cancel broadcasts.
 */
package com.valvalix.instawash.ui.wash.order.status;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.cancel.broadcast.CancelNotificationHandler;
import app.lanvanor.LanvaNorHelper;
import app.util2.AppPrefs;
import app.util2.ClipboardHelper;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.SoundPlayer;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.UserContactUtil;
import com.valvalix.instawash.communicator.data.OrderCommonData;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.order.OrderPlatformItchaData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.http.order.modify.model.OrderWithGoodOptions;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.request.ZalnoTecRequestActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.qr.ItchaQRScanActivity;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.service.PaymentWaitingService;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.order.modify.OrderModifyActivity;
import com.valvalix.instawash.ui.wash.order.photo.EmployeeWashAddPhotoActivity;
import com.valvalix.instawash.ui.webview.WebViewActivity;

import java.util.List;

import javax.inject.Inject;

import navigation.NavigationExecutor;
import navigation.NavigationFactory;

/**
 * Employee screen for one wash order, keyed by the "orderNo" extra. It keeps push notifications
 * disabled while it is shown, mirrors the presenter's view calls onto the bound views, and runs
 * the LanvaNor card payment and cancel round trip.
 */
public class EmployeeWashStatusActivity extends BaseActivity implements EmployeeWashStatusView {

	/**
	 * Set in onCreate and cleared in onDestroy only while it still points at the activity being
	 * destroyed, so destroying an older instance does not wipe a newer one.
	 */
	private static EmployeeWashStatusActivity instance = null;
	@Inject EmployeeWashStatusPresenter presenter;
	@BindView(R.id.txtStatus) TextView txtStatus;
	@BindView(R.id.txtStartTime) TextView txtStartTime;
	@BindView(R.id.txtEndTime) TextView txtEndTime;
	@BindView(R.id.txtReserveDate) TextView txtReserveDate;
	@BindView(R.id.txtOrderDate) TextView txtOrderDate;
	@BindView(R.id.txtEarlyWashStartInfo) TextView txtEarlyWashStartInfo;
	@BindView(R.id.txtDistinct) TextView txtDistinct;
	@BindView(R.id.txtCarInfo) TextView txtCarInfo;
	@BindView(R.id.txtUserName) TextView txtUserName;
	@BindView(R.id.txtAddr) TextView txtAddr;
	@BindView(R.id.imageViewVip) ImageView imageViewVip;
	@BindView(R.id.txtGoodsInfo) TextView txtGoodsInfo;
	@BindView(R.id.txtPayment) TextView txtPayment;
	@BindView(R.id.txtPaymentMethod) TextView txtPaymentMethod;
	@BindView(R.id.txtDescription) TextView txtDescription;
	@BindView(R.id.txtPaymentInfo) TextView txtPaymentInfo;
	@BindView(R.id.txtChangeOrder) TextView txtChangeOrder;
	@BindView(R.id.txtChangeOrderAccount) TextView txtChangeOrderAccount;
	@BindView(R.id.txtUserComment) TextView txtUserComment;
	@BindView(R.id.btnArriveGarage) Button btnArriveGarage;
	@BindView(R.id.btnNavigation) Button btnNavigation;
	@BindView(R.id.btnBottom) Button btnBottom;
	@BindView(R.id.txtTopUserName) TextView txtTopUserName;
	@BindView(R.id.imageViewTopUserVip) ImageView imageViewTopUserVip;
	@BindView(R.id.layoutBottomButton) RelativeLayout layoutBottomButton;
	@BindView(R.id.layoutTopUserName) ConstraintLayout layoutTopUserName;
	@BindView(R.id.layoutLanvanorPayment) LinearLayout layoutLanvanorPayment;
	@BindView(R.id.layoutLanvaNorPaymentCancel) LinearLayout layoutLanvaNorPaymentCancel;
	@BindView(R.id.layoutAddPhoto) ConstraintLayout layoutAddPhoto;
	@BindView(R.id.layoutMoveGarage) ConstraintLayout layoutMoveGarage;
	@BindView(R.id.btnOrderManage1) Button btnOrderManage1;
	@BindView(R.id.btnOrderManage2) Button btnOrderManage2;
	@BindView(R.id.btnVerticalDivider1ModifyOrder) View btnVerticalDivider1ModifyOrder;
	@BindView(R.id.layout_order_itcha) LinearLayout layoutOrderItcha;
	@BindView(R.id.textview_caution_title) TextView textViewItchaTitle;
	@BindView(R.id.textview_itcha_keybox) TextView textViewItchaKeybox;
	@BindView(R.id.layout_order_digital_key) LinearLayout layoutDigitalKey;
	@BindView(R.id.textViewKiaDigitalKey) TextView textViewKiaDigitalKey;
	/**
	 * Assigned in onActivityResult each time an LanvaNor request returns.
	 */
	@SuppressLint("StaticFieldLeak")
	static ActivityManager activityManager;
	/**
	 * Request code passed to startActivityForResult in lanvanorTransaction; onActivityResult
	 * handles only results carrying this value.
	 */
	private int lanvaNorRequestCode = 1;
	/**
	 * Sequence handed to the helper when it builds each LanvaNor intent. It is raised only after a
	 * handler is found, so the first launched transaction sends 1 and the next sends 2.
	 */
	private int transactionSeq = 1;
	/**
	 * Null until the presenter calls setOrderData, so click handlers that read it check for null
	 * first.
	 */
	private OrderData orderData;
	private String orderNo;
	private CancelNotificationHandler broadcastHelper;
	private WashStatusReceiver statusReceiver;
	private LanvaNorHelper lanvaNorHelper;
	private Intent paymentServiceIntent;	//	기기결제 서비스 돌리기 위한 변수
	/**
	 * Read from the "SHOULD_MOVE_MAIN_WHEN_FINISH" extra, defaulting to true. When true, the
	 * toolbar back button opens the main screen instead of calling finish.
	 */
	private boolean shouldMoveMainWhenFinish = true;//	finish 호출한 주체를 판단하기 위함
	/**
	 * Replaced by a new dialog on each showAlertOrderManagement call; the management listener and
	 * dismissEmployeeManagementAlert act on the latest one.
	 */
	private AlertDialog managementDialog = null;
	/**
	 * Taken from the "isHistory" extra (default false) in onCreate and again in onNewIntent, and
	 * returned by isHistory.
	 */
	private boolean history;

	/**
	 * One instance serves both actions registered in registerWashStatusChangedReceiver, and the
	 * action string is matched case-insensitively.
	 */
	private class WashStatusReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			// The payment-waiting service is stopped for every broadcast, before the finishing
			// check, so it ends even when the screen is closing.
			stopPaymentService();
			if(isFinishing())
				return;

			// The shared disableSound flag silences one broadcast only. It is reset to false right
			// after, so the next broadcast plays sound unless setDisableSound(true) runs again.
			if(!WashValue.disableSound)
				SoundPlayer.playSoundWithVibrate(EmployeeWashStatusActivity.this);
			WashValue.disableSound = false;
			if("com.valvalix.instaWash.service.action.WASH_REQUEST.WAST_START_MOVE".equalsIgnoreCase(intent.getAction())) {
				AlertDialog.Builder lert = new AlertDialog.Builder(EmployeeWashStatusActivity.this);
				// Not cancellable: confirming is the way past this dialog, and confirming is what
				// calls confirmMoveToGarage for the current order number.
				lert.setCancelable(false);
				lert.setMessage(R.string.user_payment_complete).setPositiveButton(R.string.confirm, (dialog, which) -> {
					presenter.confirmMoveToGarage(orderNo);
					dialog.dismiss();
				});
				lert.create().show();
			}
			else if("com.valvalix.instaWash.service.action.WASH_REQUEST.WASH_CANCELD".equalsIgnoreCase(intent.getAction())) {
				AlertDialog.Builder lert = new AlertDialog.Builder(EmployeeWashStatusActivity.this);
				lert.setCancelable(false);
				// Confirming the cancel notice leaves for the employee main screen through
				// moveToMainActivity.
				lert.setMessage(R.string.user_payment_cancel).setPositiveButton(R.string.confirm, (dialog, which) -> {
					moveToMainActivity();
					dialog.dismiss();
				});
				lert.create().show();
			}
        }
    }

    /**
     * Copies the customer address as plain text labelled with the app name. The toast appears from
     * addrClipListener when the clipboard reports the change. Does nothing before an order is
     * loaded.
     */
    private final View.OnClickListener copyAddrListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (orderData == null) {
                return;
            }
            ClipData clipData = ClipData.newPlainText(getString(R.string.app_name), orderData.getUserAddr());
			ClipboardHelper.Companion.addClipData(EmployeeWashStatusActivity.this, clipData, addrClipListener);
        }
    };

    /**
     * Attached to the comment view only in setVisibleCommentUser when the comment is shown.
     */
    private final View.OnClickListener copyCommentListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClipData clipData = ClipData.newPlainText(getString(R.string.app_name), orderData.getCommentUser());
			ClipboardHelper.Companion.addClipData(EmployeeWashStatusActivity.this, clipData, commentClipListener);
        }
    };

    /**
     * Ignored until a management dialog has been built, or while finishing. Otherwise it closes
     * the dialog first, then dispatches by clicked id: modify passes the whole order, door-open
     * passes its order number, and the cancel items take no arguments.
     */
    private final View.OnClickListener managementClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(managementDialog == null || isFinishing())
                return;

            if(managementDialog.isShowing())
                managementDialog.dismiss();

            switch(v.getId()) {
                case R.id.txtModifyOrder:
                    presenter.clickEmployeeManagementModify(orderData);
                    break;
                case R.id.txtCancelCall:
                    presenter.clickEmployeeManagementCancelCall();
                    break;
                case R.id.txtCancelRequest:
                    presenter.clickEmployeeManagementCancelRequest();
                    break;
                case R.id.txtCancel:
                    presenter.clickEmployeeManagementCancel();
                    break;
                case R.id.txtRequestOpenDoor:
                    presenter.clickEmployeeManagementRequestDoorOpen(orderData.getOrderNo());
                    break;
            }
        }
    };

    /**
     * Both LanvaNor layouts share this listener. Payment starts a "credit" transaction with empty
     * card number, goods name and amount. Cancel first asks for confirmation, and only on confirm
     * asks the presenter whether the payment can be cancelled.
     */
    private final View.OnClickListener lanvaNorClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch(v.getId()) {
                case R.id.layoutLanvanorPayment:
                    lanvanorTransaction("credit", "", "", "");
                    break;
                case R.id.layoutLanvaNorPaymentCancel:
                    showDialogConfirm(getString(R.string.popup_cancel_payment),
                            getString(R.string.confirm),
                            getString(R.string.cancel),
                            new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            presenter.checkLanvaNorPaymentCancellable(orderNo);
                        }});
                    break;
            }
        }
    };

	/**
	 * Passed to ClipboardHelper with the address clip; onDestroy removes this activity's clipboard
	 * listeners through the same helper.
	 */
	private final ClipboardManager.OnPrimaryClipChangedListener addrClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
		@Override
		public void onPrimaryClipChanged() {
			showToast(getString(R.string.copied_to_clipboard_address));
		}
	};

	private final ClipboardManager.OnPrimaryClipChangedListener commentClipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
		@Override
		public void onPrimaryClipChanged() {
			showToast(getString(R.string.copied_to_clipboard_comment));
		}
	};

	/**
	 * Number from the latest intent, set in onCreate and replaced in onNewIntent.
	 */
	public String getOrderNo() { return orderNo; }

	/**
	 * This and the getters below read orderData directly and format with the application context,
	 * so they need setOrderData to have run first.
	 */
	@Override
	public String getRegDate() {
		return orderData.getRegDate(getApplicationContext());
	}

	@Override
	public String getWashStatus() {
		return orderData.getStatus();
	}

	@Override
	public String getOrderStartDate() { return orderData.getOrderStartDate(getApplicationContext()); }

	@Override
	public boolean isHistory() {
		return history;
	}

	@Override
	public String getDistanceToUser() {
		return orderData.getDistanceToUser(getApplicationContext());
	}

	@Override
	public String getGoodsTypeName() {
		return orderData.getGoodsTypeName(getApplicationContext());
	}

    @Override
    public String getPaymentMethodStr() {
        return orderData.getPaymentMethodStr(getApplicationContext());
    }

    /**
     * Comes from the stored user data in AppPrefs, not from the order.
     */
    @Override
    public boolean isUserLevel() {
        return AppPrefs.getUserData(this).isLevelUser();
    }

	/**
	 * Not cancellable. Cancel only closes it; confirm closes it and then asks the presenter to
	 * check in the current order number.
	 */
	private void showCheckInDialog() {
		AlertDialog.Builder dialogHelper = new AlertDialog.Builder(this);
		dialogHelper.setCancelable(false);
		dialogHelper.setMessage(R.string.alert_employee_status_check_in)
		.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}})
		.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				presenter.confirmCheckIn(orderNo);
			}
		});
		dialogHelper.create().show();
	}

	/**
	 * Cancellable, unlike the check-in dialog. Confirm makes the same confirmMoveToGarage call as
	 * the start-move broadcast.
	 */
	private void showGoGarageDialog() {
		AlertDialog.Builder dialogHelper = new AlertDialog.Builder(this);
		dialogHelper.setCancelable(true);
		dialogHelper.setMessage(R.string.go_garage_confirm)
		.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}})
		.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				presenter.confirmMoveToGarage(orderNo);
				dialog.dismiss();
			}
		});
		dialogHelper.create().show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_employee_wash_status);

		((GlobalApplication)getApplication()).getComponent().inject(this);
		// Views must be bound before the listener assignments at the end of onCreate, and the
		// presenter injected just above must exist before setView.
		ButterKnife.bind(this);
		instance = this;

		initToolbar(true);
		setTitleAndTrack(getString(R.string.wash_status), getString(R.string.ga_wash_status));
		showBackButton();

		// Disabled here and again in onResume and onNewIntent. finish turns push back on, and
		// setDisableAllPush lets the presenter set it either way.
		gcmHelper.setDisableAllPush(true);

		shouldMoveMainWhenFinish = getIntent().getBooleanExtra("SHOULD_MOVE_MAIN_WHEN_FINISH", true);
		orderNo = getIntent().getStringExtra("orderNo");

		// Bound to this order number. It is registered in onResume, unregistered in onPause, and
		// rebuilt in onNewIntent when the number changes.
		broadcastHelper = new CancelNotificationHandler(this, orderNo);
		lanvaNorHelper = new LanvaNorHelper();

		// No order data is requested here; the first getOrderInfo call happens in onResume.
		presenter.setView(this);

		history = getIntent().getBooleanExtra("isHistory", false);

		// Both payment layouts share lanvaNorClickListener, which switches on the clicked id.
		layoutLanvanorPayment.setOnClickListener(lanvaNorClickListener);
		layoutLanvaNorPaymentCancel.setOnClickListener(lanvaNorClickListener);
		txtAddr.setOnClickListener(copyAddrListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ClipboardHelper.Companion.removeClipBoardChangedListener(this);
		broadcastHelper.unRegisterBroadcastReceiver();
		stopPaymentService();
		// Guards against clearing the shared reference when a newer instance has already replaced
		// it.
		if (instance == this) {
			instance = null;
		}
		// statusReceiver is set only by registerWashStatusChangedReceiver, so here it can be null
		// or never registered.
		try {
			unregisterReceiver(statusReceiver);
		} catch (Exception e) {
			// receiver was not registered
		}
	}

	@Override
	public void finish() {
		// Push is re-enabled after super.finish. moveToAddPhotoBeforeWashingActivity calls finish,
		// so push is back on before the next screen starts.
		super.finish();
		gcmHelper.setDisableAllPush(false);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		gcmHelper.setDisableAllPush(true);
		// The order number and history flag are replaced from the new intent. getIntent still
		// returns the old intent, so shouldMoveMainWhenFinish keeps its first value.
		orderNo = intent.getStringExtra("orderNo");
		history = intent.getBooleanExtra("isHistory", false);
		// The old handler is unregistered before a new one is built for the new number. The new
		// one is registered in the onResume that follows.
		broadcastHelper.unRegisterBroadcastReceiver();
		broadcastHelper = new CancelNotificationHandler(this, orderNo);
	}

	@Override
	protected void onPause() {
		super.onPause();
		broadcastHelper.unRegisterBroadcastReceiver();

		// Guards against a missing order or empty status before comparing.
		if (orderData != null && !TextUtils.isEmpty(orderData.getStatus())) {
			// The payment-waiting service is stopped on pause only for status code "01-1". Other
			// statuses leave it running while the screen is in the background.
			if (orderData.getStatus().equalsIgnoreCase("01-1")) {
				stopPaymentService();
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Request code and grant results are passed to EmployeeWashStatusPermissions together with
		// this activity.
		EmployeeWashStatusPermissions.onPermissionsResult(this, requestCode, grantResults);
	}

	@Override
	protected void onResume() {
		super.onResume();
		gcmHelper.setDisableAllPush(true);
		broadcastHelper.registerBroadcastReceiver();

		// The order is fetched again on every resume, so returning from photo, modify or payment
		// screens shows fresh data.
		presenter.getOrderInfo(orderNo);
	}

	void showCallPermissionError() {
		Toast.makeText(this, R.string.permission_call_error, Toast.LENGTH_SHORT).show();
	}

	void showCameraPermissionError() {
		Toast.makeText(this, R.string.itcha_permission_camera_error, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Both management buttons lead here; nothing happens until an order is loaded.
	 */
	@OnClick({R.id.btnOrderManage1, R.id.btnOrderManage2})
	void btnOrderManageClick() {
		if (orderData == null) {
			return;
		}

		presenter.btnOrderManageClick(orderData);
	}

	@OnClick(R.id.button_itcha_qr_scan)
	void btnItchaQRScan() {
		// The scan starts behind a permission request; showCameraPermissionError holds the toast
		// for a denied camera permission.
		EmployeeWashStatusPermissions.requestItchaQRScanPermission(this);
	}

	@OnClick(R.id.button_itcha_url_description)
	void btnItchaUrlDescription() {
		// A missing keybox record or description URL gives a long toast instead of opening the web
		// view.
		OrderPlatformItchaData itchaData = orderData.getItchaData();

		if (itchaData == null || itchaData.getDescUrl() == null) {
			Toast.makeText(this, R.string.itcha_keybox_info_not_found, Toast.LENGTH_LONG).show();
			return;
		}

		Intent intent = new Intent(this, WebViewActivity.class);
		// The URL travels under the "link" extra.
		intent.putExtra("link", itchaData.getDescUrl());

		startActivity(intent);
	}

	@Override
	public void sendRequestDoorOpenSuccessful() {
		Toast.makeText(this, R.string.request_open_door_success, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void setAddr(String addr) {
		// Most text setters go through updateTextFont. Payment, top user name, status, times,
		// description and change-order texts use plain setText instead.
		CommonUtils.updateTextFont(getApplicationContext(), txtAddr, addr);
	}

    @Override
    public void setPayment(String payment) {
        txtPayment.setText(payment);
    }

    @Override
    public void setPaymentMethod(String paymentMethod) {
        CommonUtils.updateTextFont(getApplicationContext(), txtPaymentMethod, paymentMethod);
    }

    @Override
    public void setVisibleLayoutBottom(boolean bVisible) {
        if (bVisible) {
            layoutBottomButton.setVisibility(View.VISIBLE);
        } else {
            layoutBottomButton.setVisibility(View.GONE);
        }
    }

	@Override
	public void setVisibleLanvaNorPayment(boolean isVisible) {
		layoutLanvanorPayment.setVisibility(
		isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setVisibleLanvaNorPaymentCancel(boolean isVisible) {
		layoutLanvaNorPaymentCancel.setVisibility(
		isVisible ? View.VISIBLE : View.GONE);
	}

    @Override
    public void setVisibleTopUserName(boolean bVisible) {
        if (bVisible) {
            txtTopUserName.setVisibility(View.VISIBLE);
        } else {
            txtTopUserName.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleLayoutTopUserName(boolean bVisible) {
        if (bVisible) {
            layoutTopUserName.setVisibility(View.VISIBLE);
        } else {
            layoutTopUserName.setVisibility(View.GONE);
        }
    }

    @Override
    public void setVisibleTopUserVip(boolean bVisible) {
        imageViewTopUserVip.setVisibility(bVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setVisibleVip(boolean bVisible) {
        imageViewVip.setVisibility(bVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDistinct(String distinct) {
        CommonUtils.updateTextFont(getApplicationContext(), txtDistinct, distinct);
    }

    @Override
    public void setCarInfo(String carInfo) {
        CommonUtils.updateTextFont(getApplicationContext(), txtCarInfo, carInfo);
    }

	@Override
	public void setGoods(String goodsString) {
		CommonUtils.updateTextFont(getApplicationContext(), txtGoodsInfo, goodsString);
	}

	@Override
	public void setPaymentInfo(String paymentInfo) {
		// Payment info alone is formatted with updateBackslashTitle.
		CommonUtils.updateBackslashTitle(getApplicationContext(), txtPaymentInfo, paymentInfo);
	}

	@Override
	public void setUserName(String userName) {
		CommonUtils.updateTextFont(getApplicationContext(), txtUserName, userName);
	}

	@Override
	public void setTopUserName(String userName) {
		txtTopUserName.setText(userName);
	}

    @Override
    public void setVisibleUserName(boolean bVisible) {
        if (bVisible) {
            txtUserName.setVisibility(View.VISIBLE);
        } else {
            txtUserName.setVisibility(View.GONE);
        }
    }

	@Override
	public void setVisibleDistinct(boolean bVisible) {
		if (bVisible) {
			txtDistinct.setVisibility(View.VISIBLE);
		} else {
			txtDistinct.setVisibility(View.GONE);
		}
	}

	@Override
	public void setVisibleStatus(boolean bVisible, String status) {
		if (bVisible) {
			txtStatus.setVisibility(View.VISIBLE);
			txtStatus.setText(status);
		} else {
			txtStatus.setVisibility(View.GONE);
		}
	}

	@Override
	public void setOrderDate(String orderDate) {
		CommonUtils.updateTextFont(getApplicationContext(), txtOrderDate, orderDate);
	}

	/**
	 * Only the second management button is toggled; the first is handled in setVisibleMoveGarage.
	 */
	@Override
	public void setVisibleModifyInTwoLayout(boolean bVisible) {
		if (bVisible) {
			btnOrderManage2.setVisibility(View.VISIBLE);
		} else {
			btnOrderManage2.setVisibility(View.GONE);
		}
	}

	/**
	 * When visible with bFirstButton, the first management button and its divider are shown.
	 * Without it, only the divider is hidden and the first button keeps its current visibility.
	 * When hidden, the whole layout goes and its children are left as they were.
	 */
	@Override
	public void setVisibleMoveGarage(boolean isVisible, boolean bFirstButton) {
		if(isVisible) {
			layoutMoveGarage.setVisibility(View.VISIBLE);
			if (bFirstButton) {
				btnOrderManage1.setVisibility(View.VISIBLE);
				btnVerticalDivider1ModifyOrder.setVisibility(View.VISIBLE);
			} else {
				btnVerticalDivider1ModifyOrder.setVisibility(View.GONE);
			}
		} else {
			layoutMoveGarage.setVisibility(View.GONE);
		}
	}

    @Override
    public void setVisibleEarlyWashStart(boolean isVisible) {
        if (isVisible) {
            txtEarlyWashStartInfo.setVisibility(View.VISIBLE);
        } else {
            txtEarlyWashStartInfo.setVisibility(View.GONE);
        }
    }

	@Override
	public void setVisibleDescription(boolean isVisible, String description) {
		if (isVisible) {
			txtDescription.setVisibility(View.VISIBLE);
			txtDescription.setText(description);
		} else {
			txtDescription.setVisibility(View.GONE);
		}
	}

    @Override
    public void setTextChangeOrder(boolean isVisible, String changeOrderText) {
        if (isVisible) {
            txtChangeOrder.setVisibility(View.VISIBLE);
            txtChangeOrder.setText(changeOrderText);
        } else {
            txtChangeOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTextChangeOrderAccount(boolean isVisible, String changeOrderText) {
        if (isVisible) {
            txtChangeOrderAccount.setVisibility(View.VISIBLE);
            txtChangeOrderAccount.setText(changeOrderText);
        } else {
            txtChangeOrderAccount.setVisibility(View.GONE);
        }
    }

	/**
	 * The copy-on-click listener is attached only when the comment is shown.
	 */
	@Override
	public void setVisibleCommentUser(boolean isVisible, String textUserComment) {
		if (isVisible) {
			txtUserComment.setVisibility(View.VISIBLE);
            txtUserComment.setOnClickListener(copyCommentListener);
			CommonUtils.updateTextFont(getApplicationContext(), txtUserComment, textUserComment);
		} else {
			txtUserComment.setVisibility(View.GONE);
		}
	}

	@Override
	public void setVisibleStartTime(boolean isVisible, String startTime) {
		if (isVisible) {
			txtStartTime.setVisibility(View.VISIBLE);
			txtStartTime.setText(startTime);
		} else {
			txtStartTime.setVisibility(View.GONE);
		}
	}

	@Override
	public void setVisibleEndTime(boolean isVisible, String endTime) {
		if (isVisible) {
			txtEndTime.setVisibility(View.VISIBLE);
			txtEndTime.setText(endTime);
		} else {
			txtEndTime.setVisibility(View.GONE);
		}
	}

	@Override
	public void setVisibleReserveDate(boolean isVisible, String reserveDate) {
		if (isVisible) {
			txtReserveDate.setVisibility(View.VISIBLE);
			CommonUtils.updateTextFont(getApplicationContext(), txtReserveDate, reserveDate);
		} else {
			txtReserveDate.setVisibility(View.GONE);
		}
	}

	/**
	 * The add-photo layout is shown and hidden together with the bottom button, and the button is
	 * marked selected when shown.
	 */
	@Override
	public void setVisibleBottom(boolean isVisible, String textStatus) {
		if (isVisible) {
			layoutAddPhoto.setVisibility(View.VISIBLE);
			btnBottom.setVisibility(View.VISIBLE);
			btnBottom.setText(textStatus);
			btnBottom.setSelected(true);
		} else {
			layoutAddPhoto.setVisibility(View.GONE);
			btnBottom.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.btnBottom)
	void clickBtnBottom() {
		// A local copy of the field is checked for null; the presenter picks the action from the
		// status string alone.
		OrderCommonData orderData = this.orderData;
		if (orderData == null) {
			return;
		}
		presenter.btnBottomClick(orderData.getStatus());
	}

	@Override
	public void moveToWashStatus() {
		// Opens the photo screen with before_wash false, and this screen stays open underneath.
		Intent intent = new Intent(this, EmployeeWashAddPhotoActivity.class);
		intent.putExtra("before_wash", false);
		intent.putExtra("orderNo", orderNo);
		startActivity(intent);
	}

	@Override
	public void moveToAddPhotoBeforeWashingActivity(String orderNo) {
		// This screen finishes first, which re-enables push. The next screen gets before_wash true
		// and the orderNo parameter, not the field.
		finish();

		Intent intent = new Intent(this, EmployeeBeforeWashActivity.class);
		intent.putExtra("before_wash", true);
		intent.putExtra("orderNo", orderNo);
		startActivity(intent);
	}

	@Override
	public void moveToZalnoTecRequestActivity() {
        Intent intent = new Intent(EmployeeWashStatusActivity.this, ZalnoTecRequestActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
	}

    /**
     * Opens the QR scanner for the current order number; it is not part of the view interface.
     */
    public void moveToItchaQRScan() {
	    Intent intent = new Intent(this, ItchaQRScanActivity.class);
        intent.putExtra("orderNo", orderNo);
        startActivity(intent);
    }

	@Override
	public void employeeCallCompany() {
		EmployeeWashStatusPermissions.requestCallCompanyPermission(this);
	}

	@Override
	public void moveToMainActivity() {
		new IntentNavigator().moveToEmployeeMain(this);
	}

	@Override
	public void alertDialog(String message) {
        showDialog(message);
	}

	public void callCompany() {
		// ACTION_DIAL opens the dialer with the number filled in and does not place the call
		// itself.
		startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:0000-0000")));
	}

    @Override
    public void showAlertOrderManagement(boolean bShowModify, boolean bShowCancelCall, boolean bShowCancelRequest, boolean bShowOpenDoor, boolean bHideDivider) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        ConstraintLayout constraintLayout = new ConstraintLayout(this);
        // Inflated against a throwaway ConstraintLayout with attachToRoot false, so the layout
        // params resolve without attaching the view to anything.
        View layout = layoutInflater.inflate(R.layout.alert_employee_status_wash_management, constraintLayout, false);

        TextView txtModifyOrder = layout.findViewById(R.id.txtModifyOrder);
        View view1 = layout.findViewById(R.id.view1);
        View view2 = layout.findViewById(R.id.view2);
        View view3 = layout.findViewById(R.id.view3);
        View view5 = layout.findViewById(R.id.view5);
        TextView txtCancelCall = layout.findViewById(R.id.txtCancelCall);
        TextView txtCancelRequest = layout.findViewById(R.id.txtCancelRequest);
        TextView txtCancel = layout.findViewById(R.id.txtCancel);
        TextView txtOpenDoor = layout.findViewById(R.id.txtRequestOpenDoor);

        // Each flag shows or hides an item together with its divider. Modify gets its click
        // listener only when shown; the other four items get it below whatever their visibility.
        if (bShowModify) {
            txtModifyOrder.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
            txtModifyOrder.setOnClickListener(managementClickListener);
        } else {
            txtModifyOrder.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        }

        if (bShowCancelCall) {
            txtCancelCall.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        } else {
            txtCancelCall.setVisibility(View.GONE);
            view2.setVisibility(View.GONE);
        }

        if (bShowCancelRequest) {
            txtCancelRequest.setVisibility(View.VISIBLE);
            view3.setVisibility(View.VISIBLE);
        } else {
            txtCancelRequest.setVisibility(View.GONE);
            view3.setVisibility(View.GONE);
        }

        if (bShowOpenDoor) {
            txtOpenDoor.setText(getString(R.string.request_open_door));
            txtOpenDoor.setVisibility(View.VISIBLE);
            // Even with door-open shown, its divider is hidden when bHideDivider is true.
            view5.setVisibility(bHideDivider ? View.GONE : View.VISIBLE);
        } else {
            txtOpenDoor.setVisibility(View.GONE);
            view5.setVisibility(View.GONE);
        }

        txtCancelCall.setOnClickListener(managementClickListener);
        txtCancelRequest.setOnClickListener(managementClickListener);
        txtOpenDoor.setOnClickListener(managementClickListener);
        txtCancel.setOnClickListener(managementClickListener);

        alert.setView(layout);
        managementDialog = alert.create();
        // A dialog fresh from create is not yet showing, so in practice only a finishing activity
        // skips show.
        if (isFinishing() || managementDialog.isShowing()) {
            return;
        }
        managementDialog.show();
    }

    @Override
    public void dismissEmployeeManagementAlert() {
        // No-op when no dialog was ever built or the activity is finishing.
        if (managementDialog == null || isFinishing()) {
            return;
        }
        managementDialog.dismiss();
    }

    @Override
    public void startEmployeeOrderModify(OrderWithGoodOptions orderData, AffiliateUserData affiliateUserData){
        // Order and affiliate user travel as extras under "MODIFY_ORDER_DATA" and
        // "AFFILIATE_USER".
        Intent intent = new Intent(this, OrderModifyActivity.class);
        intent.putExtra("AFFILIATE_USER", affiliateUserData);
        intent.putExtra("MODIFY_ORDER_DATA", orderData);
        startActivity(intent);
    }

	@Override
	public void setArriveButtonTitle(String title) {
		btnArriveGarage.setText(title);
	}

	/**
	 * Shares navigation behaviour with setGoGarageViewListener and differs only in the dialog the
	 * arrive button opens. Each call replaces the earlier listeners.
	 */
	@Override
	public void setCheckInViewListener() {
		btnArriveGarage.setSelected(true);
		btnArriveGarage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showCheckInDialog();
			}
		});
		btnNavigation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Order data is read at click time. The country code picks the navigation helper,
				// which receives the customer's latitude, longitude and address.
				NavigationExecutor helper = NavigationFactory.createHelper(orderData.getCountryCode());
				helper.executeNavigation(EmployeeWashStatusActivity.this, orderData.getUserLat(), orderData.getUserLng(), orderData.getUserAddr());
			}
		});
	}

    @Override
    public void setGoGarageViewListener() {
		btnArriveGarage.setSelected(true);
		btnArriveGarage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showGoGarageDialog();
			}
		});
		btnNavigation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NavigationExecutor helper = NavigationFactory.createHelper(orderData.getCountryCode());
				helper.executeNavigation(EmployeeWashStatusActivity.this, orderData.getUserLat(), orderData.getUserLng(), orderData.getUserAddr());
			}
		});
    }

	@Override
	public void registerWashStatusChangedReceiver() {
		// One receiver object is registered under two filters, one per action.
		// RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching it, and the single
		// unregister in onDestroy removes both registrations.
		statusReceiver = new WashStatusReceiver();
		ContextCompat.registerReceiver(
			this,
			statusReceiver,
			new IntentFilter("com.valvalix.instaWash.service.action.WASH_REQUEST.WAST_START_MOVE"),
			ContextCompat.RECEIVER_NOT_EXPORTED);
		ContextCompat.registerReceiver(
			this,
			statusReceiver,
			new IntentFilter("com.valvalix.instaWash.service.action.WASH_REQUEST.WASH_CANCELD"),
			ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void setDisableAllPush(boolean value) {
		gcmHelper.setDisableAllPush(value);
	}

	@Override
	public void setDisableSound(boolean value) {
		// Sets the static flag that WashStatusReceiver reads and resets on its next broadcast.
		WashValue.disableSound = value;
	}

	/**
	 * Returns the activity most recently passed through onCreate, until it is destroyed. With none, it constructs one
	 * directly, and that instance has no bound views and no injected presenter.
	 */
	public static EmployeeWashStatusActivity getInstance() {
		if(instance == null) {
			instance = new EmployeeWashStatusActivity();
		}
		return instance;
	}

	@Override
	public void setOrderData(OrderData orderData) {
		// Stores the order that the getters, click handlers and navigation listeners read.
		this.orderData = orderData;
	}

	@Override
	public void startPaymentRequestService() {
		// The intent is built once and reused until stopPaymentService clears it. Repeated calls
		// resend startService carrying the order number captured at build time.
		if(paymentServiceIntent == null) {
			paymentServiceIntent = new Intent(this, PaymentWaitingService.class);
			Bundle bundle = new Bundle();
			bundle.putString("orderNo", orderNo);
			paymentServiceIntent.putExtras(bundle);
			// setPackage limits the service intent to this app's package.
			paymentServiceIntent.setPackage(getPackageName());
		}
		startService(paymentServiceIntent);
	}

	private void stopPaymentService() {
		// No-op when nothing was started. Clearing the intent makes the next start build a fresh
		// one with the current order number.
		if (paymentServiceIntent != null) {
			stopService(paymentServiceIntent);
			paymentServiceIntent = null;
		}
	}

	@Override
	protected void onToolbarButtonClick(View v) {
		super.onToolbarButtonClick(v);
		switch(v.getId()){
			case R.id.btnToolbarLeft:
				// Follows the flag from the launch intent: open the main screen, or just finish.
				if(shouldMoveMainWhenFinish) {
					new IntentNavigator().moveToMain(getApplicationContext());
				} else {
					finish();
				}
				break;

			case R.id.btnToolbarRight:
				// The contact sheet needs the customer's phone and order number, so it is skipped
				// until an order is loaded.
				if (orderData == null) {
					break;
				}
				UserContactUtil contactUtil = new UserContactUtil(this, orderData.getUserTel(), orderData.getOrderNo(), UserContactUtil.UserContactType.PHONE_MSG_RESERVE_INFO);
				contactUtil.showContactSheet();
				break;
		}
	}

	@Override
	public void lanvanorTransaction(String txType, String cardNo, String goodsName, String amount) {
		// The helper builds the intent from the sequence, transaction type, order number, order
		// data and the card, goods and amount strings.
		Intent intent = lanvaNorHelper.getLanvaNorIntent(transactionSeq, txType, orderNo, orderData, cardNo, goodsName, amount);

		// An empty match list means no installed activity accepts the LanvaNor intent.
		List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		boolean lanvaNorAppInstalled = resolveInfoList.size() > 0;

		// With no handler the user gets an alert, and the sequence is not raised.
		if (!lanvaNorAppInstalled) {
			alertDialog(getString(R.string.alert_not_installed_easy_check_app));
			return;
		}

		// Raised before launch, so the next transaction uses the next number whatever this one
		// returns.
		transactionSeq++;
		startActivityForResult(intent, lanvaNorRequestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// lanvaNorRequestCode is fixed at 1. Only that request is handled, and any other request
		// code falls through to super.
		if(requestCode == lanvaNorRequestCode) {
			// Only RESULT_OK is inspected. With RESULT_CODE "0000", TRAN_TYPE "credit" sends
			// serial, PG comment, total, approval number and date to the presenter, and
			// "credit_cancel" sends serial, comment and total. Other types send nothing. Non-OK
			// results skip straight to the process check below.
			if(resultCode == RESULT_OK) {
				/****************
				 * 결과값이 RESULT_OK일 때
				 * - 0000 : 결제 성공
				 * - 0000이외 : 결제실패
				 ****************/
				if(!"0000".equalsIgnoreCase(data.getStringExtra("RESULT_CODE"))) {
					// A result code other than "0000" shows the returned message and returns
					// before the process check.
					alertDialog(data.getStringExtra("RESULT_MSG"));
					return;
				}

				/***********************
				 * 이지체크 P 거래 성공
				 * - 결제와 결제취소 둘중 하나
				 ***********************/
				if("credit".equalsIgnoreCase(data.getStringExtra("TRAN_TYPE"))) {
					// 카드 결제 성공시
					presenter.updateLanvaNorPaymentInfo(
					orderNo,
					data.getStringExtra("TRAN_SERIALNO"),
					lanvaNorHelper.getPgCommentFromData(data),
					data.getStringExtra("TOTAL_AMOUNT"),
					data.getStringExtra("APPROVAL_NUM"),
					data.getStringExtra("APPROVAL_DATE"));
				} else if("credit_cancel".equalsIgnoreCase(data.getStringExtra("TRAN_TYPE"))){
					// 카드 결제 취소 성공시
					presenter.updateLanvaNorPaymentCancelInfo(
					orderNo,
					data.getStringExtra("TRAN_SERIALNO"),
					lanvaNorHelper.getPgCommentFromData(data),
					data.getStringExtra("TOTAL_AMOUNT"));
				}
			}

			// result 무관하게
			activityManager = (ActivityManager)getSystemService(ACTIVITY_SERVICE);
			// This runs for every result code of the LanvaNor request except the non-"0000" early
			// return above, including cancelled or failed launches.
			lanvaNorHelper.checkAndKillLanvaNorProcess(activityManager);
		}
	}

	@Override
	public void showHmgDigitalKeyUI(boolean isVisible) {
		// The digital-key layout and its text are toggled together.
		layoutDigitalKey.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		textViewKiaDigitalKey.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
    public void showOrderPlatformItcha(OrderPlatformItchaData itchaData) {
	    // Null keybox data hides the whole section.
	    if (itchaData == null) {
            layoutOrderItcha.setVisibility(View.GONE);
            return;
        }

	    layoutOrderItcha.setVisibility(View.VISIBLE);
	    // The title depends on whether the order is before the wash or before arrival; otherwise
	    // the completed-wash title is used. orderData must already be set here.
	    if (orderData.isWashBefore() || orderData.isWashArriveBefore()) {
	        textViewItchaTitle.setText(R.string.wash_before_caution_title);
        } else {
	        textViewItchaTitle.setText(R.string.wash_completed_caution_title);
        }

        // The last argument is true when the keybox data's first address line differs, ignoring
        // case, from the customer's address on the order.
        String result = itchaData.keyboxInfo(getString(R.string.itcha_keybox_info_addr), getString(R.string.itcha_keybox_info_keybox), !itchaData.getAddr1().equalsIgnoreCase(orderData.getUserAddr()));
	    textViewItchaKeybox.setText(result);
    }
}
