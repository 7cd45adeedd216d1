package com.valvalix.instawash.ui.wash.order.photo

/**
 * Rows of the extra-photo list on the add-photo screen, in list order; the ordinal is the
 * RecyclerView view type.
 */
enum class WashAddPhotoExtraType {
    TITLE,
    PHOTO,
    ADD_BUTTON,
    COMMENT,
}
