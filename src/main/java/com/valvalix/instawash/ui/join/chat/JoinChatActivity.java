/*
 * Runs a chat-style phone sign-up screen: the RecyclerView adapter raises events as the user fills
 * each row, and the listener calls the auth API, then grows the adapter's list with the next row.
 * The steps run in this order: phone number, SMS code request, a code check that returns a hint
 * email, email and password sign-in, then an optional invitation code. Each call shows progress
 * and reports failures as the server's "msg" text or a generic error. Row positions are set by
 * that order, and the listener edits rows by index. A successful sign-in stores the token and user
 * data in AppPrefs and sets alreadySignedUp and joinCouponData; these survive recreation and
 * decide where finishJoin sends the user once polylines are fetched.
 */
package com.valvalix.instawash.ui.join.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.login.LoginType;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.join.chat.JoinChatData.JoinChatDataType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.model.HintEmailResponse;
import app.model.SignUpResponse;
import app.api2.MapCommunicator;
import network.RetrofitClientProvider;
import app.util2.AppPrefs;
import app.base.ApiResponse;

// 회원가입 Chat 인증 페이지
public class JoinChatActivity extends BaseActivity {

	private static final String TAG = JoinChatActivity.class.getSimpleName();

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Created in onCreate; every listener call goes through it, so no adapter event may arrive
	 * before onCreate has run.
	 */
	private auth2.AuthApi apiService;

	private JoinChatAdapter adapter;

	/**
	 * Set from the sign-in response's signUpYn. While true, back navigation completes the join
	 * instead of leaving, and completeJoin routes through moveToMainBeforeCreateAccount.
	 */
	private boolean alreadySignedUp;

	/**
	 * Coupon returned by a successful sign-in and handed to the navigator in completeJoin; saved
	 * as a Parcelable so it survives recreation.
	 */
	private JoinCouponData joinCouponData;

	// 이용 약관 동의 여부
	private boolean serviceTermsAgreed;

	private JoinChatAdapter.Listener adapterListener = new JoinChatAdapter.Listener() {
		@Override
		public void onMakeCall(String phoneNumber) {
			// ACTION_DIAL needs no permission, so the dialer opens without CALL_PHONE too.
			Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
			startActivity(callIntent);
		}

		@Override
		public void onRequestInvitationCode(String invitationCode) {
			// Whitespace-only input counts as empty, so "  " skips the server call and finishes
			// the join without a code.
			invitationCode = invitationCode.trim();

			final Map<String, Object> params = new HashMap<>();
			params.put(AnalyticsProperty.LOGIN_TYPE.name(), LoginType.PHONE.name());

			if (TextUtils.isEmpty(invitationCode)) {
				appHelper.track(AnalyticsEventName.JOIN_WITHOUT_INVITE_CODE, params);
				finishJoin();
				return;
			}

			// The id comes from the user data that a successful sign-in stored, and that same
			// sign-in is what added the invitation row.
			final UserData userData = AppPrefs.getUserData(JoinChatActivity.this);

			params.put(AnalyticsProperty.INVITATION_CODE.name(), invitationCode);
			appHelper.track(AnalyticsEventName.WRITE_INVITE_CODE, params);

			JoinChatActivity.this.showProgress();
			apiService
					.requestRegistInvitationCode(userData.getId(), invitationCode)
					.enqueue(new Callback<ApiResponse>() {
						@Override
						public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
							JoinChatActivity.this.hideProgress();

							// Only a successful response with a parsed body counts; anything else
							// goes to error-body parsing.
							if (response.isSuccessful() && response.body() != null) {
								appHelper.track(AnalyticsEventName.JOIN_WITH_INVITE_CODE, params);
								finishJoin();
							} else {
								// The error body is read as JSON with a "msg" field. A missing
								// body, non-JSON text or a missing key throws here and falls back
								// to the generic server_error string.
								try {
									ResponseBody errorBody = response.errorBody();
									String error = Objects.requireNonNull(errorBody).string();
									JSONObject jsonObj = new JSONObject(error);
									JoinChatActivity.this.showErrorMessage(jsonObj.getString("msg"));
								} catch (Exception e) {
									e.printStackTrace();
									JoinChatActivity.this.showErrorMessage(R.string.server_error);
								}
							}
						}

						@Override
						public void onFailure(Call<ApiResponse> call, Throwable t) {
							JoinChatActivity.this.hideProgress();
							JoinChatActivity.this.showErrorMessage(t.getLocalizedMessage());
						}
					});
		}

		@Override
		public void onRequestSignin(String userEmail, String userPhone, String userPassword) {
			appHelper.track(AnalyticsEventName.WRITE_EMAIL);

			showProgress();
			// The single agreement flag is sent for both agreement parameters as "Y" or "N". It is
			// "N" when the launching intent carried no terms result.
			String agreeStatus = serviceTermsAgreed ? "Y" : "N";

			apiService
					.requestSignin("KR", CommonUtils.getAppVersion(JoinChatActivity.this), userEmail, userPhone,
							"1", AppPrefs.getDeviceToken(JoinChatActivity.this), userPassword,
							AppPrefs.getDynamicLink(JoinChatActivity.this), AppPrefs
									.getDynamicLinkEvent(JoinChatActivity.this), AppPrefs
									.getDynamicLinkValue(JoinChatActivity.this), "01", agreeStatus, agreeStatus)
					.enqueue(new Callback<SignUpResponse>() {
						@Override
						public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
							hideProgress();

							if (response.isSuccessful() && response.body() != null) {
								final SignUpResponse signUpResponse = response.body();

								// Both flags "N" means neither sign-in nor sign-up happened. The
								// chat then echoes the phone number and adds a failure row
								// carrying the response's joined-user and center phone numbers,
								// which onMakeCall can dial.
								if ("N".equalsIgnoreCase(signUpResponse.getSignInYn()) &&
										"N".equalsIgnoreCase(signUpResponse.getSignUpYn())) {
									// 회원가입 실패
									JoinChatData emailData = adapter.getDatas().get(2);
									// Assumes the email row is at position 2 (phone input 0,
									// echoed number 1, email 2), so the two appended rows land at
									// 3 and 4 for the notifications below.
									emailData.setType(JoinChatDataType.INPUT_EMAIL_COMPLETED);

									final JoinChatData phoneData = new JoinChatData(JoinChatDataType.USER_DATA);
									phoneData.setUserData(userPhone);

									adapter.getDatas().add(phoneData);

									final JoinChatData failedData = new JoinChatData(JoinChatDataType.INPUT_SIGNIN_FAILED);
									failedData.setUserData(signUpResponse.getJoinedUserTel());
									failedData.setCallNumber(signUpResponse.getCenterTel());

									adapter.getDatas().add(failedData);

									adapter.notifyItemChanged(2);
									adapter.notifyItemInserted(3);
									adapter.notifyItemInserted(4);
								} else {
									// SUCCESS
									final String token = response.body().getJwt();
									// The token is stored only when non-empty; otherwise any token
									// already saved stays in place.
									if (token != null && token.length() > 0) {
										AppPrefs.setLoginToken(JoinChatActivity.this, token);
									}

									final UserData userData = response.body().getUserData();

									// The dynamic link is read before it is cleared below, so the
									// analytics properties still receive it.
									final String dynamicLink = AppPrefs.getDynamicLink(getApplicationContext());
									if (userData != null) {
										appHelper.registerSuperProperties(userData, Uri.parse(dynamicLink));
									}

									AppPrefs.setUserData(JoinChatActivity.this, userData);
									AppPrefs.setAutoLogin(JoinChatActivity.this, true);
									// Clears the stored dynamic link values, so a later sign-in
									// request reads none.
									AppPrefs.setDynamicLinkData(JoinChatActivity.this, null, null, null);
									JoinChatActivity.this.joinCouponData = signUpResponse.getJoinCouponData();
									JoinChatActivity.this.alreadySignedUp = "Y".equalsIgnoreCase(signUpResponse.getSignUpYn());

									// When the server asks for an invitation code, the flow stops
									// on a new input row. finishJoin then waits for
									// onRequestInvitationCode or onSignUpWithoutInvitationCode.
									if ("Y".equalsIgnoreCase(signUpResponse.getInvitationCodeYn())) {
										JoinChatData joinChatData = new JoinChatData(JoinChatDataType.INPUT_INVITATION_CODE);
										adapter.getDatas().add(joinChatData);
										adapter.notifyItemInserted(adapter.getItemCount() - 1);
									} else {
										appHelper.track(AnalyticsEventName.LOGIN_SUCCESS);
										finishJoin();
									}
								}
							} else {
								// Same "msg"-or-server_error fallback as the invitation call.
								try {
									ResponseBody errorBody = response.errorBody();
									String error = Objects.requireNonNull(errorBody).string();
									JSONObject jsonObj = new JSONObject(error);
									JoinChatActivity.this.showErrorMessage(jsonObj.getString("msg"));
								} catch (Exception e) {
									e.printStackTrace();
									JoinChatActivity.this.showErrorMessage(R.string.server_error);
								}
							}
						}

						@Override
						public void onFailure(Call<SignUpResponse> call, Throwable t) {
							hideProgress();
							showErrorMessage(t.getLocalizedMessage());
						}
					});
		}

		@Override
		public void onRequestVerificationCode(String phoneNumber) {
			appHelper.track(AnalyticsEventName.WRITE_PHONE_NUMBER);
			showProgress();

			apiService
					.requestSMS("KR", phoneNumber)
					.enqueue(new Callback<ApiResponse>() {
						@Override
						public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
							hideProgress();

							if (response.isSuccessful() && response.body() != null) {
								JoinChatData userData = new JoinChatData(JoinChatDataType.USER_DATA);
								final JoinChatData verificationCodeData = new JoinChatData(JoinChatDataType.INPUT_VERIFICATION_CODE);

								userData.setUserData(phoneNumber);

								// Position 0 is taken to be the phone input row. It switches to
								// its completed type, and the echoed number and the code input are
								// appended at 1 and 2.
								JoinChatData jcd = adapter.getDatas().get(0);
								jcd.setType(JoinChatDataType.INPUT_PHONE_NUMBER_COMPLETED);

								adapter.getDatas().add(userData);
								adapter.getDatas().add(verificationCodeData);
								adapter.notifyItemChanged(0);
								adapter.notifyItemInserted(1);
								adapter.notifyItemInserted(2);
							} else {
								try {
									ResponseBody errorBody = response.errorBody();
									String error = Objects.requireNonNull(errorBody).string();
									JSONObject jsonObj = new JSONObject(error);
									showErrorMessage(jsonObj.getString("msg"));
								} catch (Exception e) {
									e.printStackTrace();
									showErrorMessage(R.string.server_error);
								}
							}
						}

						@Override
						public void onFailure(Call<ApiResponse> call, Throwable t) {
							hideProgress();
							showErrorMessage(t.getLocalizedMessage());
						}
					});
		}

		@Override
		public void onRequestVerifyCode(String phoneNumber, String verificationCode) {
			appHelper.track(AnalyticsEventName.WRITE_VERIFICATION_NUMBER);
			showProgress();

			apiService
					.requestSMSVerify("KR", phoneNumber, verificationCode)
					.enqueue(new Callback<HintEmailResponse>() {
						@Override
						public void onResponse(Call<HintEmailResponse> call, Response<HintEmailResponse> response) {
							hideProgress();

							if (response.isSuccessful() && response.body() != null) {
								final JoinChatData emailData = new JoinChatData(JoinChatDataType.INPUT_EMAIL);
								emailData.setUserData(response.body().getHintEmail());

								// Replaces the verification-code row at index 2 with the email
								// row, prefilled with the hint email. With exactly three rows, the
								// appended row lands back at position 2, so a change notification
								// covers it.
								adapter.getDatas().remove(2);
								adapter.getDatas().add(emailData);
								adapter.notifyItemChanged(2);
							} else {
								try {
									ResponseBody errorBody = response.errorBody();
									String error = Objects.requireNonNull(errorBody).string();
									JSONObject jsonObj = new JSONObject(error);
									showErrorMessage(jsonObj.getString("msg"));
								} catch (Exception e) {
									e.printStackTrace();
									showErrorMessage(R.string.server_error);
								}
							}
						}

						@Override
						public void onFailure(Call<HintEmailResponse> call, Throwable t) {
							hideProgress();
							showErrorMessage(t.getLocalizedMessage());
						}
					});
		}

		@Override
		public void onRewritePhoneNumber() {
			// Only logs analytics; re-entering the number is handled inside the adapter.
			appHelper.track(AnalyticsEventName.REWRITE_PHONE_NUMBER);
		}

		@Override
		public void onSignUpWithoutInvitationCode() {
			Map<String, Object> params = new HashMap<>();
			params.put(AnalyticsProperty.LOGIN_TYPE.name(), LoginType.PHONE.name());
			appHelper.track(AnalyticsEventName.JOIN_WITHOUT_INVITE_CODE, params);

			finishJoin();
		}
	};

	// API 호출하고 메인 페이지로 이동
	void finishJoin() {
		// Fetches polylines before leaving. Navigation happens in completeJoin when the callback
		// fires, whether or not the fetch succeeded.
		final JoinChatActivity that = this;
		// Polyline 정보 가져오기
		MapCommunicator mapCommunicator = new MapCommunicator(this);
		mapCommunicator.requestPolylines((successful, polylineArray) -> that.completeJoin(successful, polylineArray));
	}

	private void completeJoin(boolean successful, ArrayList polylineArray) {
		hideProgress();

		// Polylines are saved only on success with data; a failed fetch still lets the join
		// proceed to the main screen.
		if (successful && polylineArray != null) {
			// 폴리라인 정보 로컬에 저장
			AppPrefs.setPolylineData(getApplicationContext(), polylineArray);
		}

		IntentNavigator intentNavigator = new IntentNavigator();

		// The signed-up path records completion in the screen tracker and the registration event
		// before moving on with the coupon.
		if (alreadySignedUp) {
			trackScreen(getString(R.string.ga_join_complete));
			AnalyticsLogger.logEvent(getApplicationContext(), "fb_mobile_complete_registration");
			intentNavigator.moveToMainBeforeCreateAccount(this, joinCouponData);
		} else {
			intentNavigator.finishAndMoveToMain(this);
		}
	}

	@OnClick(R.id.imgBtnBack)
	void onClickBack() {
		// The on-screen back arrow follows the same rule as the system back key.
		if (alreadySignedUp) {
			finishJoin();
		} else {
			onBackPressed();
		}
	}

	@Override
	public void onBackPressed() {
		// After sign-up, back cannot return to earlier rows or the previous screen; it completes
		// the join instead.
		if (alreadySignedUp) {
			finishJoin();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Flags are restored before the layout and listener are set up, so any later event sees
		// the saved values.
		if (savedInstanceState != null) {
			alreadySignedUp = savedInstanceState.getBoolean("already_signed_up_key");
			joinCouponData = savedInstanceState.getParcelable("coupon_data_key");
		}

		setContentView(R.layout.activity_join_chat);

		ButterKnife.bind(this);

		final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setReverseLayout(false);
		// stackFromEnd keeps rows anchored to the bottom, like a chat, as new ones are appended.
		layoutManager.setStackFromEnd(true);
		recyclerView.setLayoutManager(layoutManager);

		adapter = new JoinChatAdapter(this, adapterListener);
		recyclerView.setAdapter(adapter);

		apiService = RetrofitClientProvider.getClient(this).create(auth2.AuthApi.class);

		// Defaults to false when the extra is absent, which sends "N" for agreement at sign-in.
		serviceTermsAgreed = getIntent().getBooleanExtra("service terms agree fragment result key", false);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Reads the same keys as onCreate, so either restore path yields the same state.
		alreadySignedUp = savedInstanceState.getBoolean("already_signed_up_key");
		joinCouponData = savedInstanceState.getParcelable("coupon_data_key");
	}

	@Override
	protected void onDestroy() {
		// Flushes queued analytics before the activity goes away.
		appHelper.flush();
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		appHelper.screen(AnalyticsScreenName.VIEW_JOIN_PHONE_NUMBER);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Keys must match those read in onCreate and onRestoreInstanceState.
		outState.putBoolean("already_signed_up_key", alreadySignedUp);
		outState.putParcelable("coupon_data_key", joinCouponData);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
		// The persistable variant stores the same two values, so state survives whichever save
		// path the system uses.
		outState.putBoolean("already_signed_up_key", alreadySignedUp);
		outState.putParcelable("coupon_data_key", joinCouponData);
		super.onSaveInstanceState(outState, outPersistentState);
	}

}
