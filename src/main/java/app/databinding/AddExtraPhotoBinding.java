/*
 * Binds a layout whose only mapped views are a ConstraintLayout root and one button, and which has
 * no expressions to evaluate. The public constructor has the library collect the views into an
 * array. The private constructor then hands slot 1 to the parent as the button, and keeps slot 0
 * as the root. The dirty flag only ever carries the single "rebind everything" bit, so
 * executeBindings does nothing but clear it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class AddExtraPhotoBinding extends ItemWashAddPhotoExtraButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the button's view id to array slot 1. Slot 0 is always the root, which is why
        // mapBindings is asked for an array of size 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_add_extra_photo, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    public AddExtraPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AddExtraPhotoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; nothing here is observed, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the tag left from view lookup on the root, then setRootTag stores this binding on
        // the root view so the library can find it again from that view.
        this.mRoot.setTag(null);
        setRootTag(root);
        // By now the field initializer has set every bit; invalidateAll narrows the flags to 0x1
        // and schedules the first executeBindings.
        invalidateAll();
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
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, running the bindings is just clearing the pending bit, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Marks every binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
