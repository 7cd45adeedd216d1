/*
 * Binds a gallery screen with a toolbar and a picture list to its view model. The toolbar's left
 * and right buttons forward clicks to onClickBack and onDoneClick. The picture list goes to
 * BindingAdapters.bindItem on the recycler view, and the title text is set from an int resource
 * id. The list and the title are observables registered as local fields 0 and 1, so a change to
 * either raises only its own dirty bit. setViewModel and invalidateAll raise bits that cover the
 * listeners and both values. executeBindings takes a snapshot of the bits and updates only the
 * views whose masks match.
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

public class MultiGalleryBindingImpl extends MultiGalleryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valvalix.InstaWash.R.id.viewDivider, 6);
        // The divider and the toolbar are found by id at indexes 6 and 7; indexes 0 to 5 are found
        // by tag (root, content layout, left and right buttons, title, recycler view), which gives
        // 8 slots.
        sViewsWithIds.put(com.valvalix.InstaWash.R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    // listeners
    @Nullable
    private BackClickListener backClickListener;
    @Nullable
    private DoneClickListener doneClickListener;

    public MultiGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private MultiGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields: the picture list as id 0 and the toolbar
        // title as id 1.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rootLayout and contentLayout are held only by this class, not by the base binding, and
        // are kept here just to clear their tags.
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Invalidate the cached data and the relationship if any.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask tested in executeBindings (0xc, 0xd,
                // 0xe) includes it.
                dirtyFlags = 0x8L;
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
        // These ids match the updateRegistration calls: 0 is the picture list and 1 is the toolbar
        // title.
        switch (m_localFieldId) {
            case 0 :
                return onChangeViewModelPictureObservableArrayList((androidx.databinding.ObservableArrayList<com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData>) m_localFieldObject, m_fieldId);
            case 1 :
                return onChangeViewModelToolbarTitle((androidx.databinding.ObservableInt) m_localFieldObject, m_fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPictureObservableArrayList(androidx.databinding.ObservableArrayList<com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData> ViewModelPictureObservableArrayList, int fieldId) {
        // A change notification for the registered list arrives with field id 0 and raises 0x1,
        // which later re-runs bindItem; any other id returns false and is ignored.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolbarTitle(androidx.databinding.ObservableInt ViewModelToolbarTitle, int fieldId) {
        // Only field id 0 raises 0x2, which later resets just the title text.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive during
            // binding set new bits for another pass.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // variable initialization
        androidx.databinding.ObservableArrayList<com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData> viewModelPictureObservableArrayList = null;
        int viewModelToolbarTitleGet = 0;
        android.view.View.OnClickListener viewModelOnClickBackAndroidViewViewOnClickListener = null;
        com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelToolbarTitle = null;
        android.view.View.OnClickListener viewModelOnDoneClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlagsLocal & 0xfL) != 0) {


            // Both click listeners are refreshed together on 0xc (view model or full refresh),
            // since each depends only on which view model is set.
            if ((dirtyFlagsLocal & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onClickBack
                        backClickListener = (backClickListener == null) ? new BackClickListener() : backClickListener;
                        viewModelOnClickBackAndroidViewViewOnClickListener = backClickListener.setValue(viewModel);
                        // read viewModel::onDoneClick
                        doneClickListener = (doneClickListener == null) ? new DoneClickListener() : doneClickListener;
                        viewModelOnDoneClickAndroidViewViewOnClickListener = doneClickListener.setValue(viewModel);
                    }
            }
            // 0xd covers the list bit, the view model and full refresh; only the list reference is
            // read here, and its elements are left to bindItem.
            if ((dirtyFlagsLocal & 0xdL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::pictureObservableArrayList
                        viewModelPictureObservableArrayList = viewModel.pictureObservableArrayList;
                    }
                    // Registering the list sends its change notifications to onFieldChange with
                    // local id 0; a null value unregisters the previous list.
                    updateRegistration( 0, viewModelPictureObservableArrayList);
            }
            // 0xe covers the title bit: a toolbarTitle.set() leaves the flags at 0x2, which
            // matches 0xe only, so just the title text is reset.
            if ((dirtyFlagsLocal & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel::toolbarTitle
                        viewModelToolbarTitle = viewModel.toolbarTitle;
                    }
                    updateRegistration( 1, viewModelToolbarTitle);


                    if (viewModelToolbarTitle != null) {
                        // read viewModel.toolbarTitle.get()
                        viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                    }
            }
        }
        // Without a view model both locals stay null, so both buttons lose their click listeners.
        if ((dirtyFlagsLocal & 0xcL) != 0) {

            this.btnToolbarLeft.setOnClickListener(viewModelOnClickBackAndroidViewViewOnClickListener);
            this.btnToolbarRight.setOnClickListener(viewModelOnDoneClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlagsLocal & 0xdL) != 0) {

            // Receives a null list when there is no view model.
            com.valvalix.instawash.mvvm.BindingAdapters.bindItem(this.recyclerView, viewModelPictureObservableArrayList);
        }
        if ((dirtyFlagsLocal & 0xeL) != 0) {

            // The int goes to the TextView.setText overload that takes a string resource id.
            this.txtToolbarTitle.setText(viewModelToolbarTitleGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted and forwarded to setViewModel; any other id returns
        // false.
        if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel ViewModel) {
        // Raises 0x4, which matches 0xc, 0xd and 0xe, so the listeners, list and title are all
        // refreshed on the next pass.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel value;
        public BackClickListener setValue(com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding it is installed only after setValue got a non-null model.
            this.value.onClickBack(arg0);
        }
    }
    public static class DoneClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel value;
        public DoneClickListener setValue(com.valvalix.instawash.mvvm.employee.etc.gallery.multi.MultiGalleryViewModel value) {
            this.value = value;
            // Returns null for a null model, so no listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this binding it is installed only after setValue got a non-null model.
            this.value.onDoneClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pictureObservableArrayList
        flag 1 (0x2L): viewModel.toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
