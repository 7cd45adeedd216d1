/*
 * Runs WashCompleteActivity's QR scan behind the camera permission. startQrScanWithPermission
 * scans at once when the permission is held, or else requests it under REQ_CAMERA_PERMISSION. The
 * activity must pass its result to onPermissionsResult, which scans on a full grant and shows the
 * camera error otherwise. The other two codes grant a pending request held in a static field, if
 * one is set, and clear that field either way.
 */
package com.valvalix.instawash.ui;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * 권한 요청 및 결과 처리를 전담한다.
 */
final class WashCompletePermissionHelper {
    /**
     * Result codes told apart in onPermissionsResult; only the plain camera code drives the QR
     * scan.
     */
    private static final int REQ_CAMERA_PERMISSION = 5;
    private static final int REQ_CAMERA_PERMISSION_WITH_STORAGE = 6;
    private static final int REQ_STORAGE_PERMISSION_WITH_CAMERA = 7;

    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    private static GrantableRequest pendingCameraRequest;
    private static GrantableRequest pendingStorageRequest;

    /**
     * QR 스캔 시작 시도. 권한이 있으면 즉시 실행, 없으면 권한 요청 후 결과에서 실행.
     */
    static void startQrScanWithPermission(WashCompleteActivity activity) {
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.moveToItchaQRScan();
        } else {
            ActivityCompat.requestPermissions(activity, cameraPermissions, REQ_CAMERA_PERMISSION);
        }
    }

    /**
     * 권한 결과 수신.
     */
    static void onPermissionsResult(WashCompleteActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQ_CAMERA_PERMISSION:
                // Unlike the pending-request branches, denial here has a visible outcome: the
                // activity shows an error.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    activity.moveToItchaQRScan();
                } else {
                    activity.showCameraPermissionError();
                }
                break;
            case REQ_CAMERA_PERMISSION_WITH_STORAGE:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingCameraRequest != null) {
                    pendingCameraRequest.grant();
                }
                // Cleared whatever the outcome, so a stored request fires at most once.
                pendingCameraRequest = null;
                break;
            case REQ_STORAGE_PERMISSION_WITH_CAMERA:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingStorageRequest != null) {
                    pendingStorageRequest.grant();
                }
                pendingStorageRequest = null;
                break;
            default:
                break;
        }
    }
}
