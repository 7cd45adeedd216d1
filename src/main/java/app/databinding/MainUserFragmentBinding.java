/*
 * Abstract binding for the fragment_main_user layout. It holds final references to the map
 * screen's buttons, guideline, images, containers and texts, plus three bindable variables that a
 * concrete subclass sets. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, so it returns whichever concrete
 * binding is registered for that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.main.MainUserFragment;
import com.valvalix.instawash.ui.view.MainMapWashButton;

public abstract class MainUserFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBookmark;

  @NonNull
  public final Button btnMyLocation;

  @NonNull
  public final MainMapWashButton btnWashDirect;

  @NonNull
  public final MainMapWashButton btnWashReserve;

  @NonNull
  public final MainMapWashButton btnWashRoutine;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewPoint;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final ImageView referencePoint;

  @NonNull
  public final TextView textViewTimeSale;

  @NonNull
  public final TextView txtServiceAreaInfo;

  /**
   * Written by the subclass's setFragment implementation and read back through getFragment.
   */
  @Bindable
  protected MainUserFragment mFragment;

  /**
   * A plain boolean, so it is false until a subclass assigns it.
   */
  @Bindable
  protected boolean mIsFromHMGMain;

  @Bindable
  protected boolean mIsMainIconSquare;

  /**
   * Each view argument is stored as passed; _localFieldCount goes to ViewDataBinding as the number
   * of observables the subclass tracks.
   */
  protected MainUserFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBookmark, Button btnMyLocation, MainMapWashButton btnWashDirect,
      MainMapWashButton btnWashReserve, MainMapWashButton btnWashRoutine, Guideline guideline,
      ImageView imageViewPoint, ConstraintLayout layoutBottom, FrameLayout mapContainer,
      ImageView referencePoint, TextView textViewTimeSale, TextView txtServiceAreaInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBookmark = btnBookmark;
    this.btnMyLocation = btnMyLocation;
    this.btnWashDirect = btnWashDirect;
    this.btnWashReserve = btnWashReserve;
    this.btnWashRoutine = btnWashRoutine;
    this.guideline = guideline;
    this.imageViewPoint = imageViewPoint;
    this.layoutBottom = layoutBottom;
    this.mapContainer = mapContainer;
    this.referencePoint = referencePoint;
    this.textViewTimeSale = textViewTimeSale;
    this.txtServiceAreaInfo = txtServiceAreaInfo;
  }

  /**
   * Declared here so callers can set the fragment without knowing the concrete binding class.
   */
  public abstract void setFragment(@Nullable MainUserFragment fragment);

  @Nullable
  public MainUserFragment getFragment() {
    return mFragment;
  }

  public abstract void setIsFromHMGMain(boolean isFromHMGMain);

  public boolean getIsFromHMGMain() {
    return mIsFromHMGMain;
  }

  public abstract void setIsMainIconSquare(boolean isMainIconSquare);

  public boolean getIsMainIconSquare() {
    return mIsMainIconSquare;
  }

  @NonNull
  public static MainUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload does the actual inflation; inflateInternal's generic return type
    // gives this binding type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MainUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_user, null, false, component);
  }

  public static MainUserFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUserFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // fragment_main_user.
    return (MainUserFragmentBinding)bind(component, view, R.layout.fragment_main_user);
  }
}
