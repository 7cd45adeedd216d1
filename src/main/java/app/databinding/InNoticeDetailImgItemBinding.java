package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ImageItemViewModel;

/**
 * Base binding for the innotice_detail_img_item layout. It exposes the content image and holds an
 * ImageItemViewModel set by a subclass.
 */
public abstract class InNoticeDetailImgItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgContents;

  /**
   * Written only through the subclass's setViewModel; getViewModel may return null.
   */
  protected ImageItemViewModel mViewModel;

  protected InNoticeDetailImgItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgContents) {
    // _localFieldCount is the number of observables the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContents = imgContents;
  }

  public abstract void setViewModel(@Nullable ImageItemViewModel viewmodel);

  @Nullable
  public ImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InNoticeDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument form takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNoticeDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InNoticeDetailImgItemBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.innotice_detail_img_item, root, attachToRoot, component);
  }

  @NonNull
  public static InNoticeDetailImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InNoticeDetailImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<InNoticeDetailImgItemBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.innotice_detail_img_item, null, false, component);
  }

  public static InNoticeDetailImgItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InNoticeDetailImgItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from innotice_detail_img_item.
    return (InNoticeDetailImgItemBinding) ViewDataBinding.bind(component, view, com.valvalix.InstaWash.R.layout.innotice_detail_img_item);
  }
}
