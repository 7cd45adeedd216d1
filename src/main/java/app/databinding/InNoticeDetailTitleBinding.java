/*
 * Abstract base that exposes the notice title and date text views along with the @Bindable view
 * model slot. The concrete class supplies setViewModel and the observation logic. All of its
 * static factories end in inflateInternal or bind with the innotice_detail_title_item layout.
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
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.TitleItemViewModel;

/**
 * Binding for innotice_detail_title_item: the notice title and its date line, driven by a
 * TitleItemViewModel.
 */
public abstract class InNoticeDetailTitleBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor. The implementing class passes bindings[2] here.
     */
    @NonNull
    public final TextView txtDate;

    /**
     * The implementing class passes bindings[1] here. Its executeBindings writes the title into
     * this view.
     */
    @NonNull
    public final TextView txtTitle;

    /**
     * Null until setViewModel runs. Only the implementing setter writes it, and getViewModel
     * returns it unchanged.
     */
    @Bindable
    protected TitleItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the implementing class may register.
     * InnoticeDetailTitleItemBinding passes 2.
     */
    protected InNoticeDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView txtDate, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDate = txtDate;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations must store the model in mViewModel, mark it dirty and request a rebind so
     * the views update.
     */
    public abstract void setViewModel(@Nullable TitleItemViewModel viewModel);

    @Nullable
    public TitleItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static InNoticeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the deprecated component-taking overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InNoticeDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InNoticeDetailTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static InNoticeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only measured against
        // it.
        return ViewDataBinding.<InNoticeDetailTitleBinding>inflateInternal(inflater, R.layout.innotice_detail_title_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static InNoticeDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<InNoticeDetailTitleBinding>inflateInternal(inflater, R.layout.innotice_detail_title_item, null, false, component);
    }

    @Deprecated
    public static InNoticeDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (InNoticeDetailTitleBinding)bind(component, view, R.layout.innotice_detail_title_item);
    }
}
