/*
 * Concrete binding for the photo-extra title item; it shows or hides the title TextView from the
 * titleVisible flag. setTitleVisible, or setVariable with id 8, stores the flag, marks dirty bit
 * 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings then snapshots and
 * clears the bits. When either bit was set, it applies View.VISIBLE or View.GONE to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmployeeWashAddPhotoExtraTitleBindingImpl extends EmployeeWashAddPhotoExtraTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public EmployeeWashAddPhotoExtraTitleBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Two slots: 0 is the root and 1 is the tagged title view. sViewsWithIds is null because no
    // view is looked up by id alone.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private EmployeeWashAddPhotoExtraTitleBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Both views were found by tag, so their tags are cleared once they are mapped.
    this.textViewTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
        // The cast unboxes, so the value must be a non-null Boolean; null throws
        // NullPointerException.
        setTitleVisible((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleVisible(final boolean TitleVisible) {
    this.mTitleVisible = TitleVisible;
    synchronized(this) {
        // Bit 0x1 records that titleVisible changed. This runs under the same lock that
        // executeBindings uses to read and clear the bits.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean titleVisible = this.mTitleVisible;
    int titleVisibility = 0;

    // Mask 0x3 covers a titleVisible change (0x1) and a full invalidate (0x2). Bits 0x4 and 0x8
    // only record which branch was taken, and nothing after reads them.
    if ((dirtyFlags & 0x3L) != 0) {
      if(titleVisible) {
          dirtyFlags |= 0x8L;
      }
      else {
          dirtyFlags |= 0x4L;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: setTitleVisible(false) sets bit 0x1, so this yields View.GONE and the title takes
      // no space; true yields View.VISIBLE.
      titleVisibility = (titleVisible) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.textViewTitle.setVisibility(titleVisibility);
    }
  }
  /**
   * All bits are set at start, then replaced with 0x2 by invalidateAll in the constructor.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
