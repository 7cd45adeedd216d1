/*
 * Abstract holder for the innotice_item layout that exposes its root, a "new" image and two text
 * views, and keeps an InhouseNoticeItemViewModel that a concrete subclass fills through
 * setViewModel. Bindings come from the inflate overloads, all ending in
 * ViewDataBinding.inflateInternal with R.layout.innotice_item, or from bind on an already inflated
 * root. Calls without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel;

public abstract class InnoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNew;

  /**
   * The layout's root container is exposed as a named field, alongside getRoot() from the base
   * class.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Written by the subclass's setViewModel; getViewModel only returns this field and does not
   * rebind.
   */
  protected InhouseNoticeItemViewModel viewModel;

  protected InnoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNew, ConstraintLayout layoutRoot, TextView txt1, TextView txt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNew = imgNew;
    this.layoutRoot = layoutRoot;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  /**
   * The subclass decides which views the model drives; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable InhouseNoticeItemViewModel viewModel);

  @Nullable
  public InhouseNoticeItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static InnoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list items the parent is usually passed with attachToRoot false, so that layout
    // parameters come from the parent while the list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InnoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.innotice_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InnoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container, and the caller must
    // attach it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.innotice_item, null, false, component);
  }

  public static InnoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup by the innotice_item layout id; view must be the root of that layout for the cast to
    // hold.
    return (InnoticeItemBinding)bind(component, view, R.layout.innotice_item);
  }
}
