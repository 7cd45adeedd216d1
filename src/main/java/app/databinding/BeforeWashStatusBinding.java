/*
 * Binds WashBeforeStatusViewModel to the toolbar of activity_wash_cancel_request. The left and
 * right buttons call the model's onClickBack and onClickContactToUser, and the title text follows
 * the model's toolbarTitle ObservableInt. Setters and observable changes only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set: 0x1 is the title observable, 0x2 the view
 * model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public class BeforeWashStatusBinding extends ActivityZalnoTecRequestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding expressions are found by id and placed at indexes 5 to 7. Indexes
        // 0 to 4 hold the views whose tags the constructor clears, giving the 8 slots passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout secondaryLayout;
    /**
     * Reused across rebinds: executeBindings creates it once and afterwards only swaps the model
     * it forwards to.
     */
    @Nullable
    private BeforeWashStatusBinding.BackClickListener mBackListener;
    @Nullable
    private BeforeWashStatusBinding.ContactClickListener mContactListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public BeforeWashStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BeforeWashStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, slot 0, for viewModel.toolbarTitle.
        super(bindingComponent, root, 1
              , (AppCompatImageButton) bindings[2]
              , (AppCompatImageButton) bindings[3]
              , (FrameLayout) bindings[7]
              , (Toolbar) bindings[6]
              , (TextView) bindings[4]
              , (View) bindings[5]
            );
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryLayout = (ConstraintLayout) bindings[1];
        this.secondaryLayout.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, so listeners and title are applied even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone satisfies both the 0x7 and 0x6 masks in executeBindings, so every bound
            // view is refreshed.
            mDirtyFlags = 4;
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
        // Only variable id 9 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (9 == variableId) {
            setViewModel((WashBeforeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WashBeforeStatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 matches both masks, so a new model rewires both buttons and re-reads the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarTitleChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarTitleChanged(ObservableInt ViewModelToolbarTitle, int fieldId) {
        // Only fieldId 0 dirties the title. Returning true lets the base class schedule a rebind,
        // while false leaves the binding alone.
        if (fieldId == 0) {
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
        int viewModelToolbarTitleGet = 0;
        ObservableInt viewModelToolbarTitle = null;
        BeforeWashStatusBinding.BackClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;
        BeforeWashStatusBinding.ContactClickListener viewModelOnClickContactToUserAndroidViewViewOnClickListener = null;

        synchronized(this) {
            // Copy-and-clear happens under the lock, so changes arriving during the rebind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WashBeforeStatusViewModel viewModel = this.viewModel;
        // Example: when the title observable fires, dirtyFlags is 0x1. Since 0x1 & 0x7 is non-zero
        // the title is re-read, but 0x1 & 0x6 is zero, so the click listeners are left as they
        // are.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                // Re-registers slot 0 on the current observable, or releases it when the model or
                // its toolbarTitle is null, so a replaced model's observable no longer dirties
                // this binding.
                updateRegistration(0, viewModelToolbarTitle);

                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
        }
        // With a null model both listener variables stay null and the buttons' click listeners are
        // cleared.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelOnClickBackAndroidViewViewOnClickListener = (((mBackListener == null) ? (mBackListener = new BeforeWashStatusBinding.BackClickListener()) : mBackListener).setValue(viewModel));
                    // read viewModel::onClickContactToUser
                    viewModelOnClickContactToUserAndroidViewViewOnClickListener = (((mContactListener == null) ? (mContactListener = new BeforeWashStatusBinding.ContactClickListener()) : mContactListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnToolbarLeft.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.btnToolbarRight.setOnClickListener(viewModelOnClickContactToUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setText(int) treats the value as a string resource id; it stays 0 when there is no
            // model or no title observable.
            this.txtToolbarTitle.setText(viewModelToolbarTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private WashBeforeStatusViewModel value;
        public BackClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the click listener rather
            // than install one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private WashBeforeStatusViewModel value;
        public ContactClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickContactToUser(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.toolbarTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
