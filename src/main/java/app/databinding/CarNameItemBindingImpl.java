/*
 * Binds an item layout that has a relative-layout root, a radio button and a name text view, with
 * no data expressions. The views are mapped by index and passed to the HmgCarItemBinding
 * constructor. The tags are cleared and the binding is recorded on the root, as in the other
 * bindings. executeBindings only clears the dirty bits, so a rebind never changes a view.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CarNameItemBindingImpl extends HmgCarItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valvalix.InstaWash.R.id.radio, 1);
        // The radio button and the name text are found by id at indexes 1 and 2; the root takes
        // index 0, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.valvalix.InstaWash.R.id.textViewHmgCarName, 2);
    }

    public CarNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CarNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The radio button and the text were found by id rather than by binding tag, so only the
        // root's tag is cleared.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate the cached data and the relationship if any.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just marks a pending rebind, and that rebind clears it.
                dirtyFlags = 0x1L;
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
        // The local field count is 0 and nothing is registered, so field changes never invalidate
        // this binding.
        switch (m_localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags is all a rebind does, and
            // afterwards hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
