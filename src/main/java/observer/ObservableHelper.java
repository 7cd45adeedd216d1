package observer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData helpers for callers that are not lifecycle owners.
 */
public final class ObservableHelper {

    private ObservableHelper() {
    }

    /**
     * Hands the first value the LiveData delivers to the observer, then stops observing. Must be
     * called on the main thread.
     */
    public static <T> void observeOnce(final LiveData<T> liveData, final Observer<T> observer) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
