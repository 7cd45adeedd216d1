/*
 * Connects the cancel-request button layout to WashBeforeStatusViewModel. The button's selected
 * state follows an ObservableBoolean taken from the view model, and taps are forwarded to the
 * model's cancelRequestClick. setViewModel and observable changes only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and applies
 * just the view updates that the bits call for. The click listener is created once in the
 * constructor and attached on the first full bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valvalix.InstaWash.BR;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

/**
 * Binds WashBeforeStatusViewModel to the cancel-request button. Clicks go through the generated OnClickListener
 * with source id 1 and come back into _internalCallbackOnClick.
 */
@SuppressWarnings("unchecked")
public class CancelRequestButtonBinding extends FragmentBeforeWashImpossibleBinding implements com.valvalix.InstaWash.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array: slot 2 is the RecyclerView and slot 3 the divider. Slots 0 and 1 hold the root
        // layout and the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.dividerBtnCancelRequest, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener cancelRequestClickListener;

    public CancelRequestButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots (0 to 3) are mapped, matching the highest index in sViewsWithIds and the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CancelRequestButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only one observable, the selected-state
        // ObservableBoolean, is tracked, under local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // The button's tag is cleared once the view has been found and cast.
        this.btnCancelRequest.setTag(null);
        this.layoutRoot =
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        cancelRequestClickListener = new com.valvalix.InstaWash.generated.callback.OnClickListener(this, 1);
        // Marks a full bind as pending, so the first executeBindings attaches the listener and
        // reads the selected state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. 0x4L is the full-bind bit, and because it lies
                // inside the 0x7L mask, every update in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one this binding accepts; for any other id the call returns
        // false and nothing changes.
        if (9 == variableId) {
            setViewModel((WashBeforeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WashBeforeStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2L records that the model itself was replaced. It also lies inside the 0x7L
            // mask, so the selected state is re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered in executeBindings; any other
                // id returns false.
                return onChangeSelectedCancelRequest((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedCancelRequest(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1L, and returning true tells the
        // caller a rebind is needed. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while binding runs
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean setSelectedCancelRequest = null;
        boolean setButtonSelectedViewModelSetSelectedCancelRequestGet = false;
        com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setSelectedCancelRequest
                    setSelectedCancelRequest = viewModel.setSelectedCancelRequest();
                }
            // Re-registers local field 0 against the observable the current model returns. When
            // there is no model or no observable, the registration is dropped, so an old model's
            // observable stops triggering rebinds.
            updateRegistration(0, setSelectedCancelRequest);


                // With no model or no observable, the button is bound as not selected (false).
                if (setSelectedCancelRequest != null) {
                    // read setSelectedCancelRequest.get()
                    setButtonSelectedViewModelSetSelectedCancelRequestGet = setSelectedCancelRequest.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.valvalix.instawash.mvvm.BindingAdapters.setButtonSelected(this.btnCancelRequest, setButtonSelectedViewModelSetSelectedCancelRequestGet);
        }
        // The listener is set only on the full-bind bit. It reads this.viewModel at click time, so
        // a later change of model needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancelRequest.setOnClickListener(cancelRequestClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                // viewModel
                com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {
                    // Clicks that arrive while no view model is set do nothing.
                    viewModel.cancelRequestClick();
                }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setSelectedCancelRequest()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
