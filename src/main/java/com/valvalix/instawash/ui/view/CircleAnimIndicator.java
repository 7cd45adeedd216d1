/*
 * Row of dot images that marks the current page. createDotPanels builds the dots and selects the
 * first, selectDot swaps images and runs scale animations, and setCount grows or trims the row.
 * Each dot carries a boolean tag, keyed by its own id, that records whether it is currently shown
 * as selected, so only the dot leaving the selected state is reset. createDotPanels must run
 * before selectDot or setCount, because the dot list is created there. Margin and duration are
 * read when a dot is added or an animation starts, so set them before those calls.
 */
package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.valvalix.InstaWash.R;

import java.util.ArrayList;

public class CircleAnimIndicator extends LinearLayout {

    private Context context;

    // 애니메이션 적용될 점 리스트
    private ArrayList<ImageView> dotViews;

    // 기본 점 이미지
    private int defaultDotRes;
    // 선택된 점 이미지
    private int selectedDotRes;
    // 아이템간 간격
    private int itemMargin = 10;
    // 애니메이션 동작 시간
    private int animDuration = 250;

    public CircleAnimIndicator(Context context) {
        super(context);
        this.context = context;
    }

    public CircleAnimIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 인디케이터 생성
     */
    public void createDotPanels(int counts, int defaultDotRes, int selectDotRes) {
        // Uses the dp_4 dimension as both the width and the height of every dot.
        createDotPanels(counts, defaultDotRes, selectDotRes, getResources().getDimensionPixelSize(R.dimen.dp_4));
    }

    public void createDotPanels(int counts, int defaultDotRes, int selectDotRes, int size) {
        this.defaultDotRes = defaultDotRes;
        this.selectedDotRes = selectDotRes;
        dotViews = new ArrayList<>();
        for (int i = 0; i < counts; i++) {
            addDot(i, defaultDotRes, size);
        }

        // With a count of 0 the loop adds nothing and selectDot(0) matches no dot.
        selectDot(0);
    }

    /**
     * 점 객체 추가
     */
    private void addDot(int idx, int defaultDotRes, int size) {
        dotViews.add(new ImageView(context));
        LayoutParams layoutParams = new LayoutParams(size, size);
        layoutParams.topMargin = itemMargin;
        layoutParams.bottomMargin = itemMargin;
        layoutParams.leftMargin = itemMargin;
        layoutParams.rightMargin = itemMargin;
        layoutParams.gravity = Gravity.CENTER;
        // Each dot gets a square size-by-size box with itemMargin on all four sides, so with the
        // default 10 px margin neighbouring dots sit 20 px apart.
        dotViews.get(idx).setLayoutParams(layoutParams);
        // 기본 이미지 설정
        dotViews.get(idx).setImageResource(defaultDotRes);
        // 애니메이션 동작여부 태그 초기화
        dotViews.get(idx).setTag(dotViews.get(idx).getId(), false);
        // 화면에 추가
        addView(dotViews.get(idx));
    }

    /**
     * 점 선택 처리
     */
    public void selectDot(int position) {
        for (int i = 0; i < dotViews.size(); i++) {
            // 선택된 position 경우 선택원을 배경으로 설정
            if (i == position) {
                dotViews.get(i).setImageResource(selectedDotRes);
                selectScaleAnim(dotViews.get(i), 1.0f, 1.0f);
            } else {
                // 이전에 선택된 경우 원상태로 변경 처리
                if ((boolean) dotViews.get(i).getTag(dotViews.get(i).getId())) {
                    dotViews.get(i).setImageResource(defaultDotRes);
                    defaultScaleAnim(dotViews.get(i), 1.0f, 1.0f);
                }
            }
        }
    }

    /**
     * 점 선택 애니메이션
     */
    public void selectScaleAnim(View view, float from, float to) {
        ScaleAnimation animation = new ScaleAnimation(from,to,from,to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        // Marking the dot as selected here lets the next selectDot call find it and reset it.
        view.setTag(view.getId(), true);
    }

    /**
     * 점을 기본 상태로 변경할 때의 동작 애니메이션
     */
    public void defaultScaleAnim(View view, float from, float to) {
        ScaleAnimation animation = new ScaleAnimation(from,to,from,to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(animDuration);
        view.startAnimation(animation);
        view.setTag(view.getId(), false);
    }

    /**
     * 점 갯수 설정
     */
    public void setCount(int counts, int size) {
        if (counts > dotViews.size()) {
            for(int i = dotViews.size(); i < counts; i++) {
                addDot(i, defaultDotRes, size);
            }
        } else if (counts < dotViews.size()) {
            // Removes from the last index downwards so the remaining indices stay valid; going
            // from 5 to 3 dots removes index 4, then index 3. Dots added by the other branch use
            // the current default image and are not re-selected.
            for(int i = dotViews.size() - 1; i >= counts; i--) {
                removeView(dotViews.get(i));
                dotViews.remove(i);
            }
        }
    }

    /**
     * 애니메이션 동작 시간설정
     */
    public void setAnimDuration(int duration) {
        animDuration = duration;
    }

    /**
     * 아이템 간격 설정
     */
    public void setItemMargin(int margin) {
        itemMargin = margin;
    }
}
