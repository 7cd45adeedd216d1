package display;

import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;

/**
 * Shows an image cut to a circle with a border of the given width and colour. The image loader's
 * own circle displayer does the drawing; this one only takes the width first, as its callers do.
 */
public class CircleBorderDisplayer extends CircleBitmapDisplayer {

    public CircleBorderDisplayer(float strokeWidth, int strokeColor) {
        super(strokeColor, strokeWidth);
    }
}
