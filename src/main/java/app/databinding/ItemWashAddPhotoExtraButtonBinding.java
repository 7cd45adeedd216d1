/*
 * Exposes the single add-extra-photo button of the item_employee_wash_add_photo_extra_button
 * layout, and holds no view model. The non-deprecated inflate and bind helpers add
 * DataBindingUtil's default component and delegate to deprecated overloads. Those overloads
 * inflate or bind that layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ItemWashAddPhotoExtraButtonBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAddExtraPhoto;
    /**
     * Takes the already located button and passes the binding component, root and local field
     * count straight to ViewDataBinding.
     */
    protected ItemWashAddPhotoExtraButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonAddExtraPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddExtraPhoto = buttonAddExtraPhoto;
    }
    @NonNull
    public static ItemWashAddPhotoExtraButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWashAddPhotoExtraButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent at all, the view is inflated detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWashAddPhotoExtraButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWashAddPhotoExtraButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemWashAddPhotoExtraButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemWashAddPhotoExtraButtonBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ItemWashAddPhotoExtraButtonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra_button, null, false, bindingComponent);
    }
    @Deprecated
    public static ItemWashAddPhotoExtraButtonBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding found for item_employee_wash_add_photo_extra_button being
        // of this type.
        return (ItemWashAddPhotoExtraButtonBinding)bind(bindingComponent, view, R.layout.item_employee_wash_add_photo_extra_button);
    }
}
