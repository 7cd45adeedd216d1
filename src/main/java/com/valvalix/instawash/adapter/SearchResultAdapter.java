/*
 * Builds a sectioned address-search list from three sources: address bookmarks, saved recent
 * locations and search responses. Sections appear in that order, each as a title row followed by
 * its items, and bookmarks and saved locations are hidden whenever search responses exist.
 * getItemCount, getItemViewType and onBindViewHolder all use the same section-size and is...Header
 * or is...Item helpers, so those helpers must agree on the section order. A tap sends the tapped
 * bookmark, saved location or response to the matching ItemClickListener overload.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LocationData;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.http.user.address.search.LocationResponse;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import java.util.ArrayList;

public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to resolve bookmark names during binding.
     */
    protected Context context;

    /**
     * Null until updateBookmarks is called, since the constructor takes no bookmarks.
     */
    private ArrayList<BookmarkData> bookmarks;
    private ArrayList<LocationData> savedLocations;
    private ArrayList<LocationResponse> locationResponses;

    protected ItemClickListener listener;

    public SearchResultAdapter(Context context, ArrayList<LocationData> saved, ArrayList<LocationResponse> documents) {
        this.context = context;
        this.savedLocations = saved;
        this.locationResponses = documents;
    }

    /**
     * Bookmarks show only when present and no search responses exist.
     */
    private boolean hasBookmarks() {
        return bookmarks != null
                && bookmarks.size() > 0
                && !hasLocationResponses();
    }

    /**
     * Responses take priority: when present, the other two sections report themselves empty.
     */
    private boolean hasLocationResponses() {
        return locationResponses != null
                && locationResponses.size() > 0;
    }

    /**
     * Follows the same rule as bookmarks: shown only without search responses.
     */
    private boolean hasSavedLocations() {
        return savedLocations != null
                && savedLocations.size() > 0
                && !hasLocationResponses();
    }

    /**
     * A section's size counts its title row plus each item, so 2 bookmarks give 3 rows; a hidden
     * section gives 0.
     */
    private int getBookmarkSectionSize() {
        if (!hasBookmarks()) {
            return 0;
        }
        return 1 + bookmarks.size();
    }

    private int getLocationResponseSectionSize() {
        if (!hasLocationResponses()) {
            return 0;
        }
        return 1 + locationResponses.size();
    }

    private int getSavedLocationSectionSize() {
        if (!hasSavedLocations()) {
            return 0;
        }
        return 1 + savedLocations.size();
    }

    /**
     * Bookmarks always form the first section, so their items sit at positions 1 through the
     * bookmark count.
     */
    private boolean isBookmarkItem(int idx) {
        return hasBookmarks()
                && 0 < idx
                && idx < getBookmarkSectionSize();
    }

    /**
     * The bookmark title, when shown, is always position 0.
     */
    private boolean isBookmarkHeader(int idx) {
        return hasBookmarks()
                && idx == 0;
    }

    /**
     * Shifts the position past the bookmark and saved sections. While responses exist both of
     * those are hidden and shift by 0, so with 5 responses, positions 1 to 5 are items.
     */
    private boolean isLocationResponseItem(int idx) {
        if (!hasLocationResponses()) {
            return false;
        }
        idx = idx - getBookmarkSectionSize() - getSavedLocationSectionSize();
        return (0 < idx && idx < getLocationResponseSectionSize());
    }

    /**
     * With responses present, the shift is 0 and the title is position 0.
     */
    private boolean isLocationResponseHeader(int idx) {
        return hasLocationResponses()
                && (idx - getBookmarkSectionSize() - getSavedLocationSectionSize() == 0);
    }

    /**
     * Saved locations follow the bookmark section. With 2 bookmarks (3 rows) and 3 saved
     * locations, the saved title is position 3 and its items are positions 4 to 6.
     */
    private boolean isSavedLocationItem(int idx) {
        if (!hasSavedLocations()) {
            return false;
        }
        idx = idx - getBookmarkSectionSize();
        return 0 < idx
                && idx < getSavedLocationSectionSize();
    }

    private boolean isSavedLocationHeader(int idx) {
        return hasSavedLocations()
                && (idx - getBookmarkSectionSize() == 0);
    }


    /**
     * Sum of the three section sizes. For example, 2 bookmarks and 3 saved locations with no
     * responses give 3 + 4 + 0 = 7 rows, while 5 responses alone give 6.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        count += getBookmarkSectionSize();
        count += getSavedLocationSectionSize();
        count += getLocationResponseSectionSize();
        return count;
    }

    /**
     * View type 1 is a title row, 2 a bookmark, 3 a saved location and 4 a search response. Title
     * checks run first, and any position matching nothing falls back to 1.
     */
    @Override
    public int getItemViewType(int position) {
        if (isBookmarkHeader(position) || isSavedLocationHeader(position) || isLocationResponseHeader(position)) {
            return 1;
        } else if (isBookmarkItem(position)) {
            return 2;
        } else if (isSavedLocationItem(position)) {
            return 3;
        } else if (isLocationResponseItem(position)) {
            return 4;
        }
        // ignore null case
        return 1;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The holder class, chosen in onCreateViewHolder from the view type, decides which data is
        // bound.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder h = (TitleViewHolder) holder;
            // 각 섹션 위에 붙는 title
            if (isBookmarkHeader(position)) {
                h.txtTitle.setText(R.string.address_bookmark);
            } else if (isSavedLocationHeader(position)) {
                h.txtTitle.setText(R.string.latest_saved_search);
            } else if (isLocationResponseHeader(position)) {
                h.txtTitle.setText(R.string.search_result);
            }
        } else if (holder instanceof BookmarkViewHolder) {
            // 주소북마크 아이템
            BookmarkViewHolder h = (BookmarkViewHolder) holder;
            // Subtracts the title row from the position, since the bookmark section starts at
            // position 0.
            final BookmarkData bookmark = bookmarks.get(position - 1);
            if (bookmark == null) {
                return;
            }
            h.iconButton.setImageResource(bookmark.getIconRes());
            h.nameText.setText(bookmark.getName(context));
            h.addressText.setText(bookmark.getAddress());
            h.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClick(bookmark);
                }
            });
        } else if (holder instanceof SavedLocationViewHolder) {
            // 최근 저장된 검색 아이템
            SavedLocationViewHolder h = (SavedLocationViewHolder) holder;
            if (savedLocations == null) {
                return;
            }
            // Skips the bookmark section and the saved title; with 2 bookmarks, position 4 gives 4
            // - 3 - 1 = 0.
            int idx = position - getBookmarkSectionSize() - 1;
            final LocationData location = savedLocations.get(idx);
            if (location == null) {
                return;
            }
            h.addressText.setText(location.getAddress());
            h.regDateText.setText(location.getRegDate());
            h.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClick(location);
                }
            });
        } else if (holder instanceof LocationResponseViewHolder) {
            // 검색결과 아이템
            LocationResponseViewHolder h = (LocationResponseViewHolder) holder;
            if (locationResponses == null) {
                return;
            }
            // While responses exist the earlier sections count 0 rows, so position 1 maps to index
            // 0.
            int idx = position - getBookmarkSectionSize() - getSavedLocationSectionSize() - 1;
            final LocationResponse response = locationResponses.get(idx);
            if (response == null) {
                return;
            }
            h.addressText.setText(response.getAddress());
            h.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    listener.onItemClick(response);
                }
            });
        }
    }

    // inflate list type 2 views
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns only 1 to 4, so each call creates one of the four holders.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            // title
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type2_1, parent, false);
            viewHolder = new TitleViewHolder(view);
        } else if (viewType == 2) {
            // 북마크 주소
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_search_item, parent, false);
            viewHolder = new BookmarkViewHolder(view);
        } else if (viewType == 3) {
            // 주소와 시간
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type2_2, parent, false);
            viewHolder = new SavedLocationViewHolder(view);
        } else if (viewType == 4) {
            // 시간 필드 없는 검색 결과
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_type2_2, parent, false);
            // Search responses reuse the saved-location layout with its second text hidden, since
            // responses carry no date.
            TextView text2 = view.findViewById(R.id.txt2);
            text2.setVisibility(View.GONE);
            viewHolder = new LocationResponseViewHolder(view);
        }
        return viewHolder;
    }

    public void setListener(SearchResultAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the saved list without redrawing; the change shows on the next notify, such as the
     * one in updateBookmarks.
     */
    public void setSavedDatas(ArrayList<LocationData> datas) {
        this.savedLocations = datas;
    }

    /**
     * There is one overload per data kind, and the tapped row's section decides which one is
     * called.
     */
    public interface ItemClickListener {
        void onItemClick(LocationData location);

        void onItemClick(BookmarkData bookmark);

        void onItemClick(LocationResponse location);
    }

    /**
     * Title row with a single text, set from whichever section header the position is.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;

        TitleViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txt);
        }
    }

    /**
     * Replaces the bookmarks and redraws; a null or empty list hides the bookmark section.
     */
    public void updateBookmarks(ArrayList<BookmarkData> bookmarksDatas) {
        this.bookmarks = bookmarksDatas;
        notifyDataSetChanged();
    }

    private static class BookmarkViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout layoutRoot;
        CustomAlphaPushButton iconButton;
        TextView nameText, addressText;

        BookmarkViewHolder(View view) {
            super(view);
            layoutRoot = (ConstraintLayout) view.findViewById(R.id.layoutBookmark);
            iconButton = (CustomAlphaPushButton) view.findViewById(R.id.imgIcon);
            nameText = (TextView) view.findViewById(R.id.txt1);
            addressText = (TextView) view.findViewById(R.id.txt2);
        }
    }

    /**
     * Holds the list_type2_2 texts: the address goes in txt1 and the registration date in txt2.
     */
    private static class SavedLocationViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutRoot;
        TextView addressText, regDateText;

        SavedLocationViewHolder(View view) {
            super(view);
            layoutRoot = view.findViewById(R.id.layoutRoot);
            addressText = view.findViewById(R.id.txt1);
            regDateText = view.findViewById(R.id.txt2);
        }
    }

    /**
     * Uses only txt1 of list_type2_2; onCreateViewHolder has already hidden txt2.
     */
    private static class LocationResponseViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layoutRoot;
        TextView addressText;

        LocationResponseViewHolder(View view) {
            super(view);
            layoutRoot = view.findViewById(R.id.layoutRoot);
            addressText = view.findViewById(R.id.txt1);
        }
    }
}
