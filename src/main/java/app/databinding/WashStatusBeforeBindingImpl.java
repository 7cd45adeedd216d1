/*
 * Binds an employee before-wash status screen, extending ActivityEmployeeBeforeWashBinding, to a
 * WashBeforeStatusViewModel. It observes four model objects in registration slots 0 to 3:
 * uploadProgressSize, toolbarTitle, uploadProgressIndex and uploadProgressVisibleOrGone.
 * onFieldChange turns a change in each slot into dirty bits 0x1, 0x2, 0x4 and 0x8, setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings snapshots the flags and re-reads only the
 * groups whose mask matches, moving each registration to the current model's objects. It then
 * writes the progress text, the progress-layout visibility, the toolbar title and the two toolbar
 * button listeners. Those listeners forward clicks to the model's onClickBack and
 * onClickContactToUser.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public class WashStatusBeforeBindingImpl extends ActivityEmployeeBeforeWashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of viewDivider, toolbar, tabs and pager to slots 7 to 10; mapBindings fills
     * slots 0 to 6 without this table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }

    // views
    private final ConstraintLayout layoutRoot;
    /**
     * layoutTitle and layoutUploadProgress are private here because the superclass constructor
     * does not take them; they come from slots 1 and 5.
     */
    private final ConstraintLayout layoutTitle;
    private final ConstraintLayout layoutUploadProgress;

    // listeners
    private ContactClickListener contactListener;

    private BackClickListener backListener;

    /**
     * -1 makes hasPendingBindings true from construction; invalidateAll in the constructor then
     * sets it to 0x20.
     */
    private long dirtyFlags = -1;
    public WashStatusBeforeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array size, covering slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }
    private WashStatusBeforeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 reserves the four observable slots used by onFieldChange and
        // the registration calls in executeBindings.
        super(bindingComponent, root, 4
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2] // btnToolbarLeft
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3] // btnToolbarRight
                , (androidx.viewpager.widget.ViewPager) bindings[10] // pager
                , (com.valvalix.instawash.ui.view.SlidingTabLayout) bindings[9] // tabs
                , (android.widget.TextView) bindings[6] // textViewUploadProgress
                , (androidx.appcompat.widget.Toolbar) bindings[8] // toolbar
                , (android.widget.TextView) bindings[4] // txtToolbarTitle
                , (android.view.View) bindings[7] // viewDivider
        );
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutTitle = (ConstraintLayout) bindings[1];
        this.layoutTitle.setTag(null);
        this.layoutUploadProgress = (ConstraintLayout) bindings[5];
        this.layoutUploadProgress.setTag(null);
        this.textViewUploadProgress.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
        // 0x20 is inside every mask in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 9, the one setViewModel notifies, is accepted; any other id returns false and
        // stores nothing.
        if (9 == variableId) {
            setViewModel((WashBeforeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of the registration calls: 0 is size, 1 is title,
        // 2 is index and 3 is visibility. Returning true lets ViewDataBinding schedule a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUploadProgressSize((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeToolbarTitle((ObservableInt) object, fieldId);
            case 2 :
                return onChangeUploadProgressIndex((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeUploadProgressVisibleOrGone((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    private boolean onChangeUploadProgressSize(LiveData<String> UploadProgressSize, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and schedules nothing. The
        // three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTitle(ObservableInt ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadProgressIndex(LiveData<String> UploadProgressIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUploadProgressVisibleOrGone(LiveData<Boolean> UploadProgressVisibleOrGone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WashBeforeStatusViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 is in all four masks, so a new or null model makes every view group re-read.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under one lock, so a change arriving during the pass sets bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> viewModelUploadProgressSize = null;
        LiveData<Boolean> viewModelUploadProgressVisibleOrGone = null;
        java.lang.String viewModelUploadProgressIndexGetValue = null;
        LiveData<String> viewModelUploadProgressIndex = null;
        android.content.res.Resources textViewUploadProgressAndroidResourcesGetResourcesTextViewUploadProgressAndroidContextContext = null;
        ContactClickListener viewModelCallbackInViewModelImpl4 = null;
        BackClickListener viewModelCallbackInViewModelImpl2 = null;
        int viewModelToolbarTitleGet = 0;
        java.lang.String viewModelUploadProgressSizeGetValue = null;
        ObservableInt viewModelToolbarTitle = null;
        WashBeforeStatusViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelUploadProgressVisibleOrGoneGetValue = null;
        java.lang.String textViewUploadProgressAndroidResourcesGetStringTextViewUploadProgressAndroidResourcesGetStringR_stringEmployee_wash_photo_upload_progressViewModelUploadProgressIndexGetValueViewModelUploadProgressSizeGetValue = null;
        boolean viewModelUploadProgressVisibleOrGoneGetValueViewModelUploadProgressVisibleOrGoneJavaLangObjectNull = false;

        // 0x3f covers all six bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is 0x20, 0x10, 0x4 and 0x1: invalidateAll, a new model, an index change or a
            // size change. Example: only the index LiveData changes, so the flags are 0x4; 0x4 &
            // 0x35 = 4 rebuilds the text, while 0x4 & 0x32 = 0 leaves the title alone.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.UploadProgressSize
                    viewModelUploadProgressSize = viewModel.uploadProgressSize;
                    // read ViewModel.UploadProgressIndex
                    viewModelUploadProgressIndex = viewModel.uploadProgressIndex;
                }
                // Registers the current model's LiveData in slots 0 and 2. With a null model the
                // locals stay null and the slots are cleared.
                updateLiveDataRegistration(0, viewModelUploadProgressSize);
                updateLiveDataRegistration(2, viewModelUploadProgressIndex);


                // A null LiveData or unset value leaves the string null, and it is still passed
                // into the format arguments below.
                if (viewModelUploadProgressSize != null) {
                    // read ViewModel.UploadProgressSize.getValue()
                    viewModelUploadProgressSizeGetValue = viewModelUploadProgressSize.getValue();
                }
                if (viewModelUploadProgressIndex != null) {
                    // read ViewModel.UploadProgressIndex.getValue()
                    viewModelUploadProgressIndexGetValue = viewModelUploadProgressIndex.getValue();
                }

                // read TextViewUploadProgress.getResources()
                textViewUploadProgressAndroidResourcesGetResourcesTextViewUploadProgressAndroidContextContext = textViewUploadProgress.getResources();
                // read TextViewUploadProgress.getResources().getString(R.string.employee_wash_photo_upload_progress, ViewModel.UploadProgressIndex.getValue(), ViewModel.UploadProgressSize.getValue())
                textViewUploadProgressAndroidResourcesGetStringTextViewUploadProgressAndroidResourcesGetStringR_stringEmployee_wash_photo_upload_progressViewModelUploadProgressIndexGetValueViewModelUploadProgressSizeGetValue = textViewUploadProgressAndroidResourcesGetResourcesTextViewUploadProgressAndroidContextContext.getString(com.valvalix.InstaWash.R.string.employee_wash_photo_upload_progress, viewModelUploadProgressIndexGetValue, viewModelUploadProgressSizeGetValue);
            }
            // 0x30 is invalidateAll or a new model only, so LiveData changes never rebuild the
            // listeners.
            if ((dirtyFlags & 0x30L) != 0) {
                // With a null model both listener locals stay null, so the 0x30 block below clears
                // the buttons' click listeners.
                if (viewModel != null) {
                    // read (ViewModel)::onClickBack
                    viewModelCallbackInViewModelImpl2 = backListener;

                    // Created once and kept in the field; setValue re-points it at the current
                    // model and, because that model is non-null, returns the same listener.
                    if (viewModelCallbackInViewModelImpl2 == null) {
                        viewModelCallbackInViewModelImpl2 = new BackClickListener();
                        backListener = viewModelCallbackInViewModelImpl2;
                    }
                    viewModelCallbackInViewModelImpl2 = viewModelCallbackInViewModelImpl2.setValue(viewModel);

                    // read (ViewModel)::onClickContactToUser
                    viewModelCallbackInViewModelImpl4 = contactListener;

                    if (viewModelCallbackInViewModelImpl4 == null) {
                        viewModelCallbackInViewModelImpl4 = new ContactClickListener();
                        contactListener = viewModelCallbackInViewModelImpl4;
                    }
                    viewModelCallbackInViewModelImpl4 = viewModelCallbackInViewModelImpl4.setValue(viewModel);
                }
            }
            // 0x32 adds the toolbarTitle bit 0x2 to invalidateAll and new-model.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.ToolbarTitle
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                // The ObservableInt uses updateRegistration rather than the LiveData variant, in
                // slot 1.
                updateRegistration(1, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read ViewModel.ToolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
            }
            // 0x38 adds the visibility bit 0x8 to invalidateAll and new-model.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.UploadProgressVisibleOrGone
                    viewModelUploadProgressVisibleOrGone = viewModel.uploadProgressVisibleOrGone;
                }
                updateLiveDataRegistration(3, viewModelUploadProgressVisibleOrGone);


                if (viewModelUploadProgressVisibleOrGone != null) {
                    // read ViewModel.UploadProgressVisibleOrGone.getValue()
                    viewModelUploadProgressVisibleOrGoneGetValue = viewModelUploadProgressVisibleOrGone.getValue();
                }

                // unbox ViewModel.UploadProgressVisibleOrGone.getValue(), null counts as false
                viewModelUploadProgressVisibleOrGoneGetValueViewModelUploadProgressVisibleOrGoneJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelUploadProgressVisibleOrGoneGetValue);
            }
        }
        // Each write below uses the same mask as its read above, so a view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x30L) != 0) {

            this.btnToolbarLeft.setOnClickListener(viewModelCallbackInViewModelImpl2);
            this.btnToolbarRight.setOnClickListener(viewModelCallbackInViewModelImpl4);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setVisibleOrGone(this.layoutUploadProgress, viewModelUploadProgressVisibleOrGoneGetValueViewModelUploadProgressVisibleOrGoneJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUploadProgress, textViewUploadProgressAndroidResourcesGetStringTextViewUploadProgressAndroidResourcesGetStringR_stringEmployee_wash_photo_upload_progressViewModelUploadProgressIndexGetValueViewModelUploadProgressSizeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setText(int) treats the value as a string resource id; with no model the value stays
            // 0.
            this.txtToolbarTitle.setText(viewModelToolbarTitleGet);
        }
    }

    /**
     * Adapts the model's onClickContactToUser to View.OnClickListener; setValue returns null for a
     * null model, so the caller gets no listener to attach.
     */
    public static class ContactClickListener implements View.OnClickListener {
        private WashBeforeStatusViewModel value;
        public ContactClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model.
            value.onClickContactToUser(arg0);
        }
    }

    /**
     * Same adapter shape as ContactClickListener, forwarding clicks to the model's onClickBack.
     */
    public static class BackClickListener implements View.OnClickListener {
        private WashBeforeStatusViewModel value;
        public BackClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickBack(arg0);
        }
    }
}
