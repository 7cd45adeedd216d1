/*
 * Concrete binding for the employee overtime screen. It finds the layout's views, then keeps the
 * date title text, the day list and the next/prev click handlers in step with an
 * EmployeeOvertimeViewModel. A dirty-flag long holds one bit per source: dateTitle, days, the
 * model itself and invalidate-all. setViewModel, invalidateAll and the observable callbacks only
 * set bits and ask for a rebind. executeBindings later takes and clears the bits, re-reads only
 * the sources they cover, moves observable registrations and pushes values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.RecyclerViewBindings;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeViewModel;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import employee.overtime.api.HolidayDay;

public class OvertimeBindingImpl extends EmployeeOvertimeBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots for views that have ids but no binding expressions: toolbar goes to slot 5 and
        // layoutTitle to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layoutTitle, 6);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OvertimeBindingImpl.PrevClickListener mViewModelOnClickPrevAndroidViewViewOnClickListener;
    /**
     * Both listener fields start null, are created on the first bind with a model, and are then
     * reused with only their target changed through setValue.
     */
    private OvertimeBindingImpl.NextClickListener mViewModelOnClickNextAndroidViewViewOnClickListener;
    // bit 0: viewModel.dateTitle, bit 1: viewModel.days, bit 2: viewModel, bit 3: invalidate all
    private long mDirtyFlags = -1L;

    public OvertimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 5 and 6 come from sViewsWithIds, and mapBindings finds slots
        // 1 to 4 from the layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OvertimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 and 1, which executeBindings uses for dateTitle and
        // days.
        super(bindingComponent, root, 2
            , (CustomAlphaPushButton) bindings[2]
            , (CustomAlphaPushButton) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[3]
            );
        // Clearing the tags mapBindings relied on keeps those views from carrying binding markers.
        this.btnNext.setTag(null);
        this.btnPrev.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.txtDateTitle.setTag(null);
        // Tags the root so the library can later find this binding from the view.
        setRootTag(root);
        // The field starts at -1L, and this replaces it with the invalidate-all bit so the first
        // executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any flag change until the next executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing loses nothing: 0x8 is inside every mask
                // executeBindings tests (0xc, 0xd, 0xe), so all three groups rerun.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTitle((ObservableField<String>) variable, fieldId);
            case 1 :
                return onChangeViewModelDays((ObservableArrayList<HolidayDay>) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateTitle(ObservableField<String> ViewModelDateTitle, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the title dirty, and returning true makes the base class
            // schedule a rebind; other ids return false and trigger nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDays(ObservableArrayList<HolidayDay> ViewModelDays, int fieldId) {
        switch (fieldId) {
            // Sets only bit 0x2, so of the three groups only the list binding reruns after a
            // change to days.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; false for others lets the caller know
        // nothing was set.
        if (9 == variableId) {
            setViewModel((EmployeeOvertimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmployeeOvertimeViewModel ViewModel) {
        // Sets bit 2, which every mask includes, so swapping models refreshes the listeners, the
        // title and the list in one pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 9 changed, then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-bind sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDateTitleGet = null;
        ObservableField<String> viewModelDateTitle = null;
        ObservableArrayList<HolidayDay> viewModelDays = null;
        EmployeeOvertimeViewModel viewModel = this.viewModel;
        OvertimeBindingImpl.PrevClickListener viewModelOnClickPrevAndroidViewViewOnClickListener = null;
        OvertimeBindingImpl.NextClickListener viewModelOnClickNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc covers a new model or invalidate-all, the only cases where the click targets can
            // change.
            if ((dirtyFlags & 0xcL) != 0) {
                // viewModel != null
                if (viewModel != null) {
                    viewModelOnClickNextAndroidViewViewOnClickListener = (((mViewModelOnClickNextAndroidViewViewOnClickListener == null) ? (mViewModelOnClickNextAndroidViewViewOnClickListener = new OvertimeBindingImpl.NextClickListener()) : mViewModelOnClickNextAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnClickPrevAndroidViewViewOnClickListener = (((mViewModelOnClickPrevAndroidViewViewOnClickListener == null) ? (mViewModelOnClickPrevAndroidViewViewOnClickListener = new OvertimeBindingImpl.PrevClickListener()) : mViewModelOnClickPrevAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // 0xd adds the title bit to the model and full bits; for example, dateTitle.set sets
            // 0x1, and 0x1 & 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are 0, so only the text
            // is re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateTitle
                        viewModelDateTitle = viewModel.dateTitle;
                    }
                    // Moves slot 0's observation onto the current field; with no model the field
                    // is null and the slot is unregistered.
                    updateRegistration(0, viewModelDateTitle);
                    if (viewModelDateTitle != null) {
                        // get() may itself return null, which is passed on to setText unchanged.
                        viewModelDateTitleGet = viewModelDateTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.days
                        viewModelDays = viewModel.days;
                    }
                    // Re-registers slot 1 on the current list so later list changes set bit 0x2.
                    updateRegistration(1, viewModelDays);
            }
        }
        // View updates run after all values are read, each gated by the same mask as its read.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnNext.setOnClickListener(viewModelOnClickNextAndroidViewViewOnClickListener);
            this.btnPrev.setOnClickListener(viewModelOnClickPrevAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The list is null when there is no model.
            RecyclerViewBindings.bindItem(this.recyclerView, viewModelDays);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the title computed above, or null when the model or its field is missing.
            TextViewBindingAdapter.setText(this.txtDateTitle, viewModelDateTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this, so it must be set first; executeBindings only attaches the
         * listener after setValue with a non-null model.
         */
        private EmployeeOvertimeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickNext(arg0); 
        }
        public OvertimeBindingImpl.NextClickListener setValue(EmployeeOvertimeViewModel value) {
            this.value = value;
            // Returning null for a null model gives the caller no listener to attach.
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as NextClickListener, but clicks go to onClickPrev.
     */
    public static class PrevClickListener implements android.view.View.OnClickListener{
        private EmployeeOvertimeViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickPrev(arg0); 
        }
        public OvertimeBindingImpl.PrevClickListener setValue(EmployeeOvertimeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
