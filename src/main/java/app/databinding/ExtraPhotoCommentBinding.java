/*
 * Exposes typed references to the comment EditText and its title TextView in the extra-photo
 * comment item layout. Static factories either inflate that layout or wrap a view already inflated
 * from it. Every factory passes the layout id to the data-binding library, which supplies the
 * concrete binding that the cast narrows to this type. The short overloads only fill in the
 * library's default component. Because the class is abstract, instances come only from these
 * factories or from the library itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class ExtraPhotoCommentBinding extends ViewDataBinding {

    @NonNull
    public final EditText editComment;
    @NonNull
    public final TextView textViewCommentTitle;

    /**
     * A concrete subclass calls this once the library has located each view; the final fields keep
     * those references for the life of the binding.
     */
    protected ExtraPhotoCommentBinding(Object bindingComponent, View root, int localFieldCount
            , EditText editComment
            , TextView textViewCommentTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.editComment = editComment;
        this.textViewCommentTitle = textViewCommentTitle;
    }

    public static ExtraPhotoCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExtraPhotoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExtraPhotoCommentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view has to come from this same layout, since the library looks up the binding class
        // by the layout id given here.
        return (ExtraPhotoCommentBinding)bind(component, view, R.layout.item_employee_wash_add_photo_extra_comment);
    }

    @Deprecated
    public static ExtraPhotoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ExtraPhotoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ExtraPhotoCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ExtraPhotoCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attach false returns the inflated root detached, so the caller adds
        // it to a container itself.
        return (ExtraPhotoCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_wash_add_photo_extra_comment,
                null, false, component);
    }
}
