/*
 * Binds a view model to a form that has three text fields (user id, password, card number) and a
 * confirm button, and keeps the fields and the view model in step both ways. executeBindings reads
 * the view model's three MutableLiveData values into the fields. It observes them in local slots
 * 0, 1 and 2, so a change marks one flag bit and re-sets only that field. Three
 * InverseBindingListener watchers write user edits back into the same LiveData. The activity
 * variable is stored but never marks a flag or triggers a rebind.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointActivity;
import com.valvalix.instawash.mvvm.user.payment.porsche_point.PorschePointViewModel;

public class PorschePointBinding2 extends PorschePointBinding {

// Sparse array containing the IDs of views that have IDs in this layout
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps view ids to slots 5–10 for views that have ids but no binding expressions; slots 0–4 are
 * the bound views.
 */
private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.txtUserIdTitle, 7);
        sViewsWithIds.put(R.id.txtUserPwTitle, 8);
        sViewsWithIds.put(R.id.txtCardNumber, 9);
        sViewsWithIds.put(R.id.bottomDivider, 10);
    }

// cached listener for viewModel::onClickedConfirm
private ConfirmClickListener mConfirmClickListener;

/**
 * 11 is the total number of slots, 0 through 10.
 */
public PorschePointBinding2(DataBindingComponent bindingComponent, View root) {
//mapBindings uses provided bindingComponent to map the views in root and extract view IDs at runtime
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
}

/**
* Private constructor that embeds initialized views and carries a reference to original views. This facilitates view
* lookup without looping through the view hierarchy.
*/
private PorschePointBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// 3 is the number of LiveData slots. The view arguments must follow the superclass constructor's
// parameter order.
super(bindingComponent, root, 3

, (View) bindings[10]
, (Button) bindings[4]
, (EditText) bindings[3]
, (EditText) bindings[1]
, (EditText) bindings[2]
, (ConstraintLayout) bindings[0]
, (androidx.core.widget.NestedScrollView) bindings[6]
, (View) bindings[5]
, (TextView) bindings[9]
, (TextView) bindings[7]
, (TextView) bindings[8]);
// Clears the lookup tags only on the five bound views, slots 0–4.
this.btnConfirm.setTag(null);
this.editCardNumber.setTag(null);
this.editTextUserId.setTag(null);
this.editTextUserPw.setTag(null);
this.layoutRoot.setTag(null);
setRootTag(root);

invalidateAll();
}

public boolean hasPendingBindings() {
synchronized (this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

public void invalidateAll() {
synchronized (this) {
// 0x20 is inside every mask in executeBindings (0x37, 0x31, 0x30, 0x32, 0x34, 0x20). A full
// invalidate therefore sets all texts and the button listener, and installs the three watchers.
mDirtyFlags = 0x20;
}
requestRebind();
}

public boolean setVariable(int variableId, Object variable) {
boolean variableSet = true;
// 1 is the id for activity and 9 the id for viewModel; anything else returns false.
if (1 == variableId) {
setActivity((PorschePointActivity) variable);
}
else if (9 == variableId) {
setViewModel((PorschePointViewModel) variable);
}
else {
variableSet = false;
}
return variableSet;
}

public void setActivity(PorschePointActivity activity) {
// Sets no flag and asks for no rebind; no expression in executeBindings reads mActivity.
this.mActivity = activity;
}
public void setViewModel(PorschePointViewModel viewModel) {
this.mViewModel = viewModel;
synchronized(this) {
// 0x10 hits every mask except 0x20. For example, 0x10 & 0x31 = 0x10, so the password text is
// refreshed, but 0x10 & 0x20 = 0, so the watchers are not installed again.
mDirtyFlags |= 0x10;
}
notifyPropertyChanged(9);
super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
// Slot 0 is the password, 1 the user id, 2 the card number, as registered in executeBindings.
switch (localFieldId) {
case 0 :
return onChangeViewModelUserPwLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
case 1 :
return onChangeViewModelUserIdLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
case 2 :
return onChangeViewModelCardNoLiveData((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
}
return false;
}

private boolean onChangeViewModelUserPwLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelUserPwLiveData, int fieldId) {
// Sets 0x1, which only the 0x31 password branch tests (0x1 & 0x30, 0x32 and 0x34 are all 0), so
// only the password text is re-set.
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x1;
}
return true;
}
return false;
}

private boolean onChangeViewModelUserIdLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelUserIdLiveData, int fieldId) {
// Sets 0x2, which only the 0x32 user id branch picks up.
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x2;
}
return true;
}
return false;
}

private boolean onChangeViewModelCardNoLiveData(androidx.lifecycle.MutableLiveData<String> ViewModelCardNoLiveData, int fieldId) {
// Sets 0x4, which only the 0x34 card number branch picks up.
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x4;
}
return true;
}
return false;
}

@Override
protected void executeBindings() {
long dirtyFlags = 0;
// Takes and clears the flags atomically; a LiveData change during binding sets bits for a later
// pass.
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
androidx.lifecycle.MutableLiveData<String> viewModelUserPwLiveData = null;
java.lang.String viewModelUserPwLiveDataGetValue = null;
androidx.lifecycle.MutableLiveData<String> viewModelUserIdLiveData = null;
java.lang.String viewModelUserIdLiveDataGetValue = null;
androidx.lifecycle.MutableLiveData<String> viewModelCardNoLiveData = null;
ConfirmClickListener  viewModelConfirmHandlerAndroidX_vCorewidgetConstraintLayoutSetOnClickListenerViewModelConfirmHandler = null;
java.lang.String viewModelCardNoLiveDataGetValue = null;
PorschePointViewModel viewModel = this.mViewModel;

// 0x37 is the union of every bit that triggers a read, so the reading block is skipped when
// nothing relevant is dirty.
if ((dirtyFlags & 0x37) != 0) {


    if (((dirtyFlags & 0x31) != 0)) {


            if (viewModel != null) {
                // read viewModel.userPwLiveData
                viewModelUserPwLiveData = viewModel.getUserPwLiveData();
            }
            // Replaces the slot 0 LiveData observer with the current LiveData, or removes it when
            // the view model or LiveData is null.
            updateLiveDataRegistration(0, viewModelUserPwLiveData);


            if (viewModelUserPwLiveData != null) {
                // read viewModel.userPwLiveData.getValue()
                viewModelUserPwLiveDataGetValue = viewModelUserPwLiveData.getValue();
            }
    }
    // The confirm listener is rebuilt only on a new view model or a full invalidate. It stays null
    // when there is no view model, which clears the button's click handler.
    if (((dirtyFlags & 0x30) != 0) && (viewModel != null)) {
                // read  viewModel::onClickedConfirm
                viewModelConfirmHandlerAndroidX_vCorewidgetConstraintLayoutSetOnClickListenerViewModelConfirmHandler = ((mConfirmClickListener == null) ? (mConfirmClickListener = new PorschePointBinding2.ConfirmClickListener()) : mConfirmClickListener).setValue(viewModel);
    }
    if (((dirtyFlags & 0x32) != 0)) {


            if (viewModel != null) {
                // read viewModel.userIdLiveData
                viewModelUserIdLiveData = viewModel.getUserIdLiveData();
            }
            updateLiveDataRegistration(1, viewModelUserIdLiveData);


            if (viewModelUserIdLiveData != null) {
                // read viewModel.userIdLiveData.getValue()
                viewModelUserIdLiveDataGetValue = viewModelUserIdLiveData.getValue();
            }
    }
    if (((dirtyFlags & 0x34) != 0)) {


            if (viewModel != null) {
                // read viewModel.cardNoLiveData
                viewModelCardNoLiveData = viewModel.getCardNoLiveData();
            }
            updateLiveDataRegistration(2, viewModelCardNoLiveData);


            if (viewModelCardNoLiveData != null) {
                // read viewModel.cardNoLiveData.getValue()
                viewModelCardNoLiveDataGetValue = viewModelCardNoLiveData.getValue();
            }
    }
}
// batch finished
if ((dirtyFlags & 0x30) != 0) {

    this.btnConfirm.setOnClickListener(viewModelConfirmHandlerAndroidX_vCorewidgetConstraintLayoutSetOnClickListenerViewModelConfirmHandler);
}
if ((dirtyFlags & 0x34) != 0) {

    // The library setText returns early when the text is unchanged, so the echo from a watcher
    // writing the same string does not reset the cursor.
    TextViewBindingAdapter.setText(this.editCardNumber, viewModelCardNoLiveDataGetValue);
}
if ((dirtyFlags & 0x20) != 0) {

    // Watchers are attached only on a full invalidate. The null before and on callbacks leave only
    // the after-change inverse listener.
    TextViewBindingAdapter.setTextWatcher(this.editCardNumber, null, null, null, editCardNumberWatcher);
    TextViewBindingAdapter.setTextWatcher(this.editTextUserId, null, null, null, editTextUserIdWatcher);
    TextViewBindingAdapter.setTextWatcher(this.editTextUserPw, null, null, null, editTextUserPwWatcher);
}
if ((dirtyFlags & 0x32) != 0) {

    TextViewBindingAdapter.setText(this.editTextUserId, viewModelUserIdLiveDataGetValue);
}
if ((dirtyFlags & 0x31) != 0) {

    TextViewBindingAdapter.setText(this.editTextUserPw, viewModelUserPwLiveDataGetValue);
}
}
// Listener Stub Implementations
public static class ConfirmClickListener implements android.view.View.OnClickListener{
/**
 * setValue returns null for a null view model, so callers can pass its result straight to
 * setOnClickListener.
 */
private PorschePointViewModel value;
public void onClick(android.view.View arg0) {
this.value.onClickedConfirm(arg0); 
}
public PorschePointBinding2.ConfirmClickListener setValue(PorschePointViewModel value) {
this.value = value; 
return value == null ? null : this;}
}
/**
 * On each edit, copies the card number text into cardNoLiveData when both the view model and the
 * LiveData exist. The LiveData observer then sets 0x4, and the resulting setText sees equal text
 * and does nothing.
 */
private InverseBindingListener editCardNumberWatcher = new InverseBindingListener() {
public void onChange() {
// writes the card number text back into viewModel.cardNoLiveData
java.lang.String viewModelCardNo = TextViewBindingAdapter.getTextString(editCardNumber);
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
PorschePointViewModel viewModel = PorschePointBinding2.this.mViewModel;



viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {




    // viewModel.cardNoLiveData
    androidx.lifecycle.MutableLiveData<String> viewModelCardNoLiveData = viewModel.getCardNoLiveData();
    // viewModel.cardNoLiveData != null
    boolean viewModelCardNoLiveDataJavaLangObjectNull = false;



    viewModelCardNoLiveDataJavaLangObjectNull = (viewModelCardNoLiveData) != (null);
    if (viewModelCardNoLiveDataJavaLangObjectNull) {




        viewModelCardNoLiveData.setValue(((java.lang.String) (viewModelCardNo)));
    }
}
}
};
/**
 * Same write-back as the card watcher for the user id. Its echo comes back through slot 1 as flag
 * 0x2.
 */
private InverseBindingListener editTextUserIdWatcher = new InverseBindingListener() {
public void onChange() {
// writes the user id text back into viewModel.userIdLiveData
java.lang.String viewModelUserId = TextViewBindingAdapter.getTextString(editTextUserId);
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
PorschePointViewModel viewModel = PorschePointBinding2.this.mViewModel;



viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {




    // viewModel.userIdLiveData
    androidx.lifecycle.MutableLiveData<String> viewModelUserIdLiveData = viewModel.getUserIdLiveData();
    // viewModel.userIdLiveData != null
    boolean viewModelUserIdLiveDataJavaLangObjectNull = false;



    viewModelUserIdLiveDataJavaLangObjectNull = (viewModelUserIdLiveData) != (null);
    if (viewModelUserIdLiveDataJavaLangObjectNull) {




        viewModelUserIdLiveData.setValue(((java.lang.String) (viewModelUserId)));
    }
}
}
};
/**
 * Same write-back for the password. Its echo comes back through slot 0 as flag 0x1.
 */
private InverseBindingListener editTextUserPwWatcher = new InverseBindingListener() {
public void onChange() {
// writes the password text back into viewModel.userPwLiveData
java.lang.String viewModelUserPw = TextViewBindingAdapter.getTextString(editTextUserPw);
// viewModel != null
boolean viewModelJavaLangObjectNull = false;
// viewModel
PorschePointViewModel viewModel = PorschePointBinding2.this.mViewModel;



viewModelJavaLangObjectNull = (viewModel) != (null);
if (viewModelJavaLangObjectNull) {




    // viewModel.userPwLiveData
    androidx.lifecycle.MutableLiveData<String> viewModelUserPwLiveData = viewModel.getUserPwLiveData();
    // viewModel.userPwLiveData != null
    boolean viewModelUserPwLiveDataJavaLangObjectNull = false;



    viewModelUserPwLiveDataJavaLangObjectNull = (viewModelUserPwLiveData) != (null);
    if (viewModelUserPwLiveDataJavaLangObjectNull) {




        viewModelUserPwLiveData.setValue(((java.lang.String) (viewModelUserPw)));
    }
}
}
};
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
flag 0 (0x1L): viewModel.userPwLiveData
flag 1 (0x2L): viewModel.userIdLiveData
flag 2 (0x4L): viewModel.cardNoLiveData
flag 4 (0x10L): viewModel
flag 5 (0x20L): invalidateAll
flag mapping end*/
}
