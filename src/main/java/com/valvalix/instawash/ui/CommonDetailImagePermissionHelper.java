/*
 * Gates saving and sharing a bitmap in CommonDetailImageActivity behind a storage permission
 * check. Each with… method runs its action at once when the permission is already held. Otherwise
 * it stores a GrantableRequest in a static pending field and asks the system for the permission
 * under its own request code. The activity must pass its permission result to onPermissionsResult,
 * which matches the code, calls grant on the pending request only when every result is granted,
 * and clears that field either way. The requests hold the activity weakly, so a grant that arrives
 * after the activity is gone does nothing.
 */
package com.valvalix.instawash.ui;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import java.lang.ref.WeakReference;

/**
 * 권한 요청 및 결과 처리를 전담한다.
 *
 * WriteStoragePermissionRequest / ReadStoragePermissionRequest 는 weak reference 로
 * 액티비티를 참조하여 누수를 방지한다.
 */
final class CommonDetailImagePermissionHelper {
    /**
     * Request codes passed to requestPermissions; onPermissionsResult tells the two flows apart
     * only by these values, so they must stay distinct from each other.
     */
    private static final int REQ_WRITE_STORAGE_PERMISSION = 0;
    private static final int REQ_READ_STORAGE_PERMISSION = 1;

    /**
     * Arrays handed to hasSelfPermissions and requestPermissions; the getters below return these
     * same array objects.
     */
    private static final String[] writeStoragePermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] writeStoragePermissionsAlt = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    static String[] getWriteStoragePermissions() {
        return writeStoragePermissions;
    }

    static String[] getReadStoragePermissions() {
        return writeStoragePermissionsAlt;
    }

    /**
     * At most one pending request per flow: a second call before the result arrives replaces the
     * first, so only the latest bitmap is acted on.
     */
    private static GrantableRequest pendingWriteRequest;
    private static GrantableRequest pendingReadRequest;

    /**
     * 권한 결과를 수신.
     */
    static void onPermissionsResult(CommonDetailImageActivity activity, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQ_READ_STORAGE_PERMISSION:
                // verifyPermissions checks that every entry of grantResults is granted; the null
                // check covers a result that arrives with no stored request.
                if (PermissionUtils.verifyPermissions(grantResults) && pendingReadRequest != null) {
                    pendingReadRequest.grant();
                }
                // Cleared even on denial, so a stale request cannot be granted by a later result
                // with the same code.
                pendingReadRequest = null;
                break;
            case REQ_WRITE_STORAGE_PERMISSION:
                if (PermissionUtils.verifyPermissions(grantResults) && pendingWriteRequest != null) {
                    pendingWriteRequest.grant();
                }
                pendingWriteRequest = null;
                break;
            default:
                break;
        }
    }

    /**
     * 쓰기 권한 확보 후 실행.
     */
    static void withWriteStoragePermission(CommonDetailImageActivity activity, Bitmap bitmap) {
        // Already granted: the image is saved directly and no request is stored.
        if (PermissionUtils.hasSelfPermissions(activity, writeStoragePermissions)) {
            activity.saveImage(bitmap);
        } else {
            // The request must be stored before requestPermissions, because the result callback
            // reads pendingWriteRequest.
            pendingWriteRequest = new WriteStoragePermissionRequest(activity, bitmap);
            ActivityCompat.requestPermissions(activity, writeStoragePermissions, REQ_WRITE_STORAGE_PERMISSION);
        }
    }

    /**
     * 저장소 권한 확보 후 실행.
     */
    static void withReadStoragePermission(CommonDetailImageActivity activity, Bitmap bitmap) {
        // Same shape as the write flow, but the action is shareImage and the pending field and
        // request code are the read ones.
        if (PermissionUtils.hasSelfPermissions(activity, writeStoragePermissionsAlt)) {
            activity.shareImage(bitmap);
        } else {
            pendingReadRequest = new ReadStoragePermissionRequest(activity, bitmap);
            ActivityCompat.requestPermissions(activity, writeStoragePermissionsAlt, REQ_READ_STORAGE_PERMISSION);
        }
    }

    /**
     * Deferred save of one bitmap; the activity sits behind a WeakReference so the static pending
     * field does not keep it alive, while the bitmap stays strongly held until the field is
     * cleared.
     */
    private static final class WriteStoragePermissionRequest implements GrantableRequest {
        private final WeakReference<CommonDetailImageActivity> activityRef;
        private final Bitmap bitmap;

        private WriteStoragePermissionRequest(CommonDetailImageActivity activity, Bitmap bitmap) {
            this.activityRef = new WeakReference<>(activity);
            this.bitmap = bitmap;
        }

        @Override
        public void cancel() {
            // nothing to do.
        }

        @Override
        public void grant() {
            CommonDetailImageActivity activity = activityRef.get();
            // A collected activity makes a late grant a silent no-op.
            if (activity == null) return;
            activity.saveImage(bitmap);
        }

        @Override
        public void proceed() {
            CommonDetailImageActivity activity = activityRef.get();
            if (activity == null) return;
            // Asks again under the write request code, so the answer returns through the
            // REQ_WRITE_STORAGE_PERMISSION branch of onPermissionsResult.
            ActivityCompat.requestPermissions(activity,
                    getWriteStoragePermissions(), REQ_WRITE_STORAGE_PERMISSION);
        }
    }

    /**
     * Counterpart for sharing: grant calls shareImage, and proceed asks again under the read
     * request code.
     */
    private static final class ReadStoragePermissionRequest implements GrantableRequest {
        private final WeakReference<CommonDetailImageActivity> activityRef;
        private final Bitmap bitmap;

        private ReadStoragePermissionRequest(CommonDetailImageActivity activity, Bitmap bitmap) {
            this.activityRef = new WeakReference<>(activity);
            this.bitmap = bitmap;
        }

        @Override
        public void cancel() {
            // nothing to do.
        }

        @Override
        public void grant() {
            CommonDetailImageActivity activity = activityRef.get();
            if (activity == null) return;
            activity.shareImage(bitmap);
        }

        @Override
        public void proceed() {
            CommonDetailImageActivity activity = activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity,
                    getReadStoragePermissions(), REQ_READ_STORAGE_PERMISSION);
        }
    }
}
