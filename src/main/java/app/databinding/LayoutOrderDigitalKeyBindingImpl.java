/*
 * Concrete binding for layout_order_digita_key with no variables or observed fields. The public
 * constructor gathers the three text views into a four-slot array, and the private one passes them
 * to the base class, tags the root and calls invalidateAll. The single bind pass only clears the
 * pending flags, so hasPendingBindings turns false after the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class LayoutOrderDigitalKeyBindingImpl extends LayoutOrderDigitalKeyBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  private final LinearLayout rootLayout;

  /**
   * -1 has every bit set, so bindings count as pending from construction until the first pass.
   */
  private long pendingFlags = -1L;

  static {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is the root LinearLayout, so the three ids use slots 1 to 3 and the array needs four
    // entries.
    viewsWithIds.put(R.id.textview_caution_title, 1);
    viewsWithIds.put(R.id.textview_hmg_digital_key_desc, 2);
    viewsWithIds.put(R.id.textview_hmg_digital_key_notice, 3);
  }

  public LayoutOrderDigitalKeyBindingImpl(DataBindingComponent bindingComponent, View root) {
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
    // No variables are declared, so any id is reported handled and nothing is stored.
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

  private LayoutOrderDigitalKeyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the same order as the base constructor's parameters: caution title,
    // description, notice.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
