/*
 * Shows a board post's detail in a RecyclerView with up to three kinds of rows: an optional title
 * row, one image row per URL, and a text row for the body. getItemCount and getItemViewType both
 * read the content object to decide how many rows there are and which kind each is.
 * onCreateViewHolder inflates a layout for each kind, and onBindViewHolder fills it in. Images
 * load through the shared ImageLoader, and taps on an image go to the registered ClickListener.
 */
package app.board.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class BoardDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BoardDetailActivity.BoardDetailContent detail;
    /**
     * Taken from the Activity's application context, so the adapter does not keep the Activity
     * itself.
     */
    private final Context appContext;
    /**
     * Read when a tap happens, not when a row is bound, so setListener takes effect on rows that
     * are already bound.
     */
    private ClickListener listener;

    public BoardDetailAdapter(Activity context, BoardDetailActivity.BoardDetailContent detail) {
        this.appContext = context.getApplicationContext();
        this.detail = detail;
    }

    @Override
    public int getItemCount() {
        // Adds one for the title if present, one for non-empty body text, and one per image URL.
        // For example, a title, two URLs and some text give 4.
        int count = 0;

        if (detail.hasTitle()) {
            count++;
        }

        if (detail.getCont().length() > 0) {
            count++;
        }

        if (detail.getUrls() != null && detail.getUrls().size() > 0) {
            count += detail.getUrls().size();
        }

        return count;
    }

    /**
     * Rows run title, then images, then text. With a title and two URLs, position 0 is type 0.
     * Positions 1 and 2 shift to 0 and 1, which are below the URL count, so they are type 1.
     * Position 3 shifts to 2, so it is type 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (detail.hasTitle() && position == 0) {
            return 0;
        }

        // Removes the title row so the position indexes the URL list directly.
        position = (detail.hasTitle()) ? position - 1 : position;

        if (detail.getUrls() != null && detail.getUrls().size() > position) {
            return 1;
        }

        return 2;
    }

    public ClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        if (viewholder instanceof TitleViewHolder) {
            final TitleViewHolder holder = (TitleViewHolder) viewholder;
            if (TextUtils.isEmpty(detail.getTitle())) {
                holder.txtTitle.setText("");
            } else {
                // Spaces become non-breaking spaces, so the title wraps only where it has no
                // space.
                holder.txtTitle.setText(detail.getTitle().replace(" ", "\u00A0"));
            }
            holder.txtDate.setText(detail.getSubTitle(appContext));
        } else if (viewholder instanceof TextViewHolder) {
            TextViewHolder holder = (TextViewHolder) viewholder;
            holder.txtContents.setText(detail.getCont());
        } else if (viewholder instanceof ImageViewHolder) {
            final ImageViewHolder holder = (ImageViewHolder) viewholder;
            // Makes the same title shift as getItemViewType, so the adapter position maps to the
            // matching URL index.
            position = (detail.hasTitle()) ? position - 1 : position;
            final String url = detail.getUrl(position);

            // A recycled holder may still be GONE from an earlier failed or cancelled load, so
            // visibility is reset before the new load.
            holder.imgContents.setVisibility(View.VISIBLE);
            ImageViewAware imageViewAware = new ImageViewAware(holder.imgContents, false);

            ImageLoader.getInstance().displayImage(url, imageViewAware,
                    ImageUtils.getDefaultImageOption(appContext), new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            super.onLoadingCancelled(imageUri, view);
                            holder.imgContents.setVisibility(View.GONE);
                            // Hides the row and sets a placeholder drawable, so a failed slot
                            // takes up no space.
                            holder.imgContents.setImageResource(R.drawable.icon_car_default_select);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);

                            if (loadedImage != null) {

                                ImageView imageView = (ImageView) view;
                                // GlobalApplication.displayedImages is shared across the app and
                                // records which URIs have been shown. Only the first display of a
                                // URI fades in over 500 ms, so rebinding the same image while
                                // scrolling shows it at once.
                                boolean firstDisplay = !GlobalApplication.displayedImages.contains(imageUri);
                                if (firstDisplay) {
                                    FadeInBitmapDisplayer.animate(imageView, 500);
                                    GlobalApplication.displayedImages.add(imageUri);
                                }
                            }
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            holder.imgContents.setVisibility(View.GONE);
                            // Handled the same way as a cancelled load.
                            holder.imgContents.setImageResource(R.drawable.icon_car_default_select);
                        }
                    });

            // The URL from this bind is captured in the handler, so a tap reports the image
            // currently shown in this holder.
            holder.imgContents.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }

                    listener.clickImg(url);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are 0 for the title, 1 for an image and 2 for text. These must match the
        // values that getItemViewType returns.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_detail_title_item, parent, false);
            return new TitleViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_detail_img_item, parent, false);
            return new ImageViewHolder(itemView);
        } else if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notice_detail_txt_item, parent, false);
            return new TextViewHolder(itemView);
        }
        return null;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the URL of the image that was tapped.
     */
    public interface ClickListener {
        void clickImg(String url);
    }


    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtTitle;
        public final TextView txtDate;

        public TitleViewHolder(View view) {
            super(view);
            txtTitle = (TextView) view.findViewById(R.id.txtTitle);
            txtDate = (TextView) view.findViewById(R.id.txtDate);
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgContents;

        public ImageViewHolder(View view) {
            super(view);
            imgContents = (ImageView) view.findViewById(R.id.imgContents);
        }
    }

    public static class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtContents;

        public TextViewHolder(View view) {
            super(view);
            txtContents = (TextView) view.findViewById(R.id.txtContents);
        }
    }

}
