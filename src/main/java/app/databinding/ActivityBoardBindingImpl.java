/*
 * Concrete binding for activity_board that has no variables and observes no fields, so the flag
 * handling only records whether the first bind pass has run. The public constructor collects the
 * views into a four-slot array. The private constructor hands them to the base class, tags the
 * root and calls invalidateAll so that a first executeBindings is scheduled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class ActivityBoardBindingImpl extends ActivityBoardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
   * executeBindings clears it.
   */
  private long pendingFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the array that mapBindings fills; slot 0 is kept for the root
    // layout, hence the array size of 4.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.recyclerView, 2);
    viewsWithIds.put(R.id.textViewPersonalMessageEmpty, 3);
  }

  public ActivityBoardBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,includes,viewsWithIds));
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

  private ActivityBoardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order of the base constructor's parameters (list, empty text,
    // toolbar), not in slot order.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags the root with this binding so that a later bind on the same view finds it.
    setRootTag(root);
    invalidateAll();
  }
}
