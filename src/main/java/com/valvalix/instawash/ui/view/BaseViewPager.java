package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that can turn swiping off and asks its parent not to intercept once a gesture is
 * mainly horizontal.
 */
public class BaseViewPager extends ViewPager {

    // 스와이프 동작 여부
    private boolean swipeEnabled = true;
    // 스크롤 이벤트 차단 처리여부
    private boolean disallowIntercept = false;
    // 제스처 이벤트 객체
    private GestureDetector gestureDetector;

    /**
     * 스크롤 리스너 정의
     * - 가로 방향 이동이 세로 방향보다 클 때 제스처로 처리한다.
     */
    private class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * A fling counts only when horizontal velocity beats vertical, e.g. vx 800 and vy 300
         * gives true.
         */
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return (Math.abs(velocityX) > Math.abs(velocityY));
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            return (Math.abs(distanceX) > Math.abs(distanceY));
        }
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 제스처 객체 생성
        gestureDetector = new GestureDetector(context, new SwipeGestureListener());
        // 기본 스와이프 제스처 동작으로 설정
        swipeEnabled = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Once a gesture is claimed it stays claimed, and the detector is no longer fed until
        // ACTION_UP or ACTION_CANCEL clears the flag.
        if (!disallowIntercept) {
            disallowIntercept = gestureDetector.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            disallowIntercept = false;
        }

        // Re-sent on every event, so the parent's disallow state always follows the current flag.
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Exceptions thrown by the ViewPager's intercept logic are swallowed and treated as no
        // intercept, leaving the event to the children.
        try {
            // 비활성화된 경우 스크롤 이벤트를 무시하도록 처리
            if (!swipeEnabled) return false;
            // 스크롤 이벤트 시작
            if (super.onInterceptTouchEvent(event)) return true;
        } catch (IllegalArgumentException e) {
            return false;
        } catch (ArrayIndexOutOfBoundsException e) {
            return false;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 비활성화된 경우 스크롤 이벤트를 무시하도록 처리
        if (!swipeEnabled) return false;

        if (!disallowIntercept) {
            disallowIntercept = gestureDetector.onTouchEvent(event);
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            disallowIntercept = false;
        }

        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
        return super.onTouchEvent(event);
    }

    /**
     * 스와이프 동작 설정
     */
    public void setEnabledSwipe(boolean enabled) {
        swipeEnabled = enabled;
    }
}
