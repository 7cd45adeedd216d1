/*
 * Binds the car-selection screen by pushing the view model's observable list of cars into the
 * RecyclerView through a binding adapter; the toolbar and the done button are only located.
 * Calling setViewModel, or changing the list, sets a dirty bit and requests a rebind.
 * executeBindings then takes the bits, moves the list observer to the current list and hands the
 * list to the adapter. Bit 0x1 means the list changed, 0x2 means the view model was replaced, and
 * 0x4 means everything is invalid.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsViewModel;

import car.CarInfo;

public class HmgCarsBinding extends ActivityHmgCarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without expressions are mapped by id into slots 2 and 3. The RecyclerView in slot
        // 1 is found through its binding tag instead, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btnDoneSelectHmgCar, 3);
    }

    // views
    @NonNull
    private final RelativeLayout mRoot;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HmgCarsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HmgCarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the cars list, at index 0.
        super(bindingComponent, root, 1
                , (Button) bindings[3]
                , (RecyclerView) bindings[1]
                , (View) bindings[2]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.recyclerViewHmgCars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, which the library sends for a change to the list as a whole, marks it
     * dirty; returning true tells the library a rebind is due.
     */
    private boolean onChangeCars(ObservableArrayList<CarInfo> ObservableArrayList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
        // The flags are copied and cleared under the lock, so a change arriving mid-rebind sets a
        // fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableArrayList<CarInfo> viewModelCars = null;
        HMGCarsViewModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so a list change, a new view model or invalidateAll each
        // rerun this block; with a null view model the list stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cars
                    viewModelCars = viewModel.cars;
                }
            // Points local field 0 at the current list, or releases it when the list is null, so
            // later edits to the list come back through onFieldChange.
            updateRegistration(0, viewModelCars);

        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after an item is added to viewModel.cars, onChangeCars sets 0x1; 0x1 & 0x7
            // is non-zero, so the adapter receives the list again.
            binding.RecyclerViewBindings.bindItem(this.recyclerViewHmgCars, viewModelCars);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCars((ObservableArrayList<CarInfo>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id this binding answers to for the view model; any other id returns
        // false, telling the caller nothing was applied.
        if (9 == variableId) {
            setViewModel((HMGCarsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HMGCarsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 9 and then schedules executeBindings, which sees bit 0x2.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.cars
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
