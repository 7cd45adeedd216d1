/*
 * Keeps the alert settings recycler view in step with its view model. setViewModel and
 * invalidateAll set a dirty bit and request a rebind. executeBindings later reads the view model's
 * data list and passes it to SettingAlertAdapter.bindItem. Nothing observable is registered, so
 * edits inside the list appear only after setViewModel or invalidateAll runs again. Every read and
 * write of the dirty bits happens under the object's lock, so a setter racing with a rebind cannot
 * lose a bit.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AlertSettingListBindingImpl extends AlertSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, at index 2 of the bindings array; index 0 is the root
        // and index 1 the recycler view.
        sViewsWithIds.put(com.valvalix.InstaWash.R.id.toolbar, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AlertSettingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 3 views, which the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private AlertSettingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the views; setRootTag then records this
        // binding on the root so it can be found from the view later.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first rebind pushes the initial data list, which is
        // null if no view model is set yet.
        invalidateAll();
    }

    // Invalidate the cached data and the relationship if any.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 already satisfies every mask executeBindings tests,
                // so any bits pending before are covered.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param m_localFieldId The local field Id
     * @param m_localFieldObject The local field object.
     * @param m_fieldId The field ID.
     * @return true if the data was invalidated.
     * @see #invalidateAll()
     */
    @Override
    protected boolean onFieldChange(int m_localFieldId, @Nullable Object m_localFieldObject, int m_fieldId) {
        // The constructor passes a local field count of 0, so no field ever calls in here and
        // nothing is invalidated.
        switch (m_localFieldId) {
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel arriving mid-bind
            // sets a fresh bit and causes another pass instead of being wiped.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // variable initialization
        app.settings.di.SettingAlertViewModel viewModel = mViewModel;
        java.util.ArrayList<app.settings.di.SettingAlertData> viewModelDataList = null;

        // 0x3 is viewModel (0x1) or full refresh (0x2); after setViewModel the flags are 0x1, 0x1
        // & 0x3 is non-zero, so the list is read and rebound.
        if ((dirtyFlagsLocal & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dataList
                    viewModelDataList = viewModel.getDataList();
                }
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {

            // Receives a null list when no view model is set.
            app.settings.di.SettingAlertAdapter.bindItem(this.recyclerView, viewModelDataList);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and forwarded to setViewModel; any other id returns false
        // to signal it was not applied.
        if (9 == variableId) {
            setViewModel((app.settings.di.SettingAlertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.settings.di.SettingAlertViewModel ViewModel) {
        // The field is stored before the dirty bit is raised, so the rebind that follows reads the
        // new model; notifyPropertyChanged(9) then tells this binding's listeners that the
        // variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

}
