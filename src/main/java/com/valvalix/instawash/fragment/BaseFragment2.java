/*
 * Keeps an RxJava CompositeDisposable, created in onActivityCreated, and an Unbinder that
 * subclasses may set, and releases both in onDestroyView. It also fetches the app's analytics
 * Tracker.
 */
package com.valvalix.instawash.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.valvalix.instawash.root.GlobalApplication;
import com.google.android.gms.analytics.Tracker;

import io.reactivex.disposables.CompositeDisposable;

public class BaseFragment2 extends Fragment {
    protected CompositeDisposable disposables;
    protected Unbinder unbinder;

    /**
     * Returns null while detached. The cast requires the application object to be a
     * GlobalApplication.
     */
    public Tracker getDefaultTracker() {
        if (getActivity() == null)
            return null;
        GlobalApplication application = (GlobalApplication) getActivity().getApplication();
        if (application == null)
            return null;
        return application.getDefaultTracker();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        disposables = new CompositeDisposable();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The composite is recreated in onActivityCreated, so each new view gets a fresh one.
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
