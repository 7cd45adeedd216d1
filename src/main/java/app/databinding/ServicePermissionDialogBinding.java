/*
 * Gives typed access to twelve views of the alert_dialog_service_permission layout, including a
 * scroll view, a dialog container, a divider, a confirm button and several titled text blocks. The
 * class keeps no binding variables or listeners, so the caller must attach any click handling to
 * btnConfirm directly. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which work against that fixed layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ServicePermissionDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout layoutDialog;
    @NonNull
    public final ScrollView scrollViewDialog;
    @NonNull
    public final TextView textViewCallContext;
    @NonNull
    public final TextView textViewCallTitle;
    @NonNull
    public final TextView textViewCameraContext;
    @NonNull
    public final TextView textViewCameraTitle;
    @NonNull
    public final TextView textViewContext01;
    @NonNull
    public final TextView textViewLocationContext;
    @NonNull
    public final TextView textViewLocationTitle;
    @NonNull
    public final TextView textViewTitle;
    @NonNull
    public final View viewDivider;

    /**
     * The parameter order decides which view lands in which field, so a caller passing views must
     * follow it exactly. All twelve are stored without checks.
     */
    protected ServicePermissionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnConfirm,
            LinearLayout layoutDialog, ScrollView scrollViewDialog, TextView textViewCallContext,
            TextView textViewCallTitle, TextView textViewCameraContext, TextView textViewCameraTitle,
            TextView textViewContext01, TextView textViewLocationContext, TextView textViewLocationTitle,
            TextView textViewTitle, View viewDivider) {
        // _localFieldCount goes to ViewDataBinding unchanged. This class itself registers no
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.layoutDialog = layoutDialog;
        this.scrollViewDialog = scrollViewDialog;
        this.textViewCallContext = textViewCallContext;
        this.textViewCallTitle = textViewCallTitle;
        this.textViewCameraContext = textViewCameraContext;
        this.textViewCameraTitle = textViewCameraTitle;
        this.textViewContext01 = textViewContext01;
        this.textViewLocationContext = textViewLocationContext;
        this.textViewLocationTitle = textViewLocationTitle;
        this.textViewTitle = textViewTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * root may be null. In that case attachToRoot has no parent to attach to, and the view comes
     * back detached.
     */
    public static ServicePermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePermissionDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ServicePermissionDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServicePermissionDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Inflates alert_dialog_service_permission and returns its binding object, cast to this
        // type.
        return (ServicePermissionDialogBinding)ViewDataBinding.<ServicePermissionDialogBinding>inflateInternal(
            inflater, R.layout.alert_dialog_service_permission, root, attachToRoot, component);
    }

    @Deprecated
    public static ServicePermissionDialogBinding inflate(LayoutInflater inflater, Object component) {
        // Works the same as the four-argument form with a null parent and attachToRoot false.
        return (ServicePermissionDialogBinding)ViewDataBinding.<ServicePermissionDialogBinding>inflateInternal(inflater, R.layout.alert_dialog_service_permission, null, false, component);
    }

    @Deprecated
    public static ServicePermissionDialogBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout. The cast assumes the binder
        // returns this type for that layout id.
        return (ServicePermissionDialogBinding)bind(component, view, R.layout.alert_dialog_service_permission);
    }
}
