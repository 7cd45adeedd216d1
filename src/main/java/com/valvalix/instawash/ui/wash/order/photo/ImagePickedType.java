package com.valvalix.instawash.ui.wash.order.photo;

/**
 * Where a picked photo came from: taken with the camera, or chosen from the album.
 */
public enum ImagePickedType {
    CAMERA,
    ALBUM
}
