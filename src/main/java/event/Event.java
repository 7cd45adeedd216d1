package event;

/**
 * A value posted through LiveData that is handled once: an observer that subscribes again (after a
 * rotation, say) does not see it a second time.
 */
public class Event<T> {
    private final T content;
    private boolean handled = false;

    public Event(T content) {
        this.content = content;
    }

    /** The value the first time it is asked for, null afterwards. */
    public T getContentIfNotHandled() {
        if (handled) {
            return null;
        }
        handled = true;
        return content;
    }
}
