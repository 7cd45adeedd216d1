/*
 * Lays out one BoardDetailContent as a RecyclerView list with three row types: an optional title
 * row first, one image row per URL, and a body-text row last. getItemCount and getItemViewType
 * derive this layout from the content alone. onCreateViewHolder inflates a data-binding layout and
 * attaches a fresh item view model for each type, and onBindViewHolder hands each holder the
 * content. Image rows share the screen's InhouseNoticeDetailViewModel so that their clicks reach
 * it.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail;

import android.app.Activity;
import android.content.Context;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;

import app.databinding.InNoticeDetailImgItemBinding;
import app.databinding.InNoticeDetailTitleBinding;
import app.databinding.InNoticeDetailTxtBinding;

public class InhouseNoticeDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context appContext;
    private final BoardDetailActivity.BoardDetailContent board;
    private final InhouseNoticeDetailViewModel viewModel;

    /**
     * Keeps the application context rather than the Activity, for inflating rows and formatting
     * the title.
     */
    InhouseNoticeDetailAdapter(final Activity activity, InhouseNoticeDetailViewModel viewModel, final BoardDetailActivity.BoardDetailContent content) {
        this.viewModel = viewModel;
        this.appContext = activity.getApplicationContext();
        this.board = content;
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    public int getItemCount() {
        // Counts the title, the text and the URLs separately; for example, a title, non-empty text
        // and two URLs give 1 + 1 + 2 = 4 rows. The text row is dropped when getCont() is empty,
        // and a null URL list counts as zero.
        int size = 0;
        if (board.hasTitle()) {
            size++;
        }
        if (board.getCont().length() > 0) {
            size++;
        }
        if (board.getUrls() != null && board.getUrls().size() > 0) {
            size += board.getUrls().size();
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        if (board.hasTitle() && position == 0) {
            return 0;
        }
        // Images follow the title; the text item comes last
        int size = 0;
        // With a title, size is -1 so that the position minus one indexes the URL list. For
        // example, with a title and two URLs, positions 1 and 2 give indexes 0 and 1, which are
        // below 2, so they are image rows; position 3 gives index 2, which is not below 2, so it
        // is the text row.
        if (board.hasTitle()) {
            size -= 1;
        }
        if (board.getUrls() != null && board.getUrls().size() > position + size) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class; only image rows need the position, to pick their URL.
        if (holder instanceof TitleViewHolder) {
            ((TitleViewHolder) holder).bind(board);
        } else if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).bind(board);
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(board, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 0 is the title, 1 is an image, and any other value is the text row, matching
        // getItemViewType.
        if (viewType == 0) {
            InNoticeDetailTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.innotice_detail_title_item, parent, false);
            binding.setViewModel(new TitleItemViewModel());
            holder = new TitleViewHolder(binding.getRoot(), binding.getViewModel());
        } else if (viewType == 1) {
            InNoticeDetailImgItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.innotice_detail_img_item, parent, false);
            binding.setViewModel(new ImageItemViewModel(viewModel));
            holder = new ImageViewHolder(binding.getRoot(), binding.getViewModel());
        } else {
            InNoticeDetailTxtBinding binding = DataBindingUtil.inflate(LayoutInflater.from(appContext), R.layout.innotice_detail_txt_item, parent, false);
            binding.setViewModel(new ContentItemViewModel());
            holder = new ContentViewHolder(binding.getRoot(), binding.getViewModel());
        }
        return holder;
    }

    /**
     * This holder is inner rather than static because bind needs the adapter's appContext for the
     * title's subtitle.
     */
    class TitleViewHolder extends RecyclerView.ViewHolder {
        final TitleItemViewModel viewModel;

        TitleViewHolder(View view, TitleItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(final BoardDetailActivity.BoardDetailContent content) {
            viewModel.loadItem(content, appContext);
        }
    }

    static class ContentViewHolder extends RecyclerView.ViewHolder {
        final ContentItemViewModel viewModel;

        ContentViewHolder(View view, ContentItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(final BoardDetailActivity.BoardDetailContent content) {
            viewModel.loadItem(content);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageItemViewModel viewModel;

        ImageViewHolder(View view, ImageItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(final BoardDetailActivity.BoardDetailContent content, final int position) {
            viewModel.loadItem(content, position);
        }
    }
}
