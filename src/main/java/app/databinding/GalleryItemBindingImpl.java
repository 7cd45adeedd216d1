/*
 * Binds one gallery cell to its item view model. The picture URL is loaded into the picture image.
 * One selection-visibility value drives both the select image and the overlay view. Clicks on the
 * root go to the view model's onItemClick. The two observables are registered as local fields 0
 * and 1, so set() on either reaches onFieldChange and raises only that field's dirty bit, while
 * setViewModel and invalidateAll raise broader bits. executeBindings takes a snapshot of the bits
 * and rebinds only the views whose mask matches.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GalleryItemBindingImpl extends GalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; the three child views are located by binding tags, plus the
        // root at index 0, which gives 4 slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private ItemClickListener itemClickListener;

    public GalleryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private GalleryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields tracked: pictureUrl as id 0 and
        // bgSelectedVisibility as id 1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.imgPicture.setTag(null);
        this.imgSelect.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate the cached data and the relationship if any.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and every mask executeBindings tests (0xc, 0xd,
                // 0xe) includes it.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param m_localFieldId The local field Id
     * @param m_localFieldObject The local field object.
     * @param m_fieldId The field ID.
     * @return true if the data was invalidated.
     * @see #invalidateAll()
     */
    @Override
    protected boolean onFieldChange(int m_localFieldId, @Nullable Object m_localFieldObject, int m_fieldId) {
        // These ids match the updateRegistration calls in executeBindings: 0 is the picture URL
        // and 1 is the selection visibility.
        switch (m_localFieldId) {
            case 0 :
                return onChangeViewModelPictureUrl((androidx.databinding.ObservableField<java.lang.String>) m_localFieldObject, m_fieldId);
            case 1 :
                return onChangeViewModelSelected((androidx.databinding.ObservableInt) m_localFieldObject, m_fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPictureUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPictureUrl, int fieldId) {
        // Only field id 0 raises the bit; returning true makes the base class request a rebind,
        // and false means the notification is ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableInt ViewModelSelected, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set new bits for a later pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // variable initialization
        java.lang.String viewModelPictureUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPictureUrl = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        int viewModelSelectedGet = 0;
        androidx.databinding.ObservableInt viewModelSelected = null;
        com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel viewModel = this.viewModel;

        // 0xf matches any of the four bits; each inner block then tests a narrower mask.
        if ((dirtyFlagsLocal & 0xfL) != 0) {


            // 0xc is viewModel (0x4) or full refresh (0x8); the click listener depends only on
            // which view model is set.
            if ((dirtyFlagsLocal & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onItemClick
                        itemClickListener = (itemClickListener == null) ? new ItemClickListener() : itemClickListener;
                        // When viewModel is null this block is skipped and the local stays null,
                        // so setOnClickListener(null) below removes click handling.
                        viewModelOnItemClickAndroidViewViewOnClickListener = itemClickListener.setValue(viewModel);
                    }
            }
            // 0xd adds the URL bit: a pictureUrl.set() leaves the flags at 0x1, which matches 0xd
            // but not 0xc or 0xe, so only the image is reloaded.
            if ((dirtyFlagsLocal & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::pictureUrl
                        viewModelPictureUrl = viewModel.pictureUrl;
                    }
                    // Runs even when the view model is null, which unregisters the previous
                    // observable; a non-null field is watched from now on.
                    updateRegistration( 0, viewModelPictureUrl);


                    if (viewModelPictureUrl != null) {
                        // read viewModel.pictureUrl.get()
                        viewModelPictureUrlGet = viewModelPictureUrl.get();
                    }
            }
            if ((dirtyFlagsLocal & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::bgSelectedVisibility
                        viewModelSelected = viewModel.bgSelectedVisibility;
                    }
                    // Same as for the URL: the previous visibility observable is dropped and the
                    // current one, if any, is watched as local field 1.
                    updateRegistration( 1, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.bgSelectedVisibility.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
        }
        if ((dirtyFlagsLocal & 0xdL) != 0) {

            // Receives a null URL when there is no view model or no observable.
            com.valvalix.instawash.mvvm.BindingAdapters.loadGalleryImage(this.imgPicture, viewModelPictureUrlGet);
        }
        if ((dirtyFlagsLocal & 0xeL) != 0) {

            this.imgSelect.setVisibility(viewModelSelectedGet);
            // The image and the overlay take the same value, so they are always shown or hidden
            // together.
            this.viewSelect.setVisibility(viewModelSelectedGet);
        }
        if ((dirtyFlagsLocal & 0xcL) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and forwarded to setViewModel; any other id returns
        // false.
        if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel ViewModel) {
        // Raises 0x4, which matches all three masks, so the listener, image and visibility are all
        // refreshed on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel value;
        public ItemClickListener setValue(com.valvalix.instawash.mvvm.employee.etc.gallery.GalleryItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller installs no listener rather than one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding it is installed only after setValue got a non-null model.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pictureUrl
        flag 1 (0x2L): viewModel.bgSelectedVisibility
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
