/*
 * Exposes a held result as a DataBuffer. Each method casts the ResultHolder's result to
 * AbstractDataBuffer and forwards to it, so the buffer and the Result are one object. The result
 * must be set by the one-argument constructor or setResult before any call; with none set, each
 * method throws a NullPointerException.
 */
package result.api;

import android.os.Bundle;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataBuffer;

import java.util.Iterator;

/**
 * R is bounded by both AbstractDataBuffer<T> and Result, so one object can serve as the buffer and
 * as the Result stored by ResultHolder.
 */
public class ResultDataBuffer<T, R extends AbstractDataBuffer<T> & Result> extends ResultHolder<R> implements DataBuffer<T> {


    public ResultDataBuffer() {
    }

    @Override
    public final void close() {
        ((AbstractDataBuffer) getResult()).close();
    }

    @Override
    public final T get(int i) {
        // No bounds check is done here; the valid index range is whatever the wrapped buffer
        // accepts.
        return (T) ((AbstractDataBuffer)getResult()).get(i);
    }

    @Override
    public final int getCount() {
        return ((AbstractDataBuffer)getResult()).getCount();
    }

    @Override
    public final Bundle getMetadata() {
        return ((AbstractDataBuffer)getResult()).getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return ((AbstractDataBuffer)getResult()).isClosed();
    }

    @Override
    public final Iterator<T> iterator() {
        return (Iterator<T>) ((AbstractDataBuffer)getResult()).iterator();
    }

    /**
     * release and close both go straight to the wrapped buffer, and the holder keeps its reference
     * afterwards.
     */
    @Override
    public final void release() {
        ((AbstractDataBuffer)getResult()).release();
    }

    @Override
    public final Iterator<T> singleRefIterator() {
        return (Iterator<T>)((AbstractDataBuffer)getResult()).singleRefIterator();
    }

    public ResultDataBuffer(R r) {
        super(r);
    }
}
