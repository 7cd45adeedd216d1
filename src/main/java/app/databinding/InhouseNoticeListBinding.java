/*
 * Binds an InhouseNoticeViewModel's notice list to a recycler view through
 * InhouseNoticeBindings.bindItem. The list is registered as observable 0. List changes set bit
 * 0x1, a new view model sets 0x2 and invalidateAll sets 0x4. Any of these rebinds the recycler
 * view with the current list.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

public class InhouseNoticeListBinding extends InNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at slot 2; the root at 0 and the recycler view at 1
        // come from binding tags.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public InhouseNoticeListBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InhouseNoticeListBinding(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // 1 observable is tracked, the notice list, under registration id 0.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1], (View) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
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
            // 0x4 is the full-invalidate bit, and the constructor's call sets it before any view
            // model exists.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInNoticeList((androidx.databinding.ObservableArrayList<com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoticeList(androidx.databinding.ObservableArrayList<com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData> InNoticeList, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the list dirty; other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change during this pass triggers a
        // later one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData> inNoticeList = null;;
        com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel viewModel = this.viewModel;

        // 0x7 spans all three bits, so every pass reads the list again. For example, dirtyFlags
        // 0x1 after a list edit still re-registers the list and calls bindItem.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.inNoticeArrayList
                    inNoticeList = viewModel.inNoticeArrayList;
                }
                // With no view model this registers null, dropping the listener on an earlier
                // list.
                updateRegistration(0, inNoticeList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // inNoticeList is null when no view model is set, and is passed to bindItem as is.
            com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeBindings.bindItem(this.recyclerView, inNoticeList);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside 0x7, so the new view model's list is registered and bound on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
