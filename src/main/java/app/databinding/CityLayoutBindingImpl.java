/*
 * Concrete binding with no variables or observed fields, which finds the toolbar, city row, its
 * two texts and the list by id and hands them to ServiceAreaListBinding. The public constructor
 * fills a six-slot array through mapBindings. The private one passes the slots on, tags the root
 * and calls invalidateAll to schedule the single bind pass, which only clears the pending flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class CityLayoutBindingImpl extends ServiceAreaListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  private final ConstraintLayout rootLayout;

  /**
   * -1 keeps hasPendingBindings true until executeBindings first resets it to 0.
   */
  private long pendingFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot numbers index the array that mapBindings returns; slot 0 holds the root, so five ids
    // need six slots.
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.layoutCity, 2);
    viewsWithIds.put(R.id.txtTitleCity, 3);
    viewsWithIds.put(R.id.txtCityName, 4);
    viewsWithIds.put(R.id.recyclerView, 5);
  }

  public CityLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,includes,viewsWithIds));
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
    // No variables exist, so every id is reported as handled and nothing is stored.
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

  private CityLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows the superclass constructor's parameters: row 2, list 5, toolbar 1, city
    // name 4, title 3.
    super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first pass; after it, hasPendingBindings returns false until invalidateAll
    // runs again.
    invalidateAll();
  }
}
