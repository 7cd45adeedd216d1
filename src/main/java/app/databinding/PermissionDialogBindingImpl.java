/*
 * Concrete binding with no variables or observed fields that finds the permission dialog's
 * container, scroll view, texts, divider and confirm button by id and hands them to
 * ServicePermissionDialogBinding. The public constructor fills a 13-slot array through
 * mapBindings. The private one passes the slots on, tags the root and calls invalidateAll, and the
 * bind pass that follows only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class PermissionDialogBindingImpl extends ServicePermissionDialogBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  private final FrameLayout rootLayout;

  /**
   * Starts at -1, so hasPendingBindings stays true until executeBindings first sets 0.
   */
  private long pendingFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Twelve ids take slots 1 to 12; slot 0 holds the FrameLayout root, which gives the array size
    // of 13.
    viewsWithIds.put(R.id.layout_dialog, 1);
    viewsWithIds.put(R.id.textView_title, 2);
    viewsWithIds.put(R.id.textView_context_01, 3);
    viewsWithIds.put(R.id.view_divider, 4);
    viewsWithIds.put(R.id.scrollView_dialog, 5);
    viewsWithIds.put(R.id.textView_location_title, 6);
    viewsWithIds.put(R.id.textView_location_context, 7);
    viewsWithIds.put(R.id.textView_camera_title, 8);
    viewsWithIds.put(R.id.textView_camera_context, 9);
    viewsWithIds.put(R.id.textView_call_title, 10);
    viewsWithIds.put(R.id.textView_call_context, 11);
    viewsWithIds.put(R.id.btnConfirm, 12);
  }

  public PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,includes,viewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      pendingFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is reported as handled without being stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldFlag) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  private PermissionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass constructor's parameter order, not slot order: button 12,
    // container 1, scroll view 5, then the texts 11, 10, 9, 8, 3, 7, 6, 2, and the divider 4.
    super(bindingComponent, root, 0, (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ScrollView) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
    );
    this.rootLayout = (FrameLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root layout, now that the field holds it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first bind pass; invalidateAll sets the flags to 1 and calls requestRebind.
    invalidateAll();
  }
}
