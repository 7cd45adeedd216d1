/*
 * Abstract data binding for R.layout.multi_gallery_item. It holds four views (imgPicture,
 * imgSelect, imgNotSelect and viewSelect) and a PictureItemViewModel. Subclasses implement
 * setViewModel, while getViewModel reads the protected field. The static bind and inflate
 * overloads put in the default binding component when none is given and defer to ViewDataBinding.
 * They cast what it returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gallery.PictureItemViewModel;
import com.valvalix.InstaWash.R;

public abstract class MultiGalleryItemBinding extends ViewDataBinding {

    @Bindable
    protected PictureItemViewModel mViewModel;

    @NonNull
    public final ImageView imgNotSelect;
    @NonNull
    public final ImageView imgPicture;
    @NonNull
    public final ImageView imgSelect;
    @NonNull
    public final View viewSelect;

    /**
     * Order is positional and three parameters share the ImageView type, so a subclass that swaps
     * them would still compile but wire the wrong views.
     */
    protected MultiGalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNotSelect, ImageView imgPicture, ImageView imgSelect, View viewSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotSelect = imgNotSelect;
        this.imgPicture = imgPicture;
        this.imgSelect = imgSelect;
        this.viewSelect = viewSelect;
    }

    /**
     * Abstract so the concrete binding controls how a new model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PictureItemViewModel viewModel);
    @Nullable
    public PictureItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes the default binding component, possibly null.
     */
    public static MultiGalleryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Layout id tells the library which binding class to create for view.
     */
    @Deprecated
    public static MultiGalleryItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (MultiGalleryItemBinding) bind(component, view, R.layout.multi_gallery_item);
    }
    /**
     * attachToRoot false means root contributes layout parameters only.
     */
    public static MultiGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MultiGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate paths that carry a component end here; the result is cast to this type.
     */
    @Deprecated
    public static MultiGalleryItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MultiGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_gallery_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attaching.
     */
    @Deprecated
    public static MultiGalleryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MultiGalleryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.multi_gallery_item, null, false, component);
    }

}
