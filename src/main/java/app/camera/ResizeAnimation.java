package app.camera;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.desmond.squarecamera.ImageParameters;

/**
 * Animates a view's height (portrait) or width (landscape) to the size given by the image
 * parameters.
 */
public class ResizeAnimation extends Animation {

    /**
     * Target size, read from the image parameters when the animation is built.
     */
    private final int endSize;
    /**
     * The starting size is the view's current height or width, so the view must already be laid
     * out for it to be non-zero.
     */
    private final int startSize;
    private final View view;
    private final boolean portrait;

    public ResizeAnimation(View view, ImageParameters params) {
        portrait = params.isPortrait();
        this.view = view;
        this.startSize = portrait ? view.getHeight() : view.getWidth();
        this.endSize = params.getAnimationParameter();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Linear step between the two sizes: going from 100 to 300, an interpolatedTime of 0.5
        // gives 100 + 200 × 0.5 = 200.
        int newSize = (int) (startSize + (endSize - startSize) * interpolatedTime);
        if(portrait) {
            view.getLayoutParams().height = newSize;
        } else {
            view.getLayoutParams().width = newSize;
        }
        view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override
    public boolean willChangeBounds() {
        // Tells the framework that the view's bounds change, since the layout params are rewritten
        // on every frame.
        return true;
    }
}
