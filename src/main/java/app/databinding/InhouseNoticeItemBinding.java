/*
 * Binds one in-house notice list item: a view model's observable title, date and new-badge
 * visibility are copied into two text views and an image, and its item click handler is attached
 * to the row layout. Setters and observable callbacks only set bits in a shared dirty mask and
 * request a rebind. executeBindings later snapshots and clears that mask, then refreshes only the
 * views whose bits are set. Each observable is registered again during that pass, so later changes
 * come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InhouseNoticeItemBinding extends InnoticeItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  @Nullable
  private ItemClickListener mListener;

  public InhouseNoticeItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Four slots are mapped: slot 0 is the root layout, and slots 1 to 3 are the title text, date
    // text and new-badge image. No id table or included layout is needed for the lookup.
    this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
  }
  private InhouseNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of local observable slots, matching cases 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imgNew.setTag(null);
    this.layoutRoot.setTag(null);
    this.txt1.setTag(null);
    this.txt2.setTag(null);
    setRootTag(root);
    // Runs after every view field is stored, so the first pass can write to all of them. It also
    // replaces the all-ones initial mask with the single invalidation bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 is part of every mask tested in executeBindings, so a full invalidation refreshes
      // all four bindings.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including one from a change that has not been executed yet.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 9 is the id of the viewModel variable
      if (9 == variableId) {
        setViewModel((com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel) variable);
      }
      else {
        // Ids other than the view model's are reported as not handled. An object passed with id 9
        // that is not this view model type fails the cast.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 is also part of every inner mask, so replacing the view model rereads and
      // re-registers all three observables and rebuilds the click listener.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRepoDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeRepoTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeNewImgVisibility((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeRepoDate(androidx.databinding.ObservableField<java.lang.String> RepoDate, int fieldId) {
    // Only a notification with field id 0 marks the date dirty. Returning true lets the base class
    // schedule a rebind; returning false drops the notification.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRepoTitle(androidx.databinding.ObservableField<java.lang.String> RepoTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is shared only by the title mask 0x1a and the outer mask 0x1f, so a title
          // change touches no other view.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNewImgVisibility(androidx.databinding.ObservableInt NewImgVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a change that arrives while views are
      // being written sets fresh bits and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> repoDate = null;
    java.lang.String repoDateGet = null;
    com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> repoTitle = null;
    androidx.databinding.ObservableInt newImgVisibility = null;
    ItemClickListener viewModelOnItemClickListener = null;
    int newImgVisibilityGet = 0;
    java.lang.String repoTitleGet = null;

    // Example: if only the title observable changed, the snapshot is 0x2. 0x2 & 0x1f is non-zero,
    // but among the inner masks only 0x1a shares that bit, so only txt1 is recomputed and written.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.repoDate
                    repoDate = viewModel.repoDate;
                }
            // Ties local slot 0 to the date field of the current view model, so its changes arrive
            // as onFieldChange case 0.
            updateRegistration(0, repoDate);


            if (repoDate != null) {
                // read viewModel.repoDate.get()
                repoDateGet = repoDate.get();
            }
        }
        if ((dirtyFlags & 0x18l) != 0) {

                // The click adapter is created on the first bind with a view model and reused
                // afterwards, only repointed. With no view model this stays null, and the row's
                // click listener is set to null below.
                if (viewModel != null) {
                    // read (viewModel::onItemClick)
                    viewModelOnItemClickListener = (((mListener == null) ? (mListener = new ItemClickListener()) : mListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.repoTitle
                    repoTitle = viewModel.repoTitle;
                }
            updateRegistration(1, repoTitle);


            if (repoTitle != null) {
                // read viewModel.repoTitle.get()
                repoTitleGet = repoTitle.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.newImgVisibility
                    newImgVisibility = viewModel.newImgVisibility;
                }
            updateRegistration(2, newImgVisibility);


            // Without a view model or a visibility field the value stays 0, which is View.VISIBLE,
            // so the badge shows.
            if (newImgVisibility != null) {
                // read viewModel.newImgVisibility.get()
                newImgVisibilityGet = newImgVisibility.get();
            }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        this.imgNew.setVisibility(newImgVisibilityGet);
    }
    if ((dirtyFlags & 0x18l) != 0) {

        this.layoutRoot.setOnClickListener(viewModelOnItemClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.txt1, repoTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        TextViewBindingAdapter.setText(this.txt2, repoDateGet);
    }
  }
  // Listener Stub Implementations
  public static class ItemClickListener implements android.view.View.OnClickListener{
      private com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel value;
      /**
       * Returns null for a null view model, so the caller installs no listener instead of one with
       * nothing to call.
       */
      public ItemClickListener setValue(com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View view) {
          // Calls the view model last given to setValue; executeBindings only installs this
          // listener after a non-null one.
          this.value.onItemClick(view); 
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.repoDate
      flag 1 (0x2L): viewModel.repoTitle
      flag 2 (0x4L): viewModel.newImgVisibility
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
