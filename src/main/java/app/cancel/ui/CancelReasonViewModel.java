/*
 * Turns one CancelRequestData into observable fields for data binding. Each loadItem call sets the
 * reason text and whether the comment row shows.
 */
package app.cancel.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.instawash.communicator.data.CancelRequestData;

public class CancelReasonViewModel {
    public final ObservableField<String> textCancelReason = new ObservableField<>();

    public final ObservableInt textCancelReasonCommentVisible = new ObservableInt(View.GONE);

    public final ObservableField<String> etcReason = new ObservableField<>();

    public void loadItem(CancelRequestData cancelRequestData) {
        // A null item clears the reason to an empty string and hides the comment.
        if (cancelRequestData == null) {
            textCancelReason.set("");
            textCancelReasonCommentVisible.set(View.GONE);
        } else if ("01".equalsIgnoreCase(cancelRequestData.getType())) {
            // 유형 "01"인 경우 설명이 있으면 함께 표시
            textCancelReason.set(cancelRequestData.getReason());

            // TextUtils.isEmpty treats both null and "" as empty, so either hides the comment. In
            // that case etcReason is not set and keeps whatever an earlier call left in it.
            if (TextUtils.isEmpty(cancelRequestData.getDescription())) {
                textCancelReasonCommentVisible.set(View.GONE);
            } else {
                textCancelReasonCommentVisible.set(View.VISIBLE);
                etcReason.set(cancelRequestData.getDescription());
            }
        } else {
            // Any type other than "01", including a null type, shows only the reason and ignores
            // the description.
            textCancelReason.set(cancelRequestData.getReason());
            textCancelReasonCommentVisible.set(View.GONE);
        }
    }
}
