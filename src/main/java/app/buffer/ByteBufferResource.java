package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.data.DataRewinder;

/**
 * Rewinds the given {@link ByteBuffer} to its start and returns it.
 */
public class ByteBufferResource implements DataRewinder<ByteBuffer> {

    /**
     * Factory for returning a {@link ByteBufferResource} for a {@link ByteBuffer}.
     */
    public static class ByteBufferFactory implements DataRewinder.Factory<ByteBuffer> {

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferResource(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    private final ByteBuffer buffer;

    public ByteBufferResource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /**
     * Resets only the position to 0; limit and contents stay as they are. The cast to Buffer keeps
     * the call bound to Buffer.position, which older runtimes also provide.
     */
    @Override
    public ByteBuffer rewindAndGet() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to clean up.
    }
}
