/*
 * Abstract data binding for R.layout.activity_employee_work_configuration that exposes a
 * RecyclerView and an optional toolbar view and has no model variable. Its two-argument bind and
 * its inflate overloads default the binding component when none is passed and forward to
 * ViewDataBinding. They cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

public abstract class CydeTiaBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Marked nullable, unlike recyclerView, so callers must check it before touching it.
     */
    @Nullable
    public final View toolbar;

    /**
     * Views arrive already resolved by the subclass; the base constructor receives the component,
     * root and count of observable slots.
     */
    protected CydeTiaBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Uses the default binding component, which may be null.
     */
    public static CydeTiaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding the library builds over view.
     */
    @Deprecated
    public static CydeTiaBinding bind(@NonNull View view, @Nullable Object component) {
        return (CydeTiaBinding) bind(component, view, R.layout.activity_employee_work_configuration);
    }
    /**
     * When attachToRoot is false, root only provides layout parameters.
     */
    public static CydeTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CydeTiaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * End point for both inflate shortcuts with a component; the cast assumes the library returns
     * this type for the layout.
     */
    @Deprecated
    public static CydeTiaBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CydeTiaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_work_configuration, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the caller must add the returned root view itself.
     */
    @Deprecated
    public static CydeTiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CydeTiaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_work_configuration, null, false, component);
    }

}
