/*
 * Abstract base of the data-binding class for one layout: it holds the views that the concrete
 * subclass finds and the two bindable variables, and its static factories fix the layout id. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which call ViewDataBinding with R.layout.activity_search_address. The subclass
 * implements the two setters; the getters only read the protected fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressActivity;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

/**
 * Binding for activity_search_address: the address query field with its clear button, the list of
 * found addresses and the link to the service area description.
 */
public abstract class ActivitySearchAddressBinding extends ViewDataBinding {
    @NonNull
    public final EditText editTextAddress;

    @NonNull
    public final ImageView imageViewSearchClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textViewServiceArea;

    @NonNull
    public final View toolbar;

    /**
     * Starts null; getActivity returns it as it stands.
     */
    @Bindable
    protected SearchAddressActivity mActivity;

    @Bindable
    protected SearchAddressViewModel mViewModel;

    /**
     * The views arrive already found in the inflated layout and are stored as given;
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivitySearchAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editTextAddress, ImageView imageViewSearchClose, RecyclerView recyclerView,
            TextView textViewServiceArea, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextAddress = editTextAddress;
        this.imageViewSearchClose = imageViewSearchClose;
        this.recyclerView = recyclerView;
        this.textViewServiceArea = textViewServiceArea;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable SearchAddressActivity activity);

    @Nullable
    public SearchAddressActivity getActivity() {
        return mActivity;
    }

    public abstract void setViewModel(@Nullable SearchAddressViewModel viewModel);

    @Nullable
    public SearchAddressViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id comes from the app's R, so renaming the layout needs a change here and in
        // the two methods below.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the root is not attached and no parent's layout params are
        // applied.
        return ViewDataBinding.<ActivitySearchAddressBinding>inflateInternal(inflater, R.layout.activity_search_address, null, false, component);
    }

    @Deprecated
    public static ActivitySearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding's bind returning the binding made for this layout id.
        return (ActivitySearchAddressBinding)bind(component, view, R.layout.activity_search_address);
    }
}
