/*
 * Abstract data binding for R.layout.item_employee_overtime that exposes its root RelativeLayout
 * and the text views txt1 and txt2, with no model variable. The static bind and inflate overloads
 * use the default binding component unless one is passed. They hand the work to ViewDataBinding
 * and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

public abstract class OvertimeItemBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout layoutRoot;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txt2;

    /**
     * Both TextView parameters have the same type, so their positions decide which view lands in
     * txt1 and which in txt2.
     */
    protected OvertimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout layoutRoot, TextView txt1, TextView txt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    /**
     * Shortcut with the default binding component, which may be null.
     */
    public static OvertimeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build around view.
     */
    @Deprecated
    public static OvertimeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (OvertimeItemBinding) bind(component, view, R.layout.item_employee_overtime);
    }
    /**
     * root only lends layout parameters when attachToRoot is false.
     */
    public static OvertimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, through the two-argument overload below.
     */
    public static OvertimeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Common end point for inflating with a component; the cast assumes the library builds this
     * type for the layout.
     */
    @Deprecated
    public static OvertimeItemBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (OvertimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_overtime, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the returned root is not attached anywhere.
     */
    @Deprecated
    public static OvertimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (OvertimeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_overtime, null, false, component);
    }

}
