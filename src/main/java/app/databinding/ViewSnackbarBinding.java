/*
 * Gives typed access to the single TextView of the view_snackbar layout, with no view model or
 * bound variables. The non-deprecated inflate and bind helpers add DataBindingUtil's default
 * component and delegate to deprecated overloads. Those overloads inflate or bind that layout and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ViewSnackbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;
    /**
     * The TextView arrives already located, and the remaining arguments go straight to
     * ViewDataBinding.
     */
    protected ViewSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent at all, the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSnackbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSnackbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_snackbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ViewSnackbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_snackbar, null, false, bindingComponent);
    }
    @Deprecated
    public static ViewSnackbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding found for view_snackbar being a ViewSnackbarBinding.
        return (ViewSnackbarBinding)bind(bindingComponent, view, R.layout.view_snackbar);
    }
}
