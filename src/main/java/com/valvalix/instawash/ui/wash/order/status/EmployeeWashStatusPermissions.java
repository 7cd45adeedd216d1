/*
 * Gates two actions on runtime permissions: a phone call permission before callCompany, and the
 * camera before moveToItchaQRScan. Each request method runs its action at once when the permission
 * is held; otherwise it asks the system with request code 2 or 3. The activity must forward its
 * permission result to onPermissionsResult, which then runs the action or shows the matching
 * error.
 */
package com.valvalix.instawash.ui.wash.order.status;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EmployeeWashStatusPermissions {
    private static final String[] callPhonePermissions = {Manifest.permission.CALL_PHONE};
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    static void requestCallCompanyPermission(final EmployeeWashStatusActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, callPhonePermissions)) {
            target.callCompany();
        } else {
            ActivityCompat.requestPermissions(target, callPhonePermissions, 2);
        }
    }

    static void requestItchaQRScanPermission(final EmployeeWashStatusActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, cameraPermissions)) {
            target.moveToItchaQRScan();
        } else {
            ActivityCompat.requestPermissions(target, cameraPermissions, 3);
        }
    }

    // Request code 2 is the phone call permission, 3 the camera permission.
    static void onPermissionsResult(EmployeeWashStatusActivity target, int requestCode, int[] grantResults) {
        // Any other request code is ignored, so codes used elsewhere in the activity pass through
        // here without effect.
        switch (requestCode) {
            case 2:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.callCompany();
                } else {
                    target.showCallPermissionError();
                }
                break;

            case 3:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.moveToItchaQRScan();
                } else {
                    target.showCameraPermissionError();
                }
                break;
        }
    }
}
