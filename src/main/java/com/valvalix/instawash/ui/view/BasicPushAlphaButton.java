package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Text button that shows its state by its opacity: dimmed while pressed or selected, faint while
 * disabled, opaque otherwise (the text counterpart of CustomAlphaPushButton).
 */
public class BasicPushAlphaButton extends AppCompatButton {

    private static final float PRESSED_ALPHA = 0.5f;
    private static final float DISABLED_ALPHA = 100f / 255f;

    public BasicPushAlphaButton(Context context) {
        super(context);
    }

    public BasicPushAlphaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasicPushAlphaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (!isEnabled()) {
            setAlpha(DISABLED_ALPHA);
        } else if (isPressed() || isSelected()) {
            setAlpha(PRESSED_ALPHA);
        } else {
            setAlpha(1f);
        }
    }
}
