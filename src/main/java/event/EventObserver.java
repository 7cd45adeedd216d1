package event;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observes LiveData of {@link Event}s and passes each value on once, to the function given.
 */
public class EventObserver<T> implements Observer<Event<T>> {
    private final Function1<T, Unit> onEventUnhandledContent;

    public EventObserver(Function1<T, Unit> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        if (content != null) {
            onEventUnhandledContent.invoke(content);
        }
    }
}
