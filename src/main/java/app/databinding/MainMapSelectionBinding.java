/*
 * Binding for a map address-selection layout with no binding expressions. It only hands its nine
 * id-mapped views to the superclass constructor and keeps a single dirty bit that each rebind
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class MainMapSelectionBinding extends GarageAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view is found by id and stored at the slot given here; slot 0 is the root
        // coordinator.
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.btnMyLocation, 2);
        sViewsWithIds.put(R.id.btnGarageIn, 3);
        sViewsWithIds.put(R.id.btnGarageOut, 4);
        sViewsWithIds.put(R.id.referencePoint, 5);
        sViewsWithIds.put(R.id.imageViewPoint, 6);
        sViewsWithIds.put(R.id.layoutServiceArea, 7);
        sViewsWithIds.put(R.id.layoutBottom, 8);
        sViewsWithIds.put(R.id.btnConfirm, 9);
    }
    @NonNull
    private final CoordinatorLayout rootCoordinator;
    private long mDirtyFlags = -1;

    public MainMapSelectionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainMapSelectionBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 0 observables are tracked. The slots are passed in the order the superclass constructor
        // expects, not by index; for example, slot 9 (btnConfirm) comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[9], (Button) bindings[3], (Button) bindings[4]
                , (Button) bindings[2], (ImageView) bindings[6], (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[7], (RelativeLayout) bindings[1], (ImageView) bindings[5]
                );
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings
            // resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Claims every variable id as set while storing nothing.
          return true;
    }
}
