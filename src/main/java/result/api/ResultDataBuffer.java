package result.api;

import android.os.Bundle;

import ka.a_2;
import ka.b_2;

import java.util.Iterator;

/**
 * Every buffer call goes to the held result, which R bounds to be both a buffer of T and a Result.
 */
public class ResultDataBuffer<T, R extends a_2<T> & Result> extends ResultHolder<R> implements b_2<T> {


    public ResultDataBuffer() {
    }

    /**
     * Each method needs a result set first, through the one-argument constructor or setResult.
     * Otherwise getResult() is null and the call throws NullPointerException.
     */
    @Override
    public final void close() {
        ((a_2) getResult()).close();
    }

    @Override
    public final T get(int i) {
        return (T) ((a_2)getResult()).get(i);
    }

    @Override
    public final int getCount() {
        return ((a_2)getResult()).getCount();
    }

    @Override
    public final Bundle getMetadata() {
        return ((a_2)getResult()).getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return ((a_2)getResult()).isClosed();
    }

    @Override
    public final Iterator<T> iterator() {
        return (Iterator<T>) ((a_2)getResult()).iterator();
    }

    @Override
    public final void release() {
        ((a_2)getResult()).release();
    }

    @Override
    public final Iterator<T> singleRefIterator() {
        return (Iterator<T>)((a_2)getResult()).singleRefIterator();
    }

    public ResultDataBuffer(R r) {
        super(r);
    }
}
