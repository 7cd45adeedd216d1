/*
 * Declares the binding holder for the activity_user_thirdparty_consent screen. It keeps ten view
 * references: three ConstraintLayout consent sections, three framework Switch controls, three
 * TextViews and a toolbar typed as a plain View. It also holds a ThirdPartyConsentViewModel
 * variable whose setter each subclass must implement. The non-deprecated inflate and bind
 * factories resolve DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads pass the layout id to ViewDataBinding and cast the returned binding to this
 * type. A subclass supplies the concrete views through the constructor and decides how the model
 * drives them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.user.more.profile.thirdparty.ThirdPartyConsentViewModel;

public abstract class ThirdPartyConsentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentGenesis;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentHyundai;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentKia;
    /**
     * These are android.widget.Switch instances, so any code toggling them works with the
     * framework Switch API.
     */
    @NonNull
    public final android.widget.Switch switch1;
    @NonNull
    public final android.widget.Switch switch2;
    @NonNull
    public final android.widget.Switch switch3;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView textView5;
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * Typed as View, so toolbar-specific methods need a cast by the caller.
     */
    @NonNull
    public final android.view.View toolbar;

    // variables
    protected ThirdPartyConsentViewModel viewModel;

    /**
     * Takes the ten views in the order listed and stores each in its final field; the subclass
     * must match this order, or views of the same type end up swapped.
     */
    protected ThirdPartyConsentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentGenesis
            , androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentHyundai
            , androidx.constraintlayout.widget.ConstraintLayout layoutThirdPartyConsentKia
            , android.widget.Switch switch1
            , android.widget.Switch switch2
            , android.widget.Switch switch3
            , android.widget.TextView textView4
            , android.widget.TextView textView5
            , android.widget.TextView textView6
            , android.view.View toolbar
    ) {
        // The binding component, root and local field count go unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutThirdPartyConsentGenesis = layoutThirdPartyConsentGenesis;
        this.layoutThirdPartyConsentHyundai = layoutThirdPartyConsentHyundai;
        this.layoutThirdPartyConsentKia = layoutThirdPartyConsentKia;
        this.switch1 = switch1;
        this.switch2 = switch2;
        this.switch3 = switch3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ThirdPartyConsentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThirdPartyConsentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ThirdPartyConsentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ThirdPartyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated screen is added to it, and
        // the cast requires the layout's binding to be this type.
        return (ThirdPartyConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_thirdparty_consent, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ThirdPartyConsentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, as an activity would before setting the root as
        // its content.
        return (ThirdPartyConsentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_thirdparty_consent, null, false, component);
    }

    @Deprecated
    public static ThirdPartyConsentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from this layout for the cast to
        // succeed.
        return (ThirdPartyConsentBinding) ViewDataBinding.bind(component, view, R.layout.activity_user_thirdparty_consent);
    }

    public ThirdPartyConsentViewModel getViewModel() {
        // Null until a subclass setter stores a model.
        return viewModel;
    }

    /**
     * Abstract, so each subclass decides how a new model updates the switches and text.
     */
    public abstract void setViewModel(@Nullable ThirdPartyConsentViewModel ViewModel);
}
