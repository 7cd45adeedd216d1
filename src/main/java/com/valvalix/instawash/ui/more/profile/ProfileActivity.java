/*
 * Shows the account-management screen and applies profile edits, account-level actions and
 * language changes for the signed-in user. The user is loaded from AppPrefs in onCreate, and every
 * successful server edit is written back to that object, saved again with AppPrefs.setUserData and
 * redrawn through adapter.updateProfileData. The menu is rebuilt in onResume, only after the
 * affiliate lookup has answered for level users, so the adapter exists only after the first
 * resume. Menu taps arrive as string tags in menuListener, which opens dialogs, pickers or other
 * activities. Logout and account deletion clear stored session data and restart at the tutorial
 * screen in a fresh task.
 */
package com.valvalix.instawash.ui.more.profile;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.ProfileAdapter;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.sns.KakaoClient;
import com.valvalix.instawash.communicator.data.TermsData;
import com.valvalix.instawash.communicator.data.TermsType;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.reason.ReasonData;
import com.valvalix.instawash.communicator.data.reason.ReasonItemData;
import com.valvalix.instawash.communicator.data.user.AffiliateUserData;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.valvalix.instawash.ui.ResetPwActivity;
import com.valvalix.instawash.ui.TermsActivity;
import com.valvalix.instawash.ui.PhotoPickerActivity;
import com.valvalix.instawash.ui.more.message.MessageActivity;
import com.valvalix.instawash.ui.reason.ReasonsActivity;
import com.valvalix.instawash.ui.user.profile.UserPhoneActivity;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;
import com.valvalix.instawash.ui.wash.order.photo.ImageShapeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import app.network.callback.PairResponseCallback;
import app.network.callback.ObjectResponseCallback;

import app.util2.AppPrefs;
import app.util2.DateTimeFormats;

import app.api2.UserService;
import app.api2.UserCommunicator;

import app.ui.widget.ExcludeColumnItemDecoration;

import app.accountdelete.AccountDeleter;
import app.accountdelete.AccountDeleteApi;

import app.menu.TitledItem;
import app.config.CountryFeatures;
import app.analytics2.Analytics;
import network.RetrofitClientProvider;
import locale.LocaleManager;
import affiliate.ui.AffiliateAlerts;

/**
 * Receives delete-reason results from AccountDeleter through AccountDeleteListener; the listener
 * is set in onCreate and removed in onDestroy.
 */
public class ProfileActivity extends PhotoPickerActivity implements AccountDeleteApi.AccountDeleteListener {
	/**
	 * Rebuilt from scratch on each setupMenu call, so entries never pile up across resumes.
	 */
	private ArrayList<TitledItem> menuItems;
	/**
	 * Shared by every callback here; each edit copies only the changed field into it before saving
	 * it to prefs.
	 */
	private UserData user;
	private UserCommunicator profileService;
	private UserService accountService;
	private AccountDeleter reasonService;
	private String locale;
	private KakaoClient kakaoClient;
	/**
	 * Stays null for non-level users; for level users it keeps the last successful lookup, because
	 * a failed lookup does not overwrite it.
	 */
	private AffiliateUserData affiliateUser;
	private ProfileAdapter adapter;
	@BindView(R.id.recyclerView) RecyclerView recyclerView;

	@Override
	protected void onImagePicked(String path, ImageShapeType shapeType, ImagePickedType pickedType) {
		// An empty path means nothing was picked, so no request or progress indicator is started.
		if (TextUtils.isEmpty(path)) {
			return;
		}
		showProgress();
		// The callback parameter is also named user and shadows the field, so the stored user is
		// reached through ProfileActivity.this.user.
		profileService.requestEditProfile(user.getId(), path, new ObjectResponseCallback<UserData>() {
			@Override
			public void onResponse(boolean ok, UserData user) {
				hideProgress();
				if (!ok) {
					return;
				}
				// Only the image value is copied from the response; the other fields of the stored
				// user are kept as they are.
				ProfileActivity.this.user.setProfileImg(user.getProfileImg());
				AppPrefs.setUserData(getApplicationContext(), ProfileActivity.this.user);
				adapter.updateProfileData();
			}
		});
	}

	/**
	 * Handles taps in the adapter's rows: the name row opens an edit dialog, and the other rows
	 * are sent to onMenuItemClick by tag.
	 */
	private final ProfileAdapter.ProfileActionListener menuListener = new ProfileAdapter.ProfileActionListener() {
		@Override public void onEditNameClick() {
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProfileActivity.this);
			// A throwaway LinearLayout is passed as parent with attachToRoot false, so the layout
			// params are resolved without attaching the view.
			View view = LayoutInflater.from(ProfileActivity.this).inflate(R.layout.edit_alert, new LinearLayout(ProfileActivity.this), false);
			((TextView)view.findViewById(R.id.txt1)).setText(R.string.name);
			EditText edit = (EditText)view.findViewById(R.id.edit);
			edit.setHint(R.string.please_input_name);
			edit.setText(user.getName());
			edit.setInputType(InputType.TYPE_CLASS_TEXT);
			edit.setSingleLine(true);
			// Puts the cursor after the current name so the user can edit at its end right away.
			edit.setSelection(user.getName().length());
			alertDialog.setView(view).setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, int which) {
					showProgress();
					// The dialog is dismissed right after the request is sent, without waiting for
					// the reply; the keyboard is hidden only if the request succeeds.
					profileService.requestEditName(user.getId(), edit.getText().toString(), new ObjectResponseCallback<UserData>() {
						@Override
						public void onResponse(boolean ok, UserData newUser) {
							hideProgress();
							if (!ok) {
								return;
							}
							user.setName(newUser.getName());
							inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
							AppPrefs.setUserData(getApplicationContext(), user);
							adapter.updateProfileData();
						}
					});
					dialog.dismiss();
				}
			})
					.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			alertDialog.create().show();
		}

		@Override
		public void onMenuItemClick(String tag) {
			// Tags are compared without regard to case; a tag with no branch, such as
			// account_point or account_rating, does nothing.
			if ("account_tel".equalsIgnoreCase(tag)) {
				showTelDialog();
			}
			else if ("account_terms_terms".equalsIgnoreCase(tag)) {
				Intent termsIntent = new Intent(ProfileActivity.this, TermsActivity.class);
				termsIntent.putExtra("terms_data", new TermsData(getString(R.string.terms_title), "terms/terms", TermsType.TERMS));
				startActivity(termsIntent);
			}
			else if ("account_terms_personal".equalsIgnoreCase(tag)) {
				Intent termsIntent = new Intent(ProfileActivity.this, TermsActivity.class);
				termsIntent.putExtra("terms_data", new TermsData(getString(R.string.privacy_title), "terms/personal", TermsType.PRIVACY));
				startActivity(termsIntent);
			}
			else if ("account_terms_collections".equalsIgnoreCase(tag)) {
				Intent termsIntent = new Intent(ProfileActivity.this, TermsActivity.class);
				termsIntent.putExtra("terms_data", new TermsData(getString(R.string.act_title_terms_collection), "terms/collection", TermsType.LOCATION));
				startActivity(termsIntent);
			}
			else if ("account_terms_subscription".equalsIgnoreCase(tag)) {
				Intent termsIntent = new Intent(ProfileActivity.this, TermsActivity.class);
				termsIntent.putExtra("terms_data", new TermsData(getString(R.string.subscription_terms), "terms/subscription", TermsType.SUBSCRIPTION_WASH_POLICY));
				startActivity(termsIntent);
			}
			else if ("account_pw_reset".equalsIgnoreCase(tag)) {
				Intent intent = new Intent(ProfileActivity.this, ResetPwActivity.class);
				intent.putExtra("IS_JOIN", false);
				startActivity(intent);
			}
			else if ("account_logout".equalsIgnoreCase(tag)) {
				showLogoutDialog();
			}
			else if ("account_leave".equalsIgnoreCase(tag)) {
				// Level users first fetch deletion reasons, and the result comes back in
				// onDeleteReasons or onDeleteReasonFailed. Other users go straight to the confirm
				// dialog.
				if (user.isLevelUser()) {
					reasonService.requestDeleteReasons();
					return;
				}
				showLeaveDialog();
			}
			else if ("account_affiliate".equalsIgnoreCase(tag)) {
				// The verification alert shows only when the flag is present and equals N; any
				// other value does nothing. This row exists only when affiliateUser is non-null,
				// see addUserMenuItems.
				if (!TextUtils.isEmpty(affiliateUser.getVerifiedYn()) && "N".equalsIgnoreCase(affiliateUser.getVerifiedYn())) {
					new AffiliateAlerts(ProfileActivity.this).alertVerifiedEmail();
				}
			}
			else if ("account_language_setting".equalsIgnoreCase(tag)) {
				// Starts from the saved setting, so confirming without picking a row applies the
				// current language again.
				locale = AppPrefs.getLanguageSetting(getApplicationContext());
				AlertDialog.Builder alert = new AlertDialog.Builder(ProfileActivity.this);
				alert.setTitle(R.string.language_setting);
				final LocaleManager localeManager = new LocaleManager(ProfileActivity.this);
				alert.setSingleChoiceItems(
						localeManager.getLocaleNames(),
						localeManager.getSelectedLocaleIndex(),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Only records the choice; nothing is applied until the positive
								// button is pressed.
								locale = localeManager.localeAtIndex(which);
							}
						})
						.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								HashMap params = new HashMap<>();
								params.put(AnalyticsProperty.LANGUAGE_LOCALE.name(), locale);
								appHelper.track(AnalyticsEventName.COMPLETE_SELECT_LANGUAGE, params);
								// Tracks the event first and then applies the chosen locale
								// through LocaleManager.set.
								localeManager.set(locale, getApplicationContext());
							}
						})
						.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						});
				alert.show();
			}
			
			else if ("account_birth".equalsIgnoreCase(tag)) {
				showBirthPicker();
			}
			else if ("account_gender".equalsIgnoreCase(tag)) {
				alertGender();
			}
			else if ("account_message".equalsIgnoreCase(tag)) {
				Intent intent = new Intent(ProfileActivity.this, MessageActivity.class);
				// Request code 5 is matched in onActivityResult to store the returned message.
				startActivityForResult(intent, 5);
			}
			else if ("account_third_party_consent".equalsIgnoreCase(tag)) {
				Intent intent = new Intent(ProfileActivity.this, ThirdPartyConsentActivity.class);
				startActivity(intent);
			}
		}
	};

	private void showLeaveDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		// The question text differs between level users and others, but both confirm through the
		// same leave request.
		alert.setMessage(user.isLevelUser() ? R.string.question_leave_user : R.string.question_leave)
				.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {
						showProgress();
						accountService.requestLeave(user.getId(), new ObjectResponseCallback<String>() {
							@Override
							public void onResponse(boolean ok, String data) {
								hideProgress();
								if (!ok) {
									return;
								}
								// On failure the dialog stays open and the session is kept; on
								// success all stored session data is cleared.
								dialog.dismiss();
								clearSessionAndRestart();
							}
						});
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alert.create().show();
	}

	private void showTelDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(R.string.question_update_tel)
				.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(ProfileActivity.this, UserPhoneActivity.class);
						intent.putExtra("is_edit_mode", true);
						// Request code 4 is matched in onActivityResult to store the returned
						// phone number.
						ProfileActivity.this.startActivityForResult(intent, 4);
						dialog.dismiss();
					}
				}).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alert.create().show();
	}

	@Override
	protected void onToolbarButtonClick(View button) {
		super.onToolbarButtonClick(button);
		if (button.getId() == R.id.btnToolbarLeft) {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without an Intent is ignored even when it is RESULT_OK, since each value is
		// read from the extras.
		if (data == null) {
			return;
		}
		if (requestCode == 4 && resultCode == RESULT_OK) {
			user.setTel(data.getStringExtra("TEL"));
			AppPrefs.setUserData(getApplicationContext(), user);
			adapter.updateProfileData();
		}
		else if (requestCode == 5 && resultCode == RESULT_OK) {
			user.setMessage(data.getStringExtra("MESSAGE"));
			AppPrefs.setUserData(getApplicationContext(), user);
			adapter.updateProfileData();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created before the layout is set; it is used only on logout when the user has a linked
		// UID.
		kakaoClient = new KakaoClient();
		setContentView(R.layout.activity_profile);
		ButterKnife.bind(this);
		initToolbar(true);
		setTitleAndTrack(getString(R.string.account_management), getString(R.string.ga_more_profile));
		showBackButton();
		
		user = AppPrefs.getUserData(ProfileActivity.this);
		profileService = new UserCommunicator(this);
		accountService = new UserService(this);
		reasonService = new AccountDeleter(getApplicationContext());
		// Must be paired with setListener(null) in onDestroy.
		reasonService.setListener(this);
		LinearLayoutManager layout = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(layout);

		ExcludeColumnItemDecoration itemDecoration = new ExcludeColumnItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dp_1), false);
		recyclerView.addItemDecoration(itemDecoration);
	}

	private void alertGender() {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
		alertBuilder.setTitle(R.string.select_gender);
		// Label order sets the code sent to the server: index 0 maps to F, 1 to M, and 2 falls to
		// O in the click handler.
		String[]  nations = new String[]{getString(R.string.woman), getString(R.string.man), getString(R.string.gender_type_other)};
		alertBuilder.setItems(nations, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Any index other than 0 or 1 sends O, so an added label would also map to O.
				if (which == 0) {
					updateGender("F");
				}
				else if (which == 1) {
					updateGender("M");
				}
				else {
					updateGender("O");
				}
			}
		});
		AlertDialog dialog = alertBuilder.create();
		dialog.show();
	}

	private void showBirthPicker() {
		DatePickerDialog birthDatePicker;
		// Seeds the picker with the stored birth date. Both Calendar.MONTH and DatePickerDialog
		// count months from 0, so the value passes through unchanged.
		Calendar birth = DateTimeFormats.getBirth(user.getBirth());
		birthDatePicker = new DatePickerDialog(this, dateSetListener, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DATE));
		birthDatePicker.show();
	}

	private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
			// month comes from the picker still 0-based, so for June it is 5;
			// DateTimeFormats.getDateStr receives year, month and day as given.
			updateBirthDay(DateTimeFormats.getDateStr(year, month, dayOfMonth));
		}
	};

	/**
	 * Menu for users who are not level users: phone, rating and message. Only message has true as
	 * its last argument.
	 */
	private void addGuestMenuItems() {
		menuItems.add(new TitledItem(getString(R.string.tel), "account_tel", false));
		menuItems.add(new TitledItem(getString(R.string.rating), "account_rating", false));
		menuItems.add(new TitledItem(getString(R.string.message), "account_message", true));
	}

	private void addUserMenuItems() {
		menuItems.add(new TitledItem(getString(R.string.tel), "account_tel", false));
		menuItems.add(new TitledItem(getString(R.string.point_title), "account_point", false));
		menuItems.add(new TitledItem(getString(R.string.birth), "account_birth", false));
		// The last argument is true here only when no affiliate row follows; with an affiliate
		// user the affiliate row carries true instead.
		menuItems.add(new TitledItem(getString(R.string.gender), "account_gender", (affiliateUser == null)));
		if (affiliateUser != null) {
			menuItems.add(new TitledItem(getString(R.string.affiliates), "account_affiliate", true));
		}
	}

	private void addSettingsItems() {
		menuItems.add(new TitledItem(getString(R.string.terms_title), "account_terms_terms", false));
		if (CountryFeatures.isPersonalLocationTermsEnabled(user.getCountryCode())) {
			menuItems.add(new TitledItem(getString(R.string.privacy_title), "account_terms_personal", false));
			menuItems.add(new TitledItem(getString(R.string.act_title_terms_collection), "account_terms_collections", false));
		}
		// The consent row appears only when the country feature is on and the user is connected;
		// this also decides the flag on the subscription row.
		boolean providesThirdPartyConsent = CountryFeatures.useHMGDevelopersApi(user.getCountryCode()) && user.isHmgConnected();
		if (CountryFeatures.isSubscriptionEnabled(user.getCountryCode())) {
			// Gets true only when no consent row is added after it.
			menuItems.add(new TitledItem(getString(R.string.subscription_terms), "account_terms_subscription", !providesThirdPartyConsent));
		}
		if (providesThirdPartyConsent) {
			menuItems.add(new TitledItem(getString(R.string.more_third_party_consent), "account_third_party_consent", true));
		}
		menuItems.add(new TitledItem(getString(R.string.reset_pw), "account_pw_reset", false));
		menuItems.add(new TitledItem(getString(R.string.language_setting), "account_language_setting", false));
		// Level users get logout plus delete account, with the true flag on delete; others get
		// logout alone, flagged true.
		if (user.isLevelUser()) {
			menuItems.add(new TitledItem(getString(R.string.logout), "account_logout", false));
			menuItems.add(new TitledItem(getString(R.string.delete_account), "account_leave", true));
		}
		else {
			menuItems.add(new TitledItem(getString(R.string.logout), "account_logout", true));
		}
	}

	private void setupMenu() {
		// A new list and a new adapter are made on each call, replacing the ones from the previous
		// resume.
		menuItems = new ArrayList<>();
		if (user.isLevelUser()) {
			addUserMenuItems();
		}
		else {
			addGuestMenuItems();
		}
		addSettingsItems();

		adapter = new ProfileAdapter(this, menuItems);
		adapter.setListener(menuListener);
		// Passes the current affiliate data, which is null for non-level users and may be stale
		// after a failed lookup.
		adapter.setAffiliateUser(affiliateUser);
		recyclerView.setAdapter(adapter);
	}

	private void showLogoutDialog() {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setMessage(R.string.question_logout)
				.setPositiveButton(getString(R.string.confirm), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, int which) {
						showProgress();
						// The device token is sent with the user id so the server can tie the
						// logout to this device.
						String deviceToken = AppPrefs.getDeviceToken(getApplicationContext());
						accountService.requestLogout(deviceToken, user.getId(), new ObjectResponseCallback<String>() {
							@Override
							public void onResponse(boolean ok, String message) {
								hideProgress();
								// On failure nothing is cleared and the confirm dialog stays open.
								if (!ok) {
									return;
								}
								appHelper.track(AnalyticsEventName.LOGOUT_SUCCESS);
								appHelper.reset();
								appHelper.flush();
								dialog.dismiss();
								// Runs before the stored token and user are set to null. Unlike
								// clearSessionAndRestart, this branch also resets the app helper,
								// clears saved order info and logs out of the social client.
								RetrofitClientProvider.clear();
								if (user.getUidKakao() != null) {
									kakaoClient.logout();
								}
								AppPrefs.setLoginToken(getApplicationContext(), null);
								AppPrefs.setUserData(getApplicationContext(), null);
								AppPrefs.setAutoLogin(getApplicationContext(), false);
								AppPrefs.setCosmoEventType(getApplicationContext(), null);
								AppPrefs.setGarage(getApplicationContext(), null);
								AppPrefs.setGarageOutSideYn(getApplicationContext(), null);
								AppPrefs.setOrderInfoSaveData(getApplicationContext(), null);
								Analytics.getInstance(getApplicationContext()).reset();

								Intent intent = new Intent(ProfileActivity.this, TutorialActivity.class);
								// NEW_TASK with CLEAR_TASK makes the tutorial the root of a fresh
								// task, and finishAffinity then finishes the activities still in
								// this task.
								intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								startActivity(intent);
								ActivityCompat.finishAffinity(ProfileActivity.this);
							}
						});
					}
				})
				.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		alert.create().show();
	}

	@Override
	protected void onResume() {
		// Set before super.onResume so the keyboard stays hidden when returning from the name
		// dialog or other screens.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		super.onResume();
		appHelper.screen(AnalyticsScreenName.VIEW_PROFILE);
		// Users who are not level users never look up affiliate data, so their menu is built right
		// away with affiliateUser null.
		if (!user.isLevelUser()) {
			setupMenu();
			return;
		}
		profileService.requestAffiliateInfo(user.getId(), user.getCountryCode(), new PairResponseCallback<UserData, AffiliateUserData>() {
			@Override
			public void onResponse(boolean ok, UserData userInfo, AffiliateUserData affiliateUserInfo) {
				// On failure the stored user and affiliateUser are left unchanged, but the menu is
				// still rebuilt.
				if (ok) {
					user.setMileage(userInfo.getMileage());
					user.setMileageNormal(userInfo.getMileageNormal());
					user.setMileageRefund(userInfo.getMileageRefund());
					user.setRequireUpdateTel(userInfo.getRequireUpdateTel());
					AppPrefs.setUserData(ProfileActivity.this, user);
					affiliateUser = affiliateUserInfo;
				}
				// adapter is null on the first resume because setupMenu has not run yet.
				if (adapter != null)
					adapter.updateProfileData();

				setupMenu();
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes this activity as listener so a late delete-reason reply does not reach a
		// destroyed screen.
		reasonService.setListener(null);
	}

	@Override
	public void onDeleteReasons(ArrayList<ReasonItemData> reasons) {
		// Appends one more reason whose first value is the current list size (for a list of four
		// it is 4) and whose code is 05, so it sits after the fetched ones.
		reasons.add(new ReasonItemData(reasons.size(), "05", "", false));
		ReasonData reasonData = new ReasonData(getString(R.string.alert_leave_title), getString(R.string.alert_leave_des), R.drawable.img_delete_account, reasons, false);
		Intent intent = new Intent(ProfileActivity.this, ReasonsActivity.class);
		intent.putExtra("reasonData", reasonData);
		// The reasons screen gets the user id alongside the reason data.
		intent.putExtra("TB_USER_ID", user.getId());
		startActivity(intent);
	}

	@Override
	public void onDeleteReasonFailed(String errorMessage) {
		// If the reasons cannot be loaded, the plain confirm dialog is shown instead.
		showLeaveDialog();
	}

	@Override
	public void onAccountDeleted() {

	}

	@Override
	public void onAccountDeleteFailed(String errorMessage) {

	}

	/**
	 * Sends the formatted date and, on success, tracks the value that was sent. The stored birth
	 * is then taken from the server's reply.
	 */
	private void updateBirthDay(final String birth) {
		showProgress();
		profileService.requestUpdateBirthDay(user.getId(), birth, new ObjectResponseCallback<UserData>() {
			@Override
			public void onResponse(boolean ok, UserData user) {
				hideProgress();
				if (!ok) {
					return;
				}
				HashMap params = new HashMap<>();
				params.put(AnalyticsProperty.BIRTH_DATE.name(), birth);
				appHelper.track(AnalyticsEventName.MODIFY_BIRTH_DATE, params);
				// The response parameter shadows the field, so the stored user is reached through
				// ProfileActivity.this.
				ProfileActivity.this.user.setBirth(user.getBirth());
				AppPrefs.setUserData(getApplicationContext(), ProfileActivity.this.user);
				adapter.updateProfileData();
			}
		});
	}

	/**
	 * gender is one of F, M or O, from alertGender. On success it is tracked as sent, and the
	 * stored value comes from the server's reply.
	 */
	private void updateGender(final String gender) {
		showProgress();
		profileService.requestUpdateGender(user.getId(), gender, new ObjectResponseCallback<UserData>() {
			@Override
			public void onResponse(boolean ok, UserData user) {
				hideProgress();
				if (!ok) {
					return;
				}
				HashMap params = new HashMap<>();
				params.put(AnalyticsProperty.SEX.name(), gender);
				appHelper.track(AnalyticsEventName.SELECT_SEX, params);
				ProfileActivity.this.user.setGender(user.getGender());
				AppPrefs.setUserData(getApplicationContext(), ProfileActivity.this.user);
				adapter.updateProfileData();
			}
		});
	}

	/**
	 * Used after a successful leave. Unlike logout, it clears dynamic link data, and it does not
	 * clear saved order info or log out of the social client.
	 */
	private void clearSessionAndRestart() {
		RetrofitClientProvider.clear();
		AppPrefs.setLoginToken(getApplicationContext(), null);
		AppPrefs.setUserData(getApplicationContext(), null);
		AppPrefs.setAutoLogin(getApplicationContext(), false);
		AppPrefs.setCosmoEventType(getApplicationContext(), null);
		AppPrefs.setGarage(getApplicationContext(), null);
		AppPrefs.setGarageOutSideYn(getApplicationContext(), null);
		AppPrefs.setDynamicLinkData(getApplicationContext(), null, null, null);
		Analytics.getInstance(getApplicationContext()).reset();
		Intent intent = new Intent(this, TutorialActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		startActivity(intent);
		// Together with the flags above, this leaves the tutorial as the only screen in a fresh
		// task.
		ActivityCompat.finishAffinity(this);
	}
}
