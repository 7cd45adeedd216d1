/*
 * Base Glide resource around a non-null drawable: subclasses supply class, size and recycling,
 * while initialize() prepares bitmaps for drawing and get() hands out copies when it can.
 */
package app.drawable;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    @Override
    public abstract Class getResourceClass();

    @Override
    public abstract int getSize();

    @Override
    public abstract void recycle();

    public DrawableResource(T drawable) {
        // checkNotNull throws on null, so drawable is never null afterwards.
        this.drawable = (T) Preconditions.checkNotNull(drawable);
    }

    @Override
    public void initialize() {
        Drawable drawable = this.drawable;
        // Only BitmapDrawable and GifDrawable get prepareToDraw(); for a GIF just the first frame
        // is prepared.
        if (drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
        } else if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
        }
    }

    // Returns a fresh copy when the drawable has a constant state
    @Override
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // Without a constant state the held instance itself is returned, so callers share it.
        return constantState == null ? this.drawable : (T) constantState.newDrawable();
    }
}
