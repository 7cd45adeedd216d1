/*
 * BaseButton dims itself to half opacity when pressed and returns to full opacity on release or
 * cancel. On release it also calls the stored click listener. The listener is kept in this class,
 * not passed to AppCompatButton, so onTouchEvent is the only place that fires it.
 */
package com.valvalix.instawash.common.button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatButton

class BaseButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatButton(context, attrs, defStyleAttr) {

    private var clickListener: OnClickListener? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only DOWN, UP and CANCEL are handled. Any other action returns false.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                alpha = .5f
                return true
            }

            MotionEvent.ACTION_UP -> {
                alpha = 1f
                clickListener?.onClick(this)
                return true
            }

            MotionEvent.ACTION_CANCEL -> {
                alpha = 1f
                return true
            }
        }
        return false
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is stored here instead of in the superclass, so the only call to it is the
        // one in the ACTION_UP branch.
        clickListener = listener
    }

}
