/*
 * Declares the binding holder for the item_board_notice layout. It keeps four view references
 * (date, imgNew, layoutRoot, title) that a subclass constructor hands in, and three bound
 * variables (a BoardData, an int index and a BoardViewModel) whose setters each subclass must
 * implement. The non-deprecated inflate and bind factories fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass
 * R.layout.item_board_notice to ViewDataBinding and cast the returned binding to this type.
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
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

public abstract class BoardNoticeItemBinding extends ViewDataBinding {

    /**
     * Backing fields for the three getters below; this class never writes them, so their values
     * come only from subclass setters.
     */
    protected BoardData data;
    protected int index;
    protected BoardViewModel viewModel;

    /**
     * The subclass passes the views it located in the inflated layout, and they are stored as they
     * are; the other three arguments go straight to ViewDataBinding.
     */
    protected BoardNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView date
            , android.widget.ImageView imgNew
            , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
            , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.imgNew = imgNew;
        this.layoutRoot = layoutRoot;
        this.title = title;
    }

    // views
    @NonNull
    public final TextView date;
    @NonNull
    public final ImageView imgNew;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final TextView title;

    @NonNull
    public static BoardNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoardNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoardNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BoardNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the binding created for item_board_notice is an instance of
        // this class; attachToRoot true adds the inflated view to root.
        return (BoardNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_notice, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BoardNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated view unattached, so the caller
        // must add it to a hierarchy.
        return (BoardNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_board_notice, null, false, component);
    }

    @Deprecated
    public static BoardNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BoardNoticeItemBinding) ViewDataBinding.bind(component, view, R.layout.item_board_notice);
    }

    public BoardData getData() {
        return this.data;
    }

    /**
     * Abstract, so each subclass decides how storing a new value schedules view updates.
     */
    public abstract void setData(@Nullable BoardData Data);

    public int getIndex() {
        return this.index;
    }

    public abstract void setIndex(int Index);

    public BoardViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(@Nullable BoardViewModel ViewModel);
}
