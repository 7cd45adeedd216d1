package app.util;

/**
 * Ensures calling code is in a valid state, and if not called in that state helps to debug it.
 */
public abstract class StateVerifier {
    /**
     * The private constructor means only nested classes can extend this, so newInstance is the
     * only source of instances.
     */
    private StateVerifier() { }
    /**
     * Returns a StateVerifier implementation that detects recycling.
     */
    public static StateVerifier newInstance() {
        return new RecycleGuard();
    }

    /**
     * Package-private, so only code in app.util can mark a resource recycled.
     */
    abstract void setRecycled(boolean isRecycled);

    /**
     * Throws an exception if resource is recycled.
     */
    public abstract void throwIfRecycled();

    /**
     * StateVerifier implementation which detect recycling of a given resource.
     */
    private static class RecycleGuard extends StateVerifier {
        /**
         * Volatile so a flag set on one thread is seen by throwIfRecycled on another.
         */
        private volatile boolean isRecycled;

        RecycleGuard() {

        }

        @Override
        public void setRecycled(boolean isRecycled) {
            this.isRecycled = isRecycled;
        }

        @Override
        public void throwIfRecycled() {
            if (isRecycled) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
