/*
 * Binds the cancel-reason screen to a CancelReasonViewModel. Six observable fields of the view
 * model drive the comment box's text, hint and visibility, the reason and hint text views, and the
 * add-photo button's selected state, while two click listeners forward taps to the view model.
 * Each observable has its own registration slot and dirty bit, so a change in one observable sets
 * only its bit, and executeBindings re-reads and re-applies just that group. Setting the view
 * model or invalidating sets bits that every group's mask includes, so all groups refresh. Text
 * typed into the comment box flows back into the view model through an inverse-binding listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

import app.cancel.viewmodel.CancelReasonViewModel;

public class CancelReasonBinding extends CancelReasonTextItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views reached only by id get slots 6 to 9 in the binding array; slots 0 to 5 come from the
    // layout's tagged views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtInfo, 6);
    sViewsWithIds.put(R.id.icArrow, 7);
    sViewsWithIds.put(R.id.icAdd, 8);
    sViewsWithIds.put(R.id.txtAdd, 9);
  }

  private final ConstraintLayout rootLayout;

  private final TextView txtCancelReason;

  private final TextView txtCancelReasonHint;

  /**
   * These listener objects are created on first use and reused across rebinds; each holds only the
   * current view model.
   */
  private AddCancelPhotoClickListener mAddPhotoViewModelAddCancelPhotoCl;

  private CancelReasonClickListener mReasonClickListenerVariable;

  /**
   * Bits: 0x1 comment visibility, 0x2 hint visibility, 0x4 etcHint, 0x8 textCancelReason, 0x10
   * btnAddSelected, 0x20 textETCReason, 0x40 viewModel, 0x80 full invalidation.
   */
  private long mDirtyFlags = -1L;

  public CancelReasonBinding(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 rootLayout, 1 layoutCancelReason, 2 txtCancelReason, 3 txtCancelReasonHint, 4
    // editComment, 5 layoutAddPhoto, then the four id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private CancelReasonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observable registration slots used in executeBindings, one for each
    // view-model field.
    super(bindingComponent, root, 6
          , (EditText) bindings[4]
          , (ImageView) bindings[8]
          , (ImageView) bindings[7]
          , (ConstraintLayout) bindings[5]
          , (ConstraintLayout) bindings[1]
          , (TextView) bindings[9]
          , (TextView) bindings[6]
          );
    this.editComment.setTag(null);
    this.layoutAddPhoto.setTag(null);
    this.layoutCancelReason.setTag(null);
    // The root and the two reason text views are not passed to the base constructor, so this class
    // keeps its own references to them.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.txtCancelReason = (TextView) bindings[2];
    this.txtCancelReason.setTag(null);
    this.txtCancelReasonHint = (TextView) bindings[3];
    this.txtCancelReasonHint.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 lies in every group mask, since each mask includes 0xc0, so the first pass reads
        // all fields. It is also the only bit that attaches the text watcher.
        mDirtyFlags = 0x80L;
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
    // Only variable id 9, the view model, is known; any other id returns false.
    if (9 == variableId) {
      setViewModel((CancelReasonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(CancelReasonViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // This bit is in every group mask, so a new view model re-reads all six fields and
      // re-registers each slot against the new observables.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int branch) {
    // The slot number is the one passed to updateRegistration in executeBindings; for example,
    // slot 3 is textCancelReason and maps to bit 0x8. An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTextCancelReasonCommentVisible((ObservableInt) object, branch);
      case 1 :
        return onChangeTextCancelReasonHintVisible((ObservableInt) object, branch);
      case 2 :
        return onChangeEtcHint((ObservableInt) object, branch);
      case 3 :
        return onChangeTextCancelReason((ObservableField<String>) object, branch);
      case 4 :
        return onChangeBtnAddSelected((ObservableBoolean) object, branch);
      case 5 :
        return onChangeTextEtcReason((ObservableField<String>) object, branch);
    }
    return false;
  }
  private boolean onChangeTextCancelReasonCommentVisible(ObservableInt touiTextCancelReasonCommentVisible, int fieldId) {
    // fieldId 0 means the whole observable changed. Only then is the bit set and true returned, so
    // that a rebind is scheduled; other field ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextCancelReasonHintVisible(ObservableInt touiTextCancelReasonHintVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEtcHint(ObservableInt touiEtcHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextCancelReason(ObservableField<String> touiTextCancelReason, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBtnAddSelected(ObservableBoolean touiBtnAddSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTextEtcReason(ObservableField<String> touiTextEtcReason, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are taken and cleared under the lock, so a change arriving during this pass sets fresh
    // bits for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CancelReasonViewModel viewModel = this.viewModel;
    ObservableInt touiTextCancelReasonCommentVisibleInt = null;
    ObservableInt touiEtcHintInt = null;
    int touiEtcHintGet = 0;
    ObservableBoolean touiBtnAddSelectedBoolean = null;
    ObservableInt touiTextCancelReasonHintVisibleInt = null;
    ObservableField<java.lang.String> touiTextCancelReasonObservableF = null;
    java.lang.String javaLangStringTouiTextCancelReasonGet = null;
    AddCancelPhotoClickListener viewModelAndAddPhotoViewModelAddCancelPh = null;
    CancelReasonClickListener viewModelAndReasonClickListenerVa = null;
    ObservableField<java.lang.String> touiTextEtcReasonObservableF = null;
    int touiTextCancelReasonCommentVisibleInt0 = 0;
    int touiTextCancelReasonHintVisibleInt0 = 0;
    java.lang.String javaLangStringTouiTextEtcReasonGet = null;
    boolean touiBtnAddSelectedBooleanBoolean = false;

    // 0xff covers all eight bits; if no bit is set, nothing is read or applied.
    if ((dirtyFlags & 0xffL) != 0) {

        // Mask 0xc1 covers a comment-visibility change, a new view model or a full invalidation.
        // Example: a set on textCancelReasonCommentVisible gives 0x1, and 0x1 & 0xc1 is non-zero,
        // so only this group and editComment's visibility refresh.
        if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                  // read viewModel.textCancelReasonCommentVisible
                  touiTextCancelReasonCommentVisibleInt = viewModel.textCancelReasonCommentVisible;
                }
                // Registering the slot makes later sets on this observable arrive at onFieldChange
                // as slot 0. When there is no view model, the slot is registered with null.
                updateRegistration(0, touiTextCancelReasonCommentVisibleInt);

                if (touiTextCancelReasonCommentVisibleInt != null) {
                  // read viewModel.textCancelReasonCommentVisible.get()
                  touiTextCancelReasonCommentVisibleInt0 = touiTextCancelReasonCommentVisibleInt.get();
                }
        }
        // The click listeners depend only on the view model, so they are rebuilt just on the 0xc0
        // bits. setValue returns null for a null view model, which clears the views' click
        // listeners.
        if ((dirtyFlags & 0xc0L) != 0) {

                if (viewModel != null) {
                  // read viewModel::addCancelPhotoBtnClick
                  viewModelAndAddPhotoViewModelAddCancelPh = (((mAddPhotoViewModelAddCancelPhotoCl == null) ? (mAddPhotoViewModelAddCancelPhotoCl = new AddCancelPhotoClickListener()) : mAddPhotoViewModelAddCancelPhotoCl).setValue(viewModel));
                }
                // read viewModel != null ? viewModel::addCancelPhotoBtnClick : null

                if (viewModel != null) {
                  // read viewModel::textReasonClick
                  viewModelAndReasonClickListenerVa = (((mReasonClickListenerVariable == null) ? (mReasonClickListenerVariable = new CancelReasonClickListener()) : mReasonClickListenerVariable).setValue(viewModel));
                }
                // read viewModel != null ? viewModel::textReasonClick : null
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                  // read viewModel.textCancelReasonHintVisible
                  touiTextCancelReasonHintVisibleInt = viewModel.textCancelReasonHintVisible;
                }
                updateRegistration(1, touiTextCancelReasonHintVisibleInt);

                if (touiTextCancelReasonHintVisibleInt != null) {
                  // read viewModel.textCancelReasonHintVisible.get()
                  touiTextCancelReasonHintVisibleInt0 = touiTextCancelReasonHintVisibleInt.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                  // read viewModel.etcHint
                  touiEtcHintInt = viewModel.etcHint;
                }
                updateRegistration(2, touiEtcHintInt);

                if (touiEtcHintInt != null) {
                  // read viewModel.etcHint.get()
                  touiEtcHintGet = touiEtcHintInt.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                  // read viewModel.textCancelReason
                  touiTextCancelReasonObservableF = viewModel.textCancelReason;
                }
                updateRegistration(3, touiTextCancelReasonObservableF);

                if (touiTextCancelReasonObservableF != null) {
                  // read viewModel.textCancelReason.get()
                  javaLangStringTouiTextCancelReasonGet = touiTextCancelReasonObservableF.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                  // read viewModel.btnAddSelected
                  touiBtnAddSelectedBoolean = viewModel.btnAddSelected;
                }
                updateRegistration(4, touiBtnAddSelectedBoolean);

                if (touiBtnAddSelectedBoolean != null) {
                  // read viewModel.btnAddSelected.get()
                  touiBtnAddSelectedBooleanBoolean = touiBtnAddSelectedBoolean.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                  // read viewModel.textETCReason
                  touiTextEtcReasonObservableF = viewModel.textETCReason;
                }
                updateRegistration(5, touiTextEtcReasonObservableF);

                if (touiTextEtcReasonObservableF != null) {
                  // read viewModel.textETCReason.get()
                  javaLangStringTouiTextEtcReasonGet = touiTextEtcReasonObservableF.get();
                }
        }
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // The int read from etcHint goes to setHint(int), which takes a string resource id.
        this.editComment.setHint(touiEtcHintGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // The adapter's setText leaves the text alone when it already matches, so text written
        // back by the watcher does not start a loop through a rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editComment, javaLangStringTouiTextEtcReasonGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
        // The ObservableInt value is used directly as a View visibility constant. With no view
        // model it stays 0, which is View.VISIBLE.
        this.editComment.setVisibility(touiTextCancelReasonCommentVisibleInt0);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // The watcher is attached only on full invalidation, so it is added once rather than on
        // every rebind.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editComment, null, null, null, mEditCommentCallback);
    }
    if ((dirtyFlags & 0xd0L) != 0) {
        com.valvalix.instawash.mvvm.BindingAdapters.setSelected(this.layoutAddPhoto, touiBtnAddSelectedBooleanBoolean);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        this.layoutAddPhoto.setOnClickListener(viewModelAndAddPhotoViewModelAddCancelPh);
        this.layoutCancelReason.setOnClickListener(viewModelAndReasonClickListenerVa);
    }
    if ((dirtyFlags & 0xc8L) != 0) {
        com.valvalix.instawash.mvvm.BindingAdapters.bindText(this.txtCancelReason, javaLangStringTouiTextCancelReasonGet);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        this.txtCancelReasonHint.setVisibility(touiTextCancelReasonHintVisibleInt0);
    }
  }
  /**
   * Every edit of editComment reads the current text and sets it on viewModel.textETCReason. That
   * set marks bit 0x20 through slot 5, and the next pass writes the same text back to the box.
   */
  private InverseBindingListener mEditCommentCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes editComment's text back into viewModel.textETCReason
      java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editComment);
      // localize variables for thread safety
      // viewModel
      CancelReasonViewModel viewModel = CancelReasonBinding.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.textETCReason
      ObservableField<java.lang.String> touiTextEtcReason = null;

      // If there is no view model, or it has no textETCReason field, the typed text is dropped.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

          // read viewModel.textETCReason
          touiTextEtcReason = viewModel.textETCReason;

        // read viewModel.textETCReason != null
        boolean viewModelTouiTextEtcReasonJavaLangObj = false;

        viewModelTouiTextEtcReasonJavaLangObj = (touiTextEtcReason) != (null);
        if (viewModelTouiTextEtcReasonJavaLangObj) {

          touiTextEtcReason.set(((java.lang.String) (callbackArg0)));
        }
      }
    }
  };

  /**
   * Forwards clicks to addCancelPhotoBtnClick on the view model stored by setValue.
   */
  public static class AddCancelPhotoClickListener implements android.view.View.OnClickListener{
    private CancelReasonViewModel viewModel;

    @Override
    public void onClick(android.view.View arg0) {
      this.viewModel.addCancelPhotoBtnClick(arg0); 
    }

    public AddCancelPhotoClickListener setValue(CancelReasonViewModel viewModel) {
      this.viewModel = viewModel;
      // Returning null for a null view model lets the caller clear the view's listener instead of
      // installing one with nothing to call.
      return viewModel == null ? null : this;
    }
  }

  /**
   * Follows the same pattern for taps on the reason row, forwarding them to textReasonClick.
   */
  public static class CancelReasonClickListener implements android.view.View.OnClickListener{
    private CancelReasonViewModel viewModel;

    @Override
    public void onClick(android.view.View arg0) {
      this.viewModel.textReasonClick(arg0); 
    }

    public CancelReasonClickListener setValue(CancelReasonViewModel viewModel) {
      this.viewModel = viewModel;
      return viewModel == null ? null : this;
    }
  }
}
