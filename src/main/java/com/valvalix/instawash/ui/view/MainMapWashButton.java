/*
 * Compound button that inflates a layout holding two variants, a regular one and a square one, and
 * shows only one of them. The square flag decides which variant receives the image, the text and
 * the enabled state. Call setSquare before the setters, because switching later does not copy what
 * was already set onto the other variant.
 */
package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valvalix.InstaWash.R;

public class MainMapWashButton extends ConstraintLayout {

    // 일반 버튼
    private ConstraintLayout mainButton;
    // 일반 버튼 이미지
    private ImageView mainImage;
    // 일반 버튼 텍스트뷰
    private TextView mainText;

    // 스퀘어 버튼
    private ConstraintLayout squareButton;
    // 스퀘어 버튼 이미지
    private ImageView squareImage;
    // 스퀘어 버튼 텍스트
    private TextView squareText;

    // 스퀘어 버튼 여부
    private boolean square;

    public MainMapWashButton(Context context) {
        super(context);
        initViews();
    }

    public MainMapWashButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MainMapWashButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        // Inflating with this view as root attaches the layout's children directly, so
        // findViewById below finds both variants. Until setSquare runs, their visibility is
        // whatever the layout declares.
        ViewGroup.inflate(getContext(), R.layout.button_main_map_wash_button, this);
        mainButton = findViewById(R.id.mainMapButton);
        squareButton = findViewById(R.id.mainMapSquareButton);
        mainImage = findViewById(R.id.imgView);
        mainText = findViewById(R.id.textView);
        squareImage = findViewById(R.id.imgView2);
        squareText = findViewById(R.id.textView2);
    }

    private void updateVisibility() {
        if (!square) {
            mainButton.setVisibility(VISIBLE);
            squareButton.setVisibility(GONE);
        } else {
            mainButton.setVisibility(GONE);
            squareButton.setVisibility(VISIBLE);
        }
    }

    /**
     * 버튼 이미지 설정
     */
    public void setButtonImage(int id) {
        if (!square) {
            mainImage.setImageResource(id);
        } else {
            squareImage.setImageResource(id);
        }

    }

    public void setButtonText(int id) {
        if (!square) {
            mainText.setText(id);
        } else {
            squareText.setText(id);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (!square) {
            mainButton.setEnabled(enabled);
            // The hidden variant is always disabled. setSquare does not call this method, so call
            // setEnabled again after a switch to bring the newly shown variant in line.
            squareButton.setEnabled(false);
            mainImage.setEnabled(enabled);
            mainText.setEnabled(enabled);

        } else {
            mainButton.setEnabled(false);
            squareButton.setEnabled(enabled);
            squareImage.setEnabled(enabled);
            squareText.setEnabled(enabled);
        }
        // Clickable and focusable follow the enabled flag, so the container itself stops taking
        // clicks and focus while disabled.
        setClickable(enabled);
        setFocusable(enabled);
    }

    public void setSquare(boolean square) {
        this.square = square;
        updateVisibility();
    }
}
