/*
 * Delivers typed events via send, or via schedule with an error listener.
 */
package app.transport;

import com.google.android.datatransport.Event;

public interface TransportSender<T> {
    public void schedule(Event<T> event, ScheduleErrorListener listener);

    public void send(Event<T> event);
}
