/*
 * Abstract data binding for R.layout.activity_wash_address. It exposes 24 views as public final
 * fields, plus a WashAddressViewModel behind getViewModel. A subclass fills the fields through the
 * positional constructor and implements setViewModel. The static bind and inflate overloads add
 * the default binding component when none is given, then route to ViewDataBinding.bind or
 * inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.address.wash.WashAddressViewModel;
import com.valvalix.instawash.ui.view.BackPressEditTextView;

public abstract class WashAddressBinding extends ViewDataBinding {

    @Bindable
    protected WashAddressViewModel mViewModel;

    /**
     * buttonDirect and buttonReserve share a type, so only their constructor positions keep them
     * apart.
     */
    @NonNull
    public final Button buttonDirect;
    @NonNull
    public final Button buttonReserve;
    /**
     * A custom edit text type from the app; the subclass must pass a view of exactly this class.
     */
    @NonNull
    public final BackPressEditTextView editAddressDetail;
    @NonNull
    public final ImageView imageViewHmgLogo;
    @NonNull
    public final ImageView imageViewIndoor;
    @NonNull
    public final ImageView imageViewOutdoor;
    /**
     * layoutIndoor and layoutOutdoor are FrameLayouts, while layoutNotServiceArea, layoutTimeSale
     * and linearLayout are LinearLayouts, matching the casts the subclass performs.
     */
    @NonNull
    public final FrameLayout layoutIndoor;
    @NonNull
    public final LinearLayout layoutNotServiceArea;
    @NonNull
    public final FrameLayout layoutOutdoor;
    @NonNull
    public final LinearLayout layoutTimeSale;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ScrollView scrollViewWashAddress;
    @NonNull
    public final TextView textViewAddress;
    @NonNull
    public final TextView textViewDetailLocation;
    @NonNull
    public final TextView textViewHmgDesc;
    @NonNull
    public final TextView textViewIndoor;
    @NonNull
    public final TextView textViewNotServiceArea;
    @NonNull
    public final TextView textViewNotServiceAreaDesc;
    @NonNull
    public final TextView textViewOutdoor;
    @NonNull
    public final TextView textViewSearchAddress;
    @NonNull
    public final TextView textViewServiceArea;
    @NonNull
    public final TextView textViewServiceArea1;
    @NonNull
    public final TextView textViewTimeSale;
    /**
     * The only nullable view, so callers must check toolbar before use.
     */
    @Nullable
    public final View toolbar;

    /**
     * Arguments are positional: eleven TextViews, three ImageViews and several layouts share
     * types, so reordering them would still compile but bind the wrong views.
     */
    protected WashAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonDirect, Button buttonReserve, BackPressEditTextView editAddressDetail, ImageView imageViewHmgLogo, ImageView imageViewIndoor, ImageView imageViewOutdoor, FrameLayout layoutIndoor, LinearLayout layoutNotServiceArea, FrameLayout layoutOutdoor, LinearLayout layoutTimeSale, LinearLayout linearLayout, ScrollView scrollViewWashAddress, TextView textViewAddress, TextView textViewDetailLocation, TextView textViewHmgDesc, TextView textViewIndoor, TextView textViewNotServiceArea, TextView textViewNotServiceAreaDesc, TextView textViewOutdoor, TextView textViewSearchAddress, TextView textViewServiceArea, TextView textViewServiceArea1, TextView textViewTimeSale, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDirect = buttonDirect;
        this.buttonReserve = buttonReserve;
        this.editAddressDetail = editAddressDetail;
        this.imageViewHmgLogo = imageViewHmgLogo;
        this.imageViewIndoor = imageViewIndoor;
        this.imageViewOutdoor = imageViewOutdoor;
        this.layoutIndoor = layoutIndoor;
        this.layoutNotServiceArea = layoutNotServiceArea;
        this.layoutOutdoor = layoutOutdoor;
        this.layoutTimeSale = layoutTimeSale;
        this.linearLayout = linearLayout;
        this.scrollViewWashAddress = scrollViewWashAddress;
        this.textViewAddress = textViewAddress;
        this.textViewDetailLocation = textViewDetailLocation;
        this.textViewHmgDesc = textViewHmgDesc;
        this.textViewIndoor = textViewIndoor;
        this.textViewNotServiceArea = textViewNotServiceArea;
        this.textViewNotServiceAreaDesc = textViewNotServiceAreaDesc;
        this.textViewOutdoor = textViewOutdoor;
        this.textViewSearchAddress = textViewSearchAddress;
        this.textViewServiceArea = textViewServiceArea;
        this.textViewServiceArea1 = textViewServiceArea1;
        this.textViewTimeSale = textViewTimeSale;
        this.toolbar = toolbar;
    }

    /**
     * Abstract so the concrete class decides what storing a model triggers.
     */
    public abstract void setViewModel(@Nullable WashAddressViewModel viewModel);
    @Nullable
    public WashAddressViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Passes the default binding component, which may be null.
     */
    public static WashAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects which binding the library builds over view.
     */
    @Deprecated
    public static WashAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (WashAddressBinding) bind(component, view, R.layout.activity_wash_address);
    }
    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    public static WashAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent through the two-argument overload.
     */
    public static WashAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate path with a component ends here; the cast assumes the library returns this
     * type for the layout.
     */
    @Deprecated
    public static WashAddressBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WashAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_address, root, attachToRoot, component);
    }
    /**
     * No parent and no attaching, so the caller adds the returned view itself.
     */
    @Deprecated
    public static WashAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WashAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wash_address, null, false, component);
    }

}
