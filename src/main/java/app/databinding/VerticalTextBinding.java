/*
 * Declares the binding holder for the layout_type_vertical_text layout. It keeps four view
 * references (a badge image, a root ConstraintLayout and two TextViews) and declares no bound
 * variables. The non-deprecated factories fetch DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those overloads pass R.layout.layout_type_vertical_text to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class VerticalTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;

    /**
     * A subclass passes the four views it located and they are stored as they are; txt1 and txt2
     * share a type, so their order must match the layout.
     */
    protected VerticalTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView imgNew
            , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
            , android.widget.TextView txt1
            , android.widget.TextView txt2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNew = imgNew;
        this.layoutRoot = layoutRoot;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @NonNull
    public static VerticalTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerticalTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VerticalTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot true adds the inflated view to root, and the cast holds
        // only if the layout's binding is this type.
        return (VerticalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_type_vertical_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VerticalTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add the returned root itself.
        return (VerticalTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_type_vertical_text, null, false, component);
    }

    @Deprecated
    public static VerticalTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view rather than inflating; the view must have been inflated from this
        // layout.
        return (VerticalTextBinding) ViewDataBinding.bind(component, view, R.layout.layout_type_vertical_text);
    }
}
