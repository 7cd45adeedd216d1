/*
 * Applies the same rule as AnimationTransitionFactory. Memory-cache hits and non-first resources
 * get NoTransition. Otherwise one ViewAnimationTransition wrapping the given animator is created
 * on first need and reused for every later qualifying build.
 */
package transition;

import com.bumptech.glide.load.DataSource;

public class ViewAnimationTransitionFactory<R> implements TransitionFactory<R>
{
    private final ViewAnimationTransition.ViewAnimator animatorFactory;
    private ViewAnimationTransition<R> transition;
    
    public ViewAnimationTransitionFactory(ViewAnimationTransition.ViewAnimator animatorFactory) {
        this.animatorFactory = animatorFactory;
    }
    
    @Override
    public Transition2<R> build(DataSource dataSource, boolean isFirstResource) {
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        } else {
            if (transition == null) {
                transition = new ViewAnimationTransition<R>(animatorFactory);
            }
            
            return transition;
        }
    }
}
