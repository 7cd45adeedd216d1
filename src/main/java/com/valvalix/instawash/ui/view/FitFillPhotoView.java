package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

public class FitFillPhotoView extends PhotoView {
    public FitFillPhotoView(Context context) {
        super(context);
        setAllowParentInterceptOnEdge(true);
    }

    public FitFillPhotoView(Context context, AttributeSet attr) {
        super(context, attr);
        setAllowParentInterceptOnEdge(true);
    }

    public FitFillPhotoView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        setAllowParentInterceptOnEdge(true);
    }

    /**
     * Get height without padding.
     * @return Height without padding.
     */
    private int getRealHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Get width without padding.
     * @return Width without padding.
     */
    private int getRealWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * scale image into fill the border of the view
     * @param animate animate
     */
    public void scaleToFill(boolean animate) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return ;
        }

        // The target rectangle and pivot use the actual view width and height.
        float viewWidth = getRealWidth();
        float viewHeight = getRealHeight();
        int dWidth = drawable.getIntrinsicWidth();
        int dHeight = drawable.getIntrinsicHeight();
        float imageWidth = dWidth;
        float imageHeight = dHeight;
        // scale needed so that the image covers the whole view
        float fillScale = Math.max(viewWidth / imageWidth, viewHeight / imageHeight);
        RectF sourceRect = new RectF(0, 0, imageWidth, imageHeight);  //from image size
        RectF targetRect = new RectF(0, 0, viewWidth, viewHeight);  //another is screen size
        Matrix stayScale = new Matrix();
        stayScale.setRectToRect(sourceRect, targetRect, Matrix.ScaleToFit.CENTER);
        float[] scaleArray = new float[9];
        stayScale.getValues(scaleArray);
        // relative to the fit-center base scale
        float targetScale = fillScale / scaleArray[0];
        // Raises the maximum when needed so setScale is not capped below the fill scale.
        if (targetScale > getMaximumScale()) {
            setMaximumScale(targetScale);
        }
        // Half the width is the x pivot and half the height is the y pivot.
        setScale(targetScale, viewWidth / 2.0f, viewHeight / 2.0f, animate);
    }

    /**
     * Scale image into fit the view.
     * @param animate Need animation?
     */
    public void scaleToFit(boolean animate) {
        // A scale of 1.0 is the base fit-center scale.
        setScale(1.0f, animate);
    }
}
