/*
 * Connects a ZalnoTecRequestingViewModel to a cancel-request screen. The two toolbar buttons
 * forward clicks to the view model, and the toolbar title shows a string resource id taken from an
 * ObservableInt. The recycler view is filled by the view model's static bindServiceNotAvailable
 * from its URL list and request data. Observable changes and setViewModel set bits in mDirtyFlags
 * and request a rebind; executeBindings takes the bits and updates only the views whose mask
 * matches. Two reusable listener objects hold the current view model, so click handlers are not
 * recreated on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CancelRequestData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

/**
 * Binds a ZalnoTecRequestingViewModel to the toolbar buttons, the toolbar title and the recycler
 * view. Dirty bits: 0x1 toolbarTitle, 0x2 cancelRequestingData, 0x4 urls, 0x8 viewModel replaced,
 * 0x10 full invalidate.
 */
public class CancelRequestingFragmentBinding extends ZalnoTecRequestingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 and 7 hold views found by id. Slots 0 to 5 are the root, bottom bar, both
        // toolbar buttons, title and recycler view, located by binding tag.
        sViewsWithIds.put(R.id.viewDivider, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout layoutBottomBar;
    /**
     * Created on first use in executeBindings and then reused; setValue swaps in the current view
     * model.
     */
    private CancelRequestingFragmentBinding.BackClickListener backClickListener;
    private CancelRequestingFragmentBinding.ContactClickListener contactClickListener;
    private long mDirtyFlags = -1;

    public CancelRequestingFragmentBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CancelRequestingFragmentBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 3 observables are tracked: toolbarTitle as id 0, cancelRequestingData as id 1 and urls
        // as id 2.
        super(bindingComponent, root, 3
                , (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[3]
                , (RecyclerView) bindings[5], (Toolbar) bindings[7], (TextView) bindings[4]
                , (View) bindings[6]);
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutBottomBar = (ConstraintLayout) bindings[1];
        this.layoutBottomBar.setTag(null);
        this.recyclerView.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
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
        // Routes a change by the registration id used in executeBindings. Only fieldId 0 of each
        // observable sets its bit; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeCancelRequestingData((androidx.databinding.ObservableField<CancelRequestData>) object, fieldId);
            case 2 :
                return onChangeUrls((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableInt ToolbarTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCancelRequestingData(androidx.databinding.ObservableField<CancelRequestData> CancelRequestingData, int fieldId) {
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
    private boolean onChangeUrls(androidx.databinding.ObservableArrayList<java.lang.String> Urls, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during this pass
            // schedule a new one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<CancelRequestData> cancelRequestingData = null;;
        CancelRequestingFragmentBinding.ContactClickListener viewModelOnClickContactToUserAndroidViewViewOnClickListener = null;;
        int toolbarTitleGet = 0;
        androidx.databinding.ObservableInt toolbarTitle = null;;
        ZalnoTecRequestingViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableArrayList<java.lang.String> urls = null;;
        CancelRequestingFragmentBinding.BackClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;;
        CancelRequestData cancelRequestingDataGet = null;;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are refreshed only when the view model is replaced or on a full
            // invalidate. A null view model yields null listeners, which leaves both buttons
            // without a click handler.
            if ((dirtyFlags & 0x18L) != 0) {
                        // read viewModel::onClickBack
                viewModelOnClickBackAndroidViewViewOnClickListener = ((viewModel == null) ? null : (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(viewModel)));
                        // read viewModel::onClickContactToUser
                viewModelOnClickContactToUserAndroidViewViewOnClickListener = ((viewModel == null) ? null : (((contactClickListener == null) ? (contactClickListener = new ContactClickListener()) : contactClickListener).setValue(viewModel)));
            }
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    toolbarTitle = viewModel.toolbarTitle;
                }
                updateRegistration(0, toolbarTitle);


                if (toolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    toolbarTitleGet = toolbarTitle.get();
                }
            }
            // 0x1e covers bits 0x2, 0x4, 0x8 and 0x10, so a change to either cancelRequestingData
            // or urls re-reads and re-registers both. For example, a urls-only change (dirtyFlags
            // 0x4) passes here but skips the inner 0x1a get().
            if ((dirtyFlags & 0x1eL) != 0) {


                if (viewModel != null) {
                    // read viewModel.cancelRequestingData
                    cancelRequestingData = viewModel.cancelRequestingData;
                    // read viewModel.urls
                    urls = viewModel.urls;
                }
                updateRegistration(1, cancelRequestingData);
                // Registering null drops any listener left on the previous view model's list.
                updateRegistration(2, urls);


                if ((dirtyFlags & 0x1aL) != 0) {

                        if (cancelRequestingData != null) {
                            // read viewModel.cancelRequestingData.get()
                            cancelRequestingDataGet = cancelRequestingData.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Setting null clears the earlier listener, so a removed view model no longer receives
            // clicks.
            this.btnToolbarLeft.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.btnToolbarRight.setOnClickListener(viewModelOnClickContactToUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // The ObservableField itself, not its current value, is handed over together with the
            // list; both may be null when there is no view model.
            ZalnoTecRequestingViewModel.bindServiceNotAvailable(this.recyclerView, urls, cancelRequestingData);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The int overload of setText treats the value as a string resource id.
            this.txtToolbarTitle.setText(toolbarTitleGet);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the id that setViewModel announces through
        // notifyPropertyChanged.
        if (9 == variableId) {
            setViewModel((ZalnoTecRequestingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZalnoTecRequestingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in every mask, so a new view model refreshes the listeners, the title and
            // the recycler view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model that receives clicks; it is replaced on each rebind that touches
         * the listeners.
         */
        private ZalnoTecRequestingViewModel value;
        public CancelRequestingFragmentBinding.BackClickListener setValue(ZalnoTecRequestingViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to onClickBack on the view model set last.
            this.value.onClickBack(arg0); 
        }
    }
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private ZalnoTecRequestingViewModel value;
        public CancelRequestingFragmentBinding.ContactClickListener setValue(ZalnoTecRequestingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding as BackClickListener, but to onClickContactToUser.
            this.value.onClickContactToUser(arg0); 
        }
    } 
}
