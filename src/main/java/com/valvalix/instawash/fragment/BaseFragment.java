/*
 * Shared fragment base that routes user feedback through three channels: a host-activity
 * ProgressCallback, toasts, and a LoadingDialog driven by Rx streams. onAttach captures the host
 * as the callback. onActivityCreated builds the dialog, the CompositeDisposable and the Analytics
 * instance. onDestroyView disposes every subscription and clears the dialog. Subclasses hand
 * Observables to the subscribe methods, which deliver each item on the main thread to a toast or
 * to the dialog, so those methods depend on onActivityCreated having run first. Screen tracking
 * and getDefaultTracker reach the application-wide Tracker through the host activity.
 */
package com.valvalix.instawash.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.valvalix.instawash.root.GlobalApplication;

import io.reactivex.Observable;

import app.util2.LoadingDialog;
import app.util2.ToastMessages;

import app.analytics2.Analytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.HitBuilders;

public class BaseFragment extends Fragment {
  public interface ProgressCallback {
    void showProgress();

    void hideProgress();

    void interceptTouch(boolean isIntercept);
  }

  /**
   * Stays null when the host context does not implement ProgressCallback, and showProgress and
   * hideProgress then do nothing.
   */
  protected ProgressCallback progressListener;
  /**
   * Created in onActivityCreated, so every subscribe method must be called after that point or it
   * dereferences null.
   */
  protected CompositeDisposable disposables;
  protected Analytics appHelper;
  private LoadingDialog progressDialog;

  public void showProgress() {
    // The field is read once so that the null check and the call use the same reference.
    ProgressCallback listener = progressListener;
    if (listener != null) {
      listener.showProgress();
    }
  }

  public void hideProgress() {
    ProgressCallback listener = progressListener;
    if (listener != null) {
      listener.hideProgress();
    }
  }

  public void showToast(String message) {
    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
  }

  public void showToast(int messageId) {
    Toast.makeText(getActivity(), getString(messageId), Toast.LENGTH_SHORT).show();
  }

  private void showToastMessage(String message) throws Exception {
    ToastMessages.toast(getActivity(), message);
  }

  /**
   * Each emitted string becomes a toast on the main thread, and the subscription lasts until
   * onDestroyView disposes the composite.
   */
  protected void subscribeString(Observable<String> observable) {
    disposables.add(
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::showToastMessage
                    )
    );
  }

  private void showToastResId(Integer messageId) throws Exception {
    ToastMessages.toast(getActivity(), messageId.intValue());
  }

  protected void subscribeInteger(Observable<Integer> observable) {
    disposables.add(
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showToastResId)
    );
  }

  /**
   * true shows the loading dialog and false hides it. The dialog only exists after
   * onActivityCreated.
   */
  private void toggleProgress(Boolean isShowing) throws Exception {
    if (isShowing) {
      progressDialog.show();
    } else {
      progressDialog.hide();
    }
  }

  protected void subscribeBoolean(Observable<Boolean> observable) {
    disposables.add(
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::toggleProgress)
    );
  }

  private void showApiError(Throwable throwable) throws Exception {
    ToastMessages.toastApiErrorMessage(getActivity(), throwable);
  }

  protected void subscribeThrowable(Observable<Throwable> observable) {
    disposables.add(
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showApiError)
    );
  }

  protected void trackScreen(String screenName) {

    // Each missing link (activity, application, tracker) ends the call silently, so tracking
    // before attach or without a tracker sends nothing.
    if (getActivity() == null) return;

    GlobalApplication application = ((GlobalApplication) getActivity().getApplication());
    if (application == null) return;

    Tracker tracker = application.getDefaultTracker();
    if (tracker == null) return;

    tracker.setScreenName(screenName);
    tracker.send(new HitBuilders.ScreenViewBuilder().build());
  }


  public void dispatchTouchEvent(MotionEvent ev) {
  }

  @Override
  public void onActivityCreated(Bundle bundle) {
    super.onActivityCreated(bundle);
    progressDialog = new LoadingDialog(getActivity());
    disposables = new CompositeDisposable();
    if (getActivity() != null)
      appHelper = Analytics.getInstance(getActivity());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    try {
      // If the cast fails, the exception is only printed and progressListener keeps whatever value
      // it had before.
      progressListener = ((ProgressCallback) context);
    } catch (ClassCastException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    // The null checks cover a view destroyed before onActivityCreated set these fields.
    if (disposables != null) {
      disposables.dispose();

      disposables.clear();
    }

    if (progressDialog != null) {
      progressDialog.clear();
    }
  }

  /**
   * Returns null when there is no activity or no application, and otherwise whatever the
   * application's getDefaultTracker returns.
   */
  public Tracker getDefaultTracker() {
    if (getActivity() == null) return null;

    GlobalApplication application = ((GlobalApplication) getActivity().getApplication());
    if (application == null) return null;

    return application.getDefaultTracker();
  }

}
