/*
 * Gives typed access to the comment field, the container, the top divider and two text views of
 * the cancel-reason item layout, plus a slot for a CancelReasonViewModel. Static bind wraps an
 * existing view and static inflate creates the layout. Both pass
 * R.layout.wash_cancel_requesting_desc_item to the data-binding library, which returns the
 * concrete binding that gets cast here. The overloads without a component use DataBindingUtil's
 * default. Applying the view model to the views is left to the subclass that implements
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import app.cancel.ui.CancelReasonViewModel;

public abstract class ZalnoTecReasonBinding extends ViewDataBinding {

    @NonNull
    public final EditText editComment;
    @NonNull
    public final ConstraintLayout layoutCancelReason;
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView txtInfo;
    @NonNull
    public final TextView txtStatus;
    /**
     * Null until assigned; getViewModel hands back the current value as is.
     */
    protected CancelReasonViewModel viewModel;

    /**
     * The subclass must pass the views in exactly this order. The two TextViews share a type, so
     * swapping them would still compile.
     */
    protected ZalnoTecReasonBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editComment
            , ConstraintLayout layoutCancelReason
            , View topDivider
            , TextView txtInfo
            , TextView txtStatus
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editComment = editComment;
        this.layoutCancelReason = layoutCancelReason;
        this.topDivider = topDivider;
        this.txtInfo = txtInfo;
        this.txtStatus = txtStatus;
    }

    public static ZalnoTecReasonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ZalnoTecReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ZalnoTecReasonBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only for a view inflated from this item layout, since the library picks the
        // binding by that layout id.
        return (ZalnoTecReasonBinding)bind(component, view, R.layout.wash_cancel_requesting_desc_item);
    }

    @Deprecated
    public static ZalnoTecReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the item to root; the binding still refers to the item's own
        // views.
        return (ZalnoTecReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wash_cancel_requesting_desc_item, root, attachToRoot, component);
    }

    @NonNull
    public static ZalnoTecReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ZalnoTecReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the root is returned detached and its layout params are
        // not resolved against a container.
        return (ZalnoTecReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.wash_cancel_requesting_desc_item,
                null, false, component);
    }

    public CancelReasonViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Implemented by each concrete binding; null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable CancelReasonViewModel viewModel);
}
