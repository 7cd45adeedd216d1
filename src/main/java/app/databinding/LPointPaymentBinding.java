/*
 * Keeps the screen's views in step with eight LiveData values of an LPointViewModel and sends
 * edits and clicks back to it. A new view model, a change to an observed LiveData or a full
 * invalidation sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads only the LiveData whose masks match, and writes the
 * views. Two InverseBindingListener fields copy text typed into the password and point-use fields
 * back into the view model, and two click listeners reach the view model through
 * _internalCallbackOnClick by source id. The bits are 0x1 to 0x80 for the LiveData in
 * onFieldChange order, 0x100 for a new view model and 0x200 for invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.user.payment.lpoint.LPointViewModel;

public class LPointPaymentBinding extends ActivityLpointBinding implements com.valvalix.InstaWash.generated.callback.OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings resolves only views inside this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions to slots 9 to 15 of the bindings array, after
     * slot 0 for the root and slots 1 to 8 for the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Both are created once in the constructor and installed only when the 0x200 bit is processed.
     * They read mViewModel at click time, so they keep working after a view model swap.
     */
    private final View.OnClickListener applyClickListener;
    private final View.OnClickListener confirmClickListener;
    private final ConstraintLayout rootLayout;
    /**
     * Runs after the user edits editCardPassword: it reads the current text and stores it in the
     * view model's password LiveData, and that change comes back as bit 0x20 through
     * onChangePassword.
     */
    private InverseBindingListener cardPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCardPassword);

            String password = textString;
            LPointViewModel viewModel = LPointPaymentBinding.this.mViewModel;
            boolean dirtyFlagSet = false;
            MutableLiveData<String> valueSetter = null;
            // With no view model, or a null password LiveData, the typed text is dropped instead
            // of stored.
            if ((viewModel != null ? true : false)) {
                valueSetter = viewModel.getPassword();
                if ((valueSetter == null ? 0 : 1) != 0) {
                    dirtyFlagSet = true;
                }
            }
            if (dirtyFlagSet) {
                valueSetter.setValue(password);
            }
        }
    };
    /**
     * Same round trip for editLPointUse, except that it writes into getInputLPointStr, so bit 0x2
     * follows.
     */
    private InverseBindingListener lPointUseWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editLPointUse);

            String lPointPrice = textString;
            LPointViewModel viewModel = LPointPaymentBinding.this.mViewModel;
            boolean dirtyFlagSet = false;
            MutableLiveData<String> valueSetter = null;
            if ((viewModel != null ? true : false)) {
                valueSetter = viewModel.getInputLPointStr();
                if ((valueSetter == null ? 0 : 1) != 0) {
                    dirtyFlagSet = true;
                }
            }
            if (dirtyFlagSet) {
                valueSetter.setValue(lPointPrice);
            }
        }
    };
    /**
     * Every bit is set at creation, and the constructor's invalidateAll then replaces that with
     * 0x200.
     */
    private long mDirtyFlags = -1;

    static {
        // Each index here must match the slot the constructor casts to the view type the
        // superclass expects, so moving an id means moving its cast too.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.layoutBottomLeft, 10);
        sViewsWithIds.put(R.id.bottomDivider, 11);
        sViewsWithIds.put(R.id.bottomVerticalDivider, 12);
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.txtHoldPointTitle, 14);
        sViewsWithIds.put(R.id.txtViewPasswordTitle, 15);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 16-slot array, which the private
     * constructor then unpacks.
     */
    public LPointPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LPointPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count and must match the eight LiveData cases handled in onFieldChange().
        super(bindingComponent, root, 8
                , (View) bindings[11]
                , (View) bindings[12]
                , (Button) bindings[3]
                , (Button) bindings[8]
                , (EditText) bindings[7]
                , (EditText) bindings[6]
                , (ConstraintLayout) bindings[10]
                , (NestedScrollView) bindings[13]
                , (View) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[15]
        );
        // Each bound view's tag is reset to null once its slot has been read, and setRootTag then
        // records this binding on the root view.
        this.btnConfirm.setTag(null);
        this.btnLPointApply.setTag(null);
        this.editCardPassword.setTag(null);
        this.editLPointUse.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtHoldPoint.setTag(null);
        this.txtHoldPointP.setTag(null);
        this.txtOrderPointPriceDes.setTag(null);
        this.txtOrderPrice.setTag(null);
        setRootTag(root);
        // The int given to each listener is the source id that _internalCallbackOnClick switches
        // on: 1 confirms and 2 applies.
        this.applyClickListener = new com.valvalix.InstaWash.generated.callback.OnClickListener(this, 2);
        this.confirmClickListener = new com.valvalix.InstaWash.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which fills every view from whatever view model is set by
        // then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set, but every field mask in executeBindings() includes 0x200. The next pass
            // therefore re-reads every LiveData and installs the listeners again.
            mDirtyFlags = 512;
        }
        // requestRebind schedules the pass instead of running it now, so several invalidations
        // before the next frame merge into one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a bit set by onFieldChange or
        // setViewModel is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 9 is taken, and its value must be an LPointViewModel or null or the cast throws;
        // any other id returns false, which tells the caller that nothing was set.
        if (9 == variableId) {
            setViewModel((LPointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LPointViewModel ViewModel) {
        // 0x100 is part of every LiveData mask, so the next pass re-reads all eight LiveData from
        // the new model and moves each observer registration onto them. 0x200 is left out, so the
        // watchers and click listeners are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field index equals the updateLiveDataRegistration index in executeBindings() and picks dirty bit 1
        // << index. For example, field 5 (password) sets 0x20.
        switch (localFieldId) {
            case 0:
                return onChangeAvailablePoint((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeInputLPointStr((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeAvailablePointSelected((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVisiblePointChar((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeTotalPriceStr((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeUseLPointStr((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeOrderPriceStr((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAvailablePoint(MutableLiveData<String> AvailablePoint, int fieldId) {
        // Only fieldId 0 marks the value dirty; any other id returns false and requests no rebind.
        // The same pattern holds for the seven handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputLPointStr(MutableLiveData<String> InputLPointStr, int fieldId) {
        // Sets 0x2, which executeBindings tests with 0x302 to refresh editLPointUse.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAvailablePointSelected(LiveData<Boolean> AvailablePointSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisiblePointChar(MutableLiveData<Integer> VisiblePointChar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTotalPriceStr(MutableLiveData<String> TotalPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePassword(MutableLiveData<String> Password, int fieldId) {
        // Sets 0x20, which drives both the re-read of the password and the setText on
        // editCardPassword.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUseLPointStr(MutableLiveData<String> UseLPointStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderPriceStr(MutableLiveData<String> OrderPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean AvailablePointSelectedViewModelGetValue = null;
        String UseLPointStrGet = null;
        String totalPriceStr = null;
        MutableLiveData<String> TotalPriceStr = null;
        String OrderPriceStrGet = null;
        MutableLiveData<Integer> VisiblePointChar = null;
        LiveData<Boolean> AvailablePointSelected = null;
        Integer VisiblePointCharViewModelGetValue = null;
        MutableLiveData<String> Password = null;
        MutableLiveData<String> UseLPointStr = null;
        String AvailablePointValue = null;
        MutableLiveData<String> InputLPointStr = null;
        String passwordValue = null;
        boolean AvailablePointSelectedViewModelGetValueBoolean = false;
        MutableLiveData<String> OrderPriceStr = null;
        MutableLiveData<String> AvailablePointViewModelGetValue = null;
        int visiblePointCharVisibility = 0;
        String InputLPointStrSliceR = null;
        String orderPointPriceDes = null;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets a new bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so every getter below works against the same model for this pass.
        LPointViewModel viewModel = this.mViewModel;

        // 0x3ff covers all ten bits, so a pass with no bit set reads nothing here.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask joins one LiveData bit with 0x100 and 0x200. After setViewModel the flags
            // are 0x100, and 0x100 & 0x301 is nonzero, so the available point is re-read. When
            // only the password has changed the flags are 0x20, and only the 0x320 block runs.
            if ((dirtyFlags & 0x301L) != 0) {

                AvailablePointViewModelGetValue = ((viewModel != null) ? viewModel.getAvailablePoint() : null);
                // Registering under index 0 moves the observer onto this LiveData, or drops it
                // when the value is null. Later changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, AvailablePointViewModelGetValue);

                if (AvailablePointViewModelGetValue != null) {
                    AvailablePointValue = AvailablePointViewModelGetValue.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                InputLPointStr = ((viewModel != null) ? viewModel.getInputLPointStr() : null);
                updateLiveDataRegistration(1, InputLPointStr);

                if (InputLPointStr != null) {
                    InputLPointStrSliceR = InputLPointStr.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                AvailablePointSelected = ((viewModel != null) ? viewModel.getAvailablePointSelected() : null);
                updateLiveDataRegistration(2, AvailablePointSelected);

                if (AvailablePointSelected != null) {
                    AvailablePointSelectedViewModelGetValue = AvailablePointSelected.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no model or no value the
                // apply button is shown unselected.
                AvailablePointSelectedViewModelGetValueBoolean = safeUnbox(AvailablePointSelectedViewModelGetValue);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                VisiblePointChar = ((viewModel != null) ? viewModel.isVisiblePointChar() : null);
                updateLiveDataRegistration(3, VisiblePointChar);

                if (VisiblePointChar != null) {
                    VisiblePointCharViewModelGetValue = VisiblePointChar.getValue();
                }
                // A null Integer becomes 0, which is View.VISIBLE, so txtHoldPointP shows when
                // nothing is set. Any stored value goes straight to setVisibility, so it must be a
                // View visibility constant such as 8 for GONE.
                visiblePointCharVisibility = safeUnbox(VisiblePointCharViewModelGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                TotalPriceStr = ((viewModel != null) ? viewModel.getTotalPriceStr() : null);
                updateLiveDataRegistration(4, TotalPriceStr);

                if (TotalPriceStr != null) {
                    totalPriceStr = TotalPriceStr.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                Password = ((viewModel != null) ? viewModel.getPassword() : null);
                updateLiveDataRegistration(5, Password);

                if (Password != null) {
                    passwordValue = Password.getValue();
                }
            }
            // Both strings feed one formatted description, so a change to either bit 0x40 or bit
            // 0x80 re-reads and re-registers both.
            if ((dirtyFlags & 0x3c0L) != 0) {

                UseLPointStr = ((viewModel != null) ? viewModel.getUseLPointStr() : null);
                OrderPriceStr = ((viewModel != null) ? viewModel.getOrderPriceStr() : null);
                updateLiveDataRegistration(6, UseLPointStr);
                updateLiveDataRegistration(7, OrderPriceStr);

                if (UseLPointStr != null) {
                    UseLPointStrGet = UseLPointStr.getValue();
                }
                if (OrderPriceStr != null) {
                    OrderPriceStrGet = OrderPriceStr.getValue();
                }

                // The order price and the used points are passed, in that order, as the format
                // arguments of order_price_use_point.
                orderPointPriceDes = this.txtOrderPointPriceDes.getResources().getString(R.string.order_price_use_point, OrderPriceStrGet, UseLPointStrGet);
            }
        }

        // Only invalidateAll sets 0x200, so the listeners and watchers are attached on the first
        // pass and after later invalidations, not on a view model swap.
        if ((dirtyFlags & 0x200) != 0) {

            // btnConfirm is always marked selected here; only btnLPointApply follows a LiveData.
            BindingAdapters.setSelected(this.btnConfirm, true);
            this.btnConfirm.setOnClickListener(this.confirmClickListener);
            this.btnLPointApply.setOnClickListener(this.applyClickListener);
            // The watcher passed in the last argument is called after each edit and feeds the
            // typed text back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardPassword, null, null, null, cardPasswordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editLPointUse, null, null, null, lPointUseWatcher);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            BindingAdapters.setSelected(this.btnLPointApply, AvailablePointSelectedViewModelGetValueBoolean);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // When the LiveData already holds what the user just typed, the library's setText sees
            // equal text and leaves the field alone, so the two-way round trip neither loops nor
            // resets the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardPassword, passwordValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editLPointUse, InputLPointStrSliceR);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHoldPoint, AvailablePointValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.txtHoldPointP.setVisibility(visiblePointCharVisibility);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {

            // Both values in the description are refreshed together because they share the 0x3c0
            // block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPointPriceDes, orderPointPriceDes);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPrice, totalPriceStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        boolean viewModelNotNull = false;
        // Source ids match those given to the listeners in the constructor; a click with no view
        // model set does nothing.
        switch (sourceId) {
            case 1: {

                LPointViewModel viewModel = this.mViewModel;
                viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    viewModel.onClickedConfirm();
                }
                break;
            }
            case 2: {

                LPointViewModel viewModel = this.mViewModel;
                viewModelNotNull = (viewModel != null) ? true : false;
                if (viewModelNotNull) {
                    viewModel.onClickedApply();
                }
                break;
            }
        }
    }

}
