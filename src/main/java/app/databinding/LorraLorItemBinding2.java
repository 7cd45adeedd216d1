/*
 * Binds a photo row made of a ConstraintLayout root and an ImageView driven by a
 * PhotoItemViewModel. The model's washImageUrl ObservableField is observed as local field 0. A
 * change to that field sets flag 0x1, setting the model sets 0x2, and a full invalidation sets
 * 0x4. executeBindings takes and clears these flags under the lock. It reloads the image through
 * BindingAdapters.loadWashImage when any of the three is set, and replaces the root's click
 * listener only when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.mvvm.BindingAdapters;

import app.zalnotec.PhotoItemViewModel;

public class LorraLorItemBinding2 extends ZalnoTecRequestingPhotoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private PhotoClickListener mViewModelOnPhotoItemClickAndroidViewViewOnClickListener;

    /**
     * With no id map, mapBindings returns two slots: 0 for the root and 1 for the photo ImageView.
     */
    public LorraLorItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LorraLorItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single washImageUrl
        // registration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imgPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used in executeBindings (0x7 and 0x6), so the next
                // pass both reloads the image and sets the listener.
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
        if (9 == variableId) {
            setViewModel((PhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 & 0x7 and 0x2 & 0x6 are both nonzero, so a new model refreshes the image and the
            // listener.
            mDirtyFlags |= 0x2L;
        }
        // Id 9 is the same id that setVariable routes to this method.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the washImageUrl registered in executeBindings. Other slots
                // return false.
                return onWashImageUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onWashImageUrlChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelWashImageUrl, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the all-properties id. Any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copying and then zeroing the flags under the lock keeps a change that lands during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelWashImageUrlGet = null;
        PhotoItemViewModel viewModel = mViewModel;
        PhotoClickListener ViewModelOnPhotoItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWashImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.washImageUrl
                    ViewModelWashImageUrl = viewModel.washImageUrl;
                }
                // Runs even when the field is null, so an observer left on a previous model's
                // field is dropped and the new field, if any, is watched.
                updateRegistration(0, ViewModelWashImageUrl);


                if (ViewModelWashImageUrl != null) {
                    // read ViewModel.washImageUrl.get()
                    ViewModelWashImageUrlGet = ViewModelWashImageUrl.get();
                }
        }
        // Example: only the URL changed, so dirtyFlags is 0x1. 0x1 & 0x7 is nonzero and the image
        // reloads, while 0x1 & 0x6 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read ViewModel::onPhotoItemClick
                    ViewModelOnPhotoItemClickAndroidViewViewOnClickListener = (((mViewModelOnPhotoItemClickAndroidViewViewOnClickListener == null) ? (mViewModelOnPhotoItemClickAndroidViewViewOnClickListener = new PhotoClickListener()) : mViewModelOnPhotoItemClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also runs when the URL or the model is null, in which case null is passed as the
            // URL.
            BindingAdapters.loadWashImage(this.imgPhoto, ViewModelWashImageUrlGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the local listener stays null, so the root's click listener is
            // cleared.
            this.mboundView0.setOnClickListener(ViewModelOnPhotoItemClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private PhotoItemViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public PhotoClickListener setValue(PhotoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model stored at the last bind.
            this.value.onPhotoItemClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.washImageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
