/*
 * Binds one settings row, a title TextView and a Switch, filled from a SettingAlertData; switch
 * clicks are reported to a SettingAlertViewModel together with the row's index. The setters for
 * index, viewModel and data store the value, OR a dirty bit into mDirtyFlags and request a rebind.
 * executeBindings then refreshes the switch and title only for data changes or full invalidations.
 * The click listener is installed on the full pass and reads index, model and data at click time,
 * so later index or viewModel changes need no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import com.valvalix.InstaWash.generated.callback.OnClickListener;
import app.settings.di.SettingAlertAdapter;
import app.settings.di.SettingAlertData;
import app.settings.di.SettingAlertViewModel;

public class SwitchItemBinding extends SettingAlertItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public SwitchItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so all three views come from tagged slots: 0 is the row layout, 1 the
        // title and 2 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (ConstraintLayout) bindings[0]
              , (Switch) bindings[2]
              , (TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        this.layoutSwitch.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Runs after mCallback is created with this binding as listener and source id 1, so the
        // first full pass can install it on the switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-invalidation bit. It matches both masks in executeBindings, so this
            // pass sets the switch, the title and the click listener.
            mDirtyFlags = 8;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            // Casting to int unboxes the Integer, so a null value for id 4 throws
            // NullPointerException.
            setIndex((int) variable);
        }
        else if (9 == variableId) {
            setViewModel((SettingAlertViewModel) variable);
        }
        else if (2 == variableId) {
            setData((SettingAlertData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable int index) {
        this.mIndex = index;
        synchronized(this) {
            // Index only matters at click time, so 0x1 falls outside both executeBindings masks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setData(@Nullable SettingAlertData data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SettingAlertViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean dataOnOff = false;
        int dataTitleResId = 0;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingAlertData data = this.mData;

        // Example: setData marks 0x4, and since 0x4 & 0xc is non-zero the switch state and title
        // are refreshed; 0x4 & 0x8 is zero, so the listener stays. With null data the switch is
        // unchecked and a title resource id of 0 is applied.
        if ((dirtyFlags & 0xcL) != 0) {
            if (data != null) {
                // Read data.getOnOff()
                dataOnOff = data.getOnOff();
                // Read data.getTitleResId()
                dataTitleResId = data.getTitleResId();
            }

            CompoundButtonBindingAdapter.setChecked(this.layoutSwitch, dataOnOff);
            SettingAlertAdapter.setTextByResId(this.txtTitle, dataTitleResId);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback is never replaced, so setting it only on full passes keeps the switch
            // wired.
            this.layoutSwitch.setOnClickListener(mCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = this.mIndex;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        SettingAlertViewModel viewModel = this.mViewModel;
        // data
        SettingAlertData data = this.mData;

        // A null model makes the click do nothing, while data is passed on even if null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemCheckedChange(data, index);
        }
    }
    // Listeners
    private final View.OnClickListener mCallback;
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
