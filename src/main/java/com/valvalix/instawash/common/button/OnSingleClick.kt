/*
 * Wraps a click action in ThrottledClickListener, so repeat taps within the interval are ignored.
 */
package com.valvalix.instawash.common.button

import android.view.View

fun View.setOnSingleClick(intervalMillis: Long = 300, click: () -> Unit) {
    val listener = ThrottledClickListener(intervalMillis) {
        click()
    }

    setOnClickListener(listener)
}
