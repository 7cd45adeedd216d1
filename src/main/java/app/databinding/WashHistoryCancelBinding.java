/*
 * Binds ZalnoTecViewModel to the cancel-info screen, including a nested LayoutOrderItchaBinding.
 * Nine observables read from the model are tracked as local fields 0 to 8, and the nested binding
 * as field 9. Each change handler ORs one bit into mDirtyFlags, and setViewModel sets 0x400L.
 * executeBindings snapshots and clears the flags, re-reads the observables whose masks match, and
 * derives the info box colour from infoTitle2. It then writes the affected views and finally runs
 * the nested binding. Three click-listener stubs are reused across rebinds and re-pointed at the
 * current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.valvalix.InstaWash.BR;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecViewModel;

/**
 * Binds ZalnoTecViewModel to the cancel-info screen. Each observable read from the view model
 * has its own dirty bit (see the flag mapping at the end), and executeBindings only touches views
 * whose bits are set.
 */
@SuppressWarnings("unchecked")
public class WashHistoryCancelBinding extends ActivityZalnoTecInfoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots. The footer in slot 5 includes the layout_order_itcha layout, whose
        // binding is placed in slot 13.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(5, 
            new String[] {"layout_order_itcha"},
            new int[] {13},
            new int[] {R.layout.layout_order_itcha});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions go in slots 12, 14, 15 and 16. The remaining
        // slots hold the tagged views and the included binding.
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.divider1, 15);
        sViewsWithIds.put(R.id.icOrderView, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final ConstraintLayout layoutContent;
    @NonNull
    private final ConstraintLayout layoutFooter;
    // variables
    @Nullable
    private BackClickListener backClickListener;
    /**
     * This field and its two neighbouring stub fields start null. Each stub is created in
     * executeBindings the first time a model is bound and is reused afterwards.
     */
    @Nullable
    private ContactClickListener contactClickListener;
    @Nullable
    private WashInfoClickListener washInfoClickListener;

    public WashHistoryCancelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots (0 to 16), matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private WashHistoryCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields: ids 0 to 8 for the model's observables and id 9 for the nested
        // layoutOrderItcha binding, as routed in onFieldChange.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.databinding.LayoutOrderItchaBinding) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        this.btnToolbarLeft.setTag(null);
        this.btnToolbarRight.setTag(null);
        this.imgCancelReason.setTag(null);
        this.layoutInfo.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutOrderItcha);
        this.layoutWashInfo.setTag(null);
        this.layoutRoot =
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutContent =
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.layoutContent.setTag(null);
        this.layoutFooter =
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        // Slot 5 is the footer that hosts the included layout_order_itcha view.
        this.layoutFooter.setTag(null);
        this.txtCancelReasonDesc1.setTag(null);
        this.txtCancelReasonDesc2.setTag(null);
        this.txtCancelReasonTitle.setTag(null);
        this.txtToolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800L is the full-bind bit. Every mask tested in the first half of
                // executeBindings contains it, so a full bind re-reads every observable and
                // rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // The nested binding keeps its own flags, so it must be invalidated separately to redraw
        // fully.
        layoutOrderItcha.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, because this binding's
        // executeBindings runs it.
        if (layoutOrderItcha.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((ZalnoTecViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ZalnoTecViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x400L is part of every observable mask (the 0xc..L values). A new model therefore
            // forces all nine observables to be re-read and re-registered and the three listener
            // stubs to be re-pointed.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 9 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        layoutOrderItcha.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateRegistration calls in executeBindings. Each id maps
        // to the bit 1 << id, e.g. field 4 to 0x10L and field 9 to 0x200L.
        switch (localFieldId) {
            case 0 :
                return onChangeDescription2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeInfoTitle2ResId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDescription1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeToolbarTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDescription2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItchaVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeInfoTitle2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeDescription1((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeLayoutOrderItcha((app.databinding.LayoutOrderItchaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescription2Visibility(androidx.databinding.ObservableInt object, int fieldId) {
        // This and every handler below set their bit only for a whole-object notification
        // (BR._all). Any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTitle2ResId(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription1Visibility(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarTitle(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription2(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItchaVisibility(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoTitle2(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription1(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200L marks that the nested binding reported a change, which keeps hasPendingBindings
     * true until the next pass clears the flags.
     */
    private boolean onChangeLayoutOrderItcha(app.databinding.LayoutOrderItchaBinding LayoutOrderItcha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by other threads after this point stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs meanwhile.
        ZalnoTecViewModel viewModel = this.viewModel;
        BackClickListener viewModelOnClickBack = null;
        ContactClickListener viewModelOnClickContact = null;
        WashInfoClickListener viewModelOnClickWashInfo = null;
        ObservableInt description2Visibility = null;
        int description2VisibilityGet = 0;
        ObservableInt infoTitle2ResId = null;
        int infoTitle2ResIdGet = 0;
        ObservableField<String> infoTitle2 = null;
        java.lang.String infoTitle2Get = null;
        boolean infoTitle2NotNull = false;
        ObservableInt description1Visibility = null;
        int description1VisibilityGet = 0;
        ObservableInt toolbarTitle = null;
        int toolbarTitleGet = 0;
        ObservableField<String> description2 = null;
        java.lang.String description2Get = null;
        ObservableInt itchaVisibility = null;
        int itchaVisibilityGet = 0;
        ObservableInt icon = null;
        int iconGet = 0;
        ObservableInt description1 = null;
        int description1Get = 0;
        boolean infoTitle2NotEmpty = false;
        int layoutInfoBackgroundColor = 0;

        // 0xdffL spans bits 0x1L to 0x100L plus 0x400L and 0x800L. For example, a pass where only
        // the nested-binding bit 0x200L is set skips every model read.
        if ((dirtyFlags & 0xdffL) != 0) {

            // The listener stubs depend only on the model (0x400L) or a full bind (0x800L), not on
            // any observable.
            if ((dirtyFlags & 0xc00L) != 0) {

                // Each stub is created once, kept in a field and re-pointed by setValue. With a
                // null model this block is skipped, the locals stay null and the three views
                // receive null listeners below.
                if (viewModel != null) {
                    // read viewModel::onClickBack
                    viewModelOnClickBack = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(viewModel));
                    // read viewModel::onClickContact
                    viewModelOnClickContact = (((contactClickListener == null) ? (contactClickListener = new ContactClickListener()) : contactClickListener).setValue(viewModel));
                    // read viewModel::onClickWashInfo
                    viewModelOnClickWashInfo = (((washInfoClickListener == null) ? (washInfoClickListener = new WashInfoClickListener()) : washInfoClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description2Visibility
                    description2Visibility = viewModel.description2Visibility;
                }
                // Ties local field 0 to the current observable, replacing the previous one, or
                // drops the registration when it is null. Fields 1 to 8 below follow the same
                // pattern.
                updateRegistration(0, description2Visibility);

                if (description2Visibility != null) {
                    description2VisibilityGet = description2Visibility.get();
                }
            }
            // infoTitle2ResId and infoTitle2 are read together because bindCancelInfoText below
            // takes both. Mask 0xc42L covers their bits 0x2L and 0x40L.
            if ((dirtyFlags & 0xc42L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoTitle2ResId
                    infoTitle2ResId = viewModel.infoTitle2ResId;
                    // read viewModel.infoTitle2
                    infoTitle2 = viewModel.infoTitle2;
                }
                updateRegistration(1, infoTitle2ResId);
                updateRegistration(6, infoTitle2);

                if (infoTitle2ResId != null) {
                    infoTitle2ResIdGet = infoTitle2ResId.get();
                }
                if (infoTitle2 != null) {
                    infoTitle2Get = infoTitle2.get();
                }
                // The null test only feeds the background colour, so it runs only when infoTitle2
                // (0x40L) or the model changed. A change to infoTitle2ResId alone (0x2L) skips it.
                if ((dirtyFlags & 0xc40L) != 0) {
                    infoTitle2NotNull = infoTitle2Get != null;
                    // The result is also recorded in the local dirtyFlags copy, as 0x8000L for
                    // non-null or 0x4000L for null. These bits are never written back to
                    // mDirtyFlags, and 0x8000L gates the empty-string check below.
                    if (infoTitle2NotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description1Visibility
                    description1Visibility = viewModel.description1Visibility;
                }
                updateRegistration(2, description1Visibility);

                if (description1Visibility != null) {
                    description1VisibilityGet = description1Visibility.get();
                }
            }
            // The toolbar title is an int, which setText below treats as a string resource id.
            if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarTitle
                    toolbarTitle = viewModel.toolbarTitle;
                }
                updateRegistration(3, toolbarTitle);

                if (toolbarTitle != null) {
                    toolbarTitleGet = toolbarTitle.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description2
                    description2 = viewModel.description2;
                }
                updateRegistration(4, description2);

                if (description2 != null) {
                    description2Get = description2.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itchaVisibility
                    itchaVisibility = viewModel.itchaVisibility;
                }
                updateRegistration(5, itchaVisibility);

                if (itchaVisibility != null) {
                    itchaVisibilityGet = itchaVisibility.get();
                }
            }
            // Each observable block tests its own bit plus 0xc00L. For example, a change to icon
            // alone (0x80L) re-reads only icon, and later only imgCancelReason is updated.
            if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    icon = viewModel.icon;
                }
                updateRegistration(7, icon);

                if (icon != null) {
                    iconGet = icon.get();
                }
            }
            // Mask 0xd00L covers description1's bit 0x100L together with the model and full-bind
            // bits.
            if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description1
                    description1 = viewModel.description1;
                }
                updateRegistration(8, description1);

                if (description1 != null) {
                    description1Get = description1.get();
                }
            }
        }
        // Reached only when infoTitle2 was found non-null, so the ternary's null branch is never
        // taken here. For example, "" gives false and "abc" gives true.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read !"".equals(viewModel.infoTitle2.get())
                infoTitle2NotEmpty = !(infoTitle2Get != null ? infoTitle2Get.equals("") : false);
        }
        // getColorFromResource resolves the colour through layoutInfo. With a null model,
        // infoTitle2Get stays null and the box gets layout_default_bg.
        if ((dirtyFlags & 0xc40L) != 0) {

                // the info box is highlighted only when infoTitle2 holds a non-empty text
                boolean infoTitle2Highlight = infoTitle2NotNull ? infoTitle2NotEmpty : false;
            if ((dirtyFlags & 0xc40L) != 0) {
                if (infoTitle2Highlight) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read infoTitle2Highlight ? @color/colorPrimary : @color/layout_default_bg
                layoutInfoBackgroundColor = infoTitle2Highlight ? getColorFromResource(layoutInfo, R.color.colorPrimary) : getColorFromResource(layoutInfo, R.color.layout_default_bg);
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // With no model these are null, which removes click handling from both toolbar buttons
            // and the wash-info row.
            this.btnToolbarLeft.setOnClickListener(viewModelOnClickBack);
            this.btnToolbarRight.setOnClickListener(viewModelOnClickContact);
            this.layoutWashInfo.setOnClickListener(viewModelOnClickWashInfo);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // The icon value is an int passed to the app's adapter; with no model it stays 0.
            BindingAdapters.setImageViewResource(this.imgCancelReason, iconGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The resolved colour int is wrapped as a ColorDrawable and set as the info box
            // background.
            ViewBindingAdapter.setBackground(this.layoutInfo, Converters.convertColorToDrawable(layoutInfoBackgroundColor));
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // itchaVisibility is applied as a View visibility constant to the included layout's
            // root. With no model it stays 0, which is View.VISIBLE.
            this.layoutOrderItcha.getRoot().setVisibility(itchaVisibilityGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            // Each description's text and visibility are written under separate masks, so a
            // visibility change alone does not rewrite the text.
            BindingAdapters.bindTextResId(this.txtCancelReasonDesc1, description1Get);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            this.txtCancelReasonDesc1.setVisibility(description1VisibilityGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The second description arrives as a nullable String, which is null when there is no
            // model.
            BindingAdapters.setCancelDescription2(this.txtCancelReasonDesc2, description2Get);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.txtCancelReasonDesc2.setVisibility(description2VisibilityGet);
        }
        if ((dirtyFlags & 0xc42L) != 0) {

            // Both title inputs go to one adapter call. With no model it receives null text and id
            // 0.
            BindingAdapters.bindCancelInfoText(this.txtCancelReasonTitle, infoTitle2Get, infoTitle2ResIdGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // setText(int) looks the value up as a string resource id.
            this.txtToolbarTitle.setText(toolbarTitleGet);
        }
        // The nested binding runs last, after this binding's own views are written.
        executeBindingsOn(layoutOrderItcha);
    }
    // Listener Stub Implementations
    public static class WashInfoClickListener implements android.view.View.OnClickListener {
        /**
         * The model this stub forwards to; it is replaced on each setValue call.
         */
        private ZalnoTecViewModel value;
        /**
         * Returns this only for a non-null model, so the result can go straight to
         * setOnClickListener and becomes null when there is no model.
         */
        public WashInfoClickListener setValue(ZalnoTecViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is dereferenced directly. The stub is attached only when setValue returned
            // this, that is, when value was non-null at that time.
            this.value.onClickWashInfo(view);
        }
    }
    /**
     * Same pattern as WashInfoClickListener, forwarding to onClickContact.
     */
    public static class ContactClickListener implements android.view.View.OnClickListener {
        private ZalnoTecViewModel value;
        public ContactClickListener setValue(ZalnoTecViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickContact(view);
        }
    }
    /**
     * Same pattern as WashInfoClickListener, forwarding to onClickBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private ZalnoTecViewModel value;
        public BackClickListener setValue(ZalnoTecViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description2Visibility
        flag 1 (0x2L): viewModel.infoTitle2ResId
        flag 2 (0x4L): viewModel.description1Visibility
        flag 3 (0x8L): viewModel.toolbarTitle
        flag 4 (0x10L): viewModel.description2
        flag 5 (0x20L): viewModel.itchaVisibility
        flag 6 (0x40L): viewModel.infoTitle2
        flag 7 (0x80L): viewModel.icon
        flag 8 (0x100L): viewModel.description1
        flag 9 (0x200L): layoutOrderItcha
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): infoTitle2Highlight ? @color/colorPrimary : @color/layout_default_bg (false)
        flag 13 (0x2000L): infoTitle2Highlight ? @color/colorPrimary : @color/layout_default_bg (true)
        flag 14 (0x4000L): viewModel.infoTitle2.get() != null (false)
        flag 15 (0x8000L): viewModel.infoTitle2.get() != null (true)
    flag mapping end*/
}
