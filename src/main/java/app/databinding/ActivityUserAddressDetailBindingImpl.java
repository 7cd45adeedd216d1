/*
 * Keeps the address detail screen's views in step with a UserAddressDetailViewModel and a
 * UserAddressDetailActivity, and sends its clicks and typed text back to them. Setters and
 * LiveData change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later takes and clears those bits and refreshes only the views whose inputs changed. Six
 * LiveData sources are observed under local ids 0 to 5, each owning one low bit, while the
 * activity, the view model and a full invalidation own 0x40, 0x80 and 0x100. Seven OnClickListener
 * objects numbered 1 to 7 all end in _internalCallbackOnClick, and edits to editAddress2 return to
 * the view model through addressTextWatcher.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CheckServiceAreaData;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.valvalix.InstaWash.generated.callback.OnClickListener;
import app.map.MapView2;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implementing OnClickListener.Listener lets every click listener built in the constructor call
 * back into this one object with its own id.
 */
public class ActivityUserAddressDetailBindingImpl extends UserAddressDetailBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 13 to 21 of the array that mapBindings fills; slots 0 to 12 are the
     * views picked out by index in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.map_container, 15);
        sViewsWithIds.put(R.id.btnLeft, 16);
        sViewsWithIds.put(R.id.txtEditTitle, 17);
        sViewsWithIds.put(R.id.referencePoint, 18);
        sViewsWithIds.put(R.id.viewDim, 19);
        sViewsWithIds.put(R.id.searchRecyclerView, 20);
        sViewsWithIds.put(R.id.layoutBottom, 21);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private final android.view.View.OnClickListener mServiceAreaClickListener;
    /**
     * Each listener is built once in the constructor and never replaced, so rebinding never
     * allocates new click handlers.
     */
    private final android.view.View.OnClickListener mClose2ClickListener;
    private final android.view.View.OnClickListener mConfirmClickListener;
    private final android.view.View.OnClickListener mMyLocationClickListener;
    private final android.view.View.OnClickListener mGarageInClickListener;
    private final android.view.View.OnClickListener mGarageOutClickListener;
    private final android.view.View.OnClickListener mCloseClickListener;
    // writes the text of editAddress2 back into viewModel.getAddress2LiveData()
    private InverseBindingListener addressTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text; if there is no view model or its Address2 LiveData is null,
            // the edit is dropped and nothing is stored.
            String contentString = TextViewBindingAdapter.getTextString(editAddress2);
            com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
            if (((viewModelValue) != (null))) {
                MutableLiveData<String> Address2LiveDataGet = viewModelValue.getAddress2LiveData();
                if (((Address2LiveDataGet) != (null))) {
                    Address2LiveDataGet.setValue(contentString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, covering slots 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityUserAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[16]
            , (android.widget.Button) bindings[7]
            , (com.valvalix.instawash.ui.view.BackPressEditTextView) bindings[4]
            , (com.valvalix.instawash.ui.view.BackPressEditTextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            );
        // Clears the tags that were used to locate these views during mapping, so they do not
        // linger on the views.
        this.btnClose.setTag(null);
        this.btnClose2.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnGarageIn.setTag(null);
        this.btnGarageOut.setTag(null);
        this.btnMyLocation.setTag(null);
        this.editAddress.setTag(null);
        this.editAddress2.setTag(null);
        this.imageViewPoint.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutServiceArea.setTag(null);
        this.layoutToolbar.setTag(null);
        // Slot 1 is kept privately here rather than in the base class, since only this class sets
        // its tag.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mServiceAreaClickListener = new OnClickListener(this, 6);
        mClose2ClickListener = new OnClickListener(this, 2);
        mConfirmClickListener = new OnClickListener(this, 7);
        mMyLocationClickListener = new OnClickListener(this, 3);
        mGarageInClickListener = new OnClickListener(this, 4);
        mGarageOutClickListener = new OnClickListener(this, 5);
        mCloseClickListener = new OnClickListener(this, 1);
        // Schedules the first full binding pass; without it no listener or value reaches the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x100; every mask
                // tested in executeBindings contains 0x100, so the next pass refreshes all views.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change bit is still waiting for executeBindings to clear it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the activity and 9 the view model; any other id returns false so the caller
        // knows the variable was not taken, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setActivity((com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Bit 0x40 is in no mask in executeBindings, so a new activity changes no view; click
            // callbacks read the activity field at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every LiveData mask (0x183, 0x184, 0x188, 0x190, 0x1a0), so a new
            // view model makes the next pass re-read and re-register all observed LiveData.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each LiveData was registered under in executeBindings; unknown
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onCheckServiceAreaLiveDataChanged((androidx.lifecycle.MutableLiveData<com.valvalix.instawash.communicator.data.CheckServiceAreaData>) object, fieldId);
            case 1 :
                return onOutSideWashAvailableChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onInSideWashButtonSelectedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onServiceAreaDataChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onAddress2LiveDataChanged((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 5 :
                return onOutSideWashButtonSelectedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckServiceAreaLiveDataChanged(androidx.lifecycle.MutableLiveData<com.valvalix.instawash.communicator.data.CheckServiceAreaData> CheckServiceAreaLiveData, int fieldId) {
        // Only fieldId 0 counts as a change; returning true after setting 0x1 tells the base class
        // a rebind is needed, and 0x1 drives the address text and both confirm and garage-in
        // enabled states.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onOutSideWashAvailableChanged(androidx.lifecycle.MutableLiveData<Boolean> OutSideWashAvailableLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x2 only reaches btnGarageOut's enabled state, through the 0x183 mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onInSideWashButtonSelectedChanged(androidx.lifecycle.MutableLiveData<Boolean> InSideWashButtonSelectedLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x4 only reaches the selected state of btnGarageIn.
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onServiceAreaDataChanged(androidx.lifecycle.MutableLiveData<Boolean> ServiceAreaDataLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x8 drives the imageViewPoint background and the visibility of
                    // layoutServiceArea.
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onAddress2LiveDataChanged(androidx.lifecycle.MutableLiveData<String> Address2LiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x10 only rewrites the text of editAddress2.
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    private boolean onOutSideWashButtonSelectedChanged(androidx.lifecycle.MutableLiveData<Boolean> OutSideWashButtonSelectedLiveData, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x20 only reaches the selected state of btnGarageOut.
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressViewModelGetValue = null;
        java.lang.String address2LiveDataGet = null;
        boolean outSideWashAvailableEnabled = false;
        com.valvalix.instawash.communicator.data.CheckServiceAreaData checkServiceAreaLiveDataGet = null;
        Boolean serviceAreaDataLiveDataGet = null;
        android.graphics.drawable.Drawable imageViewPointAndroidGraphicsDrawableDrawableNullImageViewPointIconMapGarageIconMapGarageDisable = null;
        boolean checkServiceAreaLiveDataGetServiceAvailable = false;
        int layoutServiceAreaAndroidViewViewVISIBLEViewViewGONE = 0;
        Boolean outSideWashAvailableLiveDataGet = null;
        LiveData<CheckServiceAreaData> checkServiceAreaLiveData = null;
        boolean outSideWashButtonSelected = false;
        LiveData<String> address2LiveData = null;
        boolean serviceAreaData = false;
        LiveData<Boolean> serviceAreaDataLiveData = null;
        // The view model is read once so the whole pass works on one instance even if setViewModel
        // runs meanwhile.
        com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
        boolean inSideWashButtonSelected = false;
        LiveData<Boolean> outSideWashAvailableLiveData = null;
        LiveData<Boolean> inSideWashButtonSelectedLiveData = null;
        Boolean inSideWashButtonSelectedLiveDataGet = null;
        Boolean outSideWashButtonSelectedLiveDataGet = null;
        LiveData<Boolean> outSideWashButtonSelectedLiveData = null;

        // Mask 0x183 also fires on 0x2, because btnGarageOut's enabled state needs the service
        // availability read here as well as the outside-wash flag.
        if ((dirtyFlags & 0x183L) != 0) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.getCheckServiceAreaLiveData()
                    checkServiceAreaLiveData = viewModelValue.getCheckServiceAreaLiveData();
                }
                // Ties local id 0 to this LiveData so its later changes arrive in onFieldChange
                // case 0; when the view model is null, null is passed here.
                this.updateLiveDataRegistration(0, checkServiceAreaLiveData);


                if ((checkServiceAreaLiveData) != (null)) {
                    // read viewModel.getCheckServiceAreaLiveData().getValue()
                    checkServiceAreaLiveDataGet = checkServiceAreaLiveData.getValue();
                }


                // A missing LiveData or value leaves availability false, which later disables
                // confirm, garage-in and garage-out.
                if ((checkServiceAreaLiveDataGet) != (null)) {
                    // read viewModel.getCheckServiceAreaLiveData().getValue().isServiceAvailable()
                    checkServiceAreaLiveDataGetServiceAvailable = checkServiceAreaLiveDataGet.isServiceAvailable();
                }
            // Records the availability result as a local bit: 0x4000 when available, 0x2000
            // otherwise; only 0x4000 is tested later.
            if((dirtyFlags & 0x183L) != 0) {
                if(checkServiceAreaLiveDataGetServiceAvailable) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Inside-selected state; safeUnbox turns a null Boolean into false, so a missing value
        // shows btnGarageIn unselected.
        if ((dirtyFlags & 0x184L) != 0) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.getInSideWashButtonSelectedLiveData()
                    inSideWashButtonSelectedLiveData = viewModelValue.getInSideWashButtonSelectedLiveData();
                }
                this.updateLiveDataRegistration(2, inSideWashButtonSelectedLiveData);


                if ((inSideWashButtonSelectedLiveData) != (null)) {
                    // read viewModel.getInSideWashButtonSelectedLiveData().getValue()
                    inSideWashButtonSelectedLiveDataGet = inSideWashButtonSelectedLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getInSideWashButtonSelectedLiveData().getValue())
                inSideWashButtonSelected = ViewDataBinding.safeUnbox(inSideWashButtonSelectedLiveDataGet);
        }
        // Service area flag drives three outputs below; a null value unboxes to false.
        if ((dirtyFlags & 0x188L) != 0) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.isServiceAreaData()
                    serviceAreaDataLiveData = viewModelValue.isServiceAreaData();
                }
                this.updateLiveDataRegistration(3, serviceAreaDataLiveData);


                if ((serviceAreaDataLiveData) != (null)) {
                    // read viewModel.isServiceAreaData().getValue()
                    serviceAreaDataLiveDataGet = serviceAreaDataLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isServiceAreaData().getValue())
                serviceAreaData = ViewDataBinding.safeUnbox(serviceAreaDataLiveDataGet);
            if((dirtyFlags & 0x188L) != 0) {
                if(serviceAreaData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isServiceAreaData().getValue()) ? View.GONE : View.VISIBLE
            layoutServiceAreaAndroidViewViewVISIBLEViewViewGONE = serviceAreaData ? android.view.View.GONE : android.view.View.VISIBLE;


            if(serviceAreaData) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

            // True shows the normal garage icon on imageViewPoint, false the disabled one; the
            // drawable is loaded from the image view's own context.
            if(serviceAreaData) {

                imageViewPointAndroidGraphicsDrawableDrawableNullImageViewPointIconMapGarageIconMapGarageDisable = AppCompatResources.getDrawable(imageViewPoint.getContext(), R.drawable.icon_map_garage);
            }
            else {

                imageViewPointAndroidGraphicsDrawableDrawableNullImageViewPointIconMapGarageIconMapGarageDisable = AppCompatResources.getDrawable(imageViewPoint.getContext(), R.drawable.icon_map_garage_disable);
            }
        }
        // Address2 text is only read here; setting it on the view happens at the 0x190 check
        // further down.
        if ((dirtyFlags & 0x190L) != 0) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.getAddress2LiveData()
                    address2LiveData = viewModelValue.getAddress2LiveData();
                }
                this.updateLiveDataRegistration(4, address2LiveData);


                if ((address2LiveData) != (null)) {
                    // read viewModel.getAddress2LiveData().getValue()
                    address2LiveDataGet = address2LiveData.getValue();
                }
        }
        // Outside-selected state, unboxed the same way so null means unselected.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.getOutSideWashButtonSelectedLiveData()
                    outSideWashButtonSelectedLiveData = viewModelValue.getOutSideWashButtonSelectedLiveData();
                }
                this.updateLiveDataRegistration(5, outSideWashButtonSelectedLiveData);


                if ((outSideWashButtonSelectedLiveData) != (null)) {
                    // read viewModel.getOutSideWashButtonSelectedLiveData().getValue()
                    outSideWashButtonSelectedLiveDataGet = outSideWashButtonSelectedLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOutSideWashButtonSelectedLiveData().getValue())
                outSideWashButtonSelected = ViewDataBinding.safeUnbox(outSideWashButtonSelectedLiveDataGet);
        }

        // The outside-wash flag is read and its LiveData registered under id 1 only when the
        // service is available; otherwise the flag stays false.
        if (((dirtyFlags & 0x4000L) != 0)) {

                if ((viewModelValue) != (null)) {
                    // read viewModel.getOutSideWashAvailableLiveData()
                    outSideWashAvailableLiveData = viewModelValue.getOutSideWashAvailableLiveData();
                }
                this.updateLiveDataRegistration(1, outSideWashAvailableLiveData);


                if ((outSideWashAvailableLiveData) != (null)) {
                    // read viewModel.getOutSideWashAvailableLiveData().getValue()
                    outSideWashAvailableLiveDataGet = outSideWashAvailableLiveData.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOutSideWashAvailableLiveData().getValue())
                outSideWashAvailableEnabled = ViewDataBinding.safeUnbox(outSideWashAvailableLiveDataGet);
        }
        // Example: service available and flag true gives true; service unavailable skips the read
        // above and gives false, so btnGarageOut is disabled.
        if ((dirtyFlags & 0x183L) != 0) {

                // read safeUnbox(viewModel.getOutSideWashAvailableLiveData().getValue()) && viewModel.getCheckServiceAreaLiveData().getValue().isServiceAvailable()
                outSideWashAvailableEnabled = ((outSideWashAvailableEnabled) && (checkServiceAreaLiveDataGetServiceAvailable));
        }
        // Runs only on a full invalidation, so listeners and the text watcher are attached once;
        // their callbacks look up the current activity or view model when fired, so a new view
        // model needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (activity)::onClickBtnClose
                this.btnClose.setOnClickListener(mCloseClickListener);
                // read (activity)::onClickBtnClose2
                this.btnClose2.setOnClickListener(mClose2ClickListener);
                // read (viewModel)::touchConfirmButton
                this.btnConfirm.setOnClickListener(mConfirmClickListener);
                // read (viewModel)::setGarageIn
                this.btnGarageIn.setOnClickListener(mGarageInClickListener);
                // read (viewModel)::setGarageOut
                this.btnGarageOut.setOnClickListener(mGarageOutClickListener);
                // read (activity)::clickMyLocation
                this.btnMyLocation.setOnClickListener(mMyLocationClickListener);
                // read (addressTextWatcher)
                TextViewBindingAdapter.setTextWatcher(editAddress2, null, null, null, addressTextWatcher);
                // moves the map camera to the service area
                this.layoutServiceArea.setOnClickListener(mServiceAreaClickListener);
        }
        // Mask 0x181 is contained in 0x183, so the values read in the first block are always fresh
        // whenever this block runs.
        if ((dirtyFlags & 0x181L) != 0) {

                // read viewModel.getCheckServiceAreaLiveData().getValue().getAddress()
                addressViewModelGetValue = ((checkServiceAreaLiveDataGet) != (null)) ? checkServiceAreaLiveDataGet.getAddress() : null;

                // read viewModel.getCheckServiceAreaLiveData().getValue().isServiceAvailable()
                this.btnConfirm.setEnabled(checkServiceAreaLiveDataGetServiceAvailable);
                this.btnGarageIn.setEnabled(checkServiceAreaLiveDataGetServiceAvailable);
                // A null data value or null address clears editAddress.
                TextViewBindingAdapter.setText(this.editAddress, addressViewModelGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                // read com.valvalix.instawash.mvvm.BindingAdapters.setSelected
                BindingAdapters.setSelected(this.btnGarageIn, inSideWashButtonSelected);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // read com.valvalix.instawash.mvvm.BindingAdapters.setSelected
                BindingAdapters.setSelected(this.btnGarageOut, outSideWashButtonSelected);
        }
        // Same mask as the block that computed outSideWashAvailableEnabled, so the value set here
        // was computed in this pass.
        if ((dirtyFlags & 0x183L) != 0) {

                // read safeUnbox(viewModel.getOutSideWashAvailableLiveData().getValue()) && viewModel.getCheckServiceAreaLiveData().getValue().isServiceAvailable()
                this.btnGarageOut.setEnabled(outSideWashAvailableEnabled);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
        // which stops a value written by addressTextWatcher from being set straight back and
        // looping.
        if ((dirtyFlags & 0x190L) != 0) {

                // read viewModel.getAddress2LiveData().getValue()
                TextViewBindingAdapter.setText(this.editAddress2, address2LiveDataGet);
        }
        // Applies the icon and visibility chosen from the service area flag in the 0x188 block.
        if ((dirtyFlags & 0x188L) != 0) {

                // read safeUnbox(viewModel.isServiceAreaData().getValue()) ? R.drawable.icon_map_garage : R.drawable.icon_map_garage_disable
                ViewBindingAdapter.setBackground(this.imageViewPoint, imageViewPointAndroidGraphicsDrawableDrawableNullImageViewPointIconMapGarageIconMapGarageDisable);
                // read safeUnbox(viewModel.isServiceAreaData().getValue()) ? View.GONE : View.VISIBLE
                this.layoutServiceArea.setVisibility(layoutServiceAreaAndroidViewViewVISIBLEViewViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with in the constructor.
        switch(sourceId) {
            // Confirm button: forwards to the view model only if one is set; otherwise the click
            // does nothing.
            case 7: {
                // viewModel
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelValue.touchConfirmButton();
                }
                break;
            }
            // Second close button: goes to the activity, ignored while no activity is set.
            case 2: {
                // activity
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity activityValue = activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activityValue) != (null);
                if (activityJavaLangObjectNull) {


                    activityValue.onClickBtnClose2();
                }
                break;
            }
            // Garage-in button: handled by the view model, ignored without one.
            case 4: {
                // viewModel
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelValue.setGarageIn();
                }
                break;
            }
            // Garage-out button: handled by the view model, ignored without one.
            case 5: {
                // viewModel
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModelValue) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelValue.setGarageOut();
                }
                break;
            }
            // Service area row: needs both the activity and the view model to be set.
            case 6: {
                // activity
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity activityValue = activity;
                // viewModel
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel viewModelValue = viewModel;
                // activity != null
                boolean activityJavaLangObjectNull = (activityValue) != (null);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModelValue) != (null);

                // Each link in the chain (LiveData, its value, the map fragment) is checked for
                // null, and any missing link makes the click do nothing.
                if ((activityJavaLangObjectNull) && (viewModelJavaLangObjectNull)) {

                    // viewModel.getCheckServiceAreaLiveData()
                    LiveData<CheckServiceAreaData> viewModelGetCheckServiceAreaLiveData = viewModelValue.getCheckServiceAreaLiveData();
                    // viewModel.getCheckServiceAreaLiveData() != null
                    boolean viewModelGetCheckServiceAreaLiveDataJavaLangObjectNull = (viewModelGetCheckServiceAreaLiveData) != (null);
                    if (viewModelGetCheckServiceAreaLiveDataJavaLangObjectNull) {


                        // viewModel.getCheckServiceAreaLiveData().getValue()
                        com.valvalix.instawash.communicator.data.CheckServiceAreaData viewModelGetCheckServiceAreaLiveDataGetValue = viewModelGetCheckServiceAreaLiveData.getValue();
                        // viewModel.getCheckServiceAreaLiveData().getValue() != null
                        boolean viewModelGetCheckServiceAreaLiveDataGetValueJavaLangObjectNull = (viewModelGetCheckServiceAreaLiveDataGetValue) != (null);
                        if (viewModelGetCheckServiceAreaLiveDataGetValueJavaLangObjectNull) {



                            // viewModel.getCheckServiceAreaLiveData().getValue().getServiceAreaLat()
                            double viewModelGetCheckServiceAreaLiveDataGetValueGetServiceAreaLat = viewModelGetCheckServiceAreaLiveDataGetValue.getServiceAreaLat();

                            // viewModel.getCheckServiceAreaLiveData().getValue().getServiceAreaLng()
                            double viewModelGetCheckServiceAreaLiveDataGetValueGetServiceAreaLng = viewModelGetCheckServiceAreaLiveDataGetValue.getServiceAreaLng();


                            // activity.getMapFragment()
                            MapView2 activityGetMapFragment = activityValue.getMapFragment();
                            // activity.getMapFragment() != null
                            boolean activityGetMapFragmentJavaLangObjectNull = (activityGetMapFragment) != (null);
                            // Moves the camera to the service area's latitude and longitude while
                            // keeping the map's current zoom level.
                            if (activityGetMapFragmentJavaLangObjectNull) {


                                // activity.getMapFragment().getZoomLevel()
                                activityValue.animateCamera(viewModelGetCheckServiceAreaLiveDataGetValueGetServiceAreaLat, viewModelGetCheckServiceAreaLiveDataGetValueGetServiceAreaLng, activityGetMapFragment.getZoomLevel(), true);
                            }
                        }
                    }
                }
                break;
            }
            // My-location button: goes to the activity, ignored while none is set.
            case 3: {
                // activity
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity activityValue = activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activityValue) != (null);
                if (activityJavaLangObjectNull) {


                    activityValue.clickMyLocation();
                }
                break;
            }
            // First close button: goes to the activity, ignored while none is set.
            case 1: {
                // activity
                com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity activityValue = activity;
                // activity != null
                boolean activityJavaLangObjectNull = (activityValue) != (null);
                if (activityJavaLangObjectNull) {


                    activityValue.onClickBtnClose();
                }
                break;
            }
        }
    }

}
