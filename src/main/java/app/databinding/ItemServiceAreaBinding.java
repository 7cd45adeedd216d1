/*
 * Abstract base exposing the row's check box and its LinearLayout container, along with the
 * @Bindable mData item. The implementing class supplies setData and writes the views. Every static
 * inflate or bind overload ends in inflateInternal or bind with the item_service_area layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.servicearea.ServiceAreaItem;

/**
 * Binding for item_service_area: one service area row whose check box shows the area name and
 * whether it is chosen.
 */
public abstract class ItemServiceAreaBinding extends ViewDataBinding {
    /**
     * Assigned once from the mapped bindings. It carries both the area text and the checked state.
     */
    @NonNull
    public final CheckBox checkbox;

    /**
     * The row's root container, passed in from slot 0 of the mapped bindings.
     */
    @NonNull
    public final LinearLayout layoutRoot;

    /**
     * Null until setData runs. Only the implementing setter writes it.
     */
    @Bindable
    protected ServiceAreaItem mData;

    /**
     * The argument order is checkbox, then layoutRoot, and it must match what the implementing
     * constructor passes.
     */
    protected ItemServiceAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, LinearLayout layoutRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.layoutRoot = layoutRoot;
    }

    /**
     * Implementations must store the item in mData, mark it dirty and request a rebind.
     */
    public abstract void setData(@Nullable ServiceAreaItem data);

    @Nullable
    public ServiceAreaItem getData() {
        return mData;
    }

    @NonNull
    public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemServiceAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root or only takes its layout params.
        return ViewDataBinding.<ItemServiceAreaBinding>inflateInternal(inflater, R.layout.item_service_area, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemServiceAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemServiceAreaBinding>inflateInternal(inflater, R.layout.item_service_area, null, false, component);
    }

    @Deprecated
    public static ItemServiceAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_service_area.
        return (ItemServiceAreaBinding)bind(component, view, R.layout.item_service_area);
    }
}
