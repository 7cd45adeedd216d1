/*
 * Minimal drawable resource for DrawableDecoder: nothing is freed on recycle, and size is
 * estimated from intrinsic dimensions.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

final class SimpleDrawableResource extends DrawableResource<Drawable> {
    @Override
    public void recycle() {
    }

    private SimpleDrawableResource(Drawable drawable) {
        super(drawable);
    }

    static Resource<Drawable> create(Drawable drawable) {
        if (drawable != null) {
            return new SimpleDrawableResource(drawable);
        }
        return null;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel, at least 1: 100×50 gives 20000, while an intrinsic width of -1
        // with height 50 gives -200, clamped to 1.
        return Math.max(1, (this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight()) * 4);
    }
}
