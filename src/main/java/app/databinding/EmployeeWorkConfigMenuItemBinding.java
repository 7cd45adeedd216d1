/*
 * Abstract binding for the item_employee_work_configuration_menu_item layout. It holds two
 * CustomAlphaPushButton views, a ConstraintLayout and a title TextView. The item value lives in
 * mData: the subclass's setData stores it and getData reads it back. Each bind and inflate
 * overload resolves to ViewDataBinding with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.configuration.data.EmployeeCydeTiaItemType;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

/**
 * Base binding for one row of the employee work configuration menu. The row's data is an
 * EmployeeCydeTiaItemType.
 */
public abstract class EmployeeWorkConfigMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomAlphaPushButton imgArrow;

  @NonNull
  public final CustomAlphaPushButton imgIcon;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView txtTitle;

  /**
   * Null until setData runs in the subclass. getData returns whatever was last stored, including
   * null.
   */
  protected EmployeeCydeTiaItemType mData;

  /**
   * The four views are assigned by position. The two CustomAlphaPushButton parameters share a
   * type, so swapping imgArrow and imgIcon would compile but bind the wrong buttons.
   */
  protected EmployeeWorkConfigMenuItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAlphaPushButton imgArrow, CustomAlphaPushButton imgIcon,
      ConstraintLayout layoutRoot, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.layoutRoot = layoutRoot;
    this.txtTitle = txtTitle;
  }

  /**
   * Whether views refresh after the value is stored depends on the subclass.
   */
  public abstract void setData(@Nullable EmployeeCydeTiaItemType data);

  @Nullable
  public EmployeeCydeTiaItemType getData() {
    return mData;
  }

  @NonNull
  public static EmployeeWorkConfigMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only sets layout parameters, and the row view is not added
   * to it.
   */
  @NonNull
  public static EmployeeWorkConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmployeeWorkConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmployeeWorkConfigMenuItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id. The component may be
    // null.
    return (EmployeeWorkConfigMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.item_employee_work_configuration_menu_item);
  }

  @Deprecated
  @NonNull
  public static EmployeeWorkConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EmployeeWorkConfigMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_work_configuration_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EmployeeWorkConfigMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false.
    return (EmployeeWorkConfigMenuItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_employee_work_configuration_menu_item, null, false, component);
  }
}
