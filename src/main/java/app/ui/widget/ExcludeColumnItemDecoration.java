/*
 * Gives each grid item half the configured spacing on every side. The first adapter position gets
 * extra space on top and the last gets extra space at the bottom. On every call it also sets the
 * RecyclerView's own padding: positive with clipping off when includeEdge is set, negative
 * otherwise. The excludeColumn flag is mutable state that is read on each call.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing decoration that can be switched off for items such as full-span headers.
 */
public class ExcludeColumnItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    private final int topOffset;
    private final int bottomOffset;
    private boolean includeEdge = false;
    private boolean excludeColumn = false;

    public ExcludeColumnItemDecoration(int spacing, boolean includeEdge) {
        // Example: spacing 10 gives 5 on every side and 5 + 5 = 10 above the first item, with no
        // extra space at the bottom.
        this.topOffset = spacing / 2;
        this.bottomOffset = 0;
        this.spacing = spacing / 2;
        this.includeEdge = includeEdge;
    }

    public ExcludeColumnItemDecoration(int spacing, int topOffset, boolean includeEdge) {
        this.topOffset = topOffset;
        this.bottomOffset = topOffset;
        this.spacing = spacing / 2;
        this.includeEdge = includeEdge;
    }

    public ExcludeColumnItemDecoration(int spacing, int topOffset, int bottomOffset, boolean includeEdge) {
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        this.spacing = spacing / 2;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // When excluded, outRect is left as it was passed in, so this decoration adds no offsets
        // to the item.
        if (excludeColumn)
            return;

        if (includeEdge) {
            // Padding is written only when the left padding differs from the half spacing.
            if (parent.getPaddingLeft() != spacing) {
                parent.setPadding(spacing, spacing, spacing, spacing);
                parent.setClipToPadding(false);
            }
        } else {
            parent.setClipToPadding(true);
            // Negative padding equal to the half spacing cancels the outer half-gaps around the
            // items at the edges.
            parent.setPadding(-spacing, -spacing, -spacing, -spacing);
        }

        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = spacing;
        outRect.right = spacing;

        // Position 0 takes the extra top and the last position the extra bottom. A one-item list
        // reaches only the first branch, so it gets no extra bottom.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = outRect.top + topOffset;
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = outRect.bottom + bottomOffset;
        }
    }

    /**
     * Each grid sets this per item, from the item's view type or position, before its offsets.
     */
    public void setExcludeColumn(boolean excludeColumn) {
        this.excludeColumn = excludeColumn;
    }
}
