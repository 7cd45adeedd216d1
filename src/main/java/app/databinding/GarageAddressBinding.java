/*
 * Gives typed, non-null access to the buttons, the two image markers and the three RelativeLayout
 * sections of the garage address fragment layout; no variable is bound here. Static bind wraps a
 * view already inflated from that layout, and static inflate creates the layout. Both resolve to a
 * concrete subclass that the data-binding library picks from the layout id. The overloads without
 * a component argument pass the library's default component. Each view field is set once in the
 * constructor and never reassigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class GarageAddressBinding extends ViewDataBinding {

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnGarageIn;
    @NonNull
    public final Button btnGarageOut;
    @NonNull
    public final Button btnMyLocation;
    @NonNull
    public final ImageView imageViewPoint;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutServiceArea;
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final ImageView referencePoint;

    /**
     * Argument order must match the subclass's call. Swapping the two ImageView or the three
     * RelativeLayout parameters would still compile but bind the wrong views.
     */
    protected GarageAddressBinding(Object bindingComponent, View root, int localFieldCount
            , Button btnConfirm
            , Button btnGarageIn
            , Button btnGarageOut
            , Button btnMyLocation
            , ImageView imageViewPoint
            , RelativeLayout layoutBottom
            , RelativeLayout layoutServiceArea
            , RelativeLayout layoutTop
            , ImageView referencePoint
    ) {
        // localFieldCount sizes the library's table of observed fields for whatever the subclass
        // later registers.
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnGarageIn = btnGarageIn;
        this.btnGarageOut = btnGarageOut;
        this.btnMyLocation = btnMyLocation;
        this.imageViewPoint = imageViewPoint;
        this.layoutBottom = layoutBottom;
        this.layoutServiceArea = layoutServiceArea;
        this.layoutTop = layoutTop;
        this.referencePoint = referencePoint;
    }

    public static GarageAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GarageAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root, yet the returned binding
        // still refers to the inflated layout's own views.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GarageAddressBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library matches the view to a binding by the fragment layout id, and the result is
        // cast to this type.
        return (GarageAddressBinding)bind(component, view, R.layout.fragment_garage_addr);
    }

    @Deprecated
    public static GarageAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (GarageAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garage_addr, root, attachToRoot, component);
    }

    @NonNull
    public static GarageAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GarageAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and false attach return the layout unattached; layout params from a parent
        // are therefore not applied.
        return (GarageAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_garage_addr,
                null, false, component);
    }
}
