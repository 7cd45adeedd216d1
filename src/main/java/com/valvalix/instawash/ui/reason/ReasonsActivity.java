/*
 * Lets the user tick one or more reasons from a list and submit them, either to cancel a
 * reservation or to delete the account, depending on the ReasonData passed in the launching
 * intent. onCreate reads the intent extras, sets up the list and buttons, and registers this
 * activity as listener on both request managers; onDestroy detaches it again. Row taps flip the
 * check flag on the shared ReasonItemData objects, and the OK handler and both success callbacks
 * read that same state back to build parallel type and message lists. On success it logs an
 * analytics event, then either returns to the main screen or wipes stored login data and restarts
 * at the tutorial in a new task.
 */
package com.valvalix.instawash.ui.reason;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.reason.ReasonAdapter;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.ui.BaseActivity;

import app.accountdelete.AccountDeleteApi;
import app.accountdelete.AccountDeleter;
import app.network.reserve.ReserveCancelApi;
import app.network.reserve.ReserveCancelManager;
import app.ui.widget.ExcludeColumnItemDecoration;
import app.util2.AppPrefs;
import item.click.ItemClickListener;
import network.RetrofitClientProvider;

import java.util.ArrayList;
import java.util.HashMap;

public class ReasonsActivity extends BaseActivity implements ReserveCancelApi.ReserveCancelListener, AccountDeleteApi.AccountDeleteListener, ItemClickListener {
	@BindView(R.id.imgDeleteAccount)
	ImageView imgLogo;
	@BindView(R.id.txtTitle)
	TextView txtTitle;
	@BindView(R.id.txtDes)
	TextView txtDes;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.btnCancel)
	Button btnCancel;
	@BindView(R.id.btnOk)
	Button btnOk;
	@BindView(R.id.layoutRoot)
	RelativeLayout layoutRoot;

	private ReserveCancelManager cancelPresenter;
	private AccountDeleter deletePresenter;
	/**
	 * Holds the reason list whose check and message state row clicks change; it is also saved and
	 * restored across recreation.
	 */
	private ReasonData reasonData;
	private ReasonAdapter adapter;
	private String orderNo;
	/**
	 * Defaults to -1 when the "TB_USER_ID" extra or saved value is absent.
	 */
	private int userId;

	/**
	 * Both the root layout and the cancel button close the screen without sending anything.
	 */
	private void onRootClick(View view) {
		finish();
	}

	private void onCancelClick(View view) {
		finish();
	}

	/**
	 * Checks run in order: at least one reason ticked, then the last-reason message rule; only
	 * then are the lists built. For example, if the first and third reasons are ticked, typeList
	 * holds their two types in list order and msgList their two messages at the same indices.
	 */
	private void onOkClick(View view) {
		if (!hasCheckedReason()) {
			showToast(getString(R.string.please_select_reason));
			return;
		}

		// The last reason needs a message when it is checked
		if (reasonData.getReasons().get(reasonData.getReasons().size() - 1).isCheck() && TextUtils.isEmpty(reasonData.getReasons().get(reasonData.getReasons().size() - 1).getMessage())) {
			showToast(getString(R.string.please_enter_message));
			return;
		}

		ArrayList<String> typeList = new ArrayList<>();
		ArrayList<String> msgList = new ArrayList<>();
		for (ReasonItemData reasonItemData : reasonData.getReasons()) {
			if (reasonItemData.isCheck()) {
				typeList.add(reasonItemData.getType());
				msgList.add(reasonItemData.getMessage());
			}
		}

		// Exactly one request is sent, so only the matching cancel or delete callback is expected
		// back.
		if (reasonData.isReserveCancelType()) {
			cancelPresenter.requestCancel(orderNo, typeList, msgList);
		} else {
			deletePresenter.requestDelete(userId, typeList, msgList);
		}
	}

	/**
	 * Returns on the first ticked item; an empty list gives false.
	 */
	private boolean hasCheckedReason() {
		for (ReasonItemData reasonItemData : reasonData.getReasons()) {
			if (reasonItemData.isCheck()) return true;
		}
		return false;
	}

	/**
	 * Every close path, including the root and cancel taps, plays the same closing animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.close_enter_noactionbar, R.anim.close_exit_noactionbar);
	}

	@Override
	public void onAccountDeleteFailed(String failMessage) {
		showToast(failMessage);
	}

	/**
	 * The type and message lists are rebuilt from the current check state instead of being carried
	 * over from onOkClick.
	 */
	@Override
	public void onAccountDeleted() {
		HashMap<String, Object> properties = new HashMap<>();
		ArrayList<String> typeList = new ArrayList<>();
		ArrayList<String> msgList = new ArrayList<>();
		for (ReasonItemData reasonItemData : reasonData.getReasons()) {
			if (reasonItemData.isCheck()) {
				typeList.add(reasonItemData.getType());
				msgList.add(reasonItemData.getMessage());
			}
		}
		properties.put(AnalyticsProperty.SIGNOUT_ID.name(), userId);
		properties.put(AnalyticsProperty.SIGNOUT_TYPE.name(), typeList);
		properties.put(AnalyticsProperty.SIGNOUT_MESSAGE.name(), msgList);
		appHelper.track(AnalyticsEventName.SIGN_OUT_SUCCESS, properties);

		// Resets the network client and clears the stored token, user data, auto-login flag and
		// other saved user values.
		RetrofitClientProvider.clear();
		AppPrefs.setLoginToken(getApplicationContext(), null);
		AppPrefs.setUserData(getApplicationContext(), null);
		AppPrefs.setAutoLogin(getApplicationContext(), false);
		AppPrefs.setCosmoEventType(getApplicationContext(), null);
		AppPrefs.setGarage(getApplicationContext(), null);
		AppPrefs.setGarageOutSideYn(getApplicationContext(), null);
		AppPrefs.setOrderInfoSaveData(getApplicationContext(), null);

		Intent intent = new Intent(ReasonsActivity.this, TutorialActivity.class);
		// CLEAR_TASK with NEW_TASK starts the tutorial in an empty task, and finishAffinity closes
		// the remaining activities of this affinity.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		ActivityCompat.finishAffinity(ReasonsActivity.this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reasons);
		ButterKnife.bind(this);
		cancelPresenter = new ReserveCancelManager(this);
		cancelPresenter.setListener(this);
		deletePresenter = new AccountDeleter(this.getApplicationContext());
		deletePresenter.setListener(this);

		// These keys match the ones used in onSaveInstanceState and onRestoreInstanceState.
		reasonData = getIntent().getParcelableExtra("reasonData");
		orderNo = getIntent().getStringExtra("orderNo");
		userId = getIntent().getIntExtra("TB_USER_ID", -1);
		LinearLayoutManager llm = new LinearLayoutManager(this);
		// Adds a 1dp item decoration between rows.
		ExcludeColumnItemDecoration excludeDividerItemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), false);
		recyclerView.addItemDecoration(excludeDividerItemDecoration);
		recyclerView.setHasFixedSize(true);
		llm.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(llm);

		// Without reason data, the header, adapter and click listeners are never set, so the
		// buttons do nothing.
		if (reasonData == null) return;

		imgLogo.setBackgroundResource(reasonData.getIconResoureId());
		txtTitle.setText(reasonData.getTitle());
		txtDes.setText(reasonData.getDes());

		adapter = new ReasonAdapter(this);
		adapter.onItemClickListener(this);
		adapter.setItems(reasonData.getReasons());
		recyclerView.setAdapter(adapter);

		layoutRoot.setOnClickListener(view -> onRootClick(view));
		btnCancel.setOnClickListener(view -> onCancelClick(view));
		btnOk.setOnClickListener(view -> onOkClick(view));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Detaches this activity from both managers so they no longer hold it as their listener
		// after it is destroyed.
		cancelPresenter.setListener(null);
		deletePresenter.setListener(null);
	}

	@Override
	public void onDeleteReasonFailed(String failMessage) {

	}

	@Override
	public void onDeleteReasons(ArrayList<ReasonItemData> removedReasons) {

	}

	/**
	 * Does not toggle anything; it only refreshes the OK button's selected state.
	 */
	@Override
	public void onEtcItemClickListener() {
		btnOk.setSelected(hasCheckedReason());
	}

	/**
	 * Flips the tapped row's check flag, redraws all rows, and marks OK as selected while any
	 * reason is ticked.
	 */
	@Override
	public void onItemClickListener(int position) {
		reasonData.getReasons().get(position).setCheck(!reasonData.getReasons().get(position).isCheck());
		adapter.notifyDataSetChanged();
		btnOk.setSelected(hasCheckedReason());
	}

	@Override
	public void onReserveCancelFailed(String failMessage) {
		showToast(failMessage);
	}

	@Override
	public void onReserveCanceled() {
		// Builds the same type and message lists as onOkClick for the analytics event, then
		// navigates to the main screen.
		showToast(getString(R.string.order_has_canceled));
		HashMap<String, Object> properties = new HashMap<>();
		ArrayList<String> typeList = new ArrayList<>();
		ArrayList<String> msgList = new ArrayList<>();
		for (ReasonItemData reasonItemData : reasonData.getReasons()) {
			if (reasonItemData.isCheck()) {
				typeList.add(reasonItemData.getType());
				msgList.add(reasonItemData.getMessage());
			}
		}

		properties.put(AnalyticsProperty.REASON_TYPES.name(), typeList);
		properties.put(AnalyticsProperty.REASON_MESSAGES.name(), msgList);

		appHelper.track(AnalyticsEventName.CANCEL_RESERVE_WASH, properties);

		IntentNavigator intentNavigator = new IntentNavigator();
		intentNavigator.moveToMainInit(this);
	}

	/**
	 * The restored ReasonData is a new object, so the adapter is given its list; otherwise clicks
	 * would change a list the adapter no longer shows.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			reasonData = savedInstanceState.getParcelable("reasonData");
			orderNo = savedInstanceState.getString("orderNo");
			userId = savedInstanceState.getInt("TB_USER_ID", -1);
			if (adapter != null && reasonData != null) {
				adapter.setItems(reasonData.getReasons());
				adapter.notifyDataSetChanged();
				btnOk.setSelected(hasCheckedReason());
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The screen view is logged only in account-delete mode, not for reservation cancels.
		if (reasonData != null && !reasonData.isReserveCancelType()) {
			appHelper.screen(AnalyticsScreenName.VIEW_SIGN_OUT_POPUP);
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the same three values read from the intent so a recreated activity keeps its check
		// state and target IDs.
		outState.putParcelable("reasonData", reasonData);
		outState.putString("orderNo", orderNo);
		outState.putInt("TB_USER_ID", userId);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Like the single-argument variant, but it also stores the text entered for that row.
	 */
	@Override
	public void onItemClickListener(int position, String message) {
		reasonData.getReasons().get(position).setCheck(!reasonData.getReasons().get(position).isCheck());
		reasonData.getReasons().get(position).setMessage(message);
		adapter.notifyDataSetChanged();
		btnOk.setSelected(hasCheckedReason());
	}
}
