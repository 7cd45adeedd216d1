/*
 * Lets a user enter a discount coupon in one of two modes, chosen by the "IS_JOIN" intent extra.
 * In the standalone mode the add button sends the trimmed code with the stored user id and returns
 * the resulting coupon list to the caller as an activity result. In join mode the code, which may
 * be empty, is stored on the UserJoinData from the "user_data" extra and signUpUser creates the
 * account. After a successful sign-up it fetches polylines and then moves to the main screen. Both
 * extras must be read before initViews, because the title, button label and text watcher depend on
 * the mode.
 */
package com.valvalix.instawash.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.analytics.AnalyticsEventName;
import com.valvalix.instawash.common.analytics.AnalyticsProperty;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.communicator.data.PolylineData;
import com.valvalix.instawash.communicator.data.UserCarData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.UserJoinData;
import com.valvalix.instawash.communicator.data.coupon.CouponData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.valvalix.instawash.ui.view.WashEditText;

import java.util.ArrayList;
import java.util.HashMap;

import app.api2.MapCommunicator;
import app.api2.UserCommunicator;
import app.api2.UserService;
import app.network.callback.ListResponseCallback;
import app.network.callback.ObjectResponseCallback;
import com.valvalix.instawash.common.login.LoginType;
import app.util2.AppPrefs;

public class AddCouponActivity extends BaseActivity {
    private WashEditText couponEditText;

    private Button addButton;

    /**
     * Created in onCreate and used only by the standalone add path; the join path builds its own
     * UserService and MapCommunicator.
     */
    private UserCommunicator couponRequester;

    /**
     * Read from the "IS_JOIN" extra and false when that extra is absent; it selects the title,
     * button label, text watcher, click behavior and analytics screen name.
     */
    private boolean isJoin;


    /**
     * Taken from the "user_data" extra and read only in join mode, where it supplies every
     * personal field sent by signUpUser.
     */
    private UserJoinData joinData;

    @Override
    protected void onToolbarButtonClick(View paramView) {
        super.onToolbarButtonClick(paramView);
        // The left toolbar button closes the screen without setting a result.
        if (paramView.getId() == R.id.btnToolbarLeft)
            finish();
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_add_coupon);
        initToolbar(true);
        showBackButton();
        this.couponRequester = new UserCommunicator(this);
        // These reads must stay before initViews, which branches on isJoin and whose click path
        // uses joinData.
        this.isJoin = getIntent().getBooleanExtra("IS_JOIN", false);
        this.joinData = (UserJoinData) getIntent().getParcelableExtra("user_data");
        initViews();
    }

    @Override
    protected void onDestroy() {
        this.appHelper.flush();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A separate screen name lets visits from the sign-up flow be reported apart from
        // standalone visits.
        if (this.isJoin) {
            this.appHelper.screen(AnalyticsScreenName.VIEW_JOIN_EMAIL_ADD_COUPON);
        } else {
            this.appHelper.screen(AnalyticsScreenName.VIEW_ADD_COUPON);
        }
    }

    /**
     * Stores the code on joinData first, because signUpUser reads it back through getRegCoupon;
     * the same string is also passed as the invitation code for analytics.
     */
    private void applyCoupon(String paramString) {
        this.joinData.setRegCoupon(paramString);
        showProgress();
        signUpUser(paramString);
    }



    private void initViews() {

        this.addButton = findViewById(R.id.btnAdd);
        this.couponEditText = findViewById(R.id.layoutCoupon);
        if (this.isJoin) {
            setTitleAndTrack(getString(R.string.regist_discount_coupon), getString(R.string.ga_join_coupon));
            this.addButton.setText(getString(R.string.create_account_no_coupon));
            // The button starts selected in join mode because an account can be created with an
            // empty field; from then on noCouponWatcher only changes its label.
            this.addButton.setSelected(true);
            this.couponEditText.setOnTextWatcher(this.noCouponWatcher);
        } else {
            setTitleAndTrack(getString(R.string.regist_discount_coupon), getString(R.string.ga_discount_coupon));
            // In standalone mode the selected state instead follows whether the field has text.
            this.couponEditText.setOnTextWatcher(this.couponWatcher);
        }
        this.addButton.setOnClickListener(this.addClickListener);
    }
    private final View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View param1View) {
            // Trimming makes whitespace-only input count as empty: "  " becomes "" and triggers
            // the toast below, or, in join mode, a sign-up without a coupon.
            final String couponCode = AddCouponActivity.this.couponEditText.getEditText().trim();
            // During sign-up the coupon is optional and the account is created right away
            if (AddCouponActivity.this.isJoin) {
                applyCoupon(couponCode);
                return;
            }
            if (TextUtils.isEmpty(couponCode)) {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(AddCouponActivity.this, R.string.please_input_coupon_code, 0).show();
                return;
            }
            UserData userData = AppPrefs.getUserData(AddCouponActivity.this);
            // Without stored user data there is no id to send, so the click does nothing and shows
            // no message.
            if (userData == null)
                return;
            AddCouponActivity.this.showProgress();
            AddCouponActivity.this.couponRequester.requestAddCoupon(userData.getId(), couponCode, new ListResponseCallback<CouponData>() {
                @Override
                public void onResponse(boolean param2Boolean, ArrayList<CouponData> param2ArrayList) {
                    AddCouponActivity.this.hideProgress();
                    // On failure the progress is hidden and the screen stays open, so the user can
                    // try again.
                    if (!param2Boolean)
                        return;
                    HashMap hashMap = new HashMap<>();
                    hashMap.put(AnalyticsProperty.COUPON_CODE.name(), couponCode);
                    AddCouponActivity.this.appHelper.track(AnalyticsEventName.ADD_COUPON, hashMap);
                    Intent intent = new Intent();
                    // The coupon list goes back under "COUPON_DATA" with result code -1
                    // (RESULT_OK) for the caller's activity-result handling.
                    intent.putExtra("COUPON_DATA", param2ArrayList);
                    AddCouponActivity.this.setResult(-1, intent);
                    AddCouponActivity.this.finish();
                }
            });
        }
    };

    private TextWatcher noCouponWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable param1Editable) {
            // This check uses the raw, untrimmed length, so typing a single space already switches
            // the label to create_account, although the code that is sent is "".
            if (param1Editable.length() < 1) {
                AddCouponActivity.this.addButton.setText(AddCouponActivity.this.getString(R.string.create_account_no_coupon));
                return;
            }
            AddCouponActivity.this.addButton.setText(AddCouponActivity.this.getString(R.string.create_account));
        }

        @Override
        public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}

        @Override
        public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
    };


    private TextWatcher couponWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable param1Editable) {
            // Recomputes the selected state after every edit, including deletions down to an empty
            // field.
            AddCouponActivity.this.updateAddButtonSelected();
        }

        @Override
        public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}

        @Override
        public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {}
    };



    /**
     * Sends every sign-up field from joinData in a single request. The success callback then
     * registers analytics properties, tracks the join event, clears the saved dynamic link,
     * requests polylines and finally navigates. Progress is hidden either when the sign-up fails
     * or when the polyline response arrives.
     */
    private void signUpUser(final String invitationCode) {
        String deviceToken = AppPrefs.getDeviceToken(getApplicationContext());
        showProgress();
        UserCarData userCarData;
        UserCarData carData = this.joinData.getCarData();
        // Missing car data is replaced by an empty UserCarData, so the car getters below are
        // always called on a non-null object.
        if (carData != null) {
            userCarData = carData;
        } else {
            userCarData = new UserCarData();
        }

        new UserService(this)
                .requestSignUp(
                        this.joinData.getFirstName(),
                        this.joinData.getLastName(),
                        this.joinData.getPw(),
                        this.joinData.getJoinMethod(),
                        this.joinData.getTotalLoginMethod(),
                        this.joinData.getSnsId(),
                        this.joinData.getTel(),
                        this.joinData.getEmail(),
                        this.joinData.getAgreeSMSYn(),
                        userCarData.getMakerCd(),
                        userCarData.getMakerName(),
                        userCarData.getCarName(),
                        userCarData.getCarNo(),
                        userCarData.getCarCd(),
                        userCarData.getCarColor(),
                        userCarData.getCarImgUrl(),
                        userCarData.getTbGoodsId(),
                        "Y",
                        deviceToken,
                        this.joinData.getProfileImg(),
                        this.joinData.getRegCoupon(),
                        this.joinData.getTbUserGalaxiaPaymentId(),
                        this.joinData.getCountry().getCountryCode(),
                        this.joinData.getGender(),
                        this.joinData.getBirth(),
                        this.joinData.getAddress(),
                        this.joinData.getLineAccessToken(),
                        new ObjectResponseCallback<JoinCouponData>() {
                            @Override
                            public void onResponse(boolean param1Boolean, JoinCouponData param1JoinCouponData) {
                                // On failure only the progress is hidden; joinData keeps the
                                // coupon, and pressing the button again repeats the whole sign-up.
                                if (!param1Boolean) {
                                    AddCouponActivity.this.hideProgress();
                                    return;
                                }
                                UserData userData = AppPrefs.getUserData(AddCouponActivity.this.getApplicationContext());
                                String dynamicLink = AppPrefs.getDynamicLink(AddCouponActivity.this.getApplicationContext());
                                // Super properties are registered only when both the stored user
                                // and a saved dynamic link exist; if either is null this step is
                                // skipped and the flow continues.
                                if (userData != null && dynamicLink != null)
                                    AddCouponActivity.this.appHelper.registerSuperProperties(userData, Uri.parse(dynamicLink));
                                // An empty code, for example after "create account without
                                // coupon", is tracked as JOIN_WITHOUT_INVITE_CODE with no
                                // properties. Otherwise the code and the login type are attached.
                                if (invitationCode.isEmpty()) {
                                    AddCouponActivity.this.appHelper.track(AnalyticsEventName.JOIN_WITHOUT_INVITE_CODE);
                                } else {
                                    HashMap hashMap = new HashMap<>();
                                    hashMap.put(AnalyticsProperty.INVITATION_CODE.name(), invitationCode);
                                    hashMap.put(AnalyticsProperty.LOGIN_TYPE.name(), LoginType.Companion.getLoginType(AppPrefs.getLoginType(AddCouponActivity.this)).name());
                                    AddCouponActivity.this.appHelper.track(AnalyticsEventName.JOIN_WITH_INVITE_CODE, hashMap);
                                }
                                // The dynamic link data is cleared here, so a later sign-up on
                                // this device will not find this link.
                                AppPrefs.setDynamicLinkData(AddCouponActivity.this.getApplicationContext(), null, null, null);
                                new MapCommunicator(AddCouponActivity.this).requestPolylines(new ListResponseCallback<PolylineData>() {
                                    @Override
                                    public void onResponse(boolean param2Boolean, ArrayList<PolylineData> param2ArrayList) {
                                        // Navigation happens whether or not the polyline request
                                        // succeeded; polylines are saved only when the call
                                        // succeeded with a non-null list.
                                        AddCouponActivity.this.hideProgress();
                                        if (param2Boolean && param2ArrayList != null)
                                            AppPrefs.setPolylineData(AddCouponActivity.this.getApplicationContext(), param2ArrayList);
                                        AddCouponActivity.this.trackScreen(AddCouponActivity.this.getString(R.string.ga_join_complete));
                                        AnalyticsLogger.logEvent(AddCouponActivity.this.getApplicationContext(), "fb_mobile_complete_registration");
                                        (new IntentNavigator()).moveToMainBeforeCreateAccount(AddCouponActivity.this, param1JoinCouponData);
                                    }
                                });
                            }
                        }
                );
    }

    /**
     * The button is selected when the untrimmed text is non-empty, so "  " marks it selected
     * although a click will then show the empty-code toast.
     */
    private void updateAddButtonSelected() {
        this.addButton.setSelected(!TextUtils.isEmpty(this.couponEditText.getEditText()));
    }
}
