package com.valvalix.instawash.ui.wash.order.photo;

/**
 * How a picked photo is framed: cropped to a square, or kept as taken.
 */
public enum ImageShapeType {
    NORMAL,
    SQUARE
}
