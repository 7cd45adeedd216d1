/*
 * Declares the binding for the item_search_address layout. It holds two linear layouts and three
 * text views for the address, road address and road name. It also holds two variables, a
 * LocationResponse and a SearchAddressViewModel. A subclass implements both setters, and the
 * getters only return the stored fields. The static inflate and bind overloads target the
 * item_search_address layout and use DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel;

public abstract class SearchAddressItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoadName;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewRoadAddress;

  @NonNull
  public final TextView textViewRoadname;

  /**
   * getLocation returns this field; this class never writes it, so it stays null until a
   * subclass's setLocation stores a value.
   */
  protected LocationResponse mLocation;

  /**
   * getViewModel returns this field, which is likewise only written by a subclass's setViewModel.
   */
  protected SearchAddressViewModel mViewModel;

  /**
   * The five views are stored unchanged in final fields, in the order of the parameters.
   */
  protected SearchAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoadName, LinearLayout layoutRoot, TextView textViewAddress,
      TextView textViewRoadAddress, TextView textViewRoadname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoadName = layoutRoadName;
    this.layoutRoot = layoutRoot;
    this.textViewAddress = textViewAddress;
    this.textViewRoadAddress = textViewRoadAddress;
    this.textViewRoadname = textViewRoadname;
  }

  public abstract void setLocation(@Nullable LocationResponse location);

  @Nullable
  public LocationResponse getLocation() {
    return mLocation;
  }

  public abstract void setViewModel(@Nullable SearchAddressViewModel viewmodel);

  @Nullable
  public SearchAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only has an effect when root is non-null, as with LayoutInflater itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAddressItemBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.item_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied to the root view.
    return ViewDataBinding.<SearchAddressItemBinding>inflateInternal(inflater, com.valvalix.InstaWash.R.layout.item_search_address, null, false, component);
  }

  public static SearchAddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAddressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_search_address in the binding class the library
    // finds for that layout.
    return (SearchAddressItemBinding) ViewDataBinding.bind(component, view, com.valvalix.InstaWash.R.layout.item_search_address);
  }
}
