/*
 * Spaces list items with half the spacing on each side. Negative RecyclerView padding cancels that
 * half spacing at the outer edges. Extra space is added above the first item and below the last.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ListEdgeItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpacing;
    private final int topOffset;
    private final int bottomOffset;
    private boolean hasSectionHeader;
    private boolean skipFirstTop;

    public ListEdgeItemDecoration(int spacing, int topOffset, int bottomOffset, boolean hasSectionHeader, boolean skipFirstTop) {
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
        // Example: spacing 10 gives 5 on each side and 10 between neighbouring items.
        this.halfSpacing = spacing / 2;
        this.hasSectionHeader = hasSectionHeader;
        this.skipFirstTop = skipFirstTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The padding is set again on every offset call.
        parent.setClipToPadding(true);
        parent.setPadding(-halfSpacing, -halfSpacing, -halfSpacing, -halfSpacing);
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;

        // Unless skipFirstTop is set, the first item gets topOffset above it. If there is a
        // section header and more than one item, the first item also gets bottomOffset below it. A
        // one-item list never reaches the last-item branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            if (!skipFirstTop) {
                outRect.top = outRect.top + topOffset;
                if (hasSectionHeader && parent.getAdapter().getItemCount() > 1)
                    outRect.bottom = outRect.bottom + bottomOffset;
            }
        } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = outRect.bottom + bottomOffset;
        }
    }
}
