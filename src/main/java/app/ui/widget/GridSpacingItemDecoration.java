/*
 * Splits a fixed gap across the columns of a grid so that every cell ends up with the same width.
 * The column is taken as the adapter position modulo spanCount.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // This column is correct only when every item spans exactly one column.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // With spanCount 3 and spacing 9, the columns get left/right of 9/3, 6/6 and 3/9. Each
            // inner gap sums to 9, and the outer edges are 9.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            // Only first-row items get top space. Every item gets bottom space, so rows are
            // separated by spacing.
            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // With spanCount 3 and spacing 9, the columns get 0/6, 3/3 and 6/0. The outer edges
            // are 0 and the inner gaps are still 9.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get top space, so no gap is added above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }
}
