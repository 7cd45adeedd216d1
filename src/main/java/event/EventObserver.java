package event;

import androidx.lifecycle.Observer;

/**
 * Observes LiveData of {@link Event}s and passes each value on once, to the handler given.
 */
public class EventObserver<T> implements Observer<Event<T>> {

    public interface Handler<T> {
        void onEventUnhandledContent(T content);
    }

    private final Handler<T> handler;

    public EventObserver(Handler<T> handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(Event<T> event) {
        if (event == null) {
            return;
        }
        T content = event.getContentIfNotHandled();
        if (content != null) {
            handler.onEventUnhandledContent(content);
        }
    }
}
