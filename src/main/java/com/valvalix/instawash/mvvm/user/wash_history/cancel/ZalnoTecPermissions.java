/*
 * Camera permission flow for the QR scan button. requestCameraPermission opens the scanner at once
 * when the permission is held, and otherwise asks the system using request code 4. The activity
 * forwards permission results to handlePermissionResult, which acts only on code 4 and either
 * opens the scanner or shows the denial message.
 */
package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class ZalnoTecPermissions {
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    static void handlePermissionResult(ZalnoTecInfoActivity zalnoTecInfoActivity, int requestCode, int[] grantResults) {
        if (requestCode != 4) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            zalnoTecInfoActivity.openQrScan();
        } else {
            zalnoTecInfoActivity.showCameraPermissionError();
        }
    }

    static void requestCameraPermission(ZalnoTecInfoActivity zalnoTecInfoActivity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (PermissionUtils.hasSelfPermissions(zalnoTecInfoActivity, permissions)) {
            zalnoTecInfoActivity.openQrScan();
        } else {
            ActivityCompat.requestPermissions(zalnoTecInfoActivity, permissions, 4);
        }
    }
}
