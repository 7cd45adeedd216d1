/*
 * Decides whether an image load gets an animated transition. Loads from Glide's memory cache and
 * any non-first resource get the shared no-op. Other loads get a single AnimationTransition that
 * is made on first need and then reused. The animation comes from one of two builders: a fixed
 * instance or a resource id.
 */
package transition;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bumptech.glide.load.DataSource;

public class AnimationTransitionFactory<R> implements TransitionFactory<R>
{
    private final AnimationTransition.AnimationBuilder animationBuilder;
    private Transition2<R> transition;
    
    public AnimationTransitionFactory(Animation animation) {
        this(new FixedAnimationBuilder(animation));
    }
    
    public AnimationTransitionFactory(int animationId) {
        this(new ResourceAnimationBuilder(animationId));
    }
    
    AnimationTransitionFactory(AnimationTransition.AnimationBuilder animationBuilder) {
        this.animationBuilder = animationBuilder;
    }
    
    @Override
    public Transition2<R> build(DataSource dataSource, boolean isFirstResource) {
        // For example, build(DataSource.REMOTE, true) animates, while
        // build(DataSource.MEMORY_CACHE, true) and build(DataSource.REMOTE, false) both return
        // NoTransition.
        if (dataSource == DataSource.MEMORY_CACHE || !isFirstResource) {
            return NoTransition.get();
        }
        
        if (transition == null) {
            transition = new AnimationTransition<R>(animationBuilder);
        }
        
        return transition;
    }
    
    private static class FixedAnimationBuilder implements AnimationTransition.AnimationBuilder {
        
        private final Animation animation;
        
        FixedAnimationBuilder(Animation animation) {
            this.animation = animation;
        }
        
        @Override
        public Animation build(Context context) {
            // The same Animation object is returned for every view, and the context is ignored.
            return animation;
        }
    }
    
    private static class ResourceAnimationBuilder implements AnimationTransition.AnimationBuilder {
        private final int animationId;
        
        ResourceAnimationBuilder(int animationId) {
            this.animationId = animationId;
        }
        
        @Override
        public Animation build(Context context) {
            // Inflates a new Animation from the resource on each call, using the target view's
            // context.
            return AnimationUtils.loadAnimation(context, animationId);
        }
    }
}
