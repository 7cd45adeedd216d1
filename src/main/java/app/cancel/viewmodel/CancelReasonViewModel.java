/*
 * Keeps the cancel-reason screen's bindable fields in step with a shared
 * WashBeforeStatusViewModel. The constructor sets up three links: a change to the shared selected
 * reason copies its message into textCancelReason and hides the hint; text typed into
 * textETCReason is pushed back to the shared state; and a stream of updated reasons shows or hides
 * the comment area depending on whether the reason is the "etc" kind. Clicks are forwarded to the
 * shared state, which owns the subscription.
 */
package app.cancel.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.http.employee.wash.cancel.CancelReason;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class CancelReasonViewModel {

    /**
     * Shared state that this view model both reads and writes; it is also where the Rx
     * subscription is registered.
     */
    private final WashBeforeStatusViewModel cancelState;
    public final ObservableBoolean btnAddSelected = new ObservableBoolean(true);
    public final ObservableField<String> textCancelReason = new ObservableField<>();
    public final ObservableField<String> textETCReason = new ObservableField<>();
    public final ObservableInt etcHint = new ObservableInt(R.string.cancellation_request_reason_ex);


    public final ObservableInt textCancelReasonHintVisible = new ObservableInt(View.VISIBLE);
    public final ObservableInt textCancelReasonCommentVisible = new ObservableInt(View.GONE);


    public CancelReasonViewModel(@NonNull final WashBeforeStatusViewModel cancelState) {
        this.cancelState = cancelState;

        cancelState.selectedCancelReason.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // A null selection or a reason with an empty message shows the hint again.
                if (cancelState.selectedCancelReason.get() != null && !TextUtils.isEmpty(cancelState.selectedCancelReason.get().getMessage())) {
                    textCancelReasonHintVisible.set(View.GONE);
                    textCancelReason.set(cancelState.selectedCancelReason.get().getMessage());
                } else {
                    textCancelReasonHintVisible.set(View.VISIBLE);
                }
            }
        });

        // The copy only goes one way: each edit here is written to the shared field, and changes
        // made there are not copied back.
        textETCReason.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                cancelState.textETCReason.set(textETCReason.get());
            }
        });

        // The subscription goes into the shared state's disposable container, so its lifetime
        // follows that object. It is observed on the main thread because it sets view-bound
        // fields.
        cancelState.getDisposable()
                .add(
                        cancelState.updatedCancelReason.observeOn(AndroidSchedulers.mainThread())
                                .map(CancelReason::isEtc)
                                .subscribe(this::updateCommentVisibility)
                );
    }

    /**
     * Maps isEtc to visibility: true gives VISIBLE and false gives GONE.
     */
    private void updateCommentVisibility(Boolean isVisible) throws Exception {
        if (isVisible) {
            textCancelReasonCommentVisible.set(View.VISIBLE);
        } else {
            textCancelReasonCommentVisible.set(View.GONE);
        }
    }

    public void addCancelPhotoBtnClick(@NonNull View view) {
        cancelState.addCancelPhotoBtnClick();
    }

    public void loadItem(int position) {
        // Position 0 (or any negative value) marks the add button selected; position 1 or more
        // clears it.
        btnAddSelected.set(position < 1);

        // Repeats the selection callback's logic so that a reason chosen before this item was
        // bound still shows its message.
        if (cancelState.selectedCancelReason.get() != null && !TextUtils.isEmpty(cancelState.selectedCancelReason.get().getMessage())) {
            textCancelReasonHintVisible.set(View.GONE);
            textCancelReason.set(cancelState.selectedCancelReason.get().getMessage());
        } else {
            textCancelReasonHintVisible.set(View.VISIBLE);
        }
    }


    public void textReasonClick(@NonNull View view) {
        cancelState.textReasonClick(view);
    }
}
