/*
 * Keeps one list item's views in step with a LorraLorItemViewModel. Three observable fields feed
 * the text, the hint icon's visibility and the photo loader, and the view model itself drives the
 * root click listener. Changes arrive through setViewModel or through onFieldChange callbacks from
 * observables registered with updateRegistration; each only sets a bit in dirtyFlags and asks for
 * a rebind. executeBindings then takes and clears the flags under the lock and uses masks to
 * re-read and apply only the affected values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;

import app.lorralor.LorraLorItemViewModel;

/**
 * Binds a LorraLorItemViewModel to one photo item: a text resource, hint visibility, a wash image
 * URL and a click listener on the root. The bit meanings are listed in the flag mapping at the end
 * of the class.
 */
public class LorraLorItemBinding extends BeforeLorraLorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by its id, at slot 4. Slots 0 to 3 come from the views'
        // binding tags.
        sViewsWithIds.put(R.id.progressbar, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imgHint;
    @NonNull
    private final TextView txtText;
    // variables
    @Nullable
    private PhotoClickListener photoClickListener;

    // dirty flag
    private long dirtyFlags = -1;

    public LorraLorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view hierarchy into an array of 5 slots, one per view this binding
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LorraLorItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding registers (local ids 0 to 2). imgPhoto
        // and progressbar are held by the superclass.
        super(bindingComponent, root, 3, (ImageView) bindings[2], (ProgressBar) bindings[4]);
        // Clears the binding tag that mapBindings used, so the view's tag is free afterwards.
        this.imgPhoto.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgHint = (ImageView) bindings[1];
        this.imgHint.setTag(null);
        this.txtText = (TextView) bindings[3];
        this.txtText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the views are bound on the first pass, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is flag 4, which every mask in executeBindings includes, so all four targets are
            // refreshed.
            dirtyFlags = 16;
        }
        requestRebind();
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
        // Only variable id 9 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false so the caller knows it was ignored.
        if (9 == variableId) {
            setViewModel((LorraLorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LorraLorItemViewModel viewModel) {
        // mViewModel lives in the superclass. Assigning it before raising the flag means the next
        // executeBindings reads the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 8 is in all four masks (0x19, 0x1a, 0x1c, 0x18), so a new or null model
            // re-reads every field and re-registers the observers.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is text, 1 is imgHintVisibility
        // and 2 is washImageUrl. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeText((ObservableInt) object, fieldId);
            case 1 :
                return onChangeImgHintVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeWashImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeText(ObservableInt Text, int fieldId) {
        // Only fieldId 0, a change of the observable as a whole, raises the flag. Returning true
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImgHintVisibility(ObservableInt ImgHintVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWashImageUrl(ObservableField<String> WashImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change that lands while the
            // views are being set raises a fresh flag for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textInt0 = 0;
        int imgHintVisibilityInt1 = 0;
        ObservableInt text = null;
        @Nullable android.view.View.OnClickListener photoClickListenerInt2 = null;
        java.lang.String washImageUrlString3 = null;
        ObservableInt imgHintVisibility = null;
        ObservableField<String> washImageUrl = null;
        LorraLorItemViewModel viewModel_ = mViewModel;

        // 0x1f covers all five flags. For example, if only text changed, the flags are 1. Then 1 &
        // 0x19 is non-zero while 1 & 0x1a, 1 & 0x1c and 1 & 0x18 are zero, so only txtText is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read viewModel.text
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel_ != null) {
                    text = viewModel_.text;
                }
                // Runs even when text is null, so the observer kept at slot 0 for the previous
                // model's field is dropped.
                updateRegistration(0, text);
                if (text != null) {
                    // Stays 0 when the model or the field is null.
                    textInt0 = text.get();
                }
            }
            // read viewModel.imgHintVisibility
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel_ != null) {
                    imgHintVisibility = viewModel_.imgHintVisibility;
                }
                updateRegistration(1, imgHintVisibility);
                if (imgHintVisibility != null) {
                    // A missing model or field leaves 0, which is View.VISIBLE, so the hint shows.
                    imgHintVisibilityInt1 = imgHintVisibility.get();
                }
            }
            // read viewModel.washImageUrl
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel_ != null) {
                    washImageUrl = viewModel_.washImageUrl;
                }
                updateRegistration(2, washImageUrl);
                if (washImageUrl != null) {
                    // Stays null when the model or the field is null.
                    washImageUrlString3 = ((java.lang.String) washImageUrl.get());
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // viewModel != null
                if (viewModel_ != null) {
                    // One listener object per binding, reused by later passes.
                    if (photoClickListener == null) {
                        photoClickListener = (photoClickListener = new PhotoClickListener());
                    }
                    // setValue returns the listener itself here. When viewModel_ is null this
                    // block is skipped, photoClickListenerInt2 stays null, and setOnClickListener
                    // below removes the root's listener.
                    photoClickListenerInt2 = photoClickListener.setValue(viewModel_);
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // BindingAdapters.loadWashImage receives the image view, the URL (null when the model
            // or field is missing) and the progress bar.
            BindingAdapters.loadWashImage(this.imgPhoto, washImageUrlString3, this.progressbar);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rootLayout.setOnClickListener(photoClickListenerInt2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imgHint.setVisibility(imgHintVisibilityInt1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The int overload of setText treats textInt0 as a string resource id, not as a number
            // to print.
            this.txtText.setText(textInt0);
        }
    }

    /**
     * Forwards each click, with the clicked view, to onPhotoItemClick of the model last passed to
     * setValue.
     */
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private LorraLorItemViewModel viewModel;
        public PhotoClickListener setValue(LorraLorItemViewModel viewModel) {
            this.viewModel = viewModel;
            // Returning null for a null model lets the caller clear the listener with the same
            // expression.
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onPhotoItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.imgHintVisibility
        flag 2 (0x4L): viewModel.washImageUrl
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
