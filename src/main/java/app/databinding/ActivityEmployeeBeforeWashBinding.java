package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;
import com.valvalix.instawash.ui.view.SlidingTabLayout;

/**
 * Base binding class for the "activity_employee_before_wash" layout.
 *
 * @see  DataBindingUtil
 */
public abstract class ActivityEmployeeBeforeWashBinding extends  ViewDataBinding {

  /**
  * * Binding data
  */
  public final androidx.appcompat.widget.AppCompatImageButton btnToolbarLeft;

  /**
  * * Binding data
  */
  public final androidx.appcompat.widget.AppCompatImageButton btnToolbarRight;

  /**
  * * Binding data
  */
  public final androidx.viewpager.widget.ViewPager pager;

  /**
  * * Binding data
  */
  public final com.valvalix.instawash.ui.view.SlidingTabLayout tabs;

  /**
  * * Binding data
  */
  public final android.widget.TextView textViewUploadProgress;

  /**
  * * Binding data
  */
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
  * * Binding data
  */
  public final android.widget.TextView txtToolbarTitle;

  /**
  * * Binding data
  */
  public final android.view.View viewDivider;

  /**
  * * Variables for data binding.
  */
  protected WashBeforeStatusViewModel viewModel;

  /**
   * Basic constructor.
   * @param bindingComponent the binding component
   * @param root {@link View}
   * @param localFieldCount number of observed local fields
   * @param btnToolbarLeft {@link androidx.appcompat.widget.AppCompatImageButton}
   * @param btnToolbarRight {@link androidx.appcompat.widget.AppCompatImageButton}
   * @param pager {@link androidx.viewpager.widget.ViewPager}
   * @param tabs {@link com.valvalix.instawash.ui.view.SlidingTabLayout}
   * @param textViewUploadProgress {@link android.widget.TextView}
   * @param toolbar {@link androidx.appcompat.widget.Toolbar}
   * @param txtToolbarTitle {@link android.widget.TextView}
   * @param viewDivider {@link android.view.View}
   */
  protected ActivityEmployeeBeforeWashBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton btnToolbarLeft, AppCompatImageButton btnToolbarRight, ViewPager pager, SlidingTabLayout tabs, TextView textViewUploadProgress, Toolbar toolbar, TextView txtToolbarTitle, View viewDivider) {
    // localFieldCount sizes the observed-field table that the concrete subclass registers into by
    // slot.
    super(bindingComponent, root, localFieldCount);

    // Views are assigned once from the inflated layout. All are final and share the lifetime of
    // the root.
    this.btnToolbarLeft = btnToolbarLeft; 
    this.btnToolbarRight = btnToolbarRight; 
    this.pager = pager; 
    this.tabs = tabs; 
    this.textViewUploadProgress = textViewUploadProgress; 
    this.toolbar = toolbar; 
    this.txtToolbarTitle = txtToolbarTitle; 
    this.viewDivider = viewDivider;
  }

  /**
   * Inflates the layout with binding.
   * @param inflater {@link LayoutInflater}
   * @param root {@link ViewGroup}
   * @param attachToRoot {@link Boolean}
   * @return {@link ActivityEmployeeBeforeWashBinding}
   */
  public static  ActivityEmployeeBeforeWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with binding.
   * @param inflater {@link LayoutInflater}
   * @param root {@link ViewGroup}
   * @param attachToRoot {@link Boolean}
   * @return {@link ActivityEmployeeBeforeWashBinding}
   */
  @Deprecated
  public static  ActivityEmployeeBeforeWashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast relies on activity_employee_before_wash resolving to a binding of this type; a
    // different layout id would fail here.
    return (ActivityEmployeeBeforeWashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_employee_before_wash, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds root view.
   * Root view must be inflated from "activity_employee_before_wash" layout for this binding to work.
   * @param view {@link View} - root view
   * @return {@link ActivityEmployeeBeforeWashBinding}
   */
  public static  ActivityEmployeeBeforeWashBinding bind(View view) {
    // Uses the default binding component. The view must be the root of
    // activity_employee_before_wash.
    return  bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds root view.
   * Root view must be inflated from "activity_employee_before_wash" layout for this binding to work.
   * @param view {@link View} - root view
   * @return {@link ActivityEmployeeBeforeWashBinding}
   */
  @Deprecated
  public static  ActivityEmployeeBeforeWashBinding bind(View view, Object bindingComponent) {
    // Finds or creates the binding for this root by layout id. A root inflated from another layout
    // makes the cast fail.
    return (ActivityEmployeeBeforeWashBinding)bind(bindingComponent, view, R.layout.activity_employee_before_wash);
  }

  /**
   * No parent is given, so the inflated root is returned unattached.
   */
  public static  ActivityEmployeeBeforeWashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static  ActivityEmployeeBeforeWashBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Null parent with attachToRoot false; the root's layout_ attributes are not applied against
    // any parent here.
    return (ActivityEmployeeBeforeWashBinding)inflateInternal(inflater, R.layout.activity_employee_before_wash, null, false, bindingComponent);
  }

  /**
   * Bind data to layout item.
   * @param viewModel {@link WashBeforeStatusViewModel}
   */
   public abstract void setViewModel(WashBeforeStatusViewModel viewModel) ;

  /**
   * Returns the field as it stands. It is null until assigned, since it has no initializer.
   */
  public WashBeforeStatusViewModel getViewModel() {
    return viewModel;
   }

}
