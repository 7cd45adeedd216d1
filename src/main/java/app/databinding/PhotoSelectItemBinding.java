/*
 * Binds a PictureItemViewModel to a gallery cell. Four observable fields control the unselected
 * overlay, the selected overlay views, the selection-number text and the picture, while the model
 * itself supplies the root click listener. Observables are registered in executeBindings with
 * updateRegistration; their callbacks and setViewModel only raise bits in dirtyFlags and request a
 * rebind. executeBindings takes and clears the flags under the lock and checks one mask per
 * target, so a change to one field touches only the views that depend on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.mvvm.BindingAdapters;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.gallery.PictureItemViewModel;

public class PhotoSelectItemBinding extends MultiGalleryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six slots come from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView txtSelectedNumber;
    // variables
    @Nullable
    private ItemClickListener itemClickListener;

    // dirty flag
    private long dirtyFlags = -1;

    public PhotoSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: root 0, imgPicture 1, viewSelect 2, imgSelect 3, imgNotSelect 4 and
        // txtSelectedNumber 5, as the casts in the next constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PhotoSelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields registered later (local ids 0 to 3). Four of the
        // views are held by MultiGalleryItemBinding.
        super(bindingComponent, root, 4, (ImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (View) bindings[2]);
        this.imgNotSelect.setTag(null);
        this.imgPicture.setTag(null);
        this.imgSelect.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtSelectedNumber = (TextView) bindings[5];
        this.txtSelectedNumber.setTag(null);
        this.viewSelect.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the cell is drawn even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is flag 5, which is present in every mask of executeBindings, so the first pass
            // sets all views and the listener.
            dirtyFlags = 32;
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
        // Accepts only id 9, the id also passed to notifyPropertyChanged. Other ids return false.
        if (9 == variableId) {
            setViewModel((PictureItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PictureItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 16 is in all five masks (0x30, 0x31, 0x32, 0x34, 0x38), so a new or null model
            // re-reads every field.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match updateRegistration: 0 is bgNonSelectedVisibility, 1 is
        // bgSelectedVisibility, 2 is selectedNumberStr and 3 is pictureUrl. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBgNonSelectedVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeBgSelectedVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSelectedNumberStr((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangePictureUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBgNonSelectedVisibility(ObservableInt BgNonSelectedVisibility, int fieldId) {
        // Only fieldId 0, meaning the observable as a whole changed, raises a flag and returns
        // true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBgSelectedVisibility(ObservableInt BgSelectedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedNumberStr(ObservableField<String> SelectedNumberStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePictureUrl(ObservableField<String> PictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under the lock, so changes arriving during the pass are
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int bgNonSelectedVisibilityInt0 = 0;
        ObservableInt bgNonSelectedVisibility = null;
        android.view.View.OnClickListener itemClickListenerInt1 = null;
        int bgSelectedVisibilityInt2 = 0;
        ObservableInt bgSelectedVisibility = null;
        java.lang.String selectedNumberStrString3 = null;
        ObservableField<String> selectedNumberStr = null;
        java.lang.String pictureUrlString4 = null;
        ObservableField<String> pictureUrl = null;
        PictureItemViewModel viewModel_ = mViewModel;

        // For example, if the selection number changes, the flags are 4. Then 4 & 0x34 is non-zero
        // while 0x30, 0x31, 0x32 and 0x38 give zero, so only txtSelectedNumber's text is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // viewModel != null
                if (viewModel_ != null) {
                    if (itemClickListener == null) {
                        itemClickListener = (itemClickListener = new ItemClickListener());
                    }
                    // For a null model the listener stays null, and setOnClickListener below
                    // removes the root's listener.
                    itemClickListenerInt1 = itemClickListener.setValue(viewModel_);
                }
            }
            // read viewModel.bgNonSelectedVisibility
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel_ != null) {
                    bgNonSelectedVisibility = viewModel_.bgNonSelectedVisibility;
                }
                // Registering even a null field drops the observer left on the previous model's
                // field in slot 0.
                updateRegistration(0, bgNonSelectedVisibility);
                if (bgNonSelectedVisibility != null) {
                    bgNonSelectedVisibilityInt0 = bgNonSelectedVisibility.get();
                }
            }
            // read viewModel.bgSelectedVisibility
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel_ != null) {
                    bgSelectedVisibility = viewModel_.bgSelectedVisibility;
                }
                updateRegistration(1, bgSelectedVisibility);
                if (bgSelectedVisibility != null) {
                    bgSelectedVisibilityInt2 = bgSelectedVisibility.get();
                }
            }
            // read viewModel.selectedNumberStr
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel_ != null) {
                    selectedNumberStr = viewModel_.selectedNumberStr;
                }
                updateRegistration(2, selectedNumberStr);
                if (selectedNumberStr != null) {
                    selectedNumberStrString3 = ((java.lang.String) selectedNumberStr.get());
                }
            }
            // read viewModel.pictureUrl
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel_ != null) {
                    pictureUrl = viewModel_.pictureUrl;
                }
                updateRegistration(3, pictureUrl);
                if (pictureUrl != null) {
                    pictureUrlString4 = ((java.lang.String) pictureUrl.get());
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.imgNotSelect.setVisibility(bgNonSelectedVisibilityInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Receives a null URL when the model or pictureUrl is missing.
            BindingAdapters.loadGalleryImage(this.imgPicture, pictureUrlString4);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // One value, defaulting to 0 (View.VISIBLE) when missing, drives imgSelect,
            // txtSelectedNumber and viewSelect together.
            this.imgSelect.setVisibility(bgSelectedVisibilityInt2);
            this.txtSelectedNumber.setVisibility(bgSelectedVisibilityInt2);
            this.viewSelect.setVisibility(bgSelectedVisibilityInt2);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListenerInt1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // TextViewBindingAdapter.setText receives the String, which is null when the model or
            // field is missing.
            TextViewBindingAdapter.setText(this.txtSelectedNumber, selectedNumberStrString3);
        }
    }

    /**
     * One instance per binding. setValue re-targets it, and onClick forwards the clicked view to
     * onItemClick.
     */
    public static class ItemClickListener implements android.view.View.OnClickListener{
        private PictureItemViewModel viewModel;
        public ItemClickListener setValue(PictureItemViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.bgNonSelectedVisibility
        flag 1 (0x2L): viewModel.bgSelectedVisibility
        flag 2 (0x4L): viewModel.selectedNumberStr
        flag 3 (0x8L): viewModel.pictureUrl
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
