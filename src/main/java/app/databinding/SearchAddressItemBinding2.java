/*
 * Binds a LocationResponse and a SearchAddressViewModel to one address row. It shows the
 * location's address and reports row clicks to the view model. The click goes through a single
 * OnClickListener created with source id 1, which calls _internalCallbackOnClick. That method
 * reads mViewModel and mLocation at click time, so the listener never needs rebinding when those
 * variables change. No observable fields are tracked, so onFieldChange always returns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

import com.valvalix.InstaWash.generated.callback.OnClickListener;

public class SearchAddressItemBinding2 extends SearchAddressItemBinding implements OnClickListener.Listener {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2–4 are views looked up by id that have no binding expressions.
    sViewsWithIds.put(R.id.layoutRoadName, 2);
    sViewsWithIds.put(R.id.textViewRoadname, 3);
    sViewsWithIds.put(R.id.textViewRoadAddress, 4);
}
/**
 * Created once in the constructor and attached to the root only on a full invalidate.
 */
private final View.OnClickListener mCallback;

    public SearchAddressItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchAddressItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots: nothing in this row is observed.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.layoutRoot.setTag(null);
        this.textViewAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x4 and 0x6 masks, so the listener and the address are
                // both bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // location
        com.valvalix.instawash.http.user.address.search.LocationResponse location = mLocation;
        // viewModel
        SearchAddressViewModel viewModel = mViewModel;

        // A null view model drops the click. A null location is still passed to
        // locationItemClicked.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.locationItemClicked(location);
        }
    }
    // Property Setters
    public void setLocation(com.valvalix.instawash.http.user.address.search.LocationResponse Location) {
        // Sets 0x2: 0x2 & 0x6 is nonzero, so the address is re-read, but 0x2 & 0x4 is 0, so the
        // listener is not reattached.
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Sets 0x1, which neither 0x6 nor 0x4 covers, so no view changes; clicks read the new view
     * model directly.
     */
    public void setViewModel(SearchAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel ((SearchAddressViewModel) variable);
        } else if (7 == variableId) {
            setLocation ((com.valvalix.instawash.http.user.address.search.LocationResponse) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unreachable in practice with zero slots; every field change is reported as
                // unhandled.
                return false;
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
        // location
        com.valvalix.instawash.http.user.address.search.LocationResponse location = mLocation;

        java.lang.String locationAddress = null;

        // The address is read only when the location changes or on a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {



                if (location != null) {
                    // read location.address
                    locationAddress = location.getAddress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutRoot.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Shows null when there is no location.
            TextViewBindingAdapter.setText(this.textViewAddress, locationAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): location
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
