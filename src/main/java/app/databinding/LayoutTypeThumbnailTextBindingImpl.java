/*
 * Binding for a layout with a root ConstraintLayout, a thumbnail image, two text views and a badge
 * image. It declares no bound variables. The constructor locates the views through the id table,
 * hands them to the superclass and invalidates. executeBindings only clears the pending flags, so
 * nothing is ever written to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class LayoutTypeThumbnailTextBindingImpl extends LayoutTypeThumbnailTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 1 to 4 of the bindings array; slot 0, cast to layoutRoot below,
        // is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewThumb, 1);
        sViewsWithIds.put(R.id.txt1, 2);
        sViewsWithIds.put(R.id.txt2, 3);
        sViewsWithIds.put(R.id.imgNew, 4);
    }

    private long dirtyFlags = -1;

    public LayoutTypeThumbnailTextBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the bindings array size, covering slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private LayoutTypeThumbnailTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1] // imageViewThumb
                , (android.widget.ImageView) bindings[4] // imgNew
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // layoutRoot
                , (android.widget.TextView) bindings[2] // txt1
                , (android.widget.TextView) bindings[3] // txt2
        );
        // Only layoutRoot's tag is cleared; the other four views are found by id and keep their
        // tags.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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
        // Returns true for every variable id without storing anything, because this binding has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough with no variables; it keeps hasPendingBindings true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }


    @Override
    protected void executeBindings() {
        // With nothing to write to the views, clearing the flags is all that ends the pending
        // state.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
