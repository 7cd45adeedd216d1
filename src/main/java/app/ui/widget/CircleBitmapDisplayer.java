package app.ui.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/**
 * {@link BitmapDisplayer Displayer} for create circle image or add border for circle image<br />
 */
public class CircleBitmapDisplayer implements BitmapDisplayer {

    /**
     * display() overwrites these when autoRadius or centerAtImageCenter is set. An instance shared
     * between views keeps the values from the last view drawn.
     */
    private float radius;
    private float centerX;
    private float centerY;

    private float borderWidth = 0;
    private int borderColor = Color.BLACK;

    private boolean autoRadius = false;
    private boolean centerAtImageCenter = true;

    /**
     * @param radius Radius of circle
     */
    public CircleBitmapDisplayer(float radius) {
        this.radius = radius;
    }

    /**
     * @param radius   Radius of circle
     * @param centerX  The x-coordinate of the center of the circle to be drawn
     * @param centerY  The y-coordinate of the center of the circle to be drawn
     */
    public CircleBitmapDisplayer(float radius, float centerX, float centerY) {
        // Fixed radius with a fixed center; nothing is derived from the view.
        this(radius);
        this.centerX = centerX;
        this.centerY = centerY;
        centerAtImageCenter = false;
    }

    /**
     * @param borderWidth Width of border in px.
     * @param borderColor Color of border
     */
    public CircleBitmapDisplayer(float borderWidth, int borderColor) {
        // this() turns on autoRadius, so this border-only form sizes the circle from the view.
        this();
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    /**
     * @param radius      Radius of circle
     * @param borderWidth Width of border in px.
     * @param borderColor Color of border
     */
    public CircleBitmapDisplayer(float radius, float borderWidth, int borderColor) {
        this(radius);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    /**
     * @param radius      Radius of circle
     * @param centerX     The x-coordinate of the center of the circle to be drawn
     * @param centerY     The y-coordinate of the center of the circle to be drawn
     * @param borderWidth Width of border in px.
     * @param borderColor Color of border
     */
    public CircleBitmapDisplayer(float radius, float centerX, float centerY, float borderWidth, int borderColor) {
        this(radius, centerX, centerY);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    /**
     * draws circle image or circle image with border having radius size of the imageview.
     */
    public CircleBitmapDisplayer() {
        // Radius is derived from the view size on each display().
        this.autoRadius = true;
    }

    /**
     * @param centerX The x-coordinate of the center of the circle to be drawn
     * @param centerY The y-coordinate of the center of the circle to be drawn
     */
    public CircleBitmapDisplayer(float centerX, float centerY) {
        // Fixed center; the radius becomes the distance from that center to the nearest view edge.
        this();
        this.centerX = centerX;
        this.centerY = centerY;
        this.centerAtImageCenter = false;
    }

    /**
     * Order matters. The opaque circle is drawn first as a mask, then SRC_IN keeps bitmap pixels
     * only inside it. The border is stroked last, without the transfer mode. Example: radius 50,
     * border 4 gives an image up to 46, and the stroke centred on 48 covers 46 to 50.
     */
    public static Bitmap getCircledBitmap(Bitmap bitmap,
                                          float centerX, float centerY, float radius,
                                          Rect src, RectF dst, int w, int h,
                                          float borderWidth, int borderColor) {

        // The output has the view's size. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawCircle(centerX, centerY, radius - borderWidth, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);

        if (0.f < borderWidth) {
            paint.setXfermode(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            canvas.drawCircle(centerX, centerY, radius - borderWidth / 2.f, paint);
        }

        return output;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        // Only ImageViewAware is accepted, even when the bitmap is null. A null bitmap is then
        // ignored.
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        if (bitmap == null)
            return;
        int w = imageAware.getWidth();
        int h = imageAware.getHeight();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        if (centerAtImageCenter) {
            centerX = w / 2.f;
            centerY = h / 2.f;
        }
        if (autoRadius) {
            if (centerAtImageCenter) {
                radius = Math.min(w, h) / 2.f;
            } else {
                // Distance from the center to the nearest edge keeps the circle inside the view.
                // Example: w 100, h 80, center (30, 40) gives radius 30.
                radius = Math.min(
                        Math.min(centerX, w - centerX),
                        Math.min(centerY, h - centerY));
            }
        }
        Rect src;
        int yOffset = 0;
        int xOffset = 0;
        // Crops a centered square from the longer side. Example: 200x300 gives yOffset 50 and src
        // (0, 50, 200, 250).
        if (bitmapWidth < bitmapHeight) {
            yOffset = (bitmapHeight - bitmapWidth) / 2;
            src = new Rect(0, yOffset, bitmapWidth, yOffset + bitmapWidth);
        } else {
            xOffset = (bitmapWidth - bitmapHeight) / 2;
            src = new Rect(xOffset, 0, xOffset + bitmapHeight, bitmapHeight);
        }
        // The square crop is stretched to w by h, so a non-square view stretches the image.
        RectF dst = new RectF(0, 0, w, h);
        bitmap = getCircledBitmap(bitmap, centerX, centerY, radius, src, dst, w, h, borderWidth, borderColor);
        ((ImageViewAware) imageAware).setImageBitmap(bitmap);
    }

}
