/*
 * Lets a user withdraw third-party consent for any of three linked brands, then restarts the app.
 * onCreate seeds each brand's subject in the view model with its connected flag, hides rows for
 * brands that are not connected, and sends both switch unchecks and row taps to
 * showDisagreeDialog. Confirming the dialog stores the type in hmgType before asking the view
 * model to delete consent. When userdataChanged fires, onUserDataChanged clears that brand's flag
 * in the saved UserData and relaunches in a cleared task. Every handler shares the one UserData
 * instance read in onCreate.
 */
package com.valvalix.instawash.mvvm.user.more.profile.thirdparty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.activity.RxBaseActivity;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.root.GlobalApplication;

import javax.inject.Inject;

import com.jakewharton.rxbinding2.view.RxView;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;

import app.util2.AppPrefs;

import app.databinding.ThirdPartyConsentBinding;

public class ThirdPartyConsentActivity extends RxBaseActivity {
	@Inject
	ThirdPartyConsentViewModel viewModel;

	ThirdPartyConsentBinding binding;
	/**
	 * Type whose consent is being withdrawn. Only the dialog's confirm button sets it, and
	 * onUserDataChanged reads it after a successful delete, so it stays null until the user
	 * confirms.
	 */
	private String hmgType;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		((GlobalApplication) getApplication()).getComponent().inject(this);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_user_thirdparty_consent);
		binding.setViewModel(viewModel);
		unbinder = ButterKnife.bind(this);

		setupToolbar();
		showBackButton();
		setTitleAndTrack(getString(R.string.more_third_party_consent), getString(R.string.ga_hmg_auth_reject));
		subscribeString(viewModel.showMessageErrorToast());
		subscribeBoolean(viewModel.progressIsVisible());

		UserData userData = AppPrefs.getUserData(this);

		TextView tvHyundai = findViewById(R.id.textView4);
		TextView tvKia = findViewById(R.id.textView5);
		TextView tvGenesis = findViewById(R.id.textView6);

		tvHyundai.setText(String.format(getString(R.string.hmg_third_party_disagree_s1), "현대"));
		// The second label uses a different message resource when kiaDigitalKeyAvailable is true.
		if (userData.kiaDigitalKeyAvailable()) {
			tvKia.setText(String.format(getString(R.string.hmg_third_party_agreement_and_digital_key_reject), "기아"));
		} else {
			tvKia.setText(String.format(getString(R.string.hmg_third_party_disagree_s1), "기아"));
		}
		tvGenesis.setText(String.format(getString(R.string.hmg_third_party_disagree_s1), "제네시스"));

		// An AsyncSubject emits only its last value, and only after it completes, so these flags
		// reach subscribers when the onComplete calls at the end of onCreate run.
		viewModel.hyundaiConnected.onNext(userData.isHyundaiConnected());
		viewModel.kiaConnected.onNext(userData.isKiaConnected());
		viewModel.genesisConnected.onNext(userData.isGenesisConnected());

		// Rows for brands the user is not connected to are removed from the layout, so their
		// switches and row taps cannot be reached.
		findViewById(R.id.layoutThirdPartyConsentHyundai).setVisibility(userData.isHyundaiConnected() ? View.VISIBLE : View.GONE);
		findViewById(R.id.layoutThirdPartyConsentKia).setVisibility(userData.isKiaConnected() ? View.VISIBLE : View.GONE);
		findViewById(R.id.layoutThirdPartyConsentGenesis).setVisibility(userData.isGenesisConnected() ? View.VISIBLE : View.GONE);

		// skipInitialValue drops the state RxBinding emits on subscribe, so opening the screen
		// does not pop a dialog, and distinctUntilChanged ignores a repeat of the same state.
		disposables.addAll(
			RxCompoundButton.checkedChanges(((CompoundButton) findViewById(R.id.switch1)))
				.skipInitialValue()
				.distinctUntilChanged()
				.subscribe(o -> onHyundaiSwitchChanged(userData, o)),
			RxCompoundButton.checkedChanges(((CompoundButton) findViewById(R.id.switch2)))
				.skipInitialValue()
				.distinctUntilChanged()
				.subscribe(o -> onKiaSwitchChanged(userData, o)),
			RxCompoundButton.checkedChanges(((CompoundButton) findViewById(R.id.switch3)))
				.skipInitialValue()
				.distinctUntilChanged()
				.subscribe(o -> onGenesisSwitchChanged(userData, o)),
			RxView.clicks(findViewById(R.id.layoutThirdPartyConsentHyundai)).subscribe(o -> onHyundaiLayoutClicked(userData, o)),
			RxView.clicks(findViewById(R.id.layoutThirdPartyConsentKia)).subscribe(o -> onKiaLayoutClicked(userData, o)),
			RxView.clicks(findViewById(R.id.layoutThirdPartyConsentGenesis)).subscribe(o -> onGenesisLayoutClicked(userData, o)),
			viewModel.userdataChanged.subscribe(o -> onUserDataChanged(userData, o)),
			RxView.clicks(btnToolbarLeft).subscribe(o -> onBackClicked(o))
		);

		viewModel.hyundaiConnected.onComplete();
		viewModel.kiaConnected.onComplete();
		viewModel.genesisConnected.onComplete();
	}

	/**
	 * Only an uncheck opens the dialog; a check returns at once, so the cancel button can re-check
	 * the switch without opening another dialog.
	 */
	private void onHyundaiSwitchChanged(UserData userData, Boolean aBoolean) throws Exception {
		if (aBoolean) {
			return;
		}

		showDisagreeDialog("hyundai", userData);
	}

	private void onKiaSwitchChanged(UserData userData, Boolean aBoolean) throws Exception {
		if (aBoolean) {
			return;
		}

		showDisagreeDialog("kia", userData);
	}

	private void onGenesisSwitchChanged(UserData userData, Boolean aBoolean) throws Exception {
		if (aBoolean) {
			return;
		}

		showDisagreeDialog("genesis", userData);
	}

	/**
	 * A row tap asks for withdrawal whatever the switch shows.
	 */
	private void onHyundaiLayoutClicked(UserData userData, Object o) throws Exception {
		showDisagreeDialog("hyundai", userData);
	}

	private void onKiaLayoutClicked(UserData userData, Object o) throws Exception {
		showDisagreeDialog("kia", userData);
	}

	private void onGenesisLayoutClicked(UserData userData, Object o) throws Exception {
		showDisagreeDialog("genesis", userData);
	}

	/**
	 * Runs on the view model's success event and sets to "N" only the flag that matches hmgType.
	 * If hmgType is null or unmatched, nothing is cleared, but the data is still saved and the app
	 * still restarts.
	 */
	private void onUserDataChanged(UserData userData, Boolean aBoolean) throws Exception {
		if ("hyundai".equalsIgnoreCase(hmgType)) {
			userData.setHyundaiConnectedYn("N");
		} else if ("kia".equalsIgnoreCase(hmgType)) {
			userData.setKiaConnectedYn("N");
		} else if ("genesis".equalsIgnoreCase(hmgType)) {
			userData.setGenesisConnectedYn("N");
		}

		AppPrefs.setUserData(this, userData);

		Intent intent = new IntentNavigator().getIntent(this);
		// NEW_TASK with CLEAR_TASK removes every activity in the current task, so back navigation
		// cannot return to this screen.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		finish();
	}

	private void onBackClicked(Object o ) throws Exception {
		finish();
	}

	void showDisagreeDialog(String hmgType, UserData userData) {

		// A brand the user is not connected to gets no dialog: its subject is fed false and the
		// method returns. An unmatched type skips these checks and goes straight to the dialog.
		if ("hyundai".equalsIgnoreCase(hmgType)) {
			if (!userData.isHyundaiConnected()) {
				viewModel.hyundaiConnected.onNext(false);
				return;
			}
		} else if ("kia".equalsIgnoreCase(hmgType)) {
			if (!userData.isKiaConnected()) {
				viewModel.kiaConnected.onNext(false);
				return;
			}
		} else if ("genesis".equalsIgnoreCase(hmgType)) {
			if (!userData.isGenesisConnected()) {
				viewModel.genesisConnected.onNext(false);
				return;
			}
		}

		String hmgName = CommonUtils.getNameFromHmgType(hmgType);
		String message = String.format(getString(R.string.alert_hmg_third_party_disagree_s2), hmgName, hmgName);

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(message);
		builder.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// hmgType has to be stored before the request starts, because onUserDataChanged
				// reads it when the success event arrives.
				setHmgType(ThirdPartyConsentActivity.this, hmgType);
				viewModel.disagreeThirdPartyConsent(hmgType, userData.getId());
			}
		});

		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Cancel turns the switch the user unchecked back on; an unmatched type leaves
				// every switch as it is.
				if ("hyundai".equalsIgnoreCase(hmgType)) {
					((Switch) findViewById(R.id.switch1)).setChecked(true);
				} else if ("kia".equalsIgnoreCase(hmgType)) {
					((Switch) findViewById(R.id.switch2)).setChecked(true);
				} else if ("genesis".equalsIgnoreCase(hmgType)) {
					((Switch) findViewById(R.id.switch3)).setChecked(true);
				}
			}
		});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Guarded because only injection sets the field.
		if (viewModel != null) {
			viewModel.onDestroy();
		}
	}

	/**
	 * Static setter that the dialog's anonymous listener uses to write the field on the outer
	 * activity.
	 */
	static void setHmgType(ThirdPartyConsentActivity activity, String hmgType) {
		activity.hmgType = hmgType;
	}

}
