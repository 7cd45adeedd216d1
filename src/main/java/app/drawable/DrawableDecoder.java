/*
 * Glide decoder that accepts every Drawable and wraps it unchanged as a resource; the requested
 * width and height are ignored, and a null drawable yields null.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

public class DrawableDecoder implements ResourceDecoder<Drawable, Drawable> {
    @Override
    public boolean handles(Drawable drawable, Options options) {
        return true;
    }

    @Override
    public Resource<Drawable> decode(Drawable drawable, int width, int height, Options options) {
        return SimpleDrawableResource.create(drawable);
    }
}
