/*
 * Holds the RecyclerView and toolbar of the in-house notice screen and a slot for the notice view
 * model, leaving the binding work to a concrete subclass. The static bind and inflate methods all
 * go through the data-binding library with the activity_innotice layout id. The overloads without
 * a component argument use the library default. getViewModel reads back the protected field.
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
import com.valvalix.instawash.mvvm.employee.more.inhousenotice.InhouseNoticeViewModel;

public abstract class InNoticeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View toolbar;
    /**
     * Stays null until something assigns it; getViewModel returns whatever it currently holds,
     * including null.
     */
    protected InhouseNoticeViewModel viewModel;

    protected InNoticeBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
            , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static InNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static InNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InNoticeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from activity_innotice for the library to return a
        // binding of this type.
        return (InNoticeBinding)bind(component, view, R.layout.activity_innotice);
    }

    @Deprecated
    public static InNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the layout is added to root; the returned binding still wraps the
        // inflated layout itself.
        return (InNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_innotice, root, attachToRoot, component);
    }

    @NonNull
    public static InNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the root comes back detached, for the caller to place.
        return (InNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_innotice,
                null, false, component);
    }

    public InhouseNoticeViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * Each concrete binding implements this; passing null is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable InhouseNoticeViewModel viewModel);
}
