/*
 * Binds a single text view to a content item view model: the text of txtContents follows the
 * model's repoContents observable field. setViewModel stores the model and sets one pending bit, a
 * change to the observed field sets another, and invalidateAll sets a third. executeBindings reads
 * and clears all the bits under the lock, registers the field listener again and copies the
 * current string into the view. The one observed field takes local field slot 0, which is why the
 * base constructor is given a count of 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class InHouseNoticeDetailBindingImpl extends InNoticeDetailTxtBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = null;

  private final RelativeLayout rootLayout;

  /**
   * Bit 1 marks a repoContents change, bit 2 a new view model, bit 4 a full invalidation; -1 keeps
   * hasPendingBindings true until the first pass.
   */
  private long pendingFlags = -1L;

  public InHouseNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,includes,viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId){
      // Only variable id 9, the id that setViewModel also announces, is accepted; any other id
      // returns false so the caller knows it was not handled.
      case 9:{
        setViewModel((com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ContentItemViewModel)variable);
        return true;
      }
    }
    return false;
  }

  /**
   * Called for the observable in local slot 0; only field id 0 sets bit 1 and asks for a rebind by
   * returning true.
   */
  private boolean onRepoContentsChanged(@NonNull ObservableField<String> viewModelRepoContents, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 1;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onRepoContentsChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate bit; it falls inside the mask 7 that executeBindings tests, so a full
      // pass writes the text again.
      pendingFlags = 4;
    }
    requestRebind();
  }

  private InHouseNoticeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1 , (android.widget.TextView) bindings[1]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the tag that mapBindings used to find this view, now that a field holds the
    // reference.
    this.txtContents.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ContentItemViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 is set before the rebind request, so setting a null model still runs a pass that
      // writes the text.
      pendingFlags |= 2;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long flag = 0;
    synchronized (this) {
      // Taking and resetting the flags under the lock means a change that arrives while the views
      // update sets new bits and schedules another pass.
      flag = pendingFlags;
      pendingFlags = 0;
    }

    java.lang.String repoContentsGet = null;
    androidx.databinding.ObservableField<java.lang.String> repoContents = null;
    com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ContentItemViewModel viewModel = this.mViewModel;
    // Example: after setViewModel only, flag is 2 and 2 & 7 is nonzero, so the field is read; with
    // a null view model repoContents stays null and the text is set from null.
    if ((flag & 7) != 0L) {
      if (viewModel != null) {
        // read viewModel.repoContents
        repoContents = viewModel.repoContents;
      }

      // Points the slot-0 listener at the model's current field, so a later set() on that field
      // reaches onFieldChange and sets bit 1.
      updateRegistration(0, repoContents);

      if (repoContents != null) {
        // read viewModel.repoContents.get()
        repoContentsGet = repoContents.get();
      }
    }
    // batch finished
    if ((flag & 7) != 0L) {
      TextViewBindingAdapter.setText(this.txtContents, repoContentsGet);
    }
  }
}
