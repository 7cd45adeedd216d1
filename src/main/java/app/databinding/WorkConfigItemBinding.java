/*
 * Binds one row of a work configuration menu, setting an icon and a title whose resource ids come
 * from the object passed to setData. No LiveData or observable field is watched, so only setData
 * and invalidateAll mark the row dirty. executeBindings then copies both ids into the views in a
 * single pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.employee.more.configuration.data.EmployeeCydeTiaItemType;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public class WorkConfigItemBinding extends EmployeeWorkConfigMenuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the arrow image has an id without a binding expression. It takes slot 3, after the
        // bound views in slots 0 to 2, which is why the array size is 4.
        sViewsWithIds.put(R.id.imgArrow, 3);
    }

    public WorkConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, because this layout watches no LiveData or
        // observable fields.
        super(bindingComponent, root, 0
            , (CustomAlphaPushButton) bindings[3]
            , (CustomAlphaPushButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.imgIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. executeBindings tests 0x3, which covers this
                // bit together with the data bit 0x1.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id accepted and is routed to setData; any other id returns
        // false and changes nothing.
        if (2 == variableId) {
            setData((EmployeeCydeTiaItemType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(EmployeeCydeTiaItemType Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since nothing is ever registered that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both ids stay 0 when data is null, and those zeros are what the views receive in that
        // case.
        int dataImgSrcResId = 0;
        EmployeeCydeTiaItemType data = mData;
        int dataTxtSrcResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.txtSrcResId
                    dataTxtSrcResId = data.getTxtSrcResId();
                    // read data.imgSrcResId
                    dataImgSrcResId = data.getImgSrcResId();
                }
        }
        // This second check uses the same 0x3 mask, so the views are written exactly in the passes
        // where the ids were read.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageViewResource(this.imgIcon, dataImgSrcResId);
            this.txtTitle.setText(dataTxtSrcResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
