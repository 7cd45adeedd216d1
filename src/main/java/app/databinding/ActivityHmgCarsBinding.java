/*
 * Gives typed handles to the done button, the car RecyclerView and the toolbar view of the
 * activity_hmg_cars layout, and keeps an HMGCarsViewModel slot that a subclass fills through
 * setViewModel. The non-deprecated inflate and bind helpers add DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads do the actual inflating or
 * binding against that one layout and cast the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.partner.hmg.cars.HMGCarsViewModel;

public abstract class ActivityHmgCarsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDoneSelectHmgCar;
    @NonNull
    public final RecyclerView recyclerViewHmgCars;
    @NonNull
    public final View toolbar;
    /**
     * Stays null until a subclass's setViewModel stores a model; getViewModel only reads it back.
     */
    protected HMGCarsViewModel viewModel;
    /**
     * The views arrive already located in the inflated hierarchy, and the local field count goes
     * unchanged to ViewDataBinding.
     */
    protected ActivityHmgCarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnDoneSelectHmgCar, RecyclerView recyclerViewHmgCars, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDoneSelectHmgCar = btnDoneSelectHmgCar;
        this.recyclerViewHmgCars = recyclerViewHmgCars;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable HMGCarsViewModel viewModel);
    @Nullable
    public HMGCarsViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivityHmgCarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHmgCarsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHmgCarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHmgCarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityHmgCarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hmg_cars, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityHmgCarsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityHmgCarsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_hmg_cars, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityHmgCarsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the binding found for activity_hmg_cars being an
        // ActivityHmgCarsBinding.
        return (ActivityHmgCarsBinding)bind(bindingComponent, view, R.layout.activity_hmg_cars);
    }
}
