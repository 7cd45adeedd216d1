/*
 * Holds typed references to the cancel button, its divider and the RecyclerView of
 * R.layout.fragment_before_wash_impossible, along with a Bindable WashBeforeStatusViewModel slot.
 * A concrete subclass supplies setViewModel. Instances come from the inflate and bind factories,
 * where the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public abstract class FragmentBeforeWashImpossibleBinding extends ViewDataBinding {

    /**
     * Returned unchanged by getViewModel, and null until a subclass setter stores a model.
     */
    @Bindable
    protected WashBeforeStatusViewModel viewModel;

    // Views
    public final Button btnCancelRequest;
    public final View dividerBtnCancelRequest;

    public final RecyclerView recyclerView;


    protected FragmentBeforeWashImpossibleBinding(Object bindingComponent, View root, int localFieldCount
        , Button btnCancelRequest
        , View dividerBtnCancelRequest
        , RecyclerView recyclerView
    ) {
        // The base class is built first, and only then are the three view references kept.
        super(bindingComponent, root, localFieldCount);
        this.btnCancelRequest = btnCancelRequest;
        this.dividerBtnCancelRequest = dividerBtnCancelRequest;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable WashBeforeStatusViewModel viewModel);

    @Nullable
    public WashBeforeStatusViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static FragmentBeforeWashImpossibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeforeWashImpossibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to the inflater through inflateInternal. With a
        // non-null root and false, root only provides layout parameters.
        return (FragmentBeforeWashImpossibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before_wash_impossible, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBeforeWashImpossibleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeforeWashImpossibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent: the root is null and attachToRoot is false.
        return (FragmentBeforeWashImpossibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before_wash_impossible, null, false, component);
    }

    public static FragmentBeforeWashImpossibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBeforeWashImpossibleBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_before_wash_impossible rather than creating
        // a new hierarchy.
        return (FragmentBeforeWashImpossibleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_before_wash_impossible);
    }

}
