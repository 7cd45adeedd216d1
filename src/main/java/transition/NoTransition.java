/*
 * No-op transition kept as one shared instance. get() and the factory hand out that same object
 * for every R. The unchecked casts are allowed because the object never reads its arguments and
 * always returns false.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public class NoTransition<R> implements Transition2<R> {
  static final NoTransition<?> INSTANCE = new NoTransition<>();
  private static final TransitionFactory<?> FACTORY = new NoTransitionFactory<>();

  @Override
  public boolean transition(R current, TransitionTarget adapter) {
    return false;
  }

  @SuppressWarnings("unchecked")
  public static <R> Transition2<R> get() {
    return (Transition2<R>) INSTANCE;
  }

  @SuppressWarnings("unchecked")
  public static <R> TransitionFactory<R> getFactory() {
    return (TransitionFactory<R>) FACTORY;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    @SuppressWarnings("unchecked")
    @Override
    public Transition2<R> build(DataSource dataSource, boolean isFirstResource) {
      return (Transition2<R>) INSTANCE;
    }
  }
}
