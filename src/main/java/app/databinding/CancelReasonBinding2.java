/*
 * Binds a CancelReasonViewModel to a cancel-reason layout. The view model's comment text and
 * visibility drive the comment EditText, and its reason string drives txtCancelReason. Changes
 * from three observables and from setViewModel each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * whose mask matches. Bits are 0x1 comment visibility, 0x2 etcReason, 0x4 textCancelReason, 0x8
 * view model replaced and 0x10 full invalidate, so 0x8 or 0x10 on its own refreshes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cancel.ui.CancelReasonViewModel;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CancelReasonBinding2 extends ZalnoTecReasonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no binding expression to fixed slots 3 to 6 of the
        // bindings array. Slots 0 to 2 hold the root, txtCancelReason and editComment, as the
        // private constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtStatus, 3);
        sViewsWithIds.put(R.id.topDivider, 4);
        sViewsWithIds.put(R.id.txtInfo, 5);
        sViewsWithIds.put(R.id.layoutCancelReason, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView txtCancelReason;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1;

    public CancelReasonBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the slot array that mapBindings fills: the highest slot index, 6, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CancelReasonBinding2(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 3 is the number of observables this binding listens to, matching registration ids 0, 1
        // and 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (EditText) bindings[2], (ConstraintLayout) bindings[6], (View) bindings[4]
                , (TextView) bindings[5], (TextView) bindings[3]);
        // The binding tags on editComment, the root and txtCancelReason are cleared once their
        // views have been located.
        this.editComment.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCancelReason = (TextView) bindings[1];
        this.txtCancelReason.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with the full-invalidate bit, so every view is
        // filled even before a view model is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the observable was registered under in executeBindings: 0 is
        // visibility, 1 is etcReason and 2 is textCancelReason. Returning true reports that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTextCancelReasonCommentVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeEtcReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextCancelReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextCancelReasonCommentVisible(androidx.databinding.ObservableInt TextCancelReasonCommentVisible, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the bit; any other property id returns false and leaves the
            // views as they are.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEtcReason(androidx.databinding.ObservableField<java.lang.String> EtcReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextCancelReason(androidx.databinding.ObservableField<java.lang.String> TextCancelReason, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> etcReason = null;;
        int textCancelReasonCommentVisibleGet = 0;
        androidx.databinding.ObservableInt textCancelReasonCommentVisible = null;;
        CancelReasonViewModel viewModel = this.viewModel;
        java.lang.String etcReasonGet = null;;
        java.lang.String textCancelReasonGet = null;;
        androidx.databinding.ObservableField<java.lang.String> textCancelReason = null;;

        if ((dirtyFlags & 0x1fL) != 0) {


            // This branch is entered for 0x1, 0x8 or 0x10. For example, a lone etcReason change
            // gives dirtyFlags 0x2, which misses this mask and 0x1c and only hits 0x1a.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.textCancelReasonCommentVisible
                    textCancelReasonCommentVisible = viewModel.textCancelReasonCommentVisible;
                }
                // Registration runs even when the value is null, which drops the listener on an
                // observable from a previous view model.
                updateRegistration(0, textCancelReasonCommentVisible);


                // With no view model the value stays 0, which is View.VISIBLE, so the comment
                // field is shown.
                if (textCancelReasonCommentVisible != null) {
                    // read viewModel.textCancelReasonCommentVisible.get()
                    textCancelReasonCommentVisibleGet = textCancelReasonCommentVisible.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.etcReason
                    etcReason = viewModel.etcReason;
                }
                updateRegistration(1, etcReason);


                if (etcReason != null) {
                    // read viewModel.etcReason.get()
                    etcReasonGet = etcReason.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.textCancelReason
                    textCancelReason = viewModel.textCancelReason;
                }
                updateRegistration(2, textCancelReason);


                if (textCancelReason != null) {
                    // read viewModel.textCancelReason.get()
                    textCancelReasonGet = textCancelReason.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only when etcReason or the view model changed, or on a full invalidate; a null
            // etcReasonGet is passed to the adapter as is.
            TextViewBindingAdapter.setText(this.editComment, etcReasonGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.editComment.setVisibility(textCancelReasonCommentVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The reason text goes through the project's BindingAdapters.bindText rather than
            // TextView.setText.
            BindingAdapters.bindText(this.txtCancelReason, textCancelReasonGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 9, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false.
        if (9 == variableId) {
            setViewModel((CancelReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CancelReasonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all three masks in executeBindings, so swapping the view model
            // refreshes every view and re-registers all observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
