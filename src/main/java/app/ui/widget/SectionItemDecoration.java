/*
 * Spaces goods items with half the spacing on each side. When an item's data has a non-empty
 * section title, its bottom is set to minus the half spacing to close the gap beneath it. The
 * first position gets extra top space when there is no header, and the last position gets extra
 * bottom space. Items are indexed by adapter position, shifted down by one when a header takes
 * position 0.
 */
package app.ui.widget;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.instawash.communicator.data.GoodsData;

import java.util.ArrayList;

public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpacing;
    private final int spacing;
    private final int halfSpacing;
    private ArrayList<GoodsData> items;
    private boolean hasHeader;

    public SectionItemDecoration(ArrayList<GoodsData> items, int spacing, boolean hasHeader) {
        this.items = items;
        this.hasHeader = hasHeader;
        this.spacing = spacing;
        this.bottomSpacing = spacing;
        this.halfSpacing = spacing / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        // Views without an adapter position keep their default offsets.
        if (pos == RecyclerView.NO_POSITION)
            return;

        parent.setClipToPadding(true);
        parent.setPadding(-halfSpacing, -halfSpacing, -halfSpacing, -halfSpacing);
        outRect.top = halfSpacing;
        outRect.bottom = halfSpacing;
        outRect.left = halfSpacing;
        outRect.right = halfSpacing;

        // first item without a header gets extra top spacing
        if (pos == 0 && !hasHeader) {
            // Example: spacing 12 gives 6 per side, so the first item's top is 6 + 12 = 18.
            outRect.top = halfSpacing + spacing;

            if (!TextUtils.isEmpty(items.get(pos).getSectionTitle())) {
                // A bottom of -6 plus the next item's top of 6 leaves no gap below the titled
                // item.
                outRect.bottom = -halfSpacing;
            }
            return;
        }

        // last row
        if (pos == parent.getAdapter().getItemCount() - 1) {
            // The last item returns before the title check, so its title never affects its
            // offsets.
            outRect.bottom = outRect.bottom + bottomSpacing;
            return;
        }

        int itemPos = pos;
        // get goods data
        if (items != null && items.size() > itemPos) {
            if (hasHeader) {
                // With a header at position 0, adapter position p maps to items index p - 1.
                itemPos--;
            }
            // Position 0 with a header maps to -1 and keeps the half spacing on all sides.
            if (itemPos < 0)
                return;

            // has section title
            if (!TextUtils.isEmpty(items.get(itemPos).getSectionTitle())) {
                outRect.bottom = -halfSpacing;
            }
        }
    }
}
