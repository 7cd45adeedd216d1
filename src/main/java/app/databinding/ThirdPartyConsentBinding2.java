/*
 * Binds a third-party consent screen's three switches to a ThirdPartyConsentViewModel. Setting the
 * view model or invalidating sets a dirty bit and requests a rebind. executeBindings then reads
 * one AsyncSubject<Boolean> per switch, takes each subject's current value and sets the switch's
 * checked state. The subjects are read once per pass and never subscribed to, so a value they gain
 * later reaches the switches only when the view model is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentViewModel;

import io.reactivex.subjects.AsyncSubject;

public class ThirdPartyConsentBinding2 extends ThirdPartyConsentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views only looked up by id take slots 4 to 10; slots 0 to 3 are the root and the three
    // switches, whose tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.layoutThirdPartyConsentHyundai, 5);
    sViewsWithIds.put(R.id.textView4, 6);
    sViewsWithIds.put(R.id.layoutThirdPartyConsentKia, 7);
    sViewsWithIds.put(R.id.textView5, 8);
    sViewsWithIds.put(R.id.layoutThirdPartyConsentGenesis, 9);
    sViewsWithIds.put(R.id.textView6, 10);
  }

  private final RelativeLayout rootLayout;

  /**
   * Bits: 0x1 view model set, 0x2 full invalidation. Every bit starts set until invalidateAll
   * narrows the value to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ThirdPartyConsentBinding2(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the four tagged views plus the seven id-mapped ones.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ThirdPartyConsentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[9]
          , (ConstraintLayout) bindings[5]
          , (ConstraintLayout) bindings[7]
          , (Switch) bindings[1]
          , (Switch) bindings[2]
          , (Switch) bindings[3]
          , (TextView) bindings[6]
          , (TextView) bindings[8]
          , (TextView) bindings[10]
          , (View) bindings[4]
          );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.switch1.setTag(null);
    this.switch2.setTag(null);
    this.switch3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only id 9, the view model, is accepted; any other id returns false.
    if (9 == variableId) {
      setViewModel((ThirdPartyConsentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ThirdPartyConsentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0 and nothing is registered, so there is no field change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps a view model set during this pass from
    // being lost; it triggers another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHyundaiConnected = false;
    boolean viewModelKiaConnected = false;
    boolean viewModelGenesisConnected = false;
    ThirdPartyConsentViewModel viewModel = this.viewModel;

    // 0x3 matches either bit, so a new view model or a full invalidation re-reads all three
    // subjects together.
    if ((dirtyFlags & 0x3L) != 0) {
        AsyncSubject<Boolean> viewModelKiaConnected1 = null;
        AsyncSubject<Boolean> viewModelGenesisConnected1 = null;
        AsyncSubject<Boolean> viewModelHyundaiConnected1 = null;

        // With no view model, the subjects and their values stay null, so every switch ends up
        // unchecked.
        if (viewModel != null) {
          // read viewModel.kiaConnected
          viewModelKiaConnected1 = viewModel.kiaConnected;
          // read viewModel.genesisConnected
          viewModelGenesisConnected1 = viewModel.genesisConnected;
          // read viewModel.hyundaiConnected
          viewModelHyundaiConnected1 = viewModel.hyundaiConnected;
        }

        // read viewModel.kiaConnected.getValue()
        Boolean viewModelKiaConnectedGetValue = null;
        // read viewModel.genesisConnected.getValue()
        Boolean viewModelGenesisConnectedGetValue = null;
        if (viewModelKiaConnected1 != null) {
          // AsyncSubject.getValue returns a value only once the subject has completed with one;
          // before that it returns null.
          viewModelKiaConnectedGetValue = viewModelKiaConnected1.getValue();
        }
        if (viewModelGenesisConnected1 != null) {
          viewModelGenesisConnectedGetValue = viewModelGenesisConnected1.getValue();
        }
        // read viewModel.hyundaiConnected.getValue()
        Boolean viewModelHyundaiConnectedGetValue = null;
        if (viewModelHyundaiConnected1 != null) {
          viewModelHyundaiConnectedGetValue = viewModelHyundaiConnected1.getValue();
        }

        // a missing value counts as not connected
        viewModelKiaConnected = ViewDataBinding.safeUnbox(viewModelKiaConnectedGetValue);
        viewModelGenesisConnected = ViewDataBinding.safeUnbox(viewModelGenesisConnectedGetValue);
        viewModelHyundaiConnected = ViewDataBinding.safeUnbox(viewModelHyundaiConnectedGetValue);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each switch takes the flag read from its own subject. The adapter's setChecked skips a
        // switch already in that state, so its change listener is not fired needlessly.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch1, viewModelHyundaiConnected);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch2, viewModelKiaConnected);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switch3, viewModelGenesisConnected);
    }
  }
}
