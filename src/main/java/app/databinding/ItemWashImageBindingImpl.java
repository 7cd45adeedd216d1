/*
 * Binds one photo item: loads the URL held in a PhotoItemViewModel's washImageUrl field into
 * imgPhoto and makes the whole item clickable through the view model. Bits 0x1 (URL field
 * changed), 0x2 (view model replaced) and 0x4 (full invalidation) in mDirtyFlags decide whether
 * executeBindings reloads the image, rebuilds the click listener, or both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.mvvm.BindingAdapters;

import app.cancel.viewmodel.PhotoItemViewModel;

public class ItemWashImageBindingImpl extends BeforeImpossibleLorraLorItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private PhotoClickListener photoClickListener;
    private long mDirtyFlags = -1L;

    public ItemWashImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: slot 0 the root layout, slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemWashImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the washImageUrl ObservableField under id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imgPhoto.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks tested in executeBindings, so a full pass reloads the image
                // and resets the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((PhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PhotoItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWashImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onWashImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> WashImageUrl, int fieldId) {
        // Only fieldId 0 marks the URL as changed; returning true requests a rebind.
        switch (fieldId) {
            case 0 :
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
        // Takes and clears the bits under the lock so changes during binding start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhotoItemViewModel viewModelValue = viewModel;
        java.lang.String washImageUrlGet = null;
        PhotoClickListener clickHandlerViewModelAndroidBindingCommonPhotoClickListener = null;
        ObservableField<java.lang.String> washImageUrl = null;

        // Mask 0x7 covers URL change, new view model and full invalidation, since each can change
        // the URL to show.
        if ((dirtyFlags & 0x7L) != 0) {



                if ((viewModelValue) != (null)) {
                    // read viewModel.washImageUrl
                    washImageUrl = viewModelValue.washImageUrl;
                }
                // Moves observation to the current view model's field; with no view model, null is
                // passed and the URL stays null.
                this.updateRegistration(0, washImageUrl);


                if ((washImageUrl) != (null)) {
                    // read viewModel.washImageUrl.get()
                    washImageUrlGet = washImageUrl.get();
                }
        }
        // With no view model this block is skipped, the local listener stays null, and the root's
        // click listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && (viewModelValue) != (null)) {




                // read (photoClickListener)
                if ((photoClickListener) == (null)) {
                    // One PhotoClickListener is created lazily and reused, only its target view
                    // model being swapped.
                    photoClickListener = new PhotoClickListener();
                }
                // read (photoClickListener).setValue(viewModel)

                clickHandlerViewModelAndroidBindingCommonPhotoClickListener = photoClickListener.setValue(
                    viewModelValue);
        }
        // A null URL is still passed on to loadWashImage.
        if ((dirtyFlags & 0x7L) != 0) {

                // read com.valvalix.instawash.mvvm.BindingAdapters.loadWashImage(android.widget.ImageView, String)
                BindingAdapters.loadWashImage(this.imgPhoto, washImageUrlGet);
        }
        // Mask 0x6 leaves the listener alone when only the URL changes.
        if ((dirtyFlags & 0x6L) != 0) {





                // read (viewModel)::onPhotoItemClick
                this.rootLayout.setOnClickListener(clickHandlerViewModelAndroidBindingCommonPhotoClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private PhotoItemViewModel value;
        /**
         * Returning null for a null view model means the listener is attached only with a target,
         * so onClick never sees a null value.
         */
        public PhotoClickListener setValue(PhotoItemViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the view model held at the last setValue call.
            this.value.onPhotoItemClick(view);
        }
    }

}
