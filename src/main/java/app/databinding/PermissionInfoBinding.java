/*
 * Maps a fixed permission-information layout to typed fields; its titles, explanations, divider,
 * guidelines and confirm button are held by the superclass. There are no variables or observable
 * data. The only dynamic state is the dirty mask, which one empty binding pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class PermissionInfoBinding extends AlertDialogServiceTermsAgreeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Ids fill slots 1 to 12, and slot 0 is the
   * root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textView_title, 1);
    sViewsWithIds.put(R.id.textView_context_01, 2);
    sViewsWithIds.put(R.id.view_divider, 3);
    sViewsWithIds.put(R.id.textView_location_title, 4);
    sViewsWithIds.put(R.id.textView_location_context, 5);
    sViewsWithIds.put(R.id.textView_camera_title, 6);
    sViewsWithIds.put(R.id.textView_camera_context, 7);
    sViewsWithIds.put(R.id.textView_call_title, 8);
    sViewsWithIds.put(R.id.textView_call_context, 9);
    sViewsWithIds.put(R.id.btnConfirm, 10);
    sViewsWithIds.put(R.id.guideline_start, 11);
    sViewsWithIds.put(R.id.guideline_end, 12);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PermissionInfoBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Thirteen slots: the root plus the twelve views mapped by id.
    this(component, root, mapBindings(component, root, 13, sIncludes, sViewsWithIds));
  }
  private PermissionInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero local observable slots, onFieldChange never receives a change. The slots are
    // passed in the superclass's parameter order, not in index order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The root's tag is cleared just above and then reset here, before the first invalidation.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag. executeBindings has nothing to write, so the bit only marks a pass
      // as pending.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the flags is the whole pass, so hasPendingBindings reports false until the next
      // invalidateAll.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
