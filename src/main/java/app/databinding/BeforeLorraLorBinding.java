/*
 * Abstract data binding for R.layout.before_wash_photo_item. A subclass supplies setViewModel, and
 * getViewModel reads the protected field. Every static factory ends in one of two ViewDataBinding
 * calls: bind(component, view, layoutId) or inflateInternal with the same layout id. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and each casts the library's
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import app.lorralor.LorraLorItemViewModel;

/**
 * Base binding for before_wash_photo_item. It exposes an image view, a progress bar and a
 * LorraLorItemViewModel.
 */
public abstract class BeforeLorraLorBinding extends ViewDataBinding {

    @Bindable
    protected LorraLorItemViewModel mViewModel;

    @NonNull
    public final ImageView imgPhoto;
    @NonNull
    public final ProgressBar progressbar;

    /**
     * The subclass has already found the views; _localFieldCount is how many observable slots the
     * base class reserves for change tracking.
     */
    protected BeforeLorraLorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPhoto, ProgressBar progressbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhoto = imgPhoto;
        this.progressbar = progressbar;
    }

    /**
     * Left abstract so the subclass decides how storing the model marks its bindings dirty.
     */
    public abstract void setViewModel(@Nullable LorraLorItemViewModel viewModel);
    @Nullable
    public LorraLorItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Shortcut that passes the default binding component, which may be null when none was set
     * app-wide.
     */
    public static BeforeLorraLorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build over the already inflated view.
     */
    @Deprecated
    public static BeforeLorraLorBinding bind(@NonNull View view, @Nullable Object component) {
        return (BeforeLorraLorBinding) bind(component, view, R.layout.before_wash_photo_item);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    public static BeforeLorraLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static BeforeLorraLorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Target of the other inflate overloads; the cast assumes the library builds this type for the
     * layout.
     */
    @Deprecated
    public static BeforeLorraLorBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BeforeLorraLorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_wash_photo_item, root, attachToRoot, component);
    }
    /**
     * Same as the four-argument overload with no parent and attachToRoot false.
     */
    @Deprecated
    public static BeforeLorraLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BeforeLorraLorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.before_wash_photo_item, null, false, component);
    }

}
