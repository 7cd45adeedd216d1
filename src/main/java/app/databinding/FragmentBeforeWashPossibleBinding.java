/*
 * Offers typed access to the views of the fragment_before_wash_possible layout: the start button
 * and its divider, two image views, a payment LinearLayout and a RecyclerView. It also carries a
 * WashBeforeStatusViewModel slot. The non-deprecated inflate and bind helpers fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which inflate or
 * bind this one layout and cast the result. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

public abstract class FragmentBeforeWashPossibleBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final View dividerBtnStart;
    @NonNull
    public final ImageView imageViewArrow;
    @NonNull
    public final ImageView imageViewCard;
    @NonNull
    public final LinearLayout layoutLanvanorPayment;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Shares the WashBeforeStatusViewModel type used by ActivityZalnoTecRequestBinding, and stays
     * null until a subclass's setViewModel assigns it.
     */
    protected WashBeforeStatusViewModel viewModel;
    /**
     * The six views come already located; only the binding component, the root and the local field
     * count go to ViewDataBinding.
     */
    protected FragmentBeforeWashPossibleBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnStart,
        View dividerBtnStart, ImageView imageViewArrow, ImageView imageViewCard,
        LinearLayout layoutLanvanorPayment, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.dividerBtnStart = dividerBtnStart;
        this.imageViewArrow = imageViewArrow;
        this.imageViewCard = imageViewCard;
        this.layoutLanvanorPayment = layoutLanvanorPayment;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable WashBeforeStatusViewModel viewModel);
    @Nullable
    public WashBeforeStatusViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static FragmentBeforeWashPossibleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is null, the view is returned unattached whatever attachToRoot says.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBeforeWashPossibleBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBeforeWashPossibleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentBeforeWashPossibleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentBeforeWashPossibleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before_wash_possible, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentBeforeWashPossibleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentBeforeWashPossibleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_before_wash_possible, null, false, bindingComponent);
    }
    @Deprecated
    public static FragmentBeforeWashPossibleBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast relies on the binding found for fragment_before_wash_possible being of this
        // type.
        return (FragmentBeforeWashPossibleBinding)bind(bindingComponent, view, R.layout.fragment_before_wash_possible);
    }
}
