package com.valvalix.instawash.mvvm.shared

/**
 * Folding feature state definition.
 */
enum class FoldingFeature {
    /**
     * Declaration order fixes each constant's ordinal, so new states belong at the end.
     */
    NONE,

    FLAT
}
