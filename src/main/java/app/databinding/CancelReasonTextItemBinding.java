/*
 * Declares the binding holder for the before_wash_cancel_reason_text_item layout. It keeps seven
 * view references: a comment EditText, two icons, two ConstraintLayouts and two TextViews. It also
 * holds a CancelReasonViewModel variable whose setter each subclass must implement. The
 * non-deprecated inflate and bind factories take DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads hand R.layout.before_wash_cancel_reason_text_item
 * to ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.cancel.viewmodel.CancelReasonViewModel;

public abstract class CancelReasonTextItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText editComment;
    @NonNull
    public final ImageView icAdd;
    @NonNull
    public final ImageView icArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCancelReason;
    @NonNull
    public final TextView txtAdd;
    @NonNull
    public final TextView txtInfo;

    // variables
    protected CancelReasonViewModel viewModel;

    /**
     * The views arrive in the order the subclass found them in the layout and are stored without
     * checks, so a mismatched order would bind the wrong view to a field of the same type.
     */
    protected CancelReasonTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.EditText editComment
            , android.widget.ImageView icAdd
            , android.widget.ImageView icArrow
            , androidx.constraintlayout.widget.ConstraintLayout layoutAddPhoto
            , androidx.constraintlayout.widget.ConstraintLayout layoutCancelReason
            , android.widget.TextView txtAdd
            , android.widget.TextView txtInfo
    ) {
        // The binding component, root and local field count are passed unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.editComment = editComment;
        this.icAdd = icAdd;
        this.icArrow = icArrow;
        this.layoutAddPhoto = layoutAddPhoto;
        this.layoutCancelReason = layoutCancelReason;
        this.txtAdd = txtAdd;
        this.txtInfo = txtInfo;
    }

    @NonNull
    public static CancelReasonTextItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelReasonTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CancelReasonTextItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CancelReasonTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the inflated view is added to root. The cast
        // requires the layout's binding to be this type.
        return (CancelReasonTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_wash_cancel_reason_text_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CancelReasonTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view.
        return (CancelReasonTextItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_wash_cancel_reason_text_item, null, false, component);
    }

    @Deprecated
    public static CancelReasonTextItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view instead of inflating a new one; the view must come from
        // this layout for the cast to hold.
        return (CancelReasonTextItemBinding) ViewDataBinding.bind(component, view, R.layout.before_wash_cancel_reason_text_item);
    }

    /**
     * Returns only what a subclass setter stored; it is null until setViewModel is called.
     */
    public CancelReasonViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each subclass decides how a new model is pushed into the views.
     */
    public abstract void setViewModel(@Nullable CancelReasonViewModel ViewModel);
}
