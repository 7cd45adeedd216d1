/*
 * Plays a freshly built Android view animation on the target's view after clearing any animation
 * already running. When there is no view it does nothing, and it always returns false without
 * touching the drawable.
 */
package transition;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements Transition2<R>
{
    private final AnimationBuilder builder;
    
    AnimationTransition(AnimationBuilder builder) {
        this.builder = builder;
    }
    
    @Override
    public boolean transition(R model, TransitionTarget target) {
        View view = target.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(builder.build(view.getContext()));
        }
        
        return false;
    }
    
    interface AnimationBuilder
    {
        Animation build(Context context);
    }
}
