/*
 * Adapts a PendingResult into a Task. toTask registers a listener that completes a
 * TaskCompletionSource with the converted result, and returns that source's task at once.
 * toResponseTask and toVoidTask are shortcuts that only pick the converter.
 */
package app.telemetry;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import result.api.PendingResult;
import result.api.Result;
import result.api.ResultHolder;

public class TaskUtils {
    public interface Converter<R extends Result, T> {
        T convert(R result);
    }

    /**
     * Created once and passed to every listener that toTask registers.
     */
    private static final StatusHandler executor = new DefaultStatusHandler();

    public static <R extends Result, T extends ResultHolder<R>> Task<T> toResponseTask(PendingResult<R> pendingResult, T holder ) {
        return toTask(pendingResult, new ResponseConverter( holder ));
    }

    public static <R extends Result, T> Task<T> toTask(PendingResult<R> pendingResult, Converter<R, T> converter) {
        final StatusHandler executor = TaskUtils.executor;
        final TaskCompletionSource<T> source = new TaskCompletionSource<>();

        pendingResult.addStatusListener( new TaskStatusListener( pendingResult, source, converter, executor ) );

        return source.getTask();
    }

    public static <R extends Result> Task<Void> toVoidTask(PendingResult<R> pendingResult) {
        return toTask(pendingResult, new VoidConverter());
    }
}
