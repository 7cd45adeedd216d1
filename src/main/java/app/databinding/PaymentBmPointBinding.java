/*
 * Connects the payment layout's views to a BmPointViewModel, with two-way text for the card
 * password and point fields. Each observed view model field owns one bit of mDirtyFlags,
 * setViewModel sets 0x200 and invalidateAll sets 0x400. A change calls requestRebind, and
 * executeBindings later takes and clears the flags under the lock, re-reads only the fields whose
 * bits are set, re-registers their observers and pushes the values into the views. Edits flow back
 * into cardPassword and usePoint through the inverse listeners, and small stub classes forward
 * clicks and text changes to view model methods.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valvalix.InstaWash.R;

public class PaymentBmPointBinding extends PaymentBmPointBaseBinding {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 11 to 20 of the 21-slot bindings array that mapBindings fills,
     * so these views can be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.layoutBottomLeft, 12);
        sViewsWithIds.put(R.id.bottomDivider, 13);
        sViewsWithIds.put(R.id.bottomVerticalDivider, 14);
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.txtCardNumberTitle, 16);
        sViewsWithIds.put(R.id.txtCardPasswordTitle, 17);
        sViewsWithIds.put(R.id.txtHoldPointTitle, 18);
        sViewsWithIds.put(R.id.txtHoldPointP, 19);
        sViewsWithIds.put(R.id.txtPointTitle, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private CardPasswordTextWatcher cardPasswordListener;
    /**
     * Each listener object is created on the first bind with a view model and then reused, and
     * setValue points it at the current view model.
     */
    @Nullable
    private CardNumberTextWatcher cardNumberListener;
    @Nullable
    private BmPointLookupClickListener bmPointLookupListener;
    @Nullable
    private PointApplyClickListener applyPointListener;
    @Nullable
    private PointTextWatcher pointWatcher;
    @Nullable
    private ConfirmClickListener confirmListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardPasswordChangedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when editCardPassword's text changes and copies the new text into
        // viewModel.cardPassword. It does nothing when the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardPassword.get()
            //         is viewModel.cardPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCardPassword);
            // localize variables for thread safety
            // viewModel
            com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel viewModel = PaymentBmPointBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardPassword != null
            boolean viewModelCardPasswordJavaLangObjectNull = false;
            // viewModel.cardPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelCardPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field is read at callback time, so after setViewModel swaps in another view
                // model, later edits reach the new one.
                viewModelCardPassword = viewModel.cardPassword;

                viewModelCardPasswordJavaLangObjectNull = (viewModelCardPassword) != (null);
                if (viewModelCardPasswordJavaLangObjectNull) {




                    // Setting the field fires its change callback, which sets bit 0x4 and
                    // schedules another rebind.
                    viewModelCardPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener pointChangedListener = new androidx.databinding.InverseBindingListener() {
        // Works the same way for editPoint: it copies the text into viewModel.usePoint, and that
        // change sets bit 0x20.
        @Override
        public void onChange() {
            // Inverse of viewModel.usePoint.get()
            //         is viewModel.usePoint.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPoint);
            // localize variables for thread safety
            // viewModel
            com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel viewModel = PaymentBmPointBinding.this.viewModel;
            // viewModel.usePoint
            androidx.databinding.ObservableField<java.lang.String> viewModelUsePoint = null;
            // viewModel.usePoint != null
            boolean viewModelUsePointJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsePoint = viewModel.usePoint;

                viewModelUsePointJavaLangObjectNull = (viewModelUsePoint) != (null);
                if (viewModelUsePointJavaLangObjectNull) {




                    viewModelUsePoint.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x400.
     * Bits 0x1 to 0x100 track the nine observed fields, 0x200 marks a new view model and 0x400 a
     * full refresh.
     */
    private long mDirtyFlags = -1;


    public PaymentBmPointBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 21-slot array with the views it finds,
        // either by binding tag or by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private PaymentBmPointBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable fields this binding tracks, matching local field ids 0
        // to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags that mapBindings matched on, so these views no longer carry binding
        // tags.
        this.btnApplyPoint.setTag(null);
        this.btnBmPointLookup.setTag(null);
        this.btnConfirm.setTag(null);
        this.editCardNumber.setTag(null);
        this.editCardPassword.setTag(null);
        this.editPoint.setTag(null);
        this.layoutPointRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtHoldPoint.setTag(null);
        this.txtOrderPointPriceDes.setTag(null);
        this.txtOrderPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind. The views show no view model data until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them. This loses nothing, because every
                // mask in executeBindings includes 0x400, so every field and listener is re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x400, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the view model, is accepted; any other id returns false to report
        // that nothing was set. A value of the wrong type throws ClassCastException from the cast.
        if (9 == variableId) {
            setViewModel((com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel viewModel) {
        // The field is assigned before the flag is raised, so the next executeBindings sees the
        // new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x200, so a new view model refreshes all
            // fields and all listeners.
            mDirtyFlags |= 0x200L;
        }
        // Tells property-change listeners that variable 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and each slot
        // maps to dirty bit 1 << id. For example, slot 5 (usePoint) maps to 0x20. Returning true
        // makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumberSelection((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelUseBmPointStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOrderPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVisibilityPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelUsePoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalPriceStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHoldBmPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observable changed, which is what set() reports. Any other id is
     * ignored and no rebind follows.
     */
    private boolean onChangeViewModelCardNumberSelection(androidx.databinding.ObservableInt ViewModelCardNumberSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBmPointStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUseBmPointStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCardPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityPoint(androidx.databinding.ObservableInt ViewModelVisibilityPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsePoint(androidx.databinding.ObservableField<java.lang.String> ViewModelUsePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPriceStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalPriceStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for holdBmPoint with bit 0x100, which only the txtHoldPoint block
     * reads.
     */
    private boolean onChangeViewModelHoldBmPoint(androidx.databinding.ObservableField<java.lang.String> ViewModelHoldBmPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the bind
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply whenever the view model or a field is null. The views then get
        // empty text, cursor position 0 and visibility 0, which is View.VISIBLE.
        int viewModelCardNumberSelectionGet = 0;
        java.lang.String viewModelCardPasswordGet = null;
        java.lang.String txtOrderPointPriceDesAndroidStringOrderPriceUsePointViewModelOrderPriceStrGetViewModelUseBmPointStrGet = null;
        java.lang.String viewModelHoldBmPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderPriceStr = null;
        java.lang.String viewModelOrderPriceStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseBmPointStr = null;
        int viewModelVisibilityPointGet = 0;
        androidx.databinding.ObservableInt viewModelVisibilityPoint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardPassword = null;
        androidx.databinding.ObservableInt viewModelCardNumberSelection = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsePoint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNumber = null;
        java.lang.String viewModelCardNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalPriceStr = null;
        java.lang.String viewModelTotalPriceStrGet = null;
        java.lang.String viewModelUseBmPointStrGet = null;
        java.lang.String viewModelUsePointGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHoldBmPoint = null;
        android.view.View.OnClickListener viewModelOnBmPointLookupClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnPointApplyClickAndroidViewViewOnClickListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnCardNumberTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = null;
        android.view.View.OnClickListener viewModelOnConfirmClickAndroidViewViewOnClickListener = null;
        com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel viewModel = this.viewModel;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnPointTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged viewModelOnCardPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = null;

        // 0x7ff covers all eleven bits. This outer test only guards the reading of values, and the
        // view updates below test their own masks.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block re-reads its field when its own bit, 0x200 or 0x400 is set. For example,
            // a cardNumberSelection change sets only 0x1, which passes 0x601 and no other inner
            // mask.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumberSelection
                        viewModelCardNumberSelection = viewModel.cardNumberSelection;
                    }
                    // updateRegistration moves the observer for slot 0 onto the current field and
                    // drops the old one, or clears it when the field is null.
                    updateRegistration(0, viewModelCardNumberSelection);


                    // If the field is null, the default 0 remains and the cursor goes to the start
                    // of the card number.
                    if (viewModelCardNumberSelection != null) {
                        // read viewModel.cardNumberSelection.get()
                        viewModelCardNumberSelectionGet = viewModelCardNumberSelection.get();
                    }
            }
            // Both strings feed one formatted resource, so a change to either one (0x2 or 0x8)
            // rebuilds the whole text.
            if ((dirtyFlags & 0x60aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.useBmPointStr
                        viewModelUseBmPointStr = viewModel.useBmPointStr;
                        // read viewModel.orderPriceStr
                        viewModelOrderPriceStr = viewModel.orderPriceStr;
                    }
                    updateRegistration(1, viewModelUseBmPointStr);
                    updateRegistration(3, viewModelOrderPriceStr);


                    if (viewModelUseBmPointStr != null) {
                        // read viewModel.useBmPointStr.get()
                        viewModelUseBmPointStrGet = viewModelUseBmPointStr.get();
                    }
                    if (viewModelOrderPriceStr != null) {
                        // read viewModel.orderPriceStr.get()
                        viewModelOrderPriceStrGet = viewModelOrderPriceStr.get();
                    }


                    // read @string/order_price_use_point(viewModel.orderPriceStr.get(), viewModel.useBmPointStr.get())
                    txtOrderPointPriceDesAndroidStringOrderPriceUsePointViewModelOrderPriceStrGetViewModelUseBmPointStrGet = txtOrderPointPriceDes.getResources().getString(R.string.order_price_use_point, viewModelOrderPriceStrGet, viewModelUseBmPointStrGet);
            }
            // Listeners are rebuilt only for a new view model or a full refresh, never for field
            // changes. With a null view model all six listener locals stay null, and the updates
            // below then remove the handlers.
            if ((dirtyFlags & 0x600L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::onCardPasswordTextChanged
                        viewModelOnCardPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = (((cardPasswordListener == null) ? (cardPasswordListener = new CardPasswordTextWatcher()) : cardPasswordListener).setValue(viewModel));
                        // read viewModel::onCardNumberTextChanged
                        viewModelOnCardNumberTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = (((cardNumberListener == null) ? (cardNumberListener = new CardNumberTextWatcher()) : cardNumberListener).setValue(viewModel));
                        // read viewModel::bmPointLookupClick
                        viewModelOnBmPointLookupClickAndroidViewViewOnClickListener = (((bmPointLookupListener == null) ? (bmPointLookupListener = new BmPointLookupClickListener()) : bmPointLookupListener).setValue(viewModel));
                        // read viewModel::onPointApplyClick
                        viewModelOnPointApplyClickAndroidViewViewOnClickListener = (((applyPointListener == null) ? (applyPointListener = new PointApplyClickListener()) : applyPointListener).setValue(viewModel));
                        // read viewModel::onPointTextChanged
                        viewModelOnPointTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener = (((pointWatcher == null) ? (pointWatcher = new PointTextWatcher()) : pointWatcher).setValue(viewModel));
                        // read viewModel::onConfirmClick
                        viewModelOnConfirmClickAndroidViewViewOnClickListener = (((confirmListener == null) ? (confirmListener = new ConfirmClickListener()) : confirmListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardPassword
                        viewModelCardPassword = viewModel.cardPassword;
                    }
                    updateRegistration(2, viewModelCardPassword);


                    if (viewModelCardPassword != null) {
                        // read viewModel.cardPassword.get()
                        viewModelCardPasswordGet = viewModelCardPassword.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.visibilityPoint
                        viewModelVisibilityPoint = viewModel.visibilityPoint;
                    }
                    updateRegistration(4, viewModelVisibilityPoint);


                    if (viewModelVisibilityPoint != null) {
                        // read viewModel.visibilityPoint.get()
                        viewModelVisibilityPointGet = viewModelVisibilityPoint.get();
                    }
            }
            // usePoint is also written from editPoint by pointChangedListener, so this read can
            // follow the user's own typing.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.usePoint
                        viewModelUsePoint = viewModel.usePoint;
                    }
                    updateRegistration(5, viewModelUsePoint);


                    if (viewModelUsePoint != null) {
                        // read viewModel.usePoint.get()
                        viewModelUsePointGet = viewModelUsePoint.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.cardNumber;
                    }
                    updateRegistration(6, viewModelCardNumber);


                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.get()
                        viewModelCardNumberGet = viewModelCardNumber.get();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.totalPriceStr
                        viewModelTotalPriceStr = viewModel.totalPriceStr;
                    }
                    updateRegistration(7, viewModelTotalPriceStr);


                    if (viewModelTotalPriceStr != null) {
                        // read viewModel.totalPriceStr.get()
                        viewModelTotalPriceStrGet = viewModelTotalPriceStr.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.holdBmPoint
                        viewModelHoldBmPoint = viewModel.holdBmPoint;
                    }
                    updateRegistration(8, viewModelHoldBmPoint);


                    if (viewModelHoldBmPoint != null) {
                        // read viewModel.holdBmPoint.get()
                        viewModelHoldBmPointGet = viewModelHoldBmPoint.get();
                    }
            }
        }
        // The inverse listeners go in the last setTextWatcher slot, which runs after the matching
        // on-change stub, so typed text reaches cardPassword and usePoint. editCardNumber gets no
        // inverse listener, so its text flows only from the view model to the view.
        if ((dirtyFlags & 0x600L) != 0) {

            this.btnApplyPoint.setOnClickListener(viewModelOnPointApplyClickAndroidViewViewOnClickListener);
            this.btnBmPointLookup.setOnClickListener(viewModelOnBmPointLookupClickAndroidViewViewOnClickListener);
            this.btnConfirm.setOnClickListener(viewModelOnConfirmClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardNumber, null, viewModelOnCardNumberTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCardPassword, null, viewModelOnCardPasswordTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener, null, cardPasswordChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPoint, null, viewModelOnPointTextChangedAndroidTextCharSequenceIntIntIntAndroidViewInverseBindingListener, null, pointChangedListener);
        }
        // This block runs before the selection block, so on a full bind the cursor index applies
        // to the new card number text.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardNumber, viewModelCardNumberGet);
        }
        // This also runs when only bit 0x1 changed, and then moves the cursor without resetting
        // the text. setSelection throws if the index is past the end of the text.
        if ((dirtyFlags & 0x601L) != 0) {

            this.editCardNumber.setSelection(viewModelCardNumberSelectionGet);
        }
        // This also runs after each keystroke, because the inverse listener sets cardPassword.
        // setText skips text that has not changed, which stops the loop and keeps the cursor where
        // it is.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCardPassword, viewModelCardPasswordGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPoint, viewModelUsePointGet);
        }
        // The int is passed straight to setVisibility, so it must be one of View's visibility
        // constants.
        if ((dirtyFlags & 0x610L) != 0) {

            this.layoutPointRoot.setVisibility(viewModelVisibilityPointGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtHoldPoint, viewModelHoldBmPointGet);
        }
        if ((dirtyFlags & 0x60aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPointPriceDes, txtOrderPointPriceDesAndroidStringOrderPriceUsePointViewModelOrderPriceStrGetViewModelUseBmPointStrGet);
        }
        // txtOrderPrice shows totalPriceStr. orderPriceStr only feeds the formatted text above.
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderPrice, viewModelTotalPriceStrGet);
        }
    }
    // Listener Stub Implementations
    public static class CardPasswordTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        /**
         * The view model this stub forwards to. setValue replaces it on each view-model bind.
         */
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        /**
         * Returns null for a null view model, so the result can be handed to a view as "no
         * handler".
         */
        public CardPasswordTextWatcher setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            // Forwards the four TextWatcher arguments unchanged: the text, the start index, the
            // length replaced and the new length.
            this.value.onCardPasswordTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Has the same shape as CardPasswordTextWatcher but calls onCardNumberTextChanged.
     * editCardNumber pairs it with no inverse listener.
     */
    public static class CardNumberTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        public CardNumberTextWatcher setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onCardNumberTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Click stub for btnBmPointLookup that forwards the clicked view to bmPointLookupClick.
     */
    public static class BmPointLookupClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        public BmPointLookupClickListener setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.bmPointLookupClick(arg0);
        }
    }
    /**
     * Click stub for btnConfirm that forwards the clicked view to onConfirmClick.
     */
    public static class ConfirmClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        public ConfirmClickListener setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    /**
     * Text stub for editPoint. It runs before pointChangedListener copies the text into usePoint,
     * so onPointTextChanged still sees the old usePoint value.
     */
    public static class PointTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        public PointTextWatcher setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
            this.value.onPointTextChanged(p0, p1, p2, p3);
        }
    }
    /**
     * Click stub for btnApplyPoint that forwards the clicked view to onPointApplyClick.
     */
    public static class PointApplyClickListener implements android.view.View.OnClickListener{
        private com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value;
        public PointApplyClickListener setValue(com.valvalix.instawash.mvvm.user.main.order.payment.bmpoint.BmPointViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPointApplyClick(arg0);
        }
    }
}
