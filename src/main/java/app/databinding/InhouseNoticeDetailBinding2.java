/*
 * Binds an ImageItemViewModel to a layout made of a LinearLayout root and one image view. It loads
 * the view model's observable image URL into the image and sends image clicks to the view model's
 * onItemClick. setViewModel and changes to the observed field set bits in mDirtyFlags and ask for
 * a rebind. executeBindings then takes and clears those bits under the lock, reads only the values
 * they cover, and applies them. The one observed field is tracked in local slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeBindings;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ImageItemViewModel;

public class InhouseNoticeDetailBinding2 extends InNoticeDetailImgItemBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final SparseIntArray sViewsWithIds = null;

// cached listener for viewModel::onItemClick
private ItemClickListener mViewModelClickListener;

// field that keeps a reference to the root view
private final LinearLayout layoutRoot;

// dirty flags: 0x1 viewModel.repoImageUrl, 0x2 viewModel, 0x4 invalidateAll
private long mDirtyFlags = -1L;

/**
 * mapBindings fills a two-slot array: slot 0 is the root LinearLayout and slot 1 is the image.
 */
public InhouseNoticeDetailBinding2(DataBindingComponent bindingComponent, View root) {
//mapBindings uses provided bindingComponent to map the views in root and extract view IDs at runtime
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}

/**
* Private constructor that embeds initialized views and carries a reference to original views. This facilitates view
* lookup without looping through the view hierarchy.
*/
private InhouseNoticeDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// 1 is the count of local field slots, matching the single updateRegistration(0, ...) in
// executeBindings.
super(bindingComponent, root, 1

, (ImageView) bindings[1]);
// Clears the tag that mapBindings used to find this view.
this.imgContents.setTag(null);
this.layoutRoot = (LinearLayout) bindings[0];
this.layoutRoot.setTag(null);
setRootTag(root);

// Starts at 0x4, which falls inside both the 0x7 and 0x6 masks, so the first pass binds the image
// and the click listener.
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
mDirtyFlags = 0x4;
}
requestRebind();
}

public boolean setVariable(int variableId, Object variable) {
boolean variableSet = true;
// 9 is the variable id for viewModel; other ids return false so the caller knows they were not
// handled.
if (9 == variableId) {
setViewModel((ImageItemViewModel) variable);
}
else {
variableSet = false;
}
return variableSet;
}

/**
 * Marks 0x2, which reaches both masks: the URL is re-read and the listener is rebound to the new
 * view model.
 */
public void setViewModel(ImageItemViewModel viewModel) {
this.mViewModel = viewModel;
synchronized(this) {
mDirtyFlags |= 0x2;
}
notifyPropertyChanged(9);
super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
switch (localFieldId) {
case 0 :
return onChangeRepoImageUrl((ObservableField<String>) object, fieldId);
}
return false;
}

/**
 * fieldId 0 is a whole-object change. It sets 0x1, and 0x1 & 0x6 is 0, so only the image reloads
 * and the listener is left in place.
 */
private boolean onChangeRepoImageUrl(ObservableField<String> ObservableField, int fieldId) {
if (fieldId == 0) {
synchronized(this) {
mDirtyFlags |= 0x1;
}
return true;
}
return false;
}

@Override
protected void executeBindings() {
// Takes and clears the flags in one locked step, so a change that arrives during binding marks a
// new pass instead of being lost.
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
java.lang.String repoImageUrlGet = null;
ImageItemViewModel viewModel = this.mViewModel;
ObservableField<String> repoImageUrl = null;
ItemClickListener viewModelClickListener = null;

if ((dirtyFlags & 0x7L) != 0) {

// Reuses the cached listener. setValue returns null for a null view model, which removes the click
// handler.
if (((dirtyFlags & 0x6L) != 0) && (viewModel != null)) {
// read viewModel::onItemClick
viewModelClickListener = ((mViewModelClickListener == null) ? (mViewModelClickListener = new InhouseNoticeDetailBinding2.ItemClickListener()) : mViewModelClickListener).setValue(viewModel);
}


if (viewModel != null) {
// read viewModel.repoImageUrl
repoImageUrl = viewModel.repoImageUrl;
}
// Moves the slot 0 observer onto the current field, or drops it when the field is null.
updateRegistration(0, repoImageUrl);


if (repoImageUrl != null) {
// read viewModel.repoImageUrl.get()
repoImageUrlGet = repoImageUrl.get();
}
}
// batch finished
if ((dirtyFlags & 0x7L) != 0) {

// Receives null when there is no view model or no field.
InhouseNoticeBindings.loadImage(this.imgContents, repoImageUrlGet);
}
if ((dirtyFlags & 0x6L) != 0) {

this.imgContents.setOnClickListener(viewModelClickListener);
}
}
public static class ItemClickListener implements android.view.View.OnClickListener{
private ImageItemViewModel value;
public void onClick(android.view.View arg0) {
this.value.onItemClick(arg0); 
}
public InhouseNoticeDetailBinding2.ItemClickListener setValue(ImageItemViewModel value) {
this.value = value; 
// The null return lets callers clear the view's listener in the same call.
return value == null ? null : this;}
}
}
