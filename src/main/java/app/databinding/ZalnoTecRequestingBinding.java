/*
 * Lets a screen either inflate the cancel-requesting activity layout or wrap one already inflated.
 * It then exposes the toolbar buttons, title, divider and RecyclerView as final fields. Each
 * static factory ends in the data-binding library with R.layout.activity_wash_cancel_requesting.
 * The overloads that take no component pass DataBindingUtil's default one. getViewModel returns
 * the protected field as it stands.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

/**
 * Typed access to the views of activity_wash_cancel_requesting plus its
 * ZalnoTecRequestingViewModel variable. Binding logic lives in a concrete subclass.
 */
public abstract class ZalnoTecRequestingBinding extends ViewDataBinding {

    /**
     * The toolbar views are separate final fields, set once by the constructor from whatever the
     * subclass passes.
     */
    @NonNull
    public final AppCompatImageButton btnToolbarLeft;
    @NonNull
    public final AppCompatImageButton btnToolbarRight;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Starts as null; it holds whatever was last assigned, which can be null.
     */
    protected ZalnoTecRequestingViewModel viewModel;

    /**
     * Parameter order must match the subclass's call. The two AppCompatImageButton arguments share
     * a type, so exchanging them compiles but swaps left and right.
     */
    protected ZalnoTecRequestingBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton btnToolbarLeft
            , AppCompatImageButton btnToolbarRight
            , RecyclerView recyclerView
            , Toolbar toolbar
            , TextView txtToolbarTitle
            , View viewDivider
    ) {
        // localFieldCount tells the library how many observed fields the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.btnToolbarLeft = btnToolbarLeft;
        this.btnToolbarRight = btnToolbarRight;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtToolbarTitle = txtToolbarTitle;
        this.viewDivider = viewDivider;
    }

    public static ZalnoTecRequestingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZalnoTecRequestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root, and the binding still wraps the
        // inflated layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZalnoTecRequestingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding from the layout id, so the view must come from the
        // cancel-requesting layout.
        return (ZalnoTecRequestingBinding)bind(component, view, R.layout.activity_wash_cancel_requesting);
    }

    @Deprecated
    public static ZalnoTecRequestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ZalnoTecRequestingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_requesting, root, attachToRoot, component);
    }

    @NonNull
    public static ZalnoTecRequestingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZalnoTecRequestingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the inflated root is returned unattached for the caller to
        // place, for example as an activity's content.
        return (ZalnoTecRequestingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_requesting,
                null, false, component);
    }

    public ZalnoTecRequestingViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Concrete bindings implement this; the annotation allows null to be passed.
     */
    public abstract void setViewModel(@Nullable ZalnoTecRequestingViewModel viewModel);
}
