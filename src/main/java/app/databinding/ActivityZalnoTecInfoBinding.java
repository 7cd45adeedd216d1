/*
 * Declares the view handles and the view-model slot for the layout
 * R.layout.activity_wash_cancel_info, and leaves the binding logic to a concrete subclass that
 * implements setViewModel. Callers get an instance through one of the static inflate or bind
 * factories. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call into
 * ViewDataBinding. The constructor sets each public final view field once, and the host screen
 * reads them directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecViewModel;

public abstract class ActivityZalnoTecInfoBinding extends ViewDataBinding {

    /**
     * Read back unchanged by getViewModel. Nothing in this class writes it, so it holds whatever
     * the subclass's setViewModel stores and is null before that.
     */
    @Bindable
    protected ZalnoTecViewModel viewModel;

    public final AppCompatImageButton btnToolbarLeft;
    public final AppCompatImageButton btnToolbarRight;
    public final View divider1;


    public final ImageView icOrderView;
    public final ImageView imgCancelReason;


    public final ConstraintLayout layoutInfo;
    /**
     * This is the binding of an included layout rather than a plain view, so the included layout's
     * own views are reached through this object's fields.
     */
    public final LayoutOrderItchaBinding layoutOrderItcha;
    public final ConstraintLayout layoutWashInfo;

    public final Toolbar toolbar;

    public final TextView txtCancelReasonDesc1;
    public final TextView txtCancelReasonDesc2;
    public final TextView txtCancelReasonTitle;
    public final TextView txtToolbarTitle;
    public final View viewDivider;



    protected ActivityZalnoTecInfoBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton btnToolbarLeft
        , AppCompatImageButton btnToolbarRight
        , View divider1
        , ImageView icOrderView
        , ImageView imgCancelReason
        , ConstraintLayout layoutInfo
        , LayoutOrderItchaBinding layoutOrderItcha
        , ConstraintLayout layoutWashInfo
        , Toolbar toolbar
        , TextView txtCancelReasonDesc1
        , TextView txtCancelReasonDesc2
        , TextView txtCancelReasonTitle
        , TextView txtToolbarTitle
        , View viewDivider
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will track.
        // The view fields can only be assigned after this call, because Java requires super to run
        // first.
        super(bindingComponent, root, localFieldCount);
        this.btnToolbarLeft = btnToolbarLeft;
        this.btnToolbarRight = btnToolbarRight;
        this.divider1 = divider1;
        this.icOrderView = icOrderView;
        this.imgCancelReason = imgCancelReason;
        this.layoutInfo = layoutInfo;
        this.layoutOrderItcha = layoutOrderItcha;
        this.layoutWashInfo = layoutWashInfo;
        this.toolbar = toolbar;
        this.txtCancelReasonDesc1 = txtCancelReasonDesc1;
        this.txtCancelReasonDesc2 = txtCancelReasonDesc2;
        this.txtCancelReasonTitle = txtCancelReasonTitle;
        this.txtToolbarTitle = txtToolbarTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Abstract, so the concrete binding decides how the model is stored and when the views
     * refresh.
     */
    public abstract void setViewModel(@Nullable ZalnoTecViewModel viewModel);

    @Nullable
    public ZalnoTecViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityZalnoTecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZalnoTecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated hierarchy is added to root. With a non-null root
        // and false, root only supplies layout parameters.
        return (ActivityZalnoTecInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityZalnoTecInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityZalnoTecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return (ActivityZalnoTecInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_cancel_info, null, false, component);
    }

    public static ActivityZalnoTecInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityZalnoTecInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated instead of inflating a new one, and casts the
        // result to this binding type.
        return (ActivityZalnoTecInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_wash_cancel_info);
    }

}
