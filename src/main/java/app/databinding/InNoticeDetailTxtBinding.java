/*
 * Binds the innotice_detail_txt_item layout to a ContentItemViewModel and exposes its single
 * TextView. This abstract class holds the view reference and the view model field, and leaves
 * setViewModel and the actual binding work to a concrete subclass. The inflate and bind overloads
 * that take no component pass DataBindingUtil's default component to the deprecated overloads,
 * which inflate or bind against that one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.ContentItemViewModel;

public abstract class InNoticeDetailTxtBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtContents;

  /**
   * Read back by getViewModel. This class never assigns it, so getViewModel returns null unless a
   * subclass stores a value here.
   */
  @Bindable
    protected ContentItemViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, where it sizes how many observable
     * fields the binding can track.
     */
    protected InNoticeDetailTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtContents) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtContents = txtContents;
    }
    public abstract void setViewModel(@Nullable ContentItemViewModel ViewModel);

    @Nullable
    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InNoticeDetailTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InNoticeDetailTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InNoticeDetailTxtBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InNoticeDetailTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout and returns its binding. With attachToRoot false, root only
        // supplies layout params and the new view is not added to it.
        return ViewDataBinding.<InNoticeDetailTxtBinding>inflateInternal(inflater, R.layout.innotice_detail_txt_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InNoticeDetailTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and false, so the returned root view is detached and gets no layout
        // params from a container.
        return ViewDataBinding.<InNoticeDetailTxtBinding>inflateInternal(inflater, R.layout.innotice_detail_txt_item, null, false, component);
    }

    @Deprecated
    public static InNoticeDetailTxtBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated. The cast assumes the view comes from
        // innotice_detail_txt_item.
        return (InNoticeDetailTxtBinding)bind(component, view, R.layout.innotice_detail_txt_item);
    }
}
