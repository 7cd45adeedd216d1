/*
 * Maps a fixed QR-scan caution layout to typed fields with no variables or observable data: a
 * title and two texts plus two buttons inside a LinearLayout root. A single empty binding pass
 * clears the dirty mask, which is its only dynamic state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public class QrScanCautionBinding extends LayoutOrderItchaBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Five views are found by id and take slots 1 to 5. Slot 0 is the root, so six slots are mapped.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.textview_caution_title, 1);
    sViewsWithIds.put(R.id.textview_wash_itcha, 2);
    sViewsWithIds.put(R.id.textview_itcha_keybox, 3);
    sViewsWithIds.put(R.id.button_qr_scan, 4);
    sViewsWithIds.put(R.id.button_url_description, 5);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QrScanCautionBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
  }
  private QrScanCautionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local observables are registered. Slots are passed in superclass parameter order: the two
    // buttons first, then the three text views.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag. Invalidation sets it, and the empty pass below clears it.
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
      // Nothing is written, so the pass exists only to reset the mask and end the pending state.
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
