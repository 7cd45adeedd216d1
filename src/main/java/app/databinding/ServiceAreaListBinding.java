/*
 * Holds typed references to the views of the activity_service_area_list layout: a city row with
 * two text views, a toolbar view and a RecyclerView. This class declares no binding variables, so
 * callers reach the views only through the public fields. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which inflate or
 * bind that one layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

public abstract class ServiceAreaListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutCity;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView txtCityName;
    @NonNull
    public final TextView txtTitleCity;

    /**
     * The references are stored as given. The NonNull annotations state the expectation, but
     * nothing here checks it.
     */
    protected ServiceAreaListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutCity,
            RecyclerView recyclerView, View toolbar, TextView txtCityName, TextView txtTitleCity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutCity = layoutCity;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.txtCityName = txtCityName;
        this.txtTitleCity = txtTitleCity;
    }

    public static ServiceAreaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceAreaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceAreaListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ServiceAreaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        // root supplies the layout params, and when attachToRoot is true the inflated view is also
        // added to root.
        return (ServiceAreaListBinding)ViewDataBinding.<ServiceAreaListBinding>inflateInternal(
            inflater, R.layout.activity_service_area_list, root, attachToRoot, component);
    }

    @Deprecated
    public static ServiceAreaListBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the returned view is detached and gets no layout params from a
        // container.
        return (ServiceAreaListBinding)ViewDataBinding.<ServiceAreaListBinding>inflateInternal(inflater, R.layout.activity_service_area_list, null, false, component);
    }

    @Deprecated
    public static ServiceAreaListBinding bind(View view, Object component) {
        // Binds a view that was already inflated from activity_service_area_list. The cast assumes
        // the binder returns this type.
        return (ServiceAreaListBinding)bind(component, view, R.layout.activity_service_area_list);
    }
}
