/*
 * Binds a board list row: a BoardData item fills the title, the date and the new-item marker, and
 * tapping the row asks the BoardViewModel for that item's detail. The setters store the index,
 * view model or data, set a dirty bit and request a rebind. executeBindings later takes and clears
 * those bits under the object's lock and updates only the views the bits touch. The click path
 * reads the current index, view model and data at tap time, so only the data setter and a full
 * invalidation change what is shown.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel;

import com.valvalix.InstaWash.generated.callback.OnClickListener;

public class BoardItemBinding2 extends BoardNoticeItemBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViews;

  static {
    sIncludes = null;
    sViews = null;
  }

  private final View.OnClickListener mCallback;

  /**
   * Bits: 0x1 index, 0x2 viewModel, 0x4 data, 0x8 full invalidation. Every bit starts set until
   * the constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1L;

  public BoardItemBinding2(DataBindingComponent bindingComponent, View root) {
    // The four slots come from the layout's tagged views: 0 the root layout, 1 title, 2 date, 3
    // imgNew. They match the casts in the private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViews));
  }

  private BoardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (TextView) bindings[2]
          , (ImageView) bindings[3]
          , (ConstraintLayout) bindings[0]
          , (TextView) bindings[1]
          );
    this.date.setTag(null);
    this.imgNew.setTag(null);
    this.layoutRoot.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Source id 1 routes this listener's clicks to _internalCallbackOnClick. The listener is
    // attached to the root only on a full-invalidation pass.
    mCallback = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-invalidation bit is set, and it lies within the 0xc mask, so the next pass
        // refreshes the text views and also attaches the click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 4, 9 and 2 are the index, viewModel and data variables; any other id returns false so
    // the caller knows it was not applied.
    if (4 == variableId) {
      setIndex((int) variable);
    }
    else if (9 == variableId) {
      setViewModel((BoardViewModel) variable);
    }
    else if (2 == variableId) {
      setData((BoardData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(int Index) {
    this.index = Index;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setViewModel(BoardViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setData(BoardData data) {
    this.data = data;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and no observable is registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a setter called during this pass sets
    // fresh bits for a later rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int dataIsReadedViewGONEViewVISIBLE = 0;
    com.valvalix.instawash.communicator.data.BoardData data = this.data;
    boolean dataIsReaded = false;
    java.lang.String dataTitle = null;
    java.lang.String dataRegDate = null;
    java.lang.String dataRegDateUTC = null;
    // 0xc is data (0x4) plus full invalidation (0x8), so an index or view model change alone
    // leaves the views as they are. Example: setData gives 0x4, and 0x4 & 0xc = 0x4, so the title,
    // date and marker update but the listener is not set again.
    if ((dirtyFlags & 0xcL) != 0) {


        if (data != null) {
          // read data.isReaded()
          dataIsReaded = data.isReaded();
          // read data.title
          dataTitle = data.getTitle();
          // read data.regDate
          dataRegDate = data.getRegDate();
          // read data.regDateUTC
          dataRegDateUTC = data.getRegDateUTC();
        }
        if ((dirtyFlags & 0xcL) != 0) {
          if (dataIsReaded) {
              dirtyFlags |= 0x20L;
          }
          else {
              dirtyFlags |= 0x10L;
          }
        }


        // read data.isReaded() ? View.GONE : View.VISIBLE
        dataIsReadedViewGONEViewVISIBLE = dataIsReaded ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        com.valvalix.instawash.mvvm.BindingAdapters.setDateTime(this.date, dataRegDate, dataRegDateUTC);
        this.imgNew.setVisibility(dataIsReadedViewGONEViewVISIBLE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
    // Only a full invalidation attaches the listener; it is the same object every time, so later
    // passes do not need to touch it.
    if ((dirtyFlags & 0x8L) != 0) {
        this.layoutRoot.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // index
    int index = this.index;
    // viewModel
    com.valvalix.instawash.mvvm.user.more.board.BoardViewModel viewModel = this.viewModel;
    // data
    com.valvalix.instawash.communicator.data.BoardData data = this.data;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // data != null
    boolean dataJavaLangObjectNull = false;

    // The detail request needs both a view model and data; if either is null at tap time, the tap
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    dataJavaLangObjectNull = (data) != (null);
    if (viewModelJavaLangObjectNull) {
      if (dataJavaLangObjectNull) {



        viewModel.requestBoardDetail(data.getId(), index);
      }
    }
  }
}
