/*
 * Shows bookmark entries in a RecyclerView and also implements the bookmark address screen's view
 * and model interfaces. The caller hands over a list with addItems and then calls notifyAdapter to
 * redraw. alertMode chooses the row layout when a holder is created and the name text when it is
 * bound. Taps on a row or its delete label are forwarded, with the bound position, to a single
 * click listener.
 */
package app.ui.bookmark;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.bookmark.BookmarkData;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;

import app.bookmark.address.BookmarkAdapterModel;
import app.bookmark.address.BookmarkAdapterView;

import java.util.ArrayList;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> implements BookmarkAdapterView, BookmarkAdapterModel {
    private final Context context;
    /**
     * Read in onCreateViewHolder and again in onBind. Changing it later switches the name text on
     * the next bind, but existing holders keep the layout they were inflated with.
     */
    private boolean alertMode = false;
    /**
     * Null until addItems is called. The list is stored by reference, so clearItem also empties
     * the caller's list.
     */
    private ArrayList<BookmarkData> bookmarks;
    /**
     * Passed to each holder when it is created.
     */
    private BookmarkClickListener listener;

    public interface BookmarkClickListener {
        void onBookmarkClickListener(int position);

        void onDeleteClickListener(int position);
    }


    public BookmarkAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void addItems(ArrayList<BookmarkData> bookmarkDatas) {
        this.bookmarks = bookmarkDatas;
    }

    @Override
    public void clearItem() {
        if (bookmarks != null) {
            bookmarks.clear();
        }
    }

    @Override
    public BookmarkData getItem(int position) {
        if (bookmarks != null && bookmarks.size() > position) {
            return bookmarks.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView draws nothing before addItems.
        if (bookmarks == null)
            return 0;
        return bookmarks.size();
    }

    @Override
    public void notifyAdapter() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemClickListener(BookmarkClickListener listener) {
        this.listener = listener;
    }

    public void setAlert(boolean onoff) {
        this.alertMode = onoff;
    }

    @Override
    public void onBindViewHolder(BookmarkViewHolder holder, int position) {
        if (holder == null)
            return;

        holder.onBind(getItem(position), position);
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View v = alertMode ? LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_alert_item, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.bookmark_item, parent, false);

        return new BookmarkViewHolder(v, listener);
    }


    /**
     * An inner, non-static class, so onBind can read the adapter's alertMode and context.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        private BookmarkClickListener listener;
        public ConstraintLayout layoutBookmark;
        public TextView txtDel;
        public CustomAlphaPushButton imgIcon;
        public TextView txt1;
        public TextView txt2;
        public BookmarkViewHolder(View v, BookmarkClickListener listener) {
            super(v);
            this.listener = listener;
            layoutBookmark = v.findViewById(R.id.layoutBookmark);
            txtDel = v.findViewById(R.id.txtDel);
            imgIcon = v.findViewById(R.id.imgIcon);
            txt1 = v.findViewById(R.id.txt1);
            txt2 = v.findViewById(R.id.txt2);
        }

        public void onBind(final BookmarkData bookmarkData, final int position) {

            imgIcon.setImageResource(bookmarkData.getIconRes());

            // An empty or null address hides both the delete label and the second line, so
            // deletion is offered only for bookmarks that have an address.
            if (TextUtils.isEmpty(bookmarkData.getAddress())) {
                txtDel.setVisibility(View.GONE);
                txt2.setVisibility(View.GONE);
            } else {
                txtDel.setVisibility(View.VISIBLE);
                txt2.setVisibility(View.VISIBLE);
                txt2.setText(bookmarkData.getAddress());
            }
            if(alertMode) {
                txt1.setText(bookmarkData.getNameWithAlert(context));
            }else{
                txt1.setText(bookmarkData.getName(context));
            }
            // The position is fixed at bind time, and both handlers are replaced on every bind, so
            // a recycled row reports its current position.
            layoutBookmark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBookmarkClickListener(position);
                    }
                }
            });
            txtDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClickListener(position);
                    }
                }
            });

        }
    }


}
