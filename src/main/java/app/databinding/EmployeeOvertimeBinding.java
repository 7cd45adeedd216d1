/*
 * Holds typed references to the views of the activity_employee_overtime layout and the
 * EmployeeOvertimeViewModel bound to it. How the view model is applied is left to a concrete
 * subclass through setViewModel. The static inflate overloads create the layout and its binding
 * together, and bind attaches a binding to a view that is already inflated. The overloads without
 * a component argument use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.more.overtime.EmployeeOvertimeViewModel;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

public abstract class EmployeeOvertimeBinding extends ViewDataBinding {

  public final CustomAlphaPushButton btnNext;

  public final CustomAlphaPushButton btnPrev;

  public final RelativeLayout layoutTitle;

  public final RecyclerView recyclerView;

  public final View toolbar;

  public final TextView txtDateTitle;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; it is null until set.
   */
  protected EmployeeOvertimeViewModel viewModel;

  /**
   * The view references are fixed at construction. The local field count tells the base class how
   * many observables the subclass may register.
   */
  protected EmployeeOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAlphaPushButton btnNext, CustomAlphaPushButton btnPrev, RelativeLayout layoutTitle,
      RecyclerView recyclerView, View toolbar, TextView txtDateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtDateTitle = txtDateTitle;
  }

  public abstract void setViewModel(EmployeeOvertimeViewModel viewModel);

  public EmployeeOvertimeViewModel getViewModel() {
    return viewModel;
  }

  public static EmployeeOvertimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so no parent's layout params are applied to the
   * root.
   */
  public static EmployeeOvertimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmployeeOvertimeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ((EmployeeOvertimeBinding)inflateInternal(inflater, R.layout.activity_employee_overtime, null, false, bindingComponent));
  }
  @Deprecated
  public static EmployeeOvertimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ((EmployeeOvertimeBinding)inflateInternal(inflater, R.layout.activity_employee_overtime, root, attachToRoot, bindingComponent));
  }
  /**
   * Wraps a view already inflated from activity_employee_overtime, looking the binding up by that
   * layout id.
   */
  public static EmployeeOvertimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static EmployeeOvertimeBinding bind(View view, Object bindingComponent) {
    return (EmployeeOvertimeBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_employee_overtime);
  }
}
