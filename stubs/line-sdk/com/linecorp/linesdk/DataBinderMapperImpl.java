/*
 * Stand-in for the LINE SDK's generated data-binding mapper (com.linecorp.linesdk.DataBinderMapperImpl),
 * which the LINE SDK ships and which Maven Central does not serve. The app's mapper lists it as a
 * dependency; the stand-in LINE SDK has no data-bound layouts, so it maps nothing.
 */
package com.linecorp.linesdk;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
