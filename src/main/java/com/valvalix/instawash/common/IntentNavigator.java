/*
 * Routes the user to a main screen after events such as login, payment or sign-up. Each method
 * reads the stored UserData from AppPrefs and keeps no state: users for whom isLevelUser is true
 * go to MainActivity and the rest go to EmployeeMainActivity, and some methods do nothing for the
 * second group. Most intents combine NEW_TASK and CLEAR_TASK, so the whole back stack is replaced
 * by the new main screen. Extras such as "user_initialLocation", "wash_status", "orderNo",
 * "history_tab" and the sign-up coupon keys are the contract with those activities, so renaming a
 * key here needs the same change where it is read.
 */
package com.valvalix.instawash.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valvalix.instawash.communicator.data.UserData;
import com.valvalix.instawash.communicator.data.coupon.JoinCouponData;
import com.valvalix.instawash.ui.EmployeeMainActivity;
import com.valvalix.instawash.ui.MainActivity;

import app.util2.AppPrefs;

public class IntentNavigator {
    /** * 메인으로 이동 (초기 위치 표시) */
    public void moveToMainInit(Context context) {
        UserData userData = AppPrefs.getUserData(context);

        // Navigation is skipped when no user data is stored, for example before login.
        if (userData == null || context == null) return;

        // isLevelUser decides which of the two main screens opens.
        if (userData.isLevelUser()) {
            // 일반 사용자
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK with CLEAR_TASK finishes every activity in the task, so Back from the main
            // screen cannot return to the screen that called this.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // The true flag asks the main screen to start at its initial location view.
            intent.putExtra("user_initialLocation", true);
            context.startActivity(intent);
        } else {
            // 워셔
            Intent intent = new Intent(context, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("user_initialLocation", true);
            context.startActivity(intent);
        }

    }

    /** * 결제 상태(02)로 메인으로 이동, orderNo가 있으면 함께 전달 */
    public void moveToMainBeforeGalaxiaPayment(Activity activity, String orderNo) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        // Only users for whom isLevelUser is true are moved; for other users the call does
        // nothing.
        if (userData.isLevelUser()) {
            // 일반 사용자
            Intent intent = new Intent(activity, MainActivity.class);

            // The order number is attached only when it is non-null and non-empty, so the receiver
            // must tolerate its absence.
            if (!TextUtils.isEmpty(orderNo))
                intent.putExtra("orderNo", orderNo);

            intent.putExtra("wash_status", "02");
            // Unlike the other methods, CLEAR_TOP with SINGLE_TOP keeps the task: if MainActivity
            // is already in the stack, the screens above it are finished and that instance
            // receives the intent; otherwise a new one is pushed onto the current task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("user_initialLocation", true);
            activity.startActivity(intent);
        }
    }

    /** * 결제 상태(02)로 메인으로 이동 */
    public void moveToMainBeforePayment(Activity activity) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (userData.isLevelUser()) {
            // 일반 사용자
            Intent intent = new Intent(activity, MainActivity.class);
            // Same status extra as the method above, but no order number and the whole task is
            // cleared.
            intent.putExtra("wash_status", "02");
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("user_initialLocation", true);
            activity.startActivity(intent);
        }
    }

    /** * 회원가입 직후 가입 쿠폰 정보와 함께 메인으로 이동 */
    public void moveToMainBeforeCreateAccount(Activity activity, JoinCouponData joinCouponData) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (userData.isLevelUser()) {
            // 일반 사용자
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("immediately_after_signingup", true);
            // The coupon object goes along as an extra together with the sign-up flag; this path
            // sets no initial-location extra.
            intent.putExtra("join_coupon_data", joinCouponData);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    /** * 타임세일: 메인 사용자 화면으로 이동 */
    public void moveToMainForTimeSale(Context context){
        UserData userData = AppPrefs.getUserData(context);
        if (userData == null || context == null) return;

        if (userData.isLevelUser()) {
            // When the caller already is MainActivity, its fragment is switched in place and no
            // intent is sent.
            if(context instanceof MainActivity){
                MainActivity mainActivity = (MainActivity) context;

                // The fragment is replaced only when the user fragment is not already shown, which
                // avoids rebuilding the visible screen.
                if(!mainActivity.isMainUserFragment())
                    mainActivity.setMainUserFragment();
            }else{
                // 일반 사용자
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }

    /** * 지정한 탭으로 메인 화면 이동 */
    public void moveToMainWithTabIndex(Activity activity, int tabIndex) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (userData.isLevelUser()) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Both main screens read the same "history_tab" key for the tab to open.
            intent.putExtra("history_tab", tabIndex);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("history_tab", tabIndex);
            activity.startActivity(intent);
        }

    }

    /** * 일반사용자용 세차예약 탭으로 이동한후 현재 Activity 종료 */
    public void finishAndMoveToWashReserve(Activity activity){
        // Unlike the other methods, this one reads no user data and always opens MainActivity on
        // tab 1, whatever the user type.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("history_tab", 1);
        activity.startActivity(intent);
        // The caller is finished after the start, so it also leaves the task.
        activity.finish();
    }

    /** * 일반화면으로 이동 */
    public void moveToMain(Activity activity) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (userData.isLevelUser()) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            Intent intent = new Intent(activity, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }

    }

    /** * 일반화면으로 이동한후 현재 Activity 죽임 */
    public void finishAndMoveToMain(Activity activity) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (userData.isLevelUser()) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            Intent intent = new Intent(activity, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }

    }
    /**
     * Returns a bare intent for the matching main screen, with no flags or extras, for the caller
     * to complete and start; returns null when no user data is stored.
     */
    public Intent getIntent(Activity activity) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return null;

        Intent it = null;
        if (userData.isLevelUser()) {
            it = new Intent(activity, MainActivity.class);
        } else {
            it = new Intent(activity, EmployeeMainActivity.class);
        }
        return it;
    }

    /**
     * Only users for whom isLevelUser is false are moved, and the current activity is finished
     * afterwards; for other users nothing happens.
     */
    public void moveToEmployeeMain(Activity activity) {
        UserData userData = AppPrefs.getUserData(activity);
        if (userData == null || activity == null) return;

        if (!userData.isLevelUser()) {
            Intent intent = new Intent(activity, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    /** * 일반화면으로 이동 */
    public void moveToMain(Context context) {
        // Variant for any Context, such as a service or receiver. NEW_TASK is the flag that allows
        // startActivity from a non-activity context.
        UserData userData = AppPrefs.getUserData(context);
        if (userData == null || context == null) return;

        if (userData.isLevelUser()) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, EmployeeMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

    }
}
