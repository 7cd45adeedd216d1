/*
 * Acts as the launch screen: runs a chain of asynchronous startup checks, then routes to the
 * tutorial, the main screen, a push target or a pending payment. onCreate first drops duplicate
 * launcher starts. On Android 12+ it installs the system splash, which keepOnScreen holds up. It
 * then verifies Google Play services before calling init. init reports any stored dynamic link. It
 * then either goes straight to the advertising ID lookup (when the stored user has a country code)
 * or first runs the permission dialog, the notification permission request and country detection.
 * Next, app status may stop the app with a maintenance or update dialog; otherwise auto login,
 * polyline download, push handling, an unpaid order check and finally the main screen follow. Each
 * step starts from the previous step's callback. releaseSplashScreen is called before any dialog
 * or navigation so the system splash does not cover it.
 */
package com.valvalix.instawash.ui;

import static android.Manifest.permission.POST_NOTIFICATIONS;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.MutableLiveData;

import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.AnalyticsLogger;
import com.valvalix.instawash.common.IntentNavigator;
import com.valvalix.instawash.common.WashValue;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.app.status.AppStatusData;
import com.valvalix.instawash.mvvm.user.payment.choose.PaymentMethodChooseActivity;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import app.api2.AppStatusRequest;
import app.api2.MapCommunicator;
import app.api2.UserService;
import app.api2.WashApiClient;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.country.CountryDetector;
import app.deeplink.DynamicLinkHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.util2.AppPrefs;

public class SplashActivity extends BaseActivity {
    private static final String TAG = SplashActivity.class.getName();

    private UserService userService;

    private CountryDetector countryCodeManager;
    private AppStatusRequest appStatusService;

    /**
     * Starts true so the system splash stays up until releaseSplashScreen posts false. Only true
     * and false are ever stored, so the unboxing in shouldKeepOnScreen cannot meet null.
     */
    private MutableLiveData<Boolean> keepOnScreen = new MutableLiveData<>(true);
    private SplashScreen splashScreen;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the task root but was started by a launcher MAIN intent, the
        // app is already running underneath. Finishing here returns the user to that task instead
        // of rerunning the startup chain.
        if (!isTaskRoot()) {
            final Intent intent = getIntent();
            final String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }

        // Below Android 12 no splash is installed, which is why releaseSplashScreen returns early
        // on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = SplashScreen.installSplashScreen(this);
            splashScreen.setKeepOnScreenCondition(new SplashScreen.KeepOnScreenCondition() {
                @Override
                public boolean shouldKeepOnScreen() {
                    return keepOnScreen.getValue();
                }
            });
        }

        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView because it looks up views in the inflated layout.
        ButterKnife.bind(this);

        AnalyticsLogger.activateApp(getApplication());

        // 전체 화면 설정
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        hideSystemUi2();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Created before the Play services check because the dynamic link callback and
        // tryAutoLogin both use it.
        userService = new UserService(this);

        // When Play services need an update, init is deferred: it runs from onActivityResult after
        // the update dialog returns request code 1010. Other failures close the app.
        if (!checkPlayServices()) {
            return;
        }

        init();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fullscreen flags are reapplied on every resume because the system can clear them while
        // the activity is in the background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The dynamic link check starts first and runs alongside the rest of the chain. A stored user
     * with a non-empty country code skips the permission dialog, notification request and country
     * detection, and reuses the saved code.
     */
    private void init() {
        checkDynamicLink();  // 딥링크 처리

        UserData userData = AppPrefs.getUserData(this);

        if (userData != null && !TextUtils.isEmpty(userData.getCountryCode())) {
            AppPrefs.setCountryCode(getApplicationContext(), userData.getCountryCode());
            firebaseAnalytics.setUserProperty(userData.getCountryCode(), "country_code");

            // 광고 아이디를 얻는다.
            loadAdvertisingId();
            return;
        }
        checkServicePermission();
    }

    /**
     * The callback ignores its deepLink argument and works from the link previously saved in
     * AppPrefs; with nothing saved it does nothing. The link's event and value query parameters
     * are sent along with the user's id and country code. The saved link is cleared only on a
     * successful registration, so a failed one, or one with no stored user, stays for the next
     * launch.
     */
    private void checkDynamicLink() {
        DynamicLinkHandler dynamicLinkHandler = new DynamicLinkHandler(this);
        dynamicLinkHandler.checkFirebaseDynamicLink(new Function1<Uri, Unit>() {
            @Override
            public Unit invoke(Uri deepLink) {
                UserData userData = AppPrefs.getUserData(SplashActivity.this);
                String link;

                String dynamicLink = AppPrefs.getDynamicLink(getApplicationContext());

                if (dynamicLink == null) {
                    return null;
                }

                Uri uri = Uri.parse(dynamicLink);

                String event = uri.getQueryParameter("event");
                String value = uri.getQueryParameter("value");

                link = dynamicLink;

                if (userData != null) {
                    userService.requestRegistDeeplink(userData.getId(), link, event, value, "02",
                            userData.getCountryCode(),
                            (isSuccess, message) -> clearDynamicLink(isSuccess, message));
                }
                return null;
            }

            private void clearDynamicLink(boolean isSuccess, String message) {
                if (!isSuccess) {
                    return;
                }
                AppPrefs.setDynamicLinkData(SplashActivity.this, null, null, null);
            }
        });
    }

    /**
     * The stored flag records that the user already confirmed the permission information dialog;
     * once set, the dialog is skipped. The splash is released before the dialog is shown so the
     * dialog is visible.
     */
    private void checkServicePermission() {
        // 푸시 권한 정보가 등록되어 있다면 해당 화면을 보여주지 않는다.
        boolean requestPermissionInfo = AppPrefs.getPermissionRequestInfo(this);
        if (requestPermissionInfo) {
            requestNotificationPermission();
        } else {
            releaseSplashScreen();
            showServicePermissionDialog();
        }
    }

    // 앱 권한 요청 Alert Dailog를 보여준다.
    private void showServicePermissionDialog() {
        // The dialog is not cancelable, so its confirm button is the only way forward. The flag is
        // saved before the permission request, so the dialog appears at most once after a
        // confirmation.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();

        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.alert_dialog_service_permission, null);

        Button confirm = (Button) view.findViewById(R.id.btnConfirm);
        confirm.setSelected(true);
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
                AppPrefs.setPermissionRequestInfo(SplashActivity.this, true);
                requestNotificationPermission();
            }

        });

        dialog.setView(view);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The system prompt is launched only on API 33+ when the permission is neither granted nor
     * flagged for a rationale. Every other branch, and every result of the prompt, continues to
     * country detection, so the permission never blocks startup.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                requestCountryCode();
            } else if (shouldShowRequestPermissionRationale(POST_NOTIFICATIONS)) {
                requestCountryCode();
            } else {
                permissionLauncher.launch(POST_NOTIFICATIONS);
            }
        } else {
            requestCountryCode();
        }
    }

    // 광고 아이디 요청
    private void loadAdvertisingId() {
        AdvertisingIdTask advertisingIdTask = new AdvertisingIdTask(this);
        advertisingIdTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Fetching the advertising ID blocks, so it runs on the thread pool. The weak reference keeps
     * the background work from holding a destroyed activity. Any exception yields null.
     */
    private static class AdvertisingIdTask extends AsyncTask<Void, Void, String> {

        private WeakReference<SplashActivity> activity;

        public AdvertisingIdTask(SplashActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(Void... params) {
            if (this.activity.get() == null) {
                return null;
            }

            try {
                AdvertisingIdClient.Info idInfo = AdvertisingIdClient.getAdvertisingIdInfo(this.activity.get());
                if (idInfo != null) {
                    return idInfo.getId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread. A non-empty ID is saved; with or without an ID the chain
         * continues to checkAppStatus, unless the activity has already been collected.
         */
        @Override
        protected void onPostExecute(String result) {
            if (this.activity.get() == null) {
                return;
            }

            if (!TextUtils.isEmpty(result)) {
                AppPrefs.setAdid(this.activity.get(), result);
            }

            activity.get().checkAppStatus();
        }
    }

    /**
     * Stops if the activity is finishing, for example after a dialog's close button. The request
     * object is created lazily on the first call and reused afterwards.
     */
    private void checkAppStatus() {
        if (isFinishing()) {
            return;
        }

        if (appStatusService == null) {
            appStatusService = new AppStatusRequest(this);
        }

        appStatusService.requestAppStatus(
                (isSuccess, appStatusData) -> handleAppStatus(isSuccess, appStatusData));
    }

    /**
     * A failed request or a missing type does not block startup; it goes straight to auto login.
     * MAINTENANCE shows a blocking dialog. UPDATE is passed to showUpdateDialog, which may also
     * continue. Any other type continues to auto login.
     */
    private void handleAppStatus(boolean isSuccess, AppStatusData appStatusData) {
        if (!isSuccess || appStatusData == null || TextUtils.isEmpty(appStatusData.getType())) {
            tryAutoLogin();
            return;
        }

        Gson gson = new Gson();
        gson.toJson(appStatusData);

        switch (appStatusData.getType()) {
            case "MAINTENANCE":
                releaseSplashScreen();
                showMaintenanceDialog(appStatusData);
                break;
            case "UPDATE":
                showUpdateDialog(appStatusData);
                break;
            default:
                tryAutoLogin();
                break;
        }
    }

    /**
     * Without the auto-login flag, the user is sent to the tutorial, which still honours a push
     * intent first. Otherwise the stored device token is sent and the response goes to
     * handleAutoLogin.
     */
    private void tryAutoLogin() {
        if (!AppPrefs.getIsAutoLogin(this)) {
            // 튜토리얼 화면을 보여준다.
            goToTutorial();
            return;
        }

        UserData userData = AppPrefs.getUserData(this);
        if (userData != null && !TextUtils.isEmpty(userData.getCountryCode())) {
            firebaseAnalytics.setUserProperty(userData.getCountryCode(), "country_code");
        }

        String deviceToken = AppPrefs.getDeviceToken(getApplicationContext());
        userService.requestAutoLogin(deviceToken,
                (isSuccess, autoLoginUser) -> handleAutoLogin(isSuccess, autoLoginUser));
    }

    // 자동로그인 응답을 처리한다.
    private void handleAutoLogin(boolean isSuccess, UserData userData) {
        if (isSuccess && userData != null) {
            appHelper.registerSuperProperties(userData, null);

            // 폴리라인을 요청한다.
            MapCommunicator 	mapCommunicator = new MapCommunicator(this);
            mapCommunicator.requestPolylines(
                    (polylineSuccess, polylineList) -> handlePolylines(polylineSuccess, polylineList));

            return;
        }
        hideProgressDialog();
        // 튜토리얼 화면을 보여준다.
        goToTutorial();
    }

    // 폴리라인 응답을 처리한다.
    private void handlePolylines(boolean isSuccess, ArrayList polylineList) {
        hideProgressDialog();

        if (isSuccess && polylineList != null) {
            AppPrefs.setPolylineData(getApplicationContext(), polylineList);
        }
        continueAfterPolylines();
    }

    /**
     * Order of precedence: a push intent first, then an unpaid temporary order, then the main
     * screen. Each helper returns true once it has taken over navigation.
     */
    private void continueAfterPolylines() {
        // push를 통해 액티비티를 오픈 해야 하는 경우.
        if (handlePushIntent()) {
            return;
        }

        // 미결제 건에 대한 요청이 있는 경우.
        if (checkTempOrder()) {
            return;
        }

        // 메인 액티비티로 이동한다.
        goToMain();
    }

    /**
     * Requires a stored user and a "type" extra; otherwise it returns false and the caller
     * continues. "id" and "msg" are copied only when present. finishAffinity plus NEW_TASK |
     * CLEAR_TASK makes the push target the root of a fresh task.
     */
    private boolean handlePushIntent() {
        if (AppPrefs.getUserData(this) == null) {
            return false;
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle == null) {
            return false;
        }

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value == null) {
                continue;
            }
            String.format("%s %s (%s)", key, value.toString(), value.getClass().getName());
        }

        String type = bundle.getString("type");
        String id = bundle.getString("id");
        String msg = bundle.getString("msg");

        if (type == null) {
            return false;
        }

        // Sets a global flag read elsewhere before the push target opens.
        WashValue.disableSound = true;

        Intent intent = new IntentNavigator().getIntent(this);
        intent.putExtra("type", type);

        if (id != null) {
            intent.putExtra("id", id);
        }

        if (msg != null) {
            intent.putExtra("msg", msg);
        }

        releaseSplashScreen();
        ActivityCompat.finishAffinity(this);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

        return true;
    }


    /**
     * Returns false only when there is no stored order or its order number is empty. Otherwise it
     * returns true as soon as the request is sent, because the callback chain now owns navigation.
     */
    private boolean checkTempOrder() {
        WashApiClient request = new WashApiClient(this);

        final OrderData orderData = AppPrefs.getTempOrder(this);
        if (orderData == null || TextUtils.isEmpty(orderData.getOrderNo())) {
            return false;
        }

        request.requestWashOrderInfoExceptError(orderData.getOrderNo(),
                (isSuccess, response) -> handleOrderInfo(request, orderData, isSuccess, response));
        return true;
    }

    /**
     * A failed lookup, or an order that does not request payment, goes to the main screen.
     * Otherwise the server is asked whether the stored order's number is payable.
     */
    private void handleOrderInfo(WashApiClient api, final OrderData order, boolean isSuccess, OrderData orderInfo) {
        if (!isSuccess || orderInfo == null) {
            goToMain();
            return;
        }

        if (!orderInfo.isPaymentRequest()) {
            goToMain();
            return;
        }

        api.requestCheckPayment(order.getOrderNo(),
                (checkSuccess, payable) -> handlePaymentCheck(order, checkSuccess, payable));
    }

    /**
     * A payable order opens the payment method chooser with the stored order, its number and its
     * country code, and this screen finishes. Anything else goes to the main screen.
     */
    private void handlePaymentCheck(OrderData order, boolean isSuccess, Boolean payable) {
        hideProgress();

        // 스플래시 해제
        releaseSplashScreen();

        if (isSuccess && payable) {
            Intent intent = new Intent(this, PaymentMethodChooseActivity.class);
            intent.putExtra("IS_MOVE_MAIN", true);
            intent.putExtra("orderNo", order.getOrderNo());
            intent.putExtra("ORDER_DATA", order);
            intent.putExtra("COUNTRY_CODE", order.getCountryCode());
            startActivity(intent);
            finish();
            return;
        }
        goToMain();
    }

    // 스플래시 해제
    private void releaseSplashScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        keepOnScreen.postValue(false);
    }

    /**
     * A new detector is created on each call and kept in the field so onDestroy and
     * onRequestPermissionsResult can reach it.
     */
    private void requestCountryCode() {
        countryCodeManager = new CountryDetector(this);
        countryCodeManager.init();
        countryCodeManager.request((isSuccess, qValue) -> handleCountryCode(isSuccess, qValue));
    }

    /**
     * isSuccess is not checked: qValue is saved and reported as received, and the chain continues
     * to the advertising ID lookup.
     */
    private void handleCountryCode(boolean isSuccess, String qValue) {
        AppPrefs.setCountryCode(getApplicationContext(), qValue);
        firebaseAnalytics.setUserProperty(qValue, "country_code");

        // 광고 아이디를 얻는다.
        loadAdvertisingId();
    }

    /**
     * An empty mode or NONE continues straight to auto login. RECOMMEND adds a skip button that
     * continues to auto login; any other mode is treated as forced, and its close button finishes
     * the activity. The update button opens the transfer link when TransferYn is "Y", otherwise
     * the app's store listing.
     */
    private void showUpdateDialog(final AppStatusData appStatusData) {
        if (TextUtils.isEmpty(appStatusData.getMode()) || appStatusData.getMode().equalsIgnoreCase("NONE")) {
            // 자동로그인 요청
            tryAutoLogin();
            return;
        }

        releaseSplashScreen();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_update_title);
        builder.setMessage(appStatusData.getPopupMessage());
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                releaseSplashScreen();

                if (appStatusData.getTransferYn().equalsIgnoreCase("Y")) {
                    openUrl(appStatusData.getTransferLink());
                } else {
                    openPlayStore();
                }
            }

        });

        if (appStatusData.getMode().equalsIgnoreCase("RECOMMEND")) {
            // 권유
            builder.setNegativeButton(R.string.skip, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    tryAutoLogin();
                }

            });
        } else {
            // 강제
            builder.setNegativeButton(R.string.close, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }

            });
        }

        builder.show();
    }

    /**
     * Not cancelable, and its only button finishes the activity, so startup cannot continue past
     * maintenance.
     */
    private void showMaintenanceDialog(final AppStatusData appStatusData) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_maintenance_title);
        builder.setMessage(appStatusData.getPopupMessage());
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }

        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * After the default back handling, the whole process is killed, which also ends any startup
     * callbacks still pending.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Process.killProcess(Process.myPid());
    }

    /*
     * 휴대폰의 플레이 서비스 업데이트를 요구하는 창을 띄움
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (result == ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED) {

                if (apiAvailability.isUserResolvableError(result)) {
                    apiAvailability
                            .getErrorDialog(this, result, 1010, SplashActivity::killProcess)
                            .show();
                }
                return false;
            } else {
                Toast.makeText(this, R.string.googleplay_service_not_enabled, Toast.LENGTH_SHORT).show();
                CommonUtils.closeApp();
                return false;
            }
        }
        return true;
    }

    /**
     * Its signature matches DialogInterface.OnCancelListener, so it can be passed as a method
     * reference to getErrorDialog.
     */
    private static void killProcess(DialogInterface dialog) {
        Process.killProcess(Process.myPid());
    }

    /**
     * Tries the market scheme first. If no app handles it, it falls back to the store's web page
     * for this package.
     */
    private void openPlayStore() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * If no app can open the transfer link, only a toast is shown.
     */
    private void openUrl(String transferLink) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(transferLink)));
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, R.string.server_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void goToMain() {
        IntentNavigator navigator = new IntentNavigator();
        navigator.finishAndMoveToMain(this);
    }

    /**
     * A push intent still takes priority when a user is stored, even without auto login. Otherwise
     * the analytics helper is reset and the tutorial opens with no transition animation.
     */
    private void goToTutorial() {
        // push를 통해 액티비티를 오픈 해야 하는 경우.
        if (handlePushIntent()) {
            return;
        }

        // 스플래시 해제
        releaseSplashScreen();
        appHelper.reset();  // ga 초기화

        startActivity(new Intent(SplashActivity.this, TutorialActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * IMMERSIVE keeps the navigation and status bars hidden until the user swipes from a screen
     * edge.
     */
    private void hideSystemUi2() {
        // Hide the nav bar and status bar
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The detector exists only if country detection was reached, hence the null check.
        if (countryCodeManager != null) {
            countryCodeManager.destroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for request code 1000 are passed, as the grant array, to the country detector's
        // requestPermission.
        if (requestCode == 1000) {
            countryCodeManager.requestPermission(grantResults);
        }
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.RequestPermission(),
                    (isGranted) -> onNotificationPermissionResult(isGranted));

    /**
     * The grant result is ignored; startup continues to country detection whether or not
     * notifications were allowed.
     */
    private void onNotificationPermissionResult(Boolean isGranted) {
        requestCountryCode();
    }

    /**
     * Request code 1010 matches the Play services error dialog in checkPlayServices. init is rerun
     * whatever the result code, so the Play services check runs again with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 구글 플레이 서비스 업데이트 팝업 종료
        if (requestCode == 1010) {
            // 구글 플레이 서비스 확인
            init();
        }
    }

}
