/*
 * Concrete binding for the wash-caution layout, extending WashCautionActivityBinding. The
 * constructor finds five views by id, hands them to the superclass and tags the root. The layout
 * has no expressions, so executeBindings only clears the dirty bits. setVariable routes variable
 * id 9 to setViewModel, which just keeps the model in mViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.wash_caution.WashCautionViewModel;
import com.valvalix.instawash.ui.view.BasicPushAlphaButton;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;

public class ActivityWashCautionBindingImpl extends WashCautionActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the five ids take
   * slots 1 to 5 and mapBindings is sized 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.circleAnimIndicator, 3);
    sViewsWithIds.put(R.id.layoutRootBottom, 4);
    sViewsWithIds.put(R.id.btnNext, 5);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityWashCautionBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityWashCautionBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The casts follow the slot numbers above, not the declaration order: slot 5 is btnNext, 3
    // circleAnimIndicator, 4 layoutRootBottom, 1 toolbar and 2 viewPager.
    super(bindingComponent, root, 0
        , (BasicPushAlphaButton) bindings[5]
        , (CircleAnimIndicator) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (View) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's own tag so that setRootTag can store this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this class uses; any nonzero value makes hasPendingBindings return
        // true.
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
    if (9 == variableId) {
        // The model is only stored: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no variable.
        setViewModel((WashCautionViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final WashCautionViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push to views, so clearing the bits is all that ends the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
