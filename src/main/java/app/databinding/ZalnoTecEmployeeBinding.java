/*
 * Keeps the cancel-by-employee info screen in step with its view model. Eight observable fields
 * drive the toolbar title, the cancel-reason icon and texts, the photo row visibility and the
 * info-panel color, and four click listeners forward taps to the model. Observer callbacks and
 * setViewModel only set dirty bits under a lock and request a rebind. executeBindings later
 * snapshots and clears those bits, re-reads and re-registers only the observables whose bits are
 * set, and then pushes the values into the views. The shared state is the mDirtyFlags word plus
 * four listener objects that are created lazily and retargeted on each model change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Binds the cancel-by-employee screen to ZalnoTecByEmployeeInfoViewModel. Bits 0x1-0x80 of
 * mDirtyFlags equal 1 << localFieldId for the eight observables, 0x100 marks a new view model and
 * 0x200 a full invalidate. 0x400-0x2000 are scratch bits set only on the local copy during
 * executeBindings.
 */
public class ZalnoTecEmployeeBinding extends TorvoRioInfoBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 11 through 16 of the array
     * mapBindings fills; the lower slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily in executeBindings on the first model change, then reused and only retargeted
     * via setValue; the three listener fields below follow the same pattern.
     */
    private CancelPictureClickListener cancelPictureClickListener;
    private BackClickListener backClickListener;
    private ContactClickListener contactClickListener;
    private WashInfoClickListener washInfoClickListener;
    /**
     * Two inner layouts taken from mapped slots 0 and 1; executeBindings makes no setter calls on
     * them, and only their tags are cleared.
     */
    @NonNull
    private final ConstraintLayout boundLayoutFirst;
    @NonNull
    private final ConstraintLayout boundLayoutSecond;
    /**
     * Written under synchronized(this) everywhere except the constructor's first assignment, so
     * observer threads and the rebind pass do not lose each other's bits.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.icViewVehicle, 14);
        sViewsWithIds.put(R.id.divider2, 15);
        sViewsWithIds.put(R.id.icOrderView, 16);
    }

    public ZalnoTecEmployeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 17 view slots, which the private constructor
        // casts into the superclass's fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ZalnoTecEmployeeBinding(DataBindingComponent bindingComponent, View root, Object[] object) {
        // 8 is the number of observable slots and matches cases 0-7 of onFieldChange; the casts
        // must line up with the superclass constructor's parameter order.
        super(bindingComponent, root, 8
                , (AppCompatImageButton) object[2]
                , (AppCompatImageButton) object[3]
                , (View) object[13]
                , (View) object[15]
                , (ImageView) object[16]
                , (ImageView) object[14]
                , (ImageView) object[6]
                , (ConstraintLayout) object[5]
                , (ConstraintLayout) object[9]
                , (ConstraintLayout) object[10]
                , (Toolbar) object[12]
                , (TextView) object[8]
                , (TextView) object[7]
                , (TextView) object[4]
                , (View) object[11]
        );
        // All bits are set while the constructor runs, so the binding reads as pending;
        // invalidateAll at the end overwrites this with the full-invalidate bit alone.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the binding marker that mapBindings read from the layout.
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.imgCancelReason.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutPhoto.setTag(null);
        this.layoutWashInfo.setTag(null);
        this.boundLayoutFirst = (ConstraintLayout) object[0];
        this.boundLayoutFirst.setTag(null);
        this.boundLayoutSecond = (ConstraintLayout) object[1];
        this.boundLayoutSecond.setTag(null);
        this.txtCancelReasonDesc2.setTag(null);
        this.txtCancelReasonTitle.setTag(null);
        this.txtToolbarTitle.setTag(null);
        // Tags the root with this binding so later DataBindingUtil lookups on the view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel viewModel) {
        this.viewModel = viewModel;
        // OR-ing 0x100 keeps bits already queued by observers; because every update mask includes
        // 0x100, a model swap refreshes all views.
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        // Notifies listeners of this binding itself, separately from the rebind request.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, so any queued observer bits are dropped. That
            // does no harm because 0x200 is in every mask checked in executeBindings.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainDescResId((ObservableInt) object, fieldId);
            case 1 :
                return onChangeCancelPictureVisibility((ObservableInt) object, fieldId);
            case 2 :
                return onChangeToolbarTitle((ObservableInt) object, fieldId);
            case 3 :
                return onChangeDescResId((ObservableInt) object, fieldId);
            case 4 :
                return onChangeIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeCancelETC((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIsETC((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeDescCarInfo((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the slot dirty; any other fieldId is ignored and returns false. The
     * seven handlers below have the same shape, each setting bit 1 << its slot; for example, slot
     * 5 (cancelETC) sets 0x20.
     */
    private boolean onChangeMainDescResId(ObservableInt MainDescResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelPictureVisibility(ObservableInt CancelPictureVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTitle(ObservableInt ToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescResId(ObservableInt DescResId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(ObservableInt Icon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCancelETC(ObservableField<String> CancelETC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsETC(ObservableBoolean IsETC, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescCarInfo(ObservableField<String> DescCarInfo, int fieldId) {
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
        // Snapshot then clear under the lock, so a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the view model or an observable is null: 0 for ints, false for
        // booleans, null for strings and listeners.
        int viewModelMainDescResIdGet = 0;
        int viewModelToolbarTitleGet = 0;
        boolean viewModelDescCarInfoGetNotEmpty = false;
        String viewModelDescCarInfoGet = null;
        int viewModelDescResIdGet = 0;
        ObservableInt viewModelCancelPictureVisibility;
        ObservableInt viewModelMainDescResId;
        ObservableInt viewModelDescResId;
        ObservableField<String> viewModelCancelETC;
        ObservableInt viewModelIcon;
        ObservableBoolean viewModelIsETC;
        ObservableInt viewModelToolbarTitle;
        ObservableField<String> viewModelDescCarInfo;
        int viewModelCancelPictureVisibilityGet = 0;
        int viewModelIconGet = 0;
        String viewModelCancelETCGet = null;
        boolean viewModelIsETCGet = false;
        boolean viewModelDescCarInfoGetNotNull = false;
        int layoutInfoBackgroundColor = 0;
        CancelPictureClickListener viewModelOnClickCancelPictureKtViewView = null;

        com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoViewModel viewModel = this.viewModel;
        Observable<Boolean> viewModelProgressIsVisible = null;
        CompositeDisposable viewModelCompositeDisposable = null;
        BackClickListener viewModelOnClickBackKtViewView = null;

        ContactClickListener viewModelOnClickContactKtViewView = null;
        WashInfoClickListener viewModelOnClickWashInfoKtViewView = null;

        // 0x3ff covers all observable bits plus 0x100 and 0x200; when none of them is set, the
        // scratch bits stay clear and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x381 is the main description bit 0x1, the car info bit 0x80 and the two model
            // bits. The title setter uses both values, so a car-info change re-reads the main
            // description too.
            if ((dirtyFlags & 0x381L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mainDescResId
                    viewModelMainDescResId = viewModel.mainDescResId;
                }
                else {
                    viewModelMainDescResId = null;
                }
                // Runs even for a null observable, so the slot is unhooked from the old model's
                // field when the model changes or goes away.
                updateRegistration(0, viewModelMainDescResId);

                if (viewModelMainDescResId != null) {
                    // read viewModel.mainDescResId.get()
                    viewModelMainDescResIdGet = viewModelMainDescResId.get();
                }
            }
            // The listeners, the progress stream and the disposable depend only on the model
            // reference, so they refresh solely on 0x100 or 0x200.
            if ((dirtyFlags & 0x300L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClickCancelPicture
                    if (this.cancelPictureClickListener == null) {
                        this.cancelPictureClickListener = new CancelPictureClickListener();
                    }
                    viewModelOnClickCancelPictureKtViewView = this.cancelPictureClickListener.setValue(viewModel);
                    // read viewModel::onClickBack
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                    viewModelOnClickBackKtViewView = this.backClickListener.setValue(viewModel);
                    // read viewModel.progressIsVisible
                    viewModelProgressIsVisible = viewModel.progressIsVisible();
                    // read viewModel::onClickContact
                    if (this.contactClickListener == null) {
                        this.contactClickListener = new ContactClickListener();
                    }
                    viewModelOnClickContactKtViewView = this.contactClickListener.setValue(viewModel);
                    // read viewModel::onClickWashInfo
                    if (this.washInfoClickListener == null) {
                        this.washInfoClickListener = new WashInfoClickListener();
                    }
                    viewModelOnClickWashInfoKtViewView = this.washInfoClickListener.setValue(viewModel);
                    // read viewModel.compositeDisposable
                    viewModelCompositeDisposable = viewModel.compositeDisposable();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelPictureVisibility
                    viewModelCancelPictureVisibility = viewModel.cancelPictureVisibility;
                }
                else {
                    viewModelCancelPictureVisibility = null;
                }
                updateRegistration(1, viewModelCancelPictureVisibility);


                if (viewModelCancelPictureVisibility != null) {
                    // read viewModel.cancelPictureVisibility.get()
                    viewModelCancelPictureVisibilityGet = viewModelCancelPictureVisibility.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    viewModelToolbarTitle = viewModel.toolbarTitle;
                }
                else {
                    viewModelToolbarTitle = null;
                }
                updateRegistration(2, viewModelToolbarTitle);


                if (viewModelToolbarTitle != null) {
                    // read viewModel.toolbarTitle.get()
                    viewModelToolbarTitleGet = viewModelToolbarTitle.get();
                }
            }
            // 0x3e8 groups cancelETC (0x20), isETC (0x40), descResId (0x8) and car info (0x80),
            // the four inputs of the description setter. All three observables here are
            // re-registered together even if just one changed.
            if ((dirtyFlags & 0x3e8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cancelETC
                    viewModelCancelETC = viewModel.cancelETC;
                    // read viewModel.isETC
                    viewModelIsETC = viewModel.isETC;
                    // read viewModel.descResId
                    viewModelDescResId = viewModel.descResId;
                }
                else {
                    viewModelCancelETC = null;
                    viewModelIsETC = null;
                    viewModelDescResId = null;
                }
                // Registration slots must match onFieldChange: 5 is cancelETC, 6 is isETC and 3 is
                // descResId.
                updateRegistration(5, viewModelCancelETC);
                updateRegistration(6, viewModelIsETC);
                updateRegistration(3, viewModelDescResId);


                if (viewModelCancelETC != null) {
                    // read viewModel.cancelETC.get()
                    viewModelCancelETCGet = viewModelCancelETC.get();
                }
                if (viewModelIsETC != null) {
                    // read viewModel.isETC.get()
                    viewModelIsETCGet = viewModelIsETC.get();
                }
                if (viewModelDescResId != null) {
                    // read viewModel.descResId.get()
                    viewModelDescResIdGet = viewModelDescResId.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
                else {
                    viewModelIcon = null;
                }
                updateRegistration(4, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            }
            // 0x3e9 is the union of the description mask 0x3e8 and the title mask's 0x1, since
            // both consumers need the current car info. For example, a lone change to
            // mainDescResId (0x1) still re-reads descCarInfo.
            if ((dirtyFlags & 0x3e9L) != 0) {



                if (viewModel != null) {
                    // read viewModel.descCarInfo
                    viewModelDescCarInfo = viewModel.descCarInfo;
                }
                else {
                    viewModelDescCarInfo = null;
                }
                updateRegistration(7, viewModelDescCarInfo);


                if (viewModelDescCarInfo != null) {
                    // read viewModel.descCarInfo.get()
                    viewModelDescCarInfoGet = viewModelDescCarInfo.get();
                }
                // The null test feeds the background color, which depends only on car info and the
                // model bits (0x380). Its outcome is recorded as scratch bit 0x2000 for non-null
                // or 0x1000 for null.
                if ((dirtyFlags & 0x380L) != 0) {

                    // read viewModel.descCarInfo.get() != null
                    viewModelDescCarInfoGetNotNull = viewModelDescCarInfoGet != null;
                    if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModelDescCarInfoGetNotNull) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }
            }
        }

        // Runs after the scratch bit is set above, so the emptiness test happens only for a
        // non-null string; for example, "" gives false and "abc" gives true.
        if ((dirtyFlags & 0x2000L) != 0) {

            // read !viewModel.descCarInfo.get().equals("")
            viewModelDescCarInfoGetNotEmpty = !(viewModelDescCarInfoGet != null ? viewModelDescCarInfoGet.equals("") : false);
        }

        if ((dirtyFlags & 0x380L) != 0) {

            // the layout is highlighted only when the car info is present and not empty
            viewModelDescCarInfoGetNotEmpty = viewModelDescCarInfoGetNotNull ? viewModelDescCarInfoGetNotEmpty : false;
            if ((dirtyFlags & 0x380L) != 0) {
                if (viewModelDescCarInfoGetNotEmpty) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: descCarInfo null or "" leaves the flag false and picks layout_default_bg;
            // any non-empty text picks colorPrimary.
            layoutInfoBackgroundColor = getColorFromResource(this.layoutInfo, viewModelDescCarInfoGetNotEmpty ? R.color.colorPrimary : R.color.layout_default_bg);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Converters wraps the resolved color int in a ColorDrawable before it is set as the
            // background.
            ViewBindingAdapter.setBackground(this.layoutInfo, Converters.convertColorToDrawable(layoutInfoBackgroundColor));
        }
        // The int goes straight to setVisibility, so the model must hold View.VISIBLE, INVISIBLE
        // or GONE; a null model leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.cancelPictureVisibility.get()
                this.layoutPhoto.setVisibility(viewModelCancelPictureVisibilityGet);
        }
        // With a null model every listener local stays null, so all four views lose their click
        // listeners and rxProgressVisible gets null arguments.
        if ((dirtyFlags & 0x300L) != 0) {

                this.btnToolbarLeft.setOnClickListener(viewModelOnClickBackKtViewView);
                this.btnToolbarRight.setOnClickListener(viewModelOnClickContactKtViewView);
                this.layoutPhoto.setOnClickListener(viewModelOnClickCancelPictureKtViewView);
                this.layoutWashInfo.setOnClickListener(viewModelOnClickWashInfoKtViewView);
            BindingAdapters.rxProgressVisible(this.layoutWashInfo, viewModelProgressIsVisible, viewModelCompositeDisposable);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Icon resource id; it is 0 when the model or its icon field is null.
            BindingAdapters.setImageViewResource(this.imgCancelReason, viewModelIconGet);
        }
        if ((dirtyFlags & 0x3e8L) != 0) {

            // The description combines a string resource, the free-text reason, the isETC flag and
            // the car info; how they are merged is decided in BindingAdapters.
            BindingAdapters.setZalnoTecDescription(this.txtCancelReasonDesc2, viewModelDescResIdGet, viewModelCancelETCGet, viewModelIsETCGet, viewModelDescCarInfoGet);
        }
        if ((dirtyFlags & 0x381L) != 0) {

            BindingAdapters.setZalnoTecMainDescription(this.txtCancelReasonTitle, viewModelMainDescResIdGet, viewModelDescCarInfoGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // setText(int) treats the value as a string resource id, not as a number to display.
            this.txtToolbarTitle.setText(viewModelToolbarTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class CancelPictureClickListener implements android.view.View.OnClickListener{
        /**
         * The model the next click is forwarded to; replaced on each rebind that passes a new
         * model.
         */
        private ZalnoTecByEmployeeInfoViewModel value;
        /**
         * Returns null for a null model, so the view gets no listener at all rather than one that
         * would dereference null on click; otherwise it returns this same instance.
         */
        public CancelPictureClickListener setValue(ZalnoTecByEmployeeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the model; value is read at click time, so after a
            // rebind taps reach the newest model.
            this.value.onClickCancelPicture(arg0);
        }
    }
    /**
     * Same retargetable pattern, forwarding to onClickBack; bound to btnToolbarLeft.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        private ZalnoTecByEmployeeInfoViewModel value;
        public BackClickListener setValue(ZalnoTecByEmployeeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickBack(arg0);
        }
    }
    /**
     * Forwards to onClickContact; bound to btnToolbarRight.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener{
        private ZalnoTecByEmployeeInfoViewModel value;
        public ContactClickListener setValue(ZalnoTecByEmployeeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickContact(arg0);
        }
    }
    /**
     * Forwards to onClickWashInfo; bound to layoutWashInfo, which also receives the progress
     * binding.
     */
    public static class WashInfoClickListener implements android.view.View.OnClickListener{
        private ZalnoTecByEmployeeInfoViewModel value;
        public WashInfoClickListener setValue(ZalnoTecByEmployeeInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClickWashInfo(arg0);
        }
    }
}
