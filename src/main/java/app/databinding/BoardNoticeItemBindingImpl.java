/*
 * Binds one board notice row: it pushes a BoardData into the date, thumbnail, new-badge and title
 * views and routes row clicks to BoardViewModel. It extends BoardItemBinding and implements the
 * generated OnClickListener.Listener. Each setter stores its value, ORs one bit into dirtyFlags
 * (index 0x1, viewModel 0x2, data 0x4), notifies its property id and requests a rebind.
 * executeBindings takes and clears the flags under the lock, redraws the row when the data bit or
 * the invalidate-all bit 0x8 is set, and attaches the click callback only on 0x8. A click reads
 * the current index, model and data at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

import com.valvalix.InstaWash.generated.callback.OnClickListener;

public class BoardNoticeItemBindingImpl extends BoardItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts at -1 so hasPendingBindings is true from construction; invalidateAll in the
     * constructor then replaces it with 8.
     */
    private long dirtyFlags = -1;
    /**
     * One listener, with source id 1, is created per binding and reused; executeBindings attaches
     * it to layoutRoot.
     */
    private final View.OnClickListener clickCallback;

    public BoardNoticeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array (0 to 4) from root; both lookup tables are null
        // here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private BoardNoticeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3] // date
                , (android.widget.ImageView) bindings[1] // imageViewThumb
                , (android.widget.ImageView) bindings[4] // imgNew
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0] // layoutRoot
                , (android.widget.TextView) bindings[2] // title
        );
        // Clears the tags on the mapped views; setRootTag then associates root with this binding.
        this.date.setTag(null);
        this.imageViewThumb.setTag(null);
        this.imgNew.setTag(null);
        this.layoutRoot.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings pass attaches a non-null
        // listener.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 4, 9 and 2 match the ids the setters pass to notifyPropertyChanged for index,
        // viewModel and data; any other id returns false and stores nothing.
        if (4 == variableId) {
            setIndex((int) variable);
        } else if (9 == variableId) {
            setViewModel((BoardViewModel) variable);
        } else if (2 == variableId) {
            setData((BoardData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than ORing drops pending bits, but 8 alone passes the 0xc test in
            // executeBindings, so every view is rebound anyway.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is nothing to react
        // to.
        return false;
    }

    @Override
    public void setData(@Nullable BoardData Data) {
        this.data = Data;
        synchronized (this) {
            // Bit 0x4 is inside the 0xc mask, so the next pass re-reads all five BoardData
            // getters.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setIndex(int Index) {
        this.index = Index;
        synchronized (this) {
            // Bit 0x1 matches no mask in executeBindings, so this redraws nothing; the new index
            // is read only when the row is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable BoardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 also matches no mask; the model is used only by the click callback.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy is snapshotted and cleared under the lock, so a setter that runs during
        // the pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int dataIsReadedViewGONEViewVISIBLE = 0;
        java.lang.String dataTitle = null;
        java.lang.String dataThumbUrl = null;
        java.lang.String dataRegDate = null;
        boolean dataIsReaded = false;
        java.lang.String dataRegDateUTC = null;
        BoardData Data = this.data;

        // 0xc is data (0x4) or invalidate-all (0x8). Example: after setData the flags are 0x4, and
        // 0x4 & 0xc = 4, so the row redraws; after only setIndex they are 0x1, and 0x1 & 0xc = 0,
        // so this is skipped.
        if ((dirtyFlags & 0xcL) != 0) {


            // When data is null, every string stays null and dataIsReaded stays false, so the
            // views get null text and the new badge becomes VISIBLE.
            if (Data != null) {
                // read Data.title
                dataTitle = Data.getTitle();
                // read Data.thumbUrl
                dataThumbUrl = Data.getThumbUrl();
                // read Data.regDate
                dataRegDate = Data.getRegDate();
                // read Data.isReaded
                dataIsReaded = Data.isReaded();
                // read Data.regDateUTC
                dataRegDateUTC = Data.getRegDateUTC();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (dataIsReaded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read Data.isReaded ? View.GONE : View.VISIBLE
            dataIsReadedViewGONEViewVISIBLE = ((dataIsReaded) ? (android.view.View.GONE)
                    : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setDateTime(this.date, dataRegDate, dataRegDateUTC);
            BindingAdapters.loadThumbnailImage(this.imageViewThumb, dataThumbUrl);
            this.imgNew.setVisibility(dataIsReadedViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
        }
        // The click listener is attached only on invalidateAll; later setData calls do not
        // reattach it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.layoutRoot.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Index
        int index = this.index;
        // ViewModel
        BoardViewModel viewModel = this.viewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Data
        BoardData data = this.data;
        // Data != null
        boolean Data_JavaLangObjectNull = false;


        // The click is ignored unless both the model and the data are non-null; sourceId is not
        // consulted because only callback id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        Data_JavaLangObjectNull = (data) != (null);
        if ((viewModelJavaLangObjectNull) && (Data_JavaLangObjectNull)) {

            viewModel.requestBoardDetail(data.getId(), index);
        }
    }
}
