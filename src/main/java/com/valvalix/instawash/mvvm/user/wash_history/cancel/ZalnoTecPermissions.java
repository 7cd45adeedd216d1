package com.valvalix.instawash.mvvm.user.wash_history.cancel;

import androidx.core.app.ActivityCompat;

final class ZalnoTecPermissions {
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    static void handlePermissionResult(ZalnoTecInfoActivity zalnoTecInfoActivity, int requestCode, int[] grantResults) {
        if (requestCode != 4) {
            return;
        }
        if (bl.b_2.verifyPermissions(grantResults)) {
            zalnoTecInfoActivity.openQrScan();
        } else {
            zalnoTecInfoActivity.showCameraPermissionError();
        }
    }

    static void requestCameraPermission(ZalnoTecInfoActivity zalnoTecInfoActivity) {
        String[] permissions = CAMERA_PERMISSIONS;
        if (bl.b_2.hasSelfPermissions(zalnoTecInfoActivity, permissions)) {
            zalnoTecInfoActivity.openQrScan();
        } else {
            ActivityCompat.requestPermissions(zalnoTecInfoActivity, permissions, 4);
        }
    }
}
