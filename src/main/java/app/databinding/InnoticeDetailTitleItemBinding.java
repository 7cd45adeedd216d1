/*
 * Fills the title and date text views from two ObservableField<String> values on the view model
 * and keeps them current. Setting the view model, or a change in either field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags, re-registers
 * listeners on the fields those bits concern, reads their values and writes only the affected
 * views. Registration through updateRegistration at slots 0 and 1 is what routes later field
 * changes back into onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.TitleItemViewModel;

/**
 * Binds txtTitle to viewModel.repoTitle and txtDate to viewModel.repoDate. Flag bits: 0x1
 * repoTitle changed, 0x2 repoDate changed, 0x4 viewModel replaced, 0x8 invalidateAll.
 */
public class InnoticeDetailTitleItemBinding extends InNoticeDetailTitleBinding {
    /**
     * Null because there are no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Both text views carry binding tags, so no view is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout, held only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending until invalidateAll replaces the value
     * with 0x8.
     */
    private long mDirtyFlags = -1;

    public InnoticeDetailTitleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, txtTitle at 1 and txtDate at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private InnoticeDetailTitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: repoTitle (local field 0) and repoDate (local field 1).
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags that mapBindings read keeps a later bind from treating these
        // views as unmapped.
        this.mboundView0.setTag(null);
        this.txtDate.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8. Both 0x8 & 0xd and 0x8 & 0xe are non-zero, so the first pass writes both
        // views, and with a null model it writes null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that is set in both read masks, which forces a full refresh.
            mDirtyFlags = 0x8L;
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
        // Only id 9 is accepted and is routed to setViewModel.
        if (9 == variableId) {
            setViewModel((TitleItemViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TitleItemViewModel viewModel) {
        // Stored before the flag is set so that the pass triggered below reads the new model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // The 0x4 bit falls in both 0xd and 0xe, so replacing the model refreshes both the
            // title and the date.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property-change listeners registered on this binding that the view model
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slot numbers passed to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRepoTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRepoDate((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelRepoTitle(ObservableField<String> ViewModelRepoTitle, int fieldId) {
        // Field id 0 is the whole-value change that ObservableField.set reports. Any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRepoDate(ObservableField<String> ViewModelRepoDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the flags and clears them under the lock. A change that arrives during
        // the pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelRepoTitle = null;
        String viewModelRepoTitleGet = null;
        ObservableField<String> viewModelRepoDate = null;
        String viewModelRepoDateGet = null;
        TitleItemViewModel viewModel = mViewModel;

        // 0xf covers all four bits, so a pass with no bits set skips both reads.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd: repoTitle, viewModel replaced or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.repoTitle
                    viewModelRepoTitle = viewModel.repoTitle;
                }
                // Re-registers slot 0 on the current model's repoTitle. A null value drops the
                // listener, and a new model moves it to the new field.
                updateRegistration(0, viewModelRepoTitle);

                // A null field leaves the title null, which clears the text.
                if (viewModelRepoTitle != null) {
                    // read viewModel.repoTitle.get()
                    viewModelRepoTitleGet = viewModelRepoTitle.get();
                }
            }
            // 0xe: repoDate, viewModel replaced or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.repoDate
                    viewModelRepoDate = viewModel.repoDate;
                }
                updateRegistration(1, viewModelRepoDate);

                if (viewModelRepoDate != null) {
                    // read viewModel.repoDate.get()
                    viewModelRepoDateGet = viewModelRepoDate.get();
                }
            }
        }
        // Only the matching mask writes the view. For example, a repoDate change alone gives 0x2:
        // 0x2 & 0xe is non-zero, so txtDate updates, while 0x2 & 0xd is 0, so txtTitle is left
        // untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.txtDate, viewModelRepoDateGet);
        }
        // A repoTitle change alone gives 0x1, which passes only 0xd and so rewrites just txtTitle.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, viewModelRepoTitleGet);
        }
    }
}
