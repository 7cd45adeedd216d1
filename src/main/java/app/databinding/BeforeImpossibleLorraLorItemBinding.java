/*
 * Binds the photo item layout before_impossible_wash_photo_item to one ImageView and a
 * PhotoItemViewModel variable. Every inflate and bind overload goes through the ViewDataBinding
 * helpers with that single layout id and uses the default binding component when none is given.
 * The result is cast to this abstract type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import app.cancel.viewmodel.PhotoItemViewModel;

public abstract class BeforeImpossibleLorraLorItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPhoto;
    /**
     * Read back by getViewModel; stays null until a subclass assigns it.
     */
    protected PhotoItemViewModel viewModel;

    protected BeforeImpossibleLorraLorItemBinding(Object bindingComponent, View root,
            int localFieldCount, ImageView imgPhoto) {
        super(bindingComponent, root, localFieldCount);
        this.imgPhoto = imgPhoto;
    }

    /**
     * Declared abstract; the concrete subclass defines how the model is stored and applied.
     */
    public abstract void setViewModel(@Nullable PhotoItemViewModel viewModel);

    @Nullable
    public PhotoItemViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static BeforeImpossibleLorraLorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeforeImpossibleLorraLorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.before_impossible_wash_photo_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BeforeImpossibleLorraLorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BeforeImpossibleLorraLorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the inflater gets null and attachToRoot false, so the layout's root
        // layout parameters are not applied and the caller must attach the view itself.
        return inflateInternal(inflater, R.layout.before_impossible_wash_photo_item, null, false, bindingComponent);
    }

    public static BeforeImpossibleLorraLorItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BeforeImpossibleLorraLorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the base helper's result to this type; the layout id passed is the same one every
        // inflate overload uses.
        return (BeforeImpossibleLorraLorItemBinding)bind(bindingComponent, view, R.layout.before_impossible_wash_photo_item);
    }
}
