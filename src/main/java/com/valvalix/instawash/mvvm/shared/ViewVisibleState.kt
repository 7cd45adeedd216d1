/*
 * Enumerates three view visibility states: visible, invisible and gone.
 */
package com.valvalix.instawash.mvvm.shared

enum class ViewVisibleState {
    VISIBLE, INVISIBLE, GONE
}
