/*
 * Single-method callback that receives a finished Result; ResultCallbacks builds its success and
 * failure split on it.
 */
package result.api;

public interface ResultCallback<R extends Result> {

    void onResult(R result);
}
