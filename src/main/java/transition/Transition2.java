/*
 * Contract for a transition applied to a loaded model through a target that exposes its drawable
 * and view.
 */
package transition;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Transition2<R> {

  boolean transition(R model, TransitionTarget target);

  interface TransitionTarget {

    void setDrawable(Drawable drawable);

    Drawable getCurrentDrawable();

    View getView();
  }

}
