/*
 * Stores one mutable Result reference, null until set by the protected constructor or setResult;
 * subclasses read it through getResult.
 */
package result.api;

public class ResultHolder<T extends Result> {
    private T result;

    public ResultHolder() {
    }

    protected ResultHolder(T result) {
        this.result = result;
    }

    protected T getResult() {
        return this.result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
