/*
 * Concrete binding for activity_wash_address. It has no bound expressions: it finds 24 views by id
 * and passes them to WashAddressBinding, keeping the root ConstraintLayout for itself.
 * setViewModel only stores the model, and onFieldChange ignores every change because no
 * observables are registered. executeBindings just clears the dirty flags, so the views keep what
 * the layout inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressViewModel;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

public class WashAddressBindingImpl extends WashAddressBinding  {

    /**
     * No included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 24 are filled by id from this table; slot 0 is the root, for 25 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollViewWashAddress, 2);
        sViewsWithIds.put(R.id.imageViewHmgLogo, 3);
        sViewsWithIds.put(R.id.textViewHmgDesc, 4);
        sViewsWithIds.put(R.id.textViewDetailLocation, 5);
        sViewsWithIds.put(R.id.textViewSearchAddress, 6);
        sViewsWithIds.put(R.id.layoutNotServiceArea, 7);
        sViewsWithIds.put(R.id.textViewNotServiceArea, 8);
        sViewsWithIds.put(R.id.textViewNotServiceAreaDesc, 9);
        sViewsWithIds.put(R.id.textViewServiceArea, 10);
        sViewsWithIds.put(R.id.textViewServiceArea1, 11);
        sViewsWithIds.put(R.id.textViewAddress, 12);
        sViewsWithIds.put(R.id.editAddressDetail, 13);
        sViewsWithIds.put(R.id.layoutIndoor, 14);
        sViewsWithIds.put(R.id.imageViewIndoor, 15);
        sViewsWithIds.put(R.id.textViewIndoor, 16);
        sViewsWithIds.put(R.id.layoutOutdoor, 17);
        sViewsWithIds.put(R.id.imageViewOutdoor, 18);
        sViewsWithIds.put(R.id.textViewOutdoor, 19);
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.buttonDirect, 21);
        sViewsWithIds.put(R.id.buttonReserve, 22);
        sViewsWithIds.put(R.id.layoutTimeSale, 23);
        sViewsWithIds.put(R.id.textViewTimeSale, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public WashAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 must equal the highest slot plus one, or indexes up to 24 would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private WashAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so updateRegistration is never used and no change callbacks arrive.
        super(bindingComponent, root, 0
            , (Button) bindings[21]
            , (Button) bindings[22]
            , (BackPressEditTextView) bindings[13]
            , (ImageView) bindings[3]
            , (ImageView) bindings[15]
            , (ImageView) bindings[18]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[17]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[20]
            , (ScrollView) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[24]
            , (View) bindings[1]
            );
        // The root cast assumes the layout's top element is a ConstraintLayout.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the library can later find this binding from the view.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x2 before any binding pass runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2; nothing in executeBindings tests individual bits, so any nonzero
                // value leads to the same clearing pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With no registered observables, no field id can map to a binding, so every change is
        // reported as not handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id accepted; other ids return false.
        if (9 == variableId) {
            setViewModel((WashAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WashAddressViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so a pass consists of zeroing the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
