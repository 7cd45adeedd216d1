/*
 * Binds the tutorial screen to two LiveData streams from a view model. Country data drives a flag
 * image and a country name; tutorial data drives the start button's text, color and background and
 * whether the agreement text shows. Registration callbacks and setViewModel only set bits in a
 * shared dirty mask and request a rebind. executeBindings snapshots and clears the mask and reads
 * each stream only when its mask matches. It resolves resource ids to drawables and colors through
 * the root view's context, then writes only the affected views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.BindingAdapters;
import com.valvalix.instawash.mvvm.shared.ViewVisibleState;
import com.valvalix.instawash.mvvm.user.tutorial.TutorialViewModel;
import tutorialui.CountryUiData;
import tutorialui.NextButtonUiData;
import tutorialui.TutorialUiData;

public class TutorialBinding extends ActivityTutorialBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The views found by id take slots 5 to 8. The image, country text, start button and agreement
   * text take slots 1 to 4.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnCountry, 5);
    sViewsWithIds.put(R.id.view_divider, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
    sViewsWithIds.put(R.id.circleAnimIndicator, 8);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public TutorialBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // Nine slots: the root at 0, four bound views and four views found by id.
    this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
  }
  private TutorialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable slots, one for each LiveData, matching cases 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[5]
        , (com.valvalix.instawash.common.button.BaseButton) bindings[3]
        , (com.valvalix.instawash.ui.view.CircleAnimIndicator) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    this.btnStart.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewAgreement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is in both branch masks, 0xd and 0xe, so invalidation recomputes and writes every
      // bound view.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 9 is the id of the viewModel variable
      if (9 == variableId) {
        setViewModel((com.valvalix.instawash.mvvm.user.tutorial.TutorialViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.valvalix.instawash.mvvm.user.tutorial.TutorialViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x4 is also in both masks, so a new view model rereads and re-registers both streams.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCountryUIData((LiveData<CountryUiData>) object, fieldId);
      case 1 :
        return onChangeTutorialUIData((LiveData<TutorialUiData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCountryUIData(LiveData<CountryUiData> TutorialCountryUIData, int fieldId) {
    // Field id 0 sets the country bit and returns true, so the base class schedules a rebind. Any
    // other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTutorialUIData(LiveData<TutorialUiData> TutorialUIData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 appears only in mask 0xe and the outer mask 0xf, so a tutorial-data change
          // leaves the country views alone.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear happen under one lock; updates that arrive during the writes set new bits
      // for a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<TutorialUiData> androidXLifecycleLiveDataLiveDataTutorialUiDataGetTutorialUIDataViewModel = null;
    android.graphics.drawable.Drawable drawableNextButtonBackground = null;
    CountryUiData countryUIDataCountryUIData = null;
    LiveData<CountryUiData> androidXLifecycleLiveDataLiveDataCountryUiDataGetTutorialCountryUIDataViewModel = null;
    android.graphics.drawable.Drawable drawableCountryDrawable = null;
    ViewVisibleState tutorialUIDataTermsVisibleOrGone = null;
    int tutorialUIDataNextButtonUIDataNextButtonStr = 0;
    TutorialUiData androidXLifecycleLiveDataTutorialUiDataValue = null;
    int countryUIDataCountryStr = 0;
    int countryUIDataCountryDrawable = 0;
    int tutorialUIDataNextButtonUIDataNextButtonBackground = 0;
    int tutorialUIDataNextButtonUIDataNextButtonStrColor = 0;
    NextButtonUiData tutorialUIDataNextButtonUIData = null;
    int colorColorNextButtonStrColor = 0;
    TutorialViewModel viewModel = this.viewModel;

    // Example: a country change alone gives 0x1. 0x1 & 0xd is non-zero but 0x1 & 0xe is zero, so
    // only the flag image and country name are recomputed and written.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.tutorialCountryUIData
                    androidXLifecycleLiveDataLiveDataCountryUiDataGetTutorialCountryUIDataViewModel = viewModel.getTutorialCountryUIData();
                }
            // Observes the current country LiveData in slot 0, and its updates arrive as
            // onFieldChange case 0. The binding receives LiveData updates only after a lifecycle
            // owner has been set on it.
            updateLiveDataRegistration(0, androidXLifecycleLiveDataLiveDataCountryUiDataGetTutorialCountryUIDataViewModel);


            if (androidXLifecycleLiveDataLiveDataCountryUiDataGetTutorialCountryUIDataViewModel != null) {
                // read viewModel.tutorialCountryUIData.getValue()
                countryUIDataCountryUIData = androidXLifecycleLiveDataLiveDataCountryUiDataGetTutorialCountryUIDataViewModel.getValue();
            }


            // Both values are resource ids: a string id for the name and a drawable id for the
            // flag.
            if (countryUIDataCountryUIData != null) {
                // read countryUIData.countryStr
                countryUIDataCountryStr = countryUIDataCountryUIData.getCountryStr();
                // read countryUIData.countryDrawable
                countryUIDataCountryDrawable = countryUIDataCountryUIData.getCountryDrawable();
            }

            // read ContextCompat.getDrawable(context, countryUIData.countryDrawable)
            drawableCountryDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), countryUIDataCountryDrawable);
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.tutorialUIData
                    androidXLifecycleLiveDataLiveDataTutorialUiDataGetTutorialUIDataViewModel = viewModel.getTutorialUIData();
                }
            updateLiveDataRegistration(1, androidXLifecycleLiveDataLiveDataTutorialUiDataGetTutorialUIDataViewModel);


                if (androidXLifecycleLiveDataLiveDataTutorialUiDataGetTutorialUIDataViewModel != null) {
                    // read viewModel.tutorialUIData.getValue()
                    androidXLifecycleLiveDataTutorialUiDataValue = androidXLifecycleLiveDataLiveDataTutorialUiDataGetTutorialUIDataViewModel.getValue();
                }


                // Button data and terms state are read from the current value, then the button
                // fields in a second null-guarded step.
                if (androidXLifecycleLiveDataTutorialUiDataValue != null) {
                    // read tutorialUIData.nextButtonUIData
                    tutorialUIDataNextButtonUIData = androidXLifecycleLiveDataTutorialUiDataValue.getNextButtonUIData();
                    // read tutorialUIData.termsVisibleOrGone
                    tutorialUIDataTermsVisibleOrGone = androidXLifecycleLiveDataTutorialUiDataValue.getTermsVisibleOrGone();
                }


                if (tutorialUIDataNextButtonUIData != null) {
                    // read tutorialUIData.nextButtonUIData.nextButtonStr
                    tutorialUIDataNextButtonUIDataNextButtonStr = tutorialUIDataNextButtonUIData.getNextButtonStr();
                    // read tutorialUIData.nextButtonUIData.nextButtonBackground
                    tutorialUIDataNextButtonUIDataNextButtonBackground = tutorialUIDataNextButtonUIData.getNextButtonBackground();
                    // read tutorialUIData.nextButtonUIData.nextButtonStrColor
                    tutorialUIDataNextButtonUIDataNextButtonStrColor = tutorialUIDataNextButtonUIData.getNextButtonStrColor();
                }

            // read ContextCompat.getDrawable(context, tutorialUIData.nextButtonUIData.nextButtonBackground)
            drawableNextButtonBackground = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), tutorialUIDataNextButtonUIDataNextButtonBackground);
            // read ContextCompat.getColor(context, tutorialUIData.nextButtonUIData.nextButtonStrColor)
            colorColorNextButtonStrColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), tutorialUIDataNextButtonUIDataNextButtonStrColor);
        }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {

        // Background, text and color all come from one button data object, so they change
        // together.
        ViewBindingAdapter.setBackground(this.btnStart, drawableNextButtonBackground);
        this.btnStart.setText(tutorialUIDataNextButtonUIDataNextButtonStr);
        // setTextColor takes a color value rather than a resource id, so the id was converted
        // earlier with ContextCompat.getColor.
        this.btnStart.setTextColor(colorColorNextButtonStrColor);
        // The terms state object is passed unchanged to the app's visibility adapter.
        BindingAdapters.setVisibleState(this.textViewAgreement, tutorialUIDataTermsVisibleOrGone);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Runs when country data, the view model or a full invalidation is dirty.
        ImageViewBindingAdapter.setImageDrawable(this.mboundView1, drawableCountryDrawable);
        // The country name is set from a string resource id, not a literal string.
        this.mboundView2.setText(countryUIDataCountryStr);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): tutorialCountryUIData
      flag 1 (0x2L): tutorialUIData
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
