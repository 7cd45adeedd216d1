/*
 * Binds the pre-wash status fragment from a WashBeforeStatusViewModel: the start button's selected
 * state, click handlers for the start button and the payment layout, and the payment layout's
 * visibility. Two observables are watched: isStartBtnSelected as local field 0 and
 * visibleLanvaNorPaymentButton as local field 1. A change to either, or a call to setViewModel,
 * sets a dirty bit and requests a rebind. executeBindings copies the bits, reads only the values
 * whose inputs changed and updates only the matching views. Two reusable listener objects forward
 * clicks to whichever view model is current.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public class WashStatusBeforeBinding extends FragmentBeforeWashPossibleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The four views here carry no expressions and take slots 3 to 6. The start button (slot
        // 2) and the payment layout (slot 1) have expressions, are found by tag instead, and get
        // their tags cleared in the constructor.
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.imageViewCard, 4);
        sViewsWithIds.put(R.id.imageViewArrow, 5);
        sViewsWithIds.put(R.id.dividerBtnStart, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // listeners
    private StartServiceClickListener mStartServiceListener;
    private LanvaNorPaymentClickListener mLanvaNorListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WashStatusBeforeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WashStatusBeforeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the selected state, 1 for the payment button
        // visibility.
        super(bindingComponent, root, 2
                , (Button) bindings[2]
                , (View) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.btnStart.setTag(null);
        this.layoutLanvanorPayment.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0, the whole-value change, sets bit 0x1; other ids return false and trigger no
     * rebind.
     */
    private boolean onChangeStartBtnSelected(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as above for local field 1, using bit 0x2.
     */
    private boolean onChangeVisibleLanvaNor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // The flags are taken and reset in one locked step, so an update during this pass lands in
        // mDirtyFlags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        WashBeforeStatusViewModel viewModel = this.viewModel;
        StartServiceClickListener viewModelStartServiceJavaLangObjectNullCom = null;
        ObservableBoolean viewModelIsStartBtnSelected = null;
        ObservableInt viewModelVisibleLanvaNorPaymentButton = null;
        LanvaNorPaymentClickListener viewModelLanvaNorPaymentClickJavaLangObjectNullCo = null;
        // These defaults apply when the view model or an observable is null: visibility 0, which
        // is View.VISIBLE, and not selected.
        int viewModelVisibleLanvaNorPaymentButtonInt = 0;
        boolean booleanIsStartBtnSelect = false;

        // 0xf is any of the four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the selected state changed, the view model was replaced, or
            // everything is invalid.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStartBtnSelected
                        viewModelIsStartBtnSelected = viewModel.isStartBtnSelected;
                    }
                // Moves local field 0's listener onto the current observable, or drops it when
                // that is null.
                updateRegistration(0, viewModelIsStartBtnSelected);


                if (viewModelIsStartBtnSelected != null) {
                    // read viewModel.isStartBtnSelected.get()
                    booleanIsStartBtnSelect = viewModelIsStartBtnSelected.get();
                }
            }
            // 0xc is 0x4 | 0x8. Changes to the observables alone do not rebuild the listeners,
            // since the listeners depend only on which view model is set.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::startServiceClick
                        viewModelStartServiceJavaLangObjectNullCom = (mStartServiceListener == null) ? (mStartServiceListener = new StartServiceClickListener()) : mStartServiceListener;
                        viewModelStartServiceJavaLangObjectNullCom = viewModelStartServiceJavaLangObjectNullCom.setValue(viewModel);
                        // read viewModel::lanvaNorPaymentClick
                        viewModelLanvaNorPaymentClickJavaLangObjectNullCo = (mLanvaNorListener == null) ? (mLanvaNorListener = new LanvaNorPaymentClickListener()) : mLanvaNorListener;
                        viewModelLanvaNorPaymentClickJavaLangObjectNullCo = viewModelLanvaNorPaymentClickJavaLangObjectNullCo.setValue(viewModel);
                    }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the visibility changed, the view model was replaced, or
            // everything is invalid.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleLanvaNorPaymentButton
                        viewModelVisibleLanvaNorPaymentButton = viewModel.visibleLanvaNorPaymentButton;
                    }
                updateRegistration(1, viewModelVisibleLanvaNorPaymentButton);


                if (viewModelVisibleLanvaNorPaymentButton != null) {
                    // read viewModel.visibleLanvaNorPaymentButton.get()
                    viewModelVisibleLanvaNorPaymentButtonInt = viewModelVisibleLanvaNorPaymentButton.get();
                }
            }
        }
        // Example: set(true) on isStartBtnSelected makes onChangeStartBtnSelected set 0x1. Since
        // 0x1 & 0xd = 0x1, this block runs; 0x1 & 0xc and 0x1 & 0xe are 0, so the listeners and
        // the visibility are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.setButtonSelected(this.btnStart, booleanIsStartBtnSelect);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model both listener variables stay null, which removes any listener
            // that was set earlier.
            this.btnStart.setOnClickListener(viewModelStartServiceJavaLangObjectNullCom);
            this.layoutLanvanorPayment.setOnClickListener(viewModelLanvaNorPaymentClickJavaLangObjectNullCo);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is handed straight to setVisibility, so the observable must hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.layoutLanvanorPayment.setVisibility(viewModelVisibleLanvaNorPaymentButtonInt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches each of 0xd, 0xc and 0xe, so the first pass after this updates
                // every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStartBtnSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisibleLanvaNor((ObservableInt) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model's variable id in this binding; any other id returns false.
        if (9 == variableId) {
            setViewModel((WashBeforeStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WashBeforeStatusViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 falls inside all three masks, so a new view model refreshes the selected
            // state, the listeners and the visibility together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards start-button clicks to the view model's startServiceClick; one instance is kept per
     * binding and retargeted on each rebind.
     */
    public static class StartServiceClickListener implements View.OnClickListener {
        private WashBeforeStatusViewModel value;

        @Override
        public void onClick(View view) {
            // value is the view model from the latest setValue call; the listener is attached only
            // when that call returned this instance.
            value.startServiceClick(view);
        }

        // returns null for a null view model so that no listener gets attached
        public StartServiceClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Forwards clicks to the view model's lanvaNorPaymentClick. It is attached only while its
     * view model is non-null.
     */
    public static class LanvaNorPaymentClickListener implements View.OnClickListener {
        private WashBeforeStatusViewModel value;

        @Override
        public void onClick(View view) {
            // Calls the view model stored by the latest setValue.
            value.lanvaNorPaymentClick(view);
        }

        // returns null for a null view model so that no listener gets attached
        public LanvaNorPaymentClickListener setValue(WashBeforeStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.isStartBtnSelected
        flag 1 (0x2L): viewModel.visibleLanvaNorPaymentButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
