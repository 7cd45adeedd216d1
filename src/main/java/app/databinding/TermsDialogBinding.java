/*
 * Keeps a consent dialog's checkboxes and confirm button in step with a ServiceTermsViewModel
 * through Android data binding. The constructor maps the inflated layout into view references and
 * then schedules a full bind, while setVm stores the model and marks it dirty. executeBindings
 * reads fifteen LiveData values from the model and registers each under a numbered slot, so that
 * onFieldChange can later turn a value change into one bit of the shared mDirtyFlags mask. That
 * mask is read and written only while synchronized on the binding. The setters only record what
 * changed; the next executeBindings pass uses the mask to decide which views to refresh.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import androidx.core.content.ContextCompat;
import app.terms.ui.ServiceTermsViewModel;

public class TermsDialogBinding extends ServiceTermsAgreeBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the array that mapBindings
     * fills. The bound views take slots 0 to 8, so these ids use slots 9 to 19, which is why the
     * array size passed in the constructor is 20.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 9);
        sViewsWithIds.put(R.id.button_close, 10);
        sViewsWithIds.put(R.id.textView_context_01, 11);
        sViewsWithIds.put(R.id.view_divider, 12);
        sViewsWithIds.put(R.id.scrollView_dialog, 13);
        sViewsWithIds.put(R.id.textView_terms_title, 14);
        sViewsWithIds.put(R.id.textView_privacy_title, 15);
        sViewsWithIds.put(R.id.textView_location_title, 16);
        sViewsWithIds.put(R.id.textView_thirdParty_title, 17);
        sViewsWithIds.put(R.id.guideline_start, 18);
        sViewsWithIds.put(R.id.guideline_end, 19);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and returns one view per slot in a 20-element
     * array, which the private constructor then unpacks into fields.
     */
    public TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TermsDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 passed here is the number of observable slots, matching LiveData registrations 0
        // through 14 in executeBindings. The array slots below must line up with the view fields
        // the parent binding declares, in the order of its constructor.
        super(bindingComponent, root, 15
            , (Button) bindings[8]
            , (AppCompatImageButton) bindings[10]
            , (CheckBox) bindings[6]
            , (CheckBox) bindings[1]
            , (CheckBox) bindings[4]
            , (CheckBox) bindings[7]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[2]
            , (CheckBox) bindings[5]
            , (Guideline) bindings[19]
            , (Guideline) bindings[18]
            , (ScrollView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (View) bindings[12]
            );
        // The tags on the bound views were only needed to find them during mapping; they are
        // cleared now that the references are held in fields.
        this.btnConfirm.setTag(null);
        this.checkboxAge.setTag(null);
        this.checkboxAll.setTag(null);
        this.checkboxLocation.setTag(null);
        this.checkboxMarketing.setTag(null);
        this.checkboxPrivacy.setTag(null);
        this.checkboxTerms.setTag(null);
        this.checkboxThirdParty.setTag(null);
        // Slot 0 holds the layout root, which is kept here because the parent constructor does not
        // receive it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll comes last so that the
        // first pass runs only after every view field has been assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the whole mask, including its all-ones starting value, with the single bit 0x10000.
     * That bit is part of every mask tested in executeBindings, so the next pass re-reads every
     * LiveData and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, reading the mask under the same lock that
     * the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 10 is the only id this binding accepts and is routed to setVm. For any other id
     * nothing changes, and false tells the caller that the variable does not belong to this
     * binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setVm((ServiceTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8000 marks the model itself as replaced. Every per-value mask in executeBindings
     * contains 0x8000, so all fifteen LiveData are fetched again from the new model and
     * re-registered, which also drops the old model's instances. The notification uses the same id
     * 10 that setVariable accepts.
     */
    @Override
    public void setVm(ServiceTermsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot number given to
     * updateLiveDataRegistration, so each case here must stay aligned with those slot numbers in
     * executeBindings. A slot outside 0 to 14 returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAllCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeVmAgeChecked((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCanMoveToNext((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangePrivacyPolicyChecked((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmLocationPolicyChecked((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeTermsChecked((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmAgeCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeTermsCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 8 :
                return onChangeVmAllChecked((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmLocationPolicyCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeVmThirdPartyChecked((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangePrivacyPolicyCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 12 :
                return onChangeVmMarketingChecked((LiveData<Boolean>) object, fieldId);
            case 13 :
                return onChangeVmThirdPartyCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
            case 14 :
                return onChangeVmMarketingCheckedDrawable((androidx.lifecycle.MediatorLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper accepts only fieldId 0, the whole-value change reported for LiveData.
     * It sets its own bit and returns true to request a rebind; any other fieldId leaves the mask
     * untouched and returns false. This helper owns slot 0, bit 0x1, which holds the drawable for
     * the all-checked box.
     */
    private boolean onChangeVmAllCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> VmAllCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2, which feeds the checked state of the age checkbox.
     */
    private boolean onChangeVmAgeChecked(LiveData<Boolean> VmAgeChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4, which drives both the selected and the enabled state of the confirm button.
     */
    private boolean onChangeVmCanMoveToNext(LiveData<Boolean> VmCanMoveToNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, which feeds the checked state of the privacy checkbox.
     */
    private boolean onChangePrivacyPolicyChecked(LiveData<Boolean> PrivacyPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, which feeds the checked state of the location checkbox.
     */
    private boolean onChangeVmLocationPolicyChecked(LiveData<Boolean> VmLocationPolicyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, which feeds the checked state of the terms checkbox.
     */
    private boolean onChangeTermsChecked(LiveData<Boolean> TermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which holds the start drawable of the age checkbox.
     */
    private boolean onChangeVmAgeCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> VmAgeCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, which holds the start drawable of the terms checkbox.
     */
    private boolean onChangeTermsCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> TermsCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, which feeds the checked state of the all-checked box.
     */
    private boolean onChangeVmAllChecked(LiveData<Boolean> VmAllChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, which holds the start drawable of the location checkbox.
     */
    private boolean onChangeVmLocationPolicyCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> VmLocationPolicyCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, which feeds the checked state of the third-party checkbox.
     */
    private boolean onChangeVmThirdPartyChecked(LiveData<Boolean> VmThirdPartyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, which holds the start drawable of the privacy checkbox.
     */
    private boolean onChangePrivacyPolicyCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> PrivacyPolicyCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, which feeds the checked state of the marketing checkbox.
     */
    private boolean onChangeVmMarketingChecked(LiveData<Boolean> VmMarketingChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, which holds the start drawable of the third-party checkbox.
     */
    private boolean onChangeVmThirdPartyCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> VmThirdPartyCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, which holds the start drawable of the marketing checkbox.
     */
    private boolean onChangeVmMarketingCheckedDrawable(androidx.lifecycle.MediatorLiveData<Integer> VmMarketingCheckedDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask in one locked step. A change that arrives while views are being
     * written then raises a fresh bit and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so the whole pass works against one model even if setVm
        // runs meanwhile; that call sets its own bit for a later pass.
        ServiceTermsViewModel vm = mVm;
        // These defaults are what the views receive when the model is null: every box unchecked,
        // and the confirm button unselected and disabled.
        boolean vmAgeCheckedGetValue = false;
        boolean vmCanMoveToNextGetValue = false;
        boolean privacyPolicyCheckedGetValue = false;
        boolean vmLocationPolicyCheckedGetValue = false;
        boolean termsCheckedGetValue = false;
        boolean vmAllCheckedGetValue = false;
        boolean vmThirdPartyCheckedGetValue = false;
        boolean vmMarketingCheckedGetValue = false;
        Drawable vmAllCheckedDrawableGetValueDrawable = null;
        Drawable vmAgeCheckedDrawableGetValueDrawable = null;
        Drawable termsCheckedDrawableGetValueDrawable = null;
        Drawable vmLocationPolicyCheckedDrawableGetValueDrawable = null;
        Drawable privacyPolicyCheckedDrawableGetValueDrawable = null;
        Drawable vmThirdPartyCheckedDrawableGetValueDrawable = null;
        Drawable vmMarketingCheckedDrawableGetValueDrawable = null;

        // 0x1ffff covers bits 0 to 16, so this block is skipped only when no bit at all is dirty.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each guard combines 0x10000 (full invalidate), 0x8000 (new model) and the value's
            // own bit. For example, 0x18001 = 0x10000 + 0x8000 + 0x1, so the all-checked drawable
            // is recomputed on a full rebind, after setVm, or when slot 0 emits, and is otherwise
            // left alone.
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<Integer> vmAllCheckedDrawableGetValue = null;
                if (vm != null) {
                    vmAllCheckedDrawableGetValue = vm.isAllCheckedDrawableData();
                }
                // Registering under slot 0 replaces whatever LiveData was observed in that slot
                // before, so after setVm the new model's instance is the one watched. Passing null
                // stops observing that slot.
                updateLiveDataRegistration(0, vmAllCheckedDrawableGetValue);
                // The Integer in the LiveData is used as a drawable resource id and resolved
                // against the root view's context. A null LiveData or a null value unboxes to 0.
                int vmAllCheckedDrawableGetValueColor = safeUnbox((vmAllCheckedDrawableGetValue != null) ? vmAllCheckedDrawableGetValue.getValue() : null);
                vmAllCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmAllCheckedDrawableGetValueColor);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<Boolean> vmAgeCheckedLiveData = null;
                if (vm != null) {
                    vmAgeCheckedLiveData = vm.isAgeChecked();
                }
                updateLiveDataRegistration(1, vmAgeCheckedLiveData);
                // safeUnbox turns a missing value into false, so a model that has not yet
                // published a value shows the box unchecked.
                vmAgeCheckedGetValue = safeUnbox((vmAgeCheckedLiveData != null) ? vmAgeCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<Boolean> vmCanMoveToNextLiveData = null;
                if (vm != null) {
                    vmCanMoveToNextLiveData = vm.getCanMoveToNext();
                }
                updateLiveDataRegistration(2, vmCanMoveToNextLiveData);
                // A null value here leaves the confirm button disabled.
                vmCanMoveToNextGetValue = safeUnbox((vmCanMoveToNextLiveData != null) ? vmCanMoveToNextLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<Boolean> privacyPolicyCheckedLiveData = null;
                if (vm != null) {
                    privacyPolicyCheckedLiveData = vm.isPrivacyPolicyChecked();
                }
                updateLiveDataRegistration(3, privacyPolicyCheckedLiveData);
                privacyPolicyCheckedGetValue = safeUnbox((privacyPolicyCheckedLiveData != null) ? privacyPolicyCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<Boolean> vmLocationPolicyCheckedLiveData = null;
                if (vm != null) {
                    vmLocationPolicyCheckedLiveData = vm.isLocationPolicyChecked();
                }
                updateLiveDataRegistration(4, vmLocationPolicyCheckedLiveData);
                vmLocationPolicyCheckedGetValue = safeUnbox((vmLocationPolicyCheckedLiveData != null) ? vmLocationPolicyCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<Boolean> termsCheckedLiveData = null;
                if (vm != null) {
                    termsCheckedLiveData = vm.isTermsChecked();
                }
                updateLiveDataRegistration(5, termsCheckedLiveData);
                termsCheckedGetValue = safeUnbox((termsCheckedLiveData != null) ? termsCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<Integer> vmAgeCheckedDrawableGetValue = null;
                if (vm != null) {
                    vmAgeCheckedDrawableGetValue = vm.isAgeCheckedDrawable();
                }
                updateLiveDataRegistration(6, vmAgeCheckedDrawableGetValue);
                int vmAgeCheckedDrawableGetValueColor = safeUnbox((vmAgeCheckedDrawableGetValue != null) ? vmAgeCheckedDrawableGetValue.getValue() : null);
                vmAgeCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmAgeCheckedDrawableGetValueColor);
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<Integer> termsCheckedDrawableGetValue = null;
                if (vm != null) {
                    termsCheckedDrawableGetValue = vm.isTermsCheckedDrawableData();
                }
                updateLiveDataRegistration(7, termsCheckedDrawableGetValue);
                int termsCheckedDrawableGetValueColor = safeUnbox((termsCheckedDrawableGetValue != null) ? termsCheckedDrawableGetValue.getValue() : null);
                termsCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), termsCheckedDrawableGetValueColor);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<Boolean> vmAllCheckedLiveData = null;
                if (vm != null) {
                    vmAllCheckedLiveData = vm.isAllChecked();
                }
                updateLiveDataRegistration(8, vmAllCheckedLiveData);
                vmAllCheckedGetValue = safeUnbox((vmAllCheckedLiveData != null) ? vmAllCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<Integer> vmLocationPolicyCheckedDrawableGetValue = null;
                if (vm != null) {
                    vmLocationPolicyCheckedDrawableGetValue = vm.isLocationPolicyCheckedDrawable();
                }
                updateLiveDataRegistration(9, vmLocationPolicyCheckedDrawableGetValue);
                int vmLocationPolicyCheckedDrawableGetValueColor = safeUnbox((vmLocationPolicyCheckedDrawableGetValue != null) ? vmLocationPolicyCheckedDrawableGetValue.getValue() : null);
                vmLocationPolicyCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmLocationPolicyCheckedDrawableGetValueColor);
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<Boolean> vmThirdPartyCheckedLiveData = null;
                if (vm != null) {
                    vmThirdPartyCheckedLiveData = vm.isThirdPartyChecked();
                }
                updateLiveDataRegistration(10, vmThirdPartyCheckedLiveData);
                vmThirdPartyCheckedGetValue = safeUnbox((vmThirdPartyCheckedLiveData != null) ? vmThirdPartyCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<Integer> privacyPolicyCheckedDrawableGetValue = null;
                if (vm != null) {
                    privacyPolicyCheckedDrawableGetValue = vm.isPrivacyPolicyCheckedDrawableData();
                }
                updateLiveDataRegistration(11, privacyPolicyCheckedDrawableGetValue);
                int privacyPolicyCheckedDrawableGetValueColor = safeUnbox((privacyPolicyCheckedDrawableGetValue != null) ? privacyPolicyCheckedDrawableGetValue.getValue() : null);
                privacyPolicyCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), privacyPolicyCheckedDrawableGetValueColor);
            }
            // Marketing's own bit is 0x1000, so its mask is 0x18000 + 0x1000 = 0x19000. The next
            // two guards follow the same sum with 0x2000 and 0x4000, giving 0x1a000 and 0x1c000.
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<Boolean> vmMarketingCheckedLiveData = null;
                if (vm != null) {
                    vmMarketingCheckedLiveData = vm.isMarketingChecked();
                }
                updateLiveDataRegistration(12, vmMarketingCheckedLiveData);
                vmMarketingCheckedGetValue = safeUnbox((vmMarketingCheckedLiveData != null) ? vmMarketingCheckedLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<Integer> vmThirdPartyCheckedDrawableGetValue = null;
                if (vm != null) {
                    vmThirdPartyCheckedDrawableGetValue = vm.isThirdPartyCheckedDrawableData();
                }
                updateLiveDataRegistration(13, vmThirdPartyCheckedDrawableGetValue);
                int vmThirdPartyCheckedDrawableGetValueColor = safeUnbox((vmThirdPartyCheckedDrawableGetValue != null) ? vmThirdPartyCheckedDrawableGetValue.getValue() : null);
                vmThirdPartyCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmThirdPartyCheckedDrawableGetValueColor);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<Integer> vmMarketingCheckedDrawableGetValue = null;
                if (vm != null) {
                    vmMarketingCheckedDrawableGetValue = vm.isMarketingCheckedDrawableData();
                }
                updateLiveDataRegistration(14, vmMarketingCheckedDrawableGetValue);
                int vmMarketingCheckedDrawableGetValueColor = safeUnbox((vmMarketingCheckedDrawableGetValue != null) ? vmMarketingCheckedDrawableGetValue.getValue() : null);
                vmMarketingCheckedDrawableGetValueDrawable = ContextCompat.getDrawable(getRoot().getContext(), vmMarketingCheckedDrawableGetValueColor);
            }
        }
        // The write guards repeat the read masks, so a view is written only in a pass where its
        // value was actually read. Otherwise the default locals would overwrite the view with
        // false or null.
        if ((dirtyFlags & 0x18004L) != 0) {
            // Both selected and enabled follow canMoveToNext, so the button looks active exactly
            // when it can be pressed.
            BindingAdapters.setSelected(this.btnConfirm, (vmCanMoveToNextGetValue));
            this.btnConfirm.setEnabled((vmCanMoveToNextGetValue));
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // The checked state and the start drawable of each checkbox have separate bits, so a
            // drawable change does not re-apply the checked state, and the reverse also holds.
            CompoundButtonBindingAdapter.setChecked(this.checkboxAge, vmAgeCheckedGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxAge, vmAgeCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxAll, vmAllCheckedGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxAll, vmAllCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxLocation, vmLocationPolicyCheckedGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxLocation, vmLocationPolicyCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxMarketing, vmMarketingCheckedGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxMarketing, vmMarketingCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxPrivacy, privacyPolicyCheckedGetValue);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxPrivacy, privacyPolicyCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxTerms, termsCheckedGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxTerms, termsCheckedDrawableGetValueDrawable);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkboxThirdParty, vmThirdPartyCheckedGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.checkboxThirdParty, vmThirdPartyCheckedDrawableGetValueDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.allCheckedDrawable
        flag 1 (0x2L): vm.ageChecked
        flag 2 (0x4L): vm.canMoveToNext
        flag 3 (0x8L): vm.privacyPolicyChecked
        flag 4 (0x10L): vm.locationPolicyChecked
        flag 5 (0x20L): vm.termsChecked
        flag 6 (0x40L): vm.ageCheckedDrawable
        flag 7 (0x80L): vm.termsCheckedDrawable
        flag 8 (0x100L): vm.allChecked
        flag 9 (0x200L): vm.locationPolicyCheckedDrawable
        flag 10 (0x400L): vm.thirdPartyChecked
        flag 11 (0x800L): vm.privacyPolicyCheckedDrawable
        flag 12 (0x1000L): vm.marketingChecked
        flag 13 (0x2000L): vm.thirdPartyCheckedDrawable
        flag 14 (0x4000L): vm.marketingCheckedDrawable
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
    flag mapping end*/
}
