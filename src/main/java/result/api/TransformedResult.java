/*
 * Chain handle returned by PendingResult.then: then appends another ResultTransform step, and
 * andFinally registers the ResultCallbacks that ends the chain.
 */
package result.api;

public abstract class TransformedResult<R extends Result> {

    public abstract <S extends Result> TransformedResult<S> then(ResultTransform<? super R, ? extends S> resultTransform);

    public abstract void andFinally(ResultCallbacks<? super R> resultCallbacks);
}
