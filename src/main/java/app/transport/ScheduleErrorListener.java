/*
 * Callback given to TransportSender.schedule that receives an Exception.
 */
package app.transport;

public interface ScheduleErrorListener {
    public void onSchedule(Exception error);
}
