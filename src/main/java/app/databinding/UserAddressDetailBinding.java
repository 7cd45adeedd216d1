/*
 * Holds the views of the address detail screen, layout activity_user_address_detail, as final
 * fields. These include the map container and reference markers, two address edit fields, a search
 * result RecyclerView, the close, confirm, garage and my-location buttons, and the toolbar, dim
 * and divider views. Two variables, the screen's view model and its activity, have abstract
 * setters and are read back through getters over protected fields. Every inflate and bind overload
 * resolves to that single layout id and falls back to the default binding component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailActivity;
import com.valvalix.instawash.mvvm.user.address.detail.UserAddressDetailViewModel;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

public abstract class UserAddressDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final AppCompatImageButton btnClose2;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnGarageIn;
    @NonNull
    public final Button btnGarageOut;
    @NonNull
    public final AppCompatImageButton btnLeft;
    @NonNull
    public final Button btnMyLocation;
    /**
     * Typed as the app's BackPressEditTextView rather than a platform widget; editAddress2 uses
     * the same type.
     */
    @NonNull
    public final BackPressEditTextView editAddress;
    @NonNull
    public final BackPressEditTextView editAddress2;
    @NonNull
    public final ImageView imageViewPoint;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutServiceArea;
    @NonNull
    public final LinearLayout layoutToolbar;
    @NonNull
    public final FrameLayout mapContainer;
    @NonNull
    public final ImageView referencePoint;
    @NonNull
    public final RecyclerView searchRecyclerView;
    /**
     * Declared as a bare View, so code that needs toolbar-specific methods has to cast it.
     */
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView txtEditTitle;
    /**
     * Also a bare View; only the generic View API is reachable through this field.
     */
    @NonNull
    public final View viewDim;
    @NonNull
    public final View viewDivider;
    protected UserAddressDetailViewModel viewModel;
    /**
     * Second binding variable; getActivity returns it, and it stays null until a subclass assigns
     * it.
     */
    protected UserAddressDetailActivity activity;

    /**
     * Subclasses must supply every view in this exact parameter order, since each is stored into
     * the field of the same name with no null check. A swapped pair of same-typed views, such as
     * btnClose and btnClose2, would compile and silently mislabel them.
     */
    protected UserAddressDetailBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageButton btnClose, AppCompatImageButton btnClose2, Button btnConfirm,
            Button btnGarageIn, Button btnGarageOut, AppCompatImageButton btnLeft,
            Button btnMyLocation, BackPressEditTextView editAddress,
            BackPressEditTextView editAddress2, ImageView imageViewPoint, ConstraintLayout layoutBottom,
            CoordinatorLayout layoutRoot, ConstraintLayout layoutServiceArea,
            LinearLayout layoutToolbar, FrameLayout mapContainer, ImageView referencePoint,
            RecyclerView searchRecyclerView, View toolbar, TextView txtEditTitle, View viewDim,
            View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnClose2 = btnClose2;
        this.btnConfirm = btnConfirm;
        this.btnGarageIn = btnGarageIn;
        this.btnGarageOut = btnGarageOut;
        this.btnLeft = btnLeft;
        this.btnMyLocation = btnMyLocation;
        this.editAddress = editAddress;
        this.editAddress2 = editAddress2;
        this.imageViewPoint = imageViewPoint;
        this.layoutBottom = layoutBottom;
        this.layoutRoot = layoutRoot;
        this.layoutServiceArea = layoutServiceArea;
        this.layoutToolbar = layoutToolbar;
        this.mapContainer = mapContainer;
        this.referencePoint = referencePoint;
        this.searchRecyclerView = searchRecyclerView;
        this.toolbar = toolbar;
        this.txtEditTitle = txtEditTitle;
        this.viewDim = viewDim;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(@Nullable UserAddressDetailViewModel viewModel);

    @Nullable
    public UserAddressDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract; the concrete binding defines how the activity is stored and applied.
     */
    public abstract void setActivity(@Nullable UserAddressDetailActivity activity);

    @Nullable
    public UserAddressDetailActivity getActivity() {
        return activity;
    }

    @NonNull
    public static UserAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passing a parent with attachToRoot false lets the inflater apply the parent's layout
        // parameters without adding the view to it.
        return inflateInternal(inflater, R.layout.activity_user_address_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UserAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserAddressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's layout parameters from XML are
        // dropped and the caller has to attach the view.
        return inflateInternal(inflater, R.layout.activity_user_address_detail, null, false, bindingComponent);
    }

    public static UserAddressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserAddressDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base helper's result; the layout id matches the one every inflate overload
        // uses.
        return (UserAddressDetailBinding)bind(bindingComponent, view, R.layout.activity_user_address_detail);
    }
}
