/*
 * Declares the binding base for the activity_innotice_detail layout. It exposes the layout's
 * RecyclerView and toolbar as fields and holds an InhouseNoticeDetailViewModel for the layout's
 * expressions. Callers get an instance through inflate or bind. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind
 * against R.layout.activity_innotice_detail. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeDetailViewModel;

public abstract class ActivityInnoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This class never writes the field, so it holds whatever a subclass's setViewModel stores and
   * is null before that; getViewModel returns it unchanged.
   */
  @Bindable
  protected InhouseNoticeDetailViewModel mViewModel;

  @NonNull
  public final View toolbar;

  /**
   * The views arrive already found, so both fields are final and set once; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityInnoticeDetailBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final RecyclerView recyclerView, final View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(final InhouseNoticeDetailViewModel viewModel);

  public InhouseNoticeDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInnoticeDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInnoticeDetailBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInnoticeDetailBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInnoticeDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @NonNull final ViewGroup root, final boolean attachToRoot, @NonNull final Object bindingComponent) {
    // root supplies the layout params for the inflated view; with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_innotice_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityInnoticeDetailBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // No parent is given, so the root view is inflated detached and without parent layout params.
    return ViewDataBinding.inflateInternal(inflater,
            R.layout.activity_innotice_detail, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityInnoticeDetailBinding bind(@NonNull final View view,
      @NonNull final Object bindingComponent) {
    // The cast holds only when view is the root of activity_innotice_detail.
    return (ActivityInnoticeDetailBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_innotice_detail);
  }
}
