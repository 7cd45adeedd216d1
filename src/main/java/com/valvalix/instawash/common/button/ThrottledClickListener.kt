/*
 * Drops clicks that come within intervalMillis of the last accepted click. The timestamp is
 * updated only after an accepted click has run.
 */
package com.valvalix.instawash.common.button

import android.view.View

class ThrottledClickListener(
    private val intervalMillis: Long,
    private val onSingleClick: (View) -> Unit,
) : View.OnClickListener {

    private var lastClickTime = 0L

    private fun isIntervalElapsed(): Boolean {
        // lastClickTime starts at 0, so the first click always passes. With 300 ms, a click 250 ms
        // after the last accepted one is ignored.
        return System.currentTimeMillis() - lastClickTime > intervalMillis
    }

    override fun onClick(view: View?) {
        if (isIntervalElapsed() && view != null) {
            onSingleClick(view)

            lastClickTime = System.currentTimeMillis()
        }
    }

}
