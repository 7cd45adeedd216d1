/*
 * Provides typed fields for a content FrameLayout and a toolbar with left and right image buttons,
 * a title TextView and a divider, all from the activity_wash_cancel_request layout. It also holds
 * a WashBeforeStatusViewModel. Each inflate and bind helper targets that layout id and casts the
 * result to this type; the non-deprecated ones only add DataBindingUtil's default component.
 * BeforeWashStatusBinding in this document is the concrete subclass that wires the toolbar buttons
 * and title to the model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public abstract class ActivityZalnoTecRequestBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnToolbarLeft;
    @NonNull
    public final AppCompatImageButton btnToolbarRight;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarTitle;
    @NonNull
    public final View viewDivider;
    /**
     * Null until setViewModel runs; BeforeWashStatusBinding writes it there and reads it again in
     * executeBindings.
     */
    protected WashBeforeStatusViewModel viewModel;
    /**
     * BeforeWashStatusBinding supplies these views from mapped binding indexes 2, 3, 7, 6, 4 and
     * 5, in parameter order.
     */
    protected ActivityZalnoTecRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnToolbarLeft,
        AppCompatImageButton btnToolbarRight, FrameLayout container, Toolbar toolbar, TextView txtToolbarTitle,
        View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnToolbarLeft = btnToolbarLeft;
        this.btnToolbarRight = btnToolbarRight;
        this.container = container;
        this.toolbar = toolbar;
        this.txtToolbarTitle = txtToolbarTitle;
        this.viewDivider = viewDivider;
    }
    /**
     * BeforeWashStatusBinding's version also sets a dirty flag and requests a rebind, so the
     * listeners and the title refresh.
     */
    public abstract void setViewModel(@Nullable WashBeforeStatusViewModel viewModel);
    @Nullable
    public WashBeforeStatusViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivityZalnoTecRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZalnoTecRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityZalnoTecRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZalnoTecRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (ActivityZalnoTecRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_request, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityZalnoTecRequestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Detached inflation with no parent view.
        return (ActivityZalnoTecRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_request, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityZalnoTecRequestBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Binds an existing view by looking up the activity_wash_cancel_request layout id; the
        // cast relies on that layout's binding being of this type.
        return (ActivityZalnoTecRequestBinding)bind(bindingComponent, view, R.layout.activity_wash_cancel_request);
    }
}
