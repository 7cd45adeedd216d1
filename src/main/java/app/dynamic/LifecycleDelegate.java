/*
 * Lifecycle callbacks a delegate receives from its host: creation, view creation and teardown,
 * inflation, start, resume, pause, stop, state saving and low memory. Of these, only onInflate,
 * onCreate, onCreateView, onStart and onResume are also reached through the queued action classes.
 */
package app.dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract interface LifecycleDelegate {

  public abstract void onCreate(Bundle savedInstanceState);

  public abstract View onCreateView(LayoutInflater inflater,
                                    ViewGroup parent, Bundle savedInstanceState);

  public abstract void onDestroy();

  public abstract void onDestroyView();

  public abstract void onInflate(Activity activity, Bundle savedInstanceState,
                                 Bundle savedState);

  public abstract void onLowMemory();

  public abstract void onPause();

  public abstract void onResume();

  public abstract void onSaveInstanceState(Bundle outState);

  public abstract void onStart();

  public abstract void onStop();
}
