/*
 * Hands the target's view to a caller-supplied ViewAnimator when a view exists. Otherwise nothing
 * happens, and it always returns false.
 */
package transition;

import android.view.View;

public class ViewAnimationTransition<R> implements Transition2<R>
{
    private final ViewAnimationTransition.ViewAnimator animator;
    
    public ViewAnimationTransition(ViewAnimationTransition.ViewAnimator animator) {
        this.animator = animator;
    }
    
    @Override
    public boolean transition(R model, TransitionTarget target) {
        if (target.getView() != null) {
            animator.animate(target.getView());
        }
        
        return false;
    }
    
    public interface ViewAnimator {
        /**
         * Called only with a non-null view.
         */
        void animate(View view);
    }
}
