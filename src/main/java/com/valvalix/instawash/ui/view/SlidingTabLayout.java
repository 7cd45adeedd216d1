/*
 * The strip stays in step with one ViewPager through a private page-change listener. Page scrolls
 * slide the underline and the scroll position, page selections set each tab's selected state, and
 * the caller's own listener is told afterwards. Tab settings (custom layout, tab type, even
 * distribution) are read only when setViewPager builds the tabs, so they must be set before that
 * call; the colour arrays are read on each draw. TabStrip holds the drawing state, the selected
 * position and the fraction of the way to the next tab, and paints the border, underline, dividers
 * and dot over the tabs.
 */
package com.valvalix.instawash.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip over a ViewPager. Each page gets a tab, built from a custom tab layout when one is set
 * (its text view shows the page title, its image view the page icon in ICON mode) or from a plain
 * text view. The selected tab is marked selected and underlined with the indicator colour of its
 * position; tapping a tab shows its page. updateNoti(true) puts a dot on the second tab, the wash
 * list tab of both home screens.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** What a tab shows: the page's icon (and title, if any) or only the page's title. */
    public enum TabType {
        /**
         * ICON hides the title view when the page title is empty and shows the page icon. TEXT,
         * the default, hides any icon view.
         */
        ICON, TEXT
    }

    /** An adapter that names an icon per page; -1 means none. */
    public interface PageTitleProvider {
        /**
         * Asked once per tab while the tabs are built. Only ids above 0 are shown, so 0 hides the
         * icon just as -1 does.
         */
        int getPageIconResId(int position);
    }

    /** An adapter that names an icon per page, for tabs of TabType.ICON. */
    public interface TabIconProvider extends PageTitleProvider {
    }

    /**
     * Index 1 is the second tab; with fewer than two tabs no dot is drawn.
     */
    private static final int NOTI_TAB_POSITION = 1;

    /**
     * Sole child of this scroll view. It holds one child per tab in page order, so a child's index
     * equals its page position.
     */
    private final TabStrip tabStrip;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * One instance is reused across pagers, so setViewPager can detach it from the previous pager
     * before attaching it to the next.
     */
    private final InternalPageChangeListener internalPageChangeListener = new InternalPageChangeListener();

    /**
     * 0 means no custom layout, and populateTabStrip then makes a plain centred text view for each
     * tab.
     */
    private int tabViewLayoutId;
    /**
     * An id of 0 skips the lookup of that view in the inflated tab.
     */
    private int tabViewTextViewId;
    private int tabViewImageViewId;
    private TabType tabType = TabType.TEXT;
    private boolean distributeEvenly;
    /**
     * Null or empty leaves each tab's own text colours in place.
     */
    private ColorStateList[] textColorStates;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to this view's width when the tabs are narrower, which the even
        // distribution needs in order to fill it.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Without an image view id no icon is ever set, whatever the tab type.
     */
    public void setCustomTabView(int layoutResId, int textViewId) {
        setCustomTabView(layoutResId, textViewId, 0);
    }

    public void setCustomTabView(int layoutResId, int textViewId, int imageViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
        tabViewImageViewId = imageViewId;
    }

    public void setTabType(TabType tabType) {
        this.tabType = tabType;
    }

    /** True gives every tab the same width, filling the strip. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /** Colours of the underline of the selected tab, by tab position (repeating). */
    public void setSelectedIndicatorColors(int... colors) {
        // Must hold at least one colour, because dispatchDraw picks one by position modulo the
        // array length.
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /** Colours of the lines between tabs, by tab position (repeating). */
    public void setDividerColors(int... colors) {
        // Must hold at least one colour, for the same modulo pick.
        tabStrip.dividerColors = colors;
        tabStrip.invalidate();
    }

    public void setDefaultBottomBorderColor(int color) {
        tabStrip.bottomBorderPaint.setColor(color);
        tabStrip.invalidate();
    }

    /** Text colours of the tab titles, by tab position (repeating). */
    public void setTextColorStates(ColorStateList... colorStates) {
        // Applied at once to the tabs already built, and kept for the tabs that setViewPager
        // builds later.
        textColorStates = colorStates;
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            applyTextColor(tabStrip.getChildAt(i), i);
        }
    }

    /** The listener told of the pager's page changes, after the strip has followed them. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /** Shows or hides the dot on the wash list tab. */
    public void updateNoti(boolean show) {
        tabStrip.showNoti = show;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // Rebuilds every tab. A later change to the pager's adapter is not followed until this is
        // called again.
        tabStrip.removeAllViews();
        // Detaching first keeps the previous pager from still moving this strip.
        if (viewPager != null) viewPager.removeOnPageChangeListener(internalPageChangeListener);
        viewPager = pager;
        // A null pager leaves the strip empty.
        if (pager != null) {
            pager.addOnPageChangeListener(internalPageChangeListener);
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter yet, the strip stays empty.
        if (adapter == null) return;

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView = null;
            ImageView iconView = null;

            if (tabViewLayoutId != 0) {
                // Inflating against tabStrip without attaching gives the tab LinearLayout
                // parameters from its layout, which the even distribution below casts to.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                if (tabViewTextViewId != 0) titleView = (TextView) tabView.findViewById(tabViewTextViewId);
                if (tabViewImageViewId != 0) iconView = (ImageView) tabView.findViewById(tabViewImageViewId);
            } else {
                titleView = createDefaultTabView(getContext());
                tabView = titleView;
            }

            CharSequence title = adapter.getPageTitle(i);
            if (titleView != null) {
                titleView.setText(title);
                // In ICON mode an empty title is hidden so the icon alone fills the tab. In TEXT
                // mode the title view stays visible even when it is empty.
                if (tabType == TabType.ICON && (title == null || title.length() == 0)) {
                    titleView.setVisibility(GONE);
                }
            }
            if (iconView != null) {
                // TabIconProvider adapters pass this check too, since that interface extends
                // PageTitleProvider; other adapters get -1 and no icon.
                int iconResId = adapter instanceof PageTitleProvider
                        ? ((PageTitleProvider) adapter).getPageIconResId(i) : -1;
                if (tabType == TabType.ICON && iconResId > 0) {
                    iconView.setImageResource(iconResId);
                    iconView.setVisibility(VISIBLE);
                } else {
                    iconView.setVisibility(GONE);
                }
            }

            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                // A tab with no parameters yet gets parameters of its own. Width 0 with weight 1
                // splits the strip width equally, so 3 tabs on a 360px strip get 120px each.
                if (lp == null) lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.width = 0;
                lp.weight = 1;
                tabView.setLayoutParams(lp);
            }

            final int position = i;
            // The tap only moves the pager; the tab's selected state and the underline follow
            // through the internal listener.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabStrip.addView(tabView);
            applyTextColor(tabView, i);
            // Marks the pager's current page while building, since no onPageSelected arrives for a
            // page that is already current.
            tabView.setSelected(i == viewPager.getCurrentItem());
        }
        // Places the underline under the current tab without waiting for a scroll event.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    private void applyTextColor(View tabView, int position) {
        if (textColorStates == null || textColorStates.length == 0) return;
        // The default tab is itself the text view. A custom tab is searched for its text view id,
        // and without one no colour is set.
        TextView titleView = tabView instanceof TextView ? (TextView) tabView
                : tabViewTextViewId != 0 ? (TextView) tabView.findViewById(tabViewTextViewId) : null;
        // Colours repeat by position: with 2 states, tab 3 takes index 1.
        ColorStateList colors = textColorStates[position % textColorStates.length];
        if (titleView != null && colors != null) titleView.setTextColor(colors);
    }

    private TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // 16dp in pixels, so on a density of 2 the padding is 32px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        int tabStripChildCount = tabStrip.getChildCount();
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) return;
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            // Scrolls so the tab's left edge, pushed on by the offset, lines up with the view's
            // left edge; HorizontalScrollView clamps the value to its scroll range.
            scrollTo(selectedChild.getLeft() + positionOffset, 0);
        }
    }

    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * The last state reported by the pager, read by onPageSelected.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if (position < 0 || position >= tabStripChildCount) return;
            // The underline follows the drag: position is the page on the left and positionOffset
            // is the fraction, from 0 to 1, toward the next page.
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // The scroll follows by the same fraction of the tab's width: at offset 0.5 on a 200px
            // tab, that is 100px past its left edge.
            int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            // While the pager is dragging or settling, onPageScrolled already moves the underline
            // and the scroll, so the jump here happens only when the pager reports idle.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Every tab's selected flag is reset so that only the new page's tab is selected; this
            // drives the selected colours of the text ColorStateList.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            // The outer listener is called last, once the strip has been updated.
            if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
        }
    }

    /** The row of tabs; draws the bottom border, the dividers, the indicator and the dot. */
    private static class TabStrip extends LinearLayout {
        /**
         * Pixels per dp, used for the border, underline, divider and dot sizes.
         */
        private final float density;
        private final Paint bottomBorderPaint = new Paint();
        private final Paint indicatorPaint = new Paint();
        private final Paint dividerPaint = new Paint();
        private final Paint notiPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * Defaults used until the setters replace them; each array is indexed by tab position
         * modulo its length.
         */
        private int[] indicatorColors = {0xFF33B5E5};
        private int[] dividerColors = {0x20000000};
        /**
         * The page the underline starts from, together with selectionOffset, the fraction toward
         * the next tab; both are set by onViewPagerPageChanged.
         */
        private int selectedPosition;
        private float selectionOffset;
        private boolean showNoti;

        TabStrip(Context context) {
            super(context);
            setWillNotDraw(false);
            density = getResources().getDisplayMetrics().density;
            bottomBorderPaint.setColor(0x26000000);
            dividerPaint.setStrokeWidth(1 * density);
            notiPaint.setColor(Color.RED);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            // Children are drawn first, so the border, underline, dividers and dot lie over the
            // tabs.
            super.dispatchDraw(canvas);
            final int height = getHeight();
            final int childCount = getChildCount();

            float borderThickness = 1 * density;
            canvas.drawRect(0, height - borderThickness, getWidth(), height, bottomBorderPaint);

            if (childCount > 0) {
                View selectedTitle = getChildAt(selectedPosition);
                int left = selectedTitle.getLeft();
                int right = selectedTitle.getRight();
                int color = indicatorColors[selectedPosition % indicatorColors.length];
                // Between two tabs the underline slides and its colour moves toward the next
                // tab's. At offset 0.25, from a tab spanning 0 to 100 toward one spanning 100 to
                // 200, the underline spans 25 to 125.
                if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                    int nextColor = indicatorColors[(selectedPosition + 1) % indicatorColors.length];
                    // Blending is skipped when both colours match; a blended colour comes out
                    // opaque.
                    if (color != nextColor) color = blendColors(nextColor, color, selectionOffset);
                    View nextTitle = getChildAt(selectedPosition + 1);
                    left = (int) (selectionOffset * nextTitle.getLeft() + (1f - selectionOffset) * left);
                    right = (int) (selectionOffset * nextTitle.getRight() + (1f - selectionOffset) * right);
                }
                indicatorPaint.setColor(color);
                canvas.drawRect(left, height - 3 * density, right, height, indicatorPaint);
            }

            // Dividers are half the strip height and centred, so at a height of 48px they run from
            // 12 to 36.
            int dividerHeight = (int) (height * 0.5f);
            int separatorTop = (height - dividerHeight) / 2;
            // One divider sits at the right edge of every tab except the last.
            for (int i = 0; i < childCount - 1; i++) {
                View child = getChildAt(i);
                dividerPaint.setColor(dividerColors[i % dividerColors.length]);
                canvas.drawLine(child.getRight(), separatorTop, child.getRight(), separatorTop + dividerHeight, dividerPaint);
            }

            if (showNoti && NOTI_TAB_POSITION < childCount) {
                View tab = getChildAt(NOTI_TAB_POSITION);
                float radius = 3 * density;
                // The dot has a 3dp radius and is centred 14dp right of the tab's middle and 10dp
                // below its top.
                canvas.drawCircle(tab.getLeft() + tab.getWidth() * 0.5f + 14 * density,
                        tab.getTop() + 10 * density, radius, notiPaint);
            }
        }

        /**
         * Mixes each RGB channel by ratio toward color1 and drops the alpha: a ratio of 0.25
         * between red 255 and red 0 gives 63 after truncation.
         */
        private static int blendColors(int color1, int color2, float ratio) {
            final float inverseRation = 1f - ratio;
            float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRation);
            float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRation);
            float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRation);
            return Color.rgb((int) r, (int) g, (int) b);
        }
    }
}
