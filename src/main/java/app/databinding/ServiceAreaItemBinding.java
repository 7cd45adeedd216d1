package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.servicearea.ServiceAreaItem;
import app.servicearea2.ServiceArea;

/**
 * Binds one service area row to its ServiceAreaItem: the check box shows the area name, is checked
 * while the item is, and takes clicks only while the item is editable. Flag bits: 0x1 data
 * replaced, 0x2 invalidateAll.
 */
public class ServiceAreaItemBinding extends ItemServiceAreaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The root and the check box carry binding tags, so no view is looked up by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ServiceAreaItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root row at 0 and the check box at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ServiceAreaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The item is a plain object, so no field is observed.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.checkbox.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (2 == variableId) {
            setData((ServiceAreaItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable ServiceAreaItem data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAreaItem data = mData;
        ServiceArea dataArea = null;
        String dataAreaName = null;
        boolean dataChecked = false;
        boolean dataEditable = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the name null and the box unchecked and disabled.
            if (data != null) {
                // read data.area
                dataArea = data.getArea();
                // read data.checked
                dataChecked = data.getChecked();
                // read data.editable
                dataEditable = data.getEditable();
            }
            if (dataArea != null) {
                // read data.area.name
                dataAreaName = dataArea.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkbox, dataChecked);
            this.checkbox.setEnabled(dataEditable);
            TextViewBindingAdapter.setText(this.checkbox, dataAreaName);
        }
    }
}
