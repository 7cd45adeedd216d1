/*
 * Edit text that hands the Back key to a registered callback before the soft keyboard consumes it.
 * Without a listener, or for any other key or action, the event goes to the normal pre-IME
 * handling.
 */
package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class BackPressEditTextView extends AppCompatEditText {

    private OnBackPressListener listener;

    public BackPressEditTextView(Context context) {
        super(context);
    }

    public BackPressEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackPressEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isCursorVisible() {
        return super.isCursorVisible();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // 뒤로가기 버튼 동작 설정
        if (keyCode == KeyEvent.KEYCODE_BACK && listener != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the key-down is routed, and the listener's return value decides whether it is
            // consumed; the matching key-up still goes to the default handling.
            return listener.onBackPressed();
        } else {
            return super.onKeyPreIme(keyCode, event);
        }
    }

    /**
     * 뒤로가기 콜백 인터페이스
     */
    public interface OnBackPressListener {
        boolean onBackPressed();
    }

    /**
     * 뒤로가기 콜백 설정
     */
    public void setOnBackPressListener(OnBackPressListener listener) {
        this.listener = listener;
    }
}
