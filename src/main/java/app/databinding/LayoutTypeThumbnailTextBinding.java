package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valvalix.InstaWash.R;

/**
 * Base binding class for the "layout_type_thumbnail_text" layout.
 *
 * @see  DataBindingUtil
 */
public abstract class LayoutTypeThumbnailTextBinding extends  ViewDataBinding {

  /**
  * * Binding data
  */
  public final android.widget.ImageView imageViewThumb;

  /**
  * * Binding data
  */
  public final android.widget.ImageView imgNew;

  /**
  * * Binding data
  */
  public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

  /**
  * * Binding data
  */
  public final android.widget.TextView txt1;

  /**
  * * Binding data
  */
  public final android.widget.TextView txt2;

  /**
   * Basic constructor.
   * @param bindingComponent the binding component
   * @param root {@link View}
   * @param localFieldCount number of observed local fields
   * @param imageViewThumb {@link android.widget.ImageView}
   * @param imgNew {@link android.widget.ImageView}
   * @param layoutRoot {@link androidx.constraintlayout.widget.ConstraintLayout}
   * @param txt1 {@link android.widget.TextView}
   * @param txt2 {@link android.widget.TextView}
   */
  protected LayoutTypeThumbnailTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageViewThumb, ImageView imgNew, ConstraintLayout layoutRoot, TextView txt1, TextView txt2) {
    // localFieldCount sizes the table of observed fields that the concrete subclass registers into
    // by slot index.
    super(bindingComponent, root, localFieldCount);

    // The view references are fixed at construction and belong to the inflated root; they are not
    // looked up again later.
    this.imageViewThumb = imageViewThumb; 
    this.imgNew = imgNew; 
    this.layoutRoot = layoutRoot; 
    this.txt1 = txt1; 
    this.txt2 = txt2;
  }

  /**
   * Inflates the layout with binding.
   * @param inflater {@link LayoutInflater}
   * @param root {@link ViewGroup}
   * @param attachToRoot {@link Boolean}
   * @return {@link LayoutTypeThumbnailTextBinding}
   */
  public static  LayoutTypeThumbnailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with binding.
   * @param inflater {@link LayoutInflater}
   * @param root {@link ViewGroup}
   * @param attachToRoot {@link Boolean}
   * @return {@link LayoutTypeThumbnailTextBinding}
   */
  @Deprecated
  public static  LayoutTypeThumbnailTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only because this layout id resolves to a binding of this type; inflating
    // another layout id here would fail at the cast.
    return (LayoutTypeThumbnailTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_type_thumbnail_text, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds root view.
   * Root view must be inflated from "layout_type_thumbnail_text" layout for this binding to work.
   * @param view {@link View} - root view
   * @return {@link LayoutTypeThumbnailTextBinding}
   */
  public static  LayoutTypeThumbnailTextBinding bind(View view) {
    return  bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds root view.
   * Root view must be inflated from "layout_type_thumbnail_text" layout for this binding to work.
   * @param view {@link View} - root view
   * @return {@link LayoutTypeThumbnailTextBinding}
   */
  @Deprecated
  public static  LayoutTypeThumbnailTextBinding bind(View view, Object bindingComponent) {
    // The view must be the root inflated from layout_type_thumbnail_text; otherwise the lookup by
    // layout id or the cast fails.
    return (LayoutTypeThumbnailTextBinding)bind(bindingComponent, view, R.layout.layout_type_thumbnail_text);
  }

  /**
   * Inflates without a parent, so the result is returned unattached.
   */
  public static  LayoutTypeThumbnailTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static  LayoutTypeThumbnailTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent, the root's layout_ attributes are not resolved against a parent, and
    // attachToRoot must be false.
    return (LayoutTypeThumbnailTextBinding)inflateInternal(inflater, R.layout.layout_type_thumbnail_text, null, false, bindingComponent);
  }
}
