/*
 * Binds one board event list item, layout item_board_event, and exposes its date and title texts,
 * thumbnail and new-badge images and root ConstraintLayout as final fields. It declares three
 * variables, a BoardViewModel, the BoardData entry and its int index, each with an abstract setter
 * and a plain getter over a protected field. Every inflate and bind overload resolves to that one
 * layout id and supplies the default binding component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

public abstract class BoardItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView imageViewThumb;
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final TextView title;
    protected BoardViewModel viewModel;
    protected BoardData data;
    /**
     * Primitive, so getIndex returns 0 until a subclass assigns it, and that cannot be told apart
     * from a real first position.
     */
    protected int index;

    /**
     * Subclasses must pass the views in this exact parameter order; each one is stored as given,
     * without a null check.
     */
    protected BoardItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView date, ImageView imageViewThumb, ImageView imgNew, ConstraintLayout layoutRoot,
            TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.date = date;
        this.imageViewThumb = imageViewThumb;
        this.imgNew = imgNew;
        this.layoutRoot = layoutRoot;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable BoardViewModel viewModel);

    @Nullable
    public BoardViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setData(@Nullable BoardData data);

    @Nullable
    public BoardData getData() {
        return data;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return index;
    }

    @NonNull
    public static BoardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with DataBindingUtil's default component,
        // which may be null if none was ever set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoardItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_board_event, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BoardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BoardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_board_event, null, false, bindingComponent);
    }

    public static BoardItemBinding bind(@NonNull View view) {
        // Reuses an already inflated item_board_event view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BoardItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (BoardItemBinding)bind(bindingComponent, view, R.layout.item_board_event);
    }
}
