/*
 * Exposes the ImageView and ProgressBar of a photo item from
 * R.layout.item_employee_wash_add_photo_extra through inflate and bind factories. Unlike the other
 * abstract bindings here, it has no Bindable variable and carries views only. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ItemEmployeeWashAddPhotoExtraBinding extends ViewDataBinding {


    /**
     * Both view handles are fixed at construction and never reassigned.
     */
    public final ImageView imgPhoto;

    public final ProgressBar progressbar;



    protected ItemEmployeeWashAddPhotoExtraBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imgPhoto
        , ProgressBar progressbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imgPhoto = imgPhoto;
        this.progressbar = progressbar;
    }



    @NonNull
    public static ItemEmployeeWashAddPhotoExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmployeeWashAddPhotoExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged to inflateInternal along with the item layout
        // id.
        return (ItemEmployeeWashAddPhotoExtraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEmployeeWashAddPhotoExtraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEmployeeWashAddPhotoExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so no container layout parameters are applied.
        return (ItemEmployeeWashAddPhotoExtraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra, null, false, component);
    }

    public static ItemEmployeeWashAddPhotoExtraBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemEmployeeWashAddPhotoExtraBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches this binding type to an existing view of the item layout.
        return (ItemEmployeeWashAddPhotoExtraBinding) ViewDataBinding.bind(component, view, R.layout.item_employee_wash_add_photo_extra);
    }

}
