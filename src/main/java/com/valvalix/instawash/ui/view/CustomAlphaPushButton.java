/*
 * Image button whose image and background are wrapped in a stateful layer drawable that changes
 * its alpha with the view state. The pressed and normal alphas come from the
 * CustomAlphaPushImageButton styleable when attributes are given, and otherwise stay at 255. The
 * wrapper reads these values through the static accessors each time the state changes.
 */
package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.valvalix.InstaWash.R;

public class CustomAlphaPushButton extends AppCompatImageButton {

    private int mPressedAlpha = 255;

    private int mNormalalpha = 255;

    public CustomAlphaPushButton(Context context) {
        super(context);
    }

    public CustomAlphaPushButton(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomAlphaPushImageButton);

        int alpha;
        int nAlpha;

        // If attribute index 1 is absent, the pressed alpha keeps its default of 255. If index 0 is
        // absent, the normal alpha is 255.
        alpha = a.getInt(1, mPressedAlpha);
        mPressedAlpha = alpha;

        nAlpha = a.getInt(0, 255);
        mNormalalpha = nAlpha;

        a.recycle();

    }

    public CustomAlphaPushButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomAlphaPushImageButton);

        int alpha;
        int nAlpha;

        alpha = a.getInt(1, mPressedAlpha);
        mPressedAlpha = alpha;

        nAlpha = a.getInt(0, 255);
        mNormalalpha = nAlpha;

        a.recycle();

    }

    @Override
    public void setBackground(Drawable background){
        // Every background set on the button is wrapped, and so is every image below, so both
        // layers follow the same alpha rules.
        super.setBackground(new AlphaLayerDrawable(background));
    }

    @Override
    public void setImageDrawable(Drawable drawable){
        super.setImageDrawable(new AlphaLayerDrawable(drawable));
    }

    protected class AlphaLayerDrawable extends LayerDrawable{

        int disabledAlpha = 100;

        AlphaLayerDrawable(Drawable d1) {
            super(new Drawable[]{d1});
        }

        @Override
        protected boolean onStateChange(int[] states) {

            boolean enabled = false;
            boolean pressed = false;

            // A pressed or selected state counts as pressed. The enabled state must be present in
            // the set, otherwise the disabled alpha of 100 applies whether or not the button is
            // pressed.
            for (int state : states){

                if (state == android.R.attr.state_enabled) enabled = true;

                else if(state == android.R.attr.state_pressed || state == android.R.attr.state_selected) pressed = true;

            }

            // Mutating first keeps the alpha change on this drawable's own state rather than on
            // state shared with other drawables from the same resource.
            mutate();

            if (enabled && pressed) {

                setColorFilter(null);

                setAlpha(getPressedAlpha(CustomAlphaPushButton.this));

            }
            else if (!enabled) {
                setColorFilter(null);

                setAlpha(disabledAlpha);

            }
            else { // (!pressed) or (unselected)

                setColorFilter(null);

                setAlpha(getNormalAlpha(CustomAlphaPushButton.this));

            }

            invalidateSelf();

            return super.onStateChange(states);

        }

        @Override
        public boolean isStateful() {

            // Reporting the drawable as stateful makes the view pass its drawable state to it,
            // which is what triggers onStateChange.
            return true;

        }


    }

    /**
     * Static accessors let the inner drawable read the owning button's alphas when the state
     * changes, so the values read in the constructor apply to every later state change.
     */
    static int getPressedAlpha(CustomAlphaPushButton mPress){

       return mPress.mPressedAlpha;

    }

    static int getNormalAlpha(CustomAlphaPushButton mPress){

        return mPress.mNormalalpha;

    }

}
