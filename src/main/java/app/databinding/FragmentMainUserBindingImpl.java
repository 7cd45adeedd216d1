/*
 * Concrete binding for the user main-map fragment layout. It sizes and styles three wash buttons
 * and a bottom panel from isMainIconSquare, and sets the top margins of the bookmark and
 * my-location buttons from isFromHMGMain. It also routes five button clicks to the bound
 * MainUserFragment. Each setter stores a value, sets one dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, resolves dimensions from resources and applies
 * them through BindingAdapters. Click listeners are attached only on a full invalidate and read
 * mFragment at click time, so changing the fragment needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.ui.view.MainMapWashButton;

import com.valvalix.InstaWash.generated.callback.OnClickListener;

public class FragmentMainUserBindingImpl extends MainUserFragmentBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 12 are views found by id. Slot 0 is the root and slots 1 to 6 are views found by
   * tag, which gives the 13 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static
  {
    sViewsWithIds.put(R.id.map_container, 7);
    sViewsWithIds.put(R.id.referencePoint, 8);
    sViewsWithIds.put(R.id.imageViewPoint, 9);
    sViewsWithIds.put(R.id.txtServiceAreaInfo, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.textViewTimeSale, 12);
  }

  // views
  @NonNull
  private final CoordinatorLayout rootCoordinator;
  // listeners
  @Nullable
  private final View.OnClickListener bookmarkClickListener;
  /**
   * Each listener is an OnClickListener carrying a source id. A click calls
   * _internalCallbackOnClick with that id, and the id picks the fragment method.
   */
  @Nullable
  private final View.OnClickListener routineClickListener;
  @Nullable
  private final View.OnClickListener myLocationClickListener;
  @Nullable
  private final View.OnClickListener reserveClickListener;
  @Nullable
  private final View.OnClickListener directClickListener;

  public FragmentMainUserBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // The bindings array is filled once here and then unpacked by the private constructor; 13 must
    // cover the highest slot, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentMainUserBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots 1 to 6 are the tagged views and slots 7 onward the id-mapped views. The argument order
    // is fixed by the superclass constructor, not by slot number.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (Button) bindings[1]
        , (MainMapWashButton) bindings[4]
        , (MainMapWashButton) bindings[5]
        , (MainMapWashButton) bindings[6]
        , (Guideline) bindings[11]
        , (ImageView) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (FrameLayout) bindings[7]
        , (ImageView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        );
    // Tagged views have their lookup tags cleared now that they are mapped.
    this.btnBookmark.setTag(null);
    this.btnMyLocation.setTag(null);
    this.btnWashDirect.setTag(null);
    this.btnWashReserve.setTag(null);
    this.btnWashRoutine.setTag(null);
    this.layoutBottom.setTag(null);
    // Slot 0 is the layout root, kept privately because no expression or caller needs it.
    this.rootCoordinator = (CoordinatorLayout) bindings[0];
    this.rootCoordinator.setTag(null);
    setRootTag(root);
    // listeners
    bookmarkClickListener = new OnClickListener(this, 2);
    // Source ids are 1 my location, 2 bookmark, 3 direct, 4 reserve and 5 routine; each must match
    // a case in _internalCallbackOnClick.
    routineClickListener = new OnClickListener(this, 5);
    myLocationClickListener = new OnClickListener(this, 1);
    reserveClickListener = new OnClickListener(this, 4);
    directClickListener = new OnClickListener(this, 3);
    // Sets bit 0x8, the only bit that attaches the click listeners, so every listener is wired on
    // the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit map: 0x1 fragment, 0x2 isMainIconSquare, 0x4 isFromHMGMain, 0x8 everything.
        // executeBindings tests masks built from these bits.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True until executeBindings clears the bits, including right after construction because of
    // the constructor's invalidateAll.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Ids 3, 6 and 5 map to fragment, isMainIconSquare and isFromHMGMain; any other id returns
    // false so the caller knows it was not taken. The Boolean casts unbox, so null fails for both
    // flags.
    if (3 == variableId) {
        setFragment((MainUserFragment) variable);
    }
    else if (6 == variableId) {
        setIsMainIconSquare((Boolean) variable);
    }
    else if (5 == variableId) {
        setIsFromHMGMain((Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable final MainUserFragment Fragment) {
    this.mFragment = Fragment;
    synchronized(this) {
        // Bit 0x1 is set, but no mask in executeBindings tests it alone, because the click
        // callbacks read mFragment when clicked.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setIsFromHMGMain(boolean IsFromHMGMain) {
    this.mIsFromHMGMain = IsFromHMGMain;
    synchronized(this) {
        // Bit 0x4 falls in mask 0xc, which recomputes the two top margins.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setIsMainIconSquare(boolean IsMainIconSquare) {
    this.mIsMainIconSquare = IsMainIconSquare;
    synchronized(this) {
        // Bit 0x2 falls in mask 0xa, which recomputes every wash-button and bottom-panel value.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No bound variable is observed, so there are no field changes to react to; returning false
    // asks for no rebind.
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // fragment::clickMyLocation
        MainUserFragment fragment = mFragment;
        // mFragment is copied once so the null check and the call use the same reference. A null
        // fragment makes the click do nothing, and each case below follows the same pattern.
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.clickMyLocation();
        }
        break;
      }
      case 2: {
        // fragment::clickBookmark
        MainUserFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.clickBookmark();
        }
        break;
      }
      case 3: {
        // fragment::clickDirectWash
        MainUserFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.clickDirectWash();
        }
        break;
      }
      case 4: {
        // fragment::clickReserveWash
        MainUserFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.clickReserveWash();
        }
        break;
      }
      // Source id 5 belongs to routineClickListener, which calls clickSubscriptionWash.
      case 5: {
        // fragment::clickSubscriptionWash
        MainUserFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
          fragment.clickSubscriptionWash();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock. A setter that runs during binding sets its bit again
      // after the clear, so the next pass picks up its change.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that every expression below uses the same value.
    boolean isMainIconSquare = mIsMainIconSquare;
    // These values start at zero, but each one is applied only under the same mask that computes
    // it, so a zero is never pushed to a view.
    float valueOf_btnWashDirect__btnWashDirectAndroidDimenDp110_btnWashDirectAndroidDimenDp157 = 0.0f;
    float valueOf_btnWashDirect__btnWashDirectAndroidDimenDp50_btnWashDirectAndroidDimenDp110 = 0.0f;
    float valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp0_btnWashRoutineAndroidDimenDp7 = 0.0f;
    float valueOf_btnWashReserve__btnWashReserveAndroidDimenDp110_btnWashReserveAndroidDimenDp157 = 0.0f;
    float valueOf_btnWashReserve__btnWashReserveAndroidDimenDp50_btnWashReserveAndroidDimenDp110 = 0.0f;
    float valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp50_btnWashRoutineAndroidDimenDp110 = 0.0f;
    float valueOf_layoutBottom__layoutBottomAndroidDimenDp0_layoutBottomAndroidDimenDp30 = 0.0f;
    float valueOf_layoutBottom__layoutBottomAndroidDimenDp40_layoutBottomAndroidDimenDp50 = 0.0f;
    float valueOf_btnWashDirect__btnWashDirectAndroidDimenDp7_btnWashDirectAndroidDimenDp0 = 0.0f;
    float valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp157_btnWashRoutineAndroidDimenDp110 = 0.0f;
    int intValueOf_btnWashDirect___btnWashDirectIsSquare____R_drawable_btn_map_squre_instant_state___R_drawable_btn_map_instant_state_ = 0;
    int intValueOf_btnWashReserve___btnWashReserveIsSquare____R_drawable_btn_map_squre_schedule_state___R_drawable_btn_map_reservation_state_ = 0;
    float valueOf_btnWashReserve__btnWashReserveAndroidDimenDp0_btnWashReserveAndroidDimenDp7 = 0.0f;
    float valueOf_btnBookmark__btnBookmarkAndroidDimenDp72_btnBookmarkAndroidDimenDp120 = 0.0f;
    float valueOf_btnMyLocation__btnMyLocationAndroidDimenDp72_btnMyLocationAndroidDimenDp120 = 0.0f;

    // Mask 0xa is true when isMainIconSquare changed or everything was invalidated. The bits from
    // 0x10 upward only mark which branch was taken, and nothing below reads them.
    if ((dirtyFlags & 0xaL) != 0) {
      if(isMainIconSquare) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
          dirtyFlags |= 0x2000L;
          dirtyFlags |= 0x8000L;
          dirtyFlags |= 0x20000L;
          dirtyFlags |= 0x200000L;
          dirtyFlags |= 0x800000L;
          dirtyFlags |= 0x2000000L;
          dirtyFlags |= 0x8000000L;
          dirtyFlags |= 0x20000000L;
          dirtyFlags |= 0x80000000L;
      }
      else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
          dirtyFlags |= 0x1000L;
          dirtyFlags |= 0x4000L;
          dirtyFlags |= 0x10000L;
          dirtyFlags |= 0x100000L;
          dirtyFlags |= 0x400000L;
          dirtyFlags |= 0x1000000L;
          dirtyFlags |= 0x4000000L;
          dirtyFlags |= 0x10000000L;
          dirtyFlags |= 0x40000000L;
      }
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Each value takes the first dimension of the ternary when square, and the variable names
      // list the pair in other orders, so go by the ternary. Square gives all three wash buttons
      // dp_157 width, dp_50 height and dp_7 margins. Otherwise they get dp_110 by dp_110 with dp_0
      // margins. getDimension returns pixels for the current display.
      valueOf_btnWashDirect__btnWashDirectAndroidDimenDp110_btnWashDirectAndroidDimenDp157 = isMainIconSquare ? btnWashDirect.getResources().getDimension(R.dimen.dp_157) : btnWashDirect.getResources().getDimension(R.dimen.dp_110);
      valueOf_btnWashDirect__btnWashDirectAndroidDimenDp50_btnWashDirectAndroidDimenDp110 = isMainIconSquare ? btnWashDirect.getResources().getDimension(R.dimen.dp_50) : btnWashDirect.getResources().getDimension(R.dimen.dp_110);
      valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp0_btnWashRoutineAndroidDimenDp7 = isMainIconSquare ? btnWashRoutine.getResources().getDimension(R.dimen.dp_7) : btnWashRoutine.getResources().getDimension(R.dimen.dp_0);
      valueOf_btnWashReserve__btnWashReserveAndroidDimenDp110_btnWashReserveAndroidDimenDp157 = isMainIconSquare ? btnWashReserve.getResources().getDimension(R.dimen.dp_157) : btnWashReserve.getResources().getDimension(R.dimen.dp_110);
      valueOf_btnWashReserve__btnWashReserveAndroidDimenDp50_btnWashReserveAndroidDimenDp110 = isMainIconSquare ? btnWashReserve.getResources().getDimension(R.dimen.dp_50) : btnWashReserve.getResources().getDimension(R.dimen.dp_110);
      valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp50_btnWashRoutineAndroidDimenDp110 = isMainIconSquare ? btnWashRoutine.getResources().getDimension(R.dimen.dp_50) : btnWashRoutine.getResources().getDimension(R.dimen.dp_110);
      // For the bottom panel, square gives padding dp_0 and bottom margin dp_40; otherwise padding
      // is dp_30 and margin dp_50.
      valueOf_layoutBottom__layoutBottomAndroidDimenDp0_layoutBottomAndroidDimenDp30 = isMainIconSquare ? layoutBottom.getResources().getDimension(R.dimen.dp_0) : layoutBottom.getResources().getDimension(R.dimen.dp_30);
      valueOf_layoutBottom__layoutBottomAndroidDimenDp40_layoutBottomAndroidDimenDp50 = isMainIconSquare ? layoutBottom.getResources().getDimension(R.dimen.dp_40) : layoutBottom.getResources().getDimension(R.dimen.dp_50);
      valueOf_btnWashDirect__btnWashDirectAndroidDimenDp7_btnWashDirectAndroidDimenDp0 = isMainIconSquare ? btnWashDirect.getResources().getDimension(R.dimen.dp_7) : btnWashDirect.getResources().getDimension(R.dimen.dp_0);
      valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp157_btnWashRoutineAndroidDimenDp110 = isMainIconSquare ? btnWashRoutine.getResources().getDimension(R.dimen.dp_157) : btnWashRoutine.getResources().getDimension(R.dimen.dp_110);
      // Only the direct and reserve buttons switch drawables; the routine button always gets
      // R.drawable.btn_map_routine further down.
      intValueOf_btnWashDirect___btnWashDirectIsSquare____R_drawable_btn_map_squre_instant_state___R_drawable_btn_map_instant_state_ = isMainIconSquare ? R.drawable.btn_map_squre_instant_state : R.drawable.btn_map_instant_state;
      intValueOf_btnWashReserve___btnWashReserveIsSquare____R_drawable_btn_map_squre_schedule_state___R_drawable_btn_map_reservation_state_ = isMainIconSquare ? R.drawable.btn_map_squre_schedule_state : R.drawable.btn_map_reservation_state;
      valueOf_btnWashReserve__btnWashReserveAndroidDimenDp0_btnWashReserveAndroidDimenDp7 = isMainIconSquare ? btnWashReserve.getResources().getDimension(R.dimen.dp_7) : btnWashReserve.getResources().getDimension(R.dimen.dp_0);
    }

    // Stays false when mask 0xc is clear, but it is only used under that same mask.
    boolean isFromHMGMainFalse = false;
    if ((dirtyFlags & 0xcL) != 0) {
      // Inverted flag: true when not from HMG main, which selects dp_120; from HMG main it is
      // false and selects dp_72.
      isFromHMGMainFalse = !(mIsFromHMGMain);
      // This repeats the outer mask test, so it always holds here. Bits 0x40000 through
      // 0x200000000 only mark the branch taken.
      if((dirtyFlags & 0xcL) != 0) {
          if(isFromHMGMainFalse) {
              dirtyFlags |= 0x80000L;
              dirtyFlags |= 0x200000000L;
          }
          else {
              dirtyFlags |= 0x40000L;
              dirtyFlags |= 0x100000000L;
          }
      }
    }
    if ((dirtyFlags & 0xcL) != 0) {
      valueOf_btnBookmark__btnBookmarkAndroidDimenDp72_btnBookmarkAndroidDimenDp120 = isFromHMGMainFalse ? btnBookmark.getResources().getDimension(R.dimen.dp_120) : btnBookmark.getResources().getDimension(R.dimen.dp_72);
      valueOf_btnMyLocation__btnMyLocationAndroidDimenDp72_btnMyLocationAndroidDimenDp120 = isFromHMGMainFalse ? btnMyLocation.getResources().getDimension(R.dimen.dp_120) : btnMyLocation.getResources().getDimension(R.dimen.dp_72);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Example: setIsFromHMGMain(true) sets 0x4, the inverted flag is false, and both buttons get
      // top margin dp_72; false gives dp_120.
      BindingAdapters.setLayoutMarginTop(this.btnBookmark, valueOf_btnBookmark__btnBookmarkAndroidDimenDp72_btnBookmarkAndroidDimenDp120);
      BindingAdapters.setLayoutMarginTop(this.btnMyLocation, valueOf_btnMyLocation__btnMyLocationAndroidDimenDp72_btnMyLocationAndroidDimenDp120);
    }
    // Only a full invalidate (0x8) attaches listeners, so they are set once and later rebinds from
    // the setters skip this block.
    if ((dirtyFlags & 0x8L) != 0) {
      this.btnBookmark.setOnClickListener(bookmarkClickListener);
      this.btnMyLocation.setOnClickListener(myLocationClickListener);
      this.btnWashDirect.setOnClickListener(directClickListener);
      this.btnWashReserve.setOnClickListener(reserveClickListener);
      this.btnWashRoutine.setOnClickListener(routineClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      BindingAdapters.setLayoutWidth(this.btnWashDirect, valueOf_btnWashDirect__btnWashDirectAndroidDimenDp110_btnWashDirectAndroidDimenDp157);
      BindingAdapters.setLayoutHeight(this.btnWashDirect, valueOf_btnWashDirect__btnWashDirectAndroidDimenDp50_btnWashDirectAndroidDimenDp110);
      BindingAdapters.setLayoutMarginStart(this.btnWashDirect, valueOf_btnWashDirect__btnWashDirectAndroidDimenDp7_btnWashDirectAndroidDimenDp0);
      BindingAdapters.setLayoutMarginEnd(this.btnWashDirect, valueOf_btnWashDirect__btnWashDirectAndroidDimenDp7_btnWashDirectAndroidDimenDp0);
      // setWashButton receives the square flag, the chosen drawable and a fixed string resource
      // for each button, so each button's label stays the same in both modes.
      BindingAdapters.setWashButton(this.btnWashDirect, isMainIconSquare, intValueOf_btnWashDirect___btnWashDirectIsSquare____R_drawable_btn_map_squre_instant_state___R_drawable_btn_map_instant_state_, R.string.wash_direct);
      BindingAdapters.setLayoutWidth(this.btnWashReserve, valueOf_btnWashReserve__btnWashReserveAndroidDimenDp110_btnWashReserveAndroidDimenDp157);
      BindingAdapters.setLayoutHeight(this.btnWashReserve, valueOf_btnWashReserve__btnWashReserveAndroidDimenDp50_btnWashReserveAndroidDimenDp110);
      BindingAdapters.setLayoutMarginStart(this.btnWashReserve, valueOf_btnWashReserve__btnWashReserveAndroidDimenDp0_btnWashReserveAndroidDimenDp7);
      BindingAdapters.setLayoutMarginEnd(this.btnWashReserve, valueOf_btnWashReserve__btnWashReserveAndroidDimenDp0_btnWashReserveAndroidDimenDp7);
      BindingAdapters.setWashButton(this.btnWashReserve, isMainIconSquare, intValueOf_btnWashReserve___btnWashReserveIsSquare____R_drawable_btn_map_squre_schedule_state___R_drawable_btn_map_reservation_state_, R.string.btn_map_wash_reserve);
      BindingAdapters.setLayoutWidth(this.btnWashRoutine, valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp157_btnWashRoutineAndroidDimenDp110);
      BindingAdapters.setLayoutHeight(this.btnWashRoutine, valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp50_btnWashRoutineAndroidDimenDp110);
      BindingAdapters.setLayoutMarginStart(this.btnWashRoutine, valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp0_btnWashRoutineAndroidDimenDp7);
      BindingAdapters.setLayoutMarginEnd(this.btnWashRoutine, valueOf_btnWashRoutine__btnWashRoutineAndroidDimenDp0_btnWashRoutineAndroidDimenDp7);
      // The routine button is styled like the others except that its drawable is the same in both
      // modes.
      BindingAdapters.setWashButton(this.btnWashRoutine, isMainIconSquare, R.drawable.btn_map_routine, R.string.routine);
      BindingAdapters.setLayoutMarginBottom(this.layoutBottom, valueOf_layoutBottom__layoutBottomAndroidDimenDp40_layoutBottomAndroidDimenDp50);
      // Padding start and end use one value, so the panel's content is inset equally on both
      // sides.
      BindingAdapters.setLayoutPaddingStart(this.layoutBottom, valueOf_layoutBottom__layoutBottomAndroidDimenDp0_layoutBottomAndroidDimenDp30);
      BindingAdapters.setLayoutPaddingEnd(this.layoutBottom, valueOf_layoutBottom__layoutBottomAndroidDimenDp0_layoutBottomAndroidDimenDp30);
    }
  }
  /**
   * All ones at construction, then replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
