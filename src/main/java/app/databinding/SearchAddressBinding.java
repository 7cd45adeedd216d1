package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.InstaWash.generated.callback.OnClickListener;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

/**
 * Binds the address search screen: the clear button empties the query field and the service area
 * link shows the service area description, both through the activity. Flag bits: 0x1 activity
 * replaced, 0x2 viewModel replaced, 0x4 invalidateAll.
 */
public class SearchAddressBinding extends ActivitySearchAddressBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expressions take slots 3 to 5, after the root (0) and the two
        // tagged views (1 and 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.editTextAddress, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallbackClearAddress;
    @Nullable
    private final View.OnClickListener mCallbackShowServiceArea;

    private long mDirtyFlags = -1;

    public SearchAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.imageViewSearchClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewServiceArea.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are the cases of _internalCallbackOnClick.
        mCallbackClearAddress = new OnClickListener(this, 1);
        mCallbackShowServiceArea = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setActivity((SearchAddressActivity) variable);
        }
        else if (9 == variableId) {
            setViewModel((SearchAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable SearchAddressActivity activity) {
        // Read only at click time, so no view is rebound.
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
    }

    @Override
    public void setViewModel(@Nullable SearchAddressViewModel viewModel) {
        // No expression of this layout reads the view model.
        this.mViewModel = viewModel;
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
        // The listeners read the activity when clicked, so they are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewSearchClose.setOnClickListener(mCallbackClearAddress);
            this.textViewServiceArea.setOnClickListener(mCallbackShowServiceArea);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        SearchAddressActivity activity = mActivity;
        // A click with no activity set does nothing.
        if (activity == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                activity.clearAddressInput();
                break;
            }
            case 2: {
                activity.showServiceArea();
                break;
            }
        }
    }
}
