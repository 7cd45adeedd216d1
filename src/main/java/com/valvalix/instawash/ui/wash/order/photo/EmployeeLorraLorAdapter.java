/*
 * Shows a list whose first row is a header with a title, subtitle and description, followed by one
 * row for each photo entry in the backing list. Position 0 is the header and position n is photo
 * n-1, so getItemCount, getItemViewType and onBindViewHolder must all keep that one-row offset.
 * Photo rows load their image through the shared ImageLoader and show or hide a progress bar from
 * the loader callbacks. Each photo row tags its image with the photo index so that one shared
 * click listener can report which photo was tapped. setWashPhotos and setAddPhotoNoticeResponse
 * swap the data and redraw every row.
 */
package com.valvalix.instawash.ui.wash.order.photo;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.OrderData;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class EmployeeLorraLorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Built once in the constructor from ImageUtils and reused for every photo load.
     */
    private final DisplayImageOptions displayOptions;
    /**
     * When false, every photo tap is passed to the listener; when true, only taps on before-type
     * photos are passed on.
     */
    private boolean clickable = true;
    private OnPhotoItemClickListener listener;
    /**
     * Supplies the header texts; while it is null the header row is not bound at all.
     */
    private AddPhotoNoticeResponse addPhotoNotice;
    /**
     * One listener is shared by every photo row; it learns which photo was tapped from the view
     * tag that onBindViewHolder sets.
     */
    private final View.OnClickListener photoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer photo index stored in onBindViewHolder, already shifted past
            // the header, so it indexes photos directly.
            int idx = Integer.parseInt(v.getTag().toString());
            // Example: with clickable true, a tap on an after-type photo is dropped; with
            // clickable false, the same tap reaches the listener.
            if (!EmployeeLorraLorAdapter.this.clickable || EmployeeLorraLorAdapter.this.photos.get(idx).isBeforeType()) {
                if (EmployeeLorraLorAdapter.this.listener != null) {
                    EmployeeLorraLorAdapter.this.listener.onPhotoItemClick(idx);
                }
            }
        }
    };
    /**
     * May be null; getItemCount then reports only the header row.
     */
    private ArrayList<LorraLorData> photos;

    public class DescriptionViewHolder extends RecyclerView.ViewHolder {
        public final TextView description;
        public final TextView subTitle;
        public final TextView title;
        public final TextView txt;

        DescriptionViewHolder(View v) {
            super(v);
            this.txt = (TextView) v.findViewById(R.id.txt);
            // The header layout's txt view is always hidden; only the title, subtitle and
            // description are used.
            this.txt.setVisibility(View.GONE);
            this.title = (TextView) v.findViewById(R.id.textView_title);
            this.subTitle = (TextView) v.findViewById(R.id.textView_subTitle);
            this.description = (TextView) v.findViewById(R.id.textView_description);
        }
    }

    public interface OnPhotoItemClickListener {
        void onPhotoItemClick(int i);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgHint;
        public final ImageView imgPhoto;
        public final ProgressBar progressbar;
        public final TextView txt;

        public PhotoViewHolder(View v) {
            super(v);
            this.progressbar = (ProgressBar) v.findViewById(R.id.progressbar);
            this.txt = (TextView) v.findViewById(R.id.txt);
            this.imgPhoto = (ImageView) v.findViewById(R.id.imgPhoto);
            this.imgHint = (ImageView) v.findViewById(R.id.imgHint);
        }
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list show up on
     * the next redraw.
     */
    EmployeeLorraLorAdapter(ArrayList<LorraLorData> pData, boolean clickable) {
        this.photos = pData;
        this.clickable = clickable;
        this.displayOptions = ImageUtils.getLorraLorImageOption();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with three photos, positions 0 to 3 give view types 0, 1, 1, 1.
        return position == 0 ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        if (this.photos != null) {
            // Adds one row for the header, so four photos give five rows.
            return this.photos.size() + 1;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            holder = new DescriptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_employee_add_photo_description, parent, false));
        } else if (viewType != 1) {
            holder = null;
        } else {
            holder = new PhotoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_employee_check_photo_item, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path;
        // Each empty notice field hides its TextView, so the header shrinks to the fields that
        // have text.
        if ((holder instanceof DescriptionViewHolder) && this.addPhotoNotice != null) {
            DescriptionViewHolder descriptionViewHolder = (DescriptionViewHolder) holder;
            if (TextUtils.isEmpty(this.addPhotoNotice.getTitle())) {
                descriptionViewHolder.title.setVisibility(View.GONE);
            } else {
                descriptionViewHolder.title.setVisibility(View.VISIBLE);
                descriptionViewHolder.title.setText(this.addPhotoNotice.getTitle());
            }
            if (TextUtils.isEmpty(this.addPhotoNotice.getSubTitle())) {
                descriptionViewHolder.subTitle.setVisibility(View.GONE);
            } else {
                descriptionViewHolder.subTitle.setVisibility(View.VISIBLE);
                descriptionViewHolder.subTitle.setText(this.addPhotoNotice.getSubTitle());
            }
            if (TextUtils.isEmpty(this.addPhotoNotice.getDescription())) {
                descriptionViewHolder.description.setVisibility(View.GONE);
            } else {
                descriptionViewHolder.description.setVisibility(View.VISIBLE);
                descriptionViewHolder.description.setText(this.addPhotoNotice.getDescription());
            }
        } else if (holder instanceof PhotoViewHolder) {
            // Shifts past the header, so adapter position 1 maps to photos index 0.
            int realPosition = position - 1;
            final PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            LorraLorData item = this.photos.get(realPosition);
            viewHolder.imgPhoto.setTag(Integer.valueOf(realPosition));
            // Rebinding a recycled holder replaces its tag, so a recycled view always reports its
            // current index.
            viewHolder.imgPhoto.setOnClickListener(this.photoClickListener);
            if (item.isBeforeType()) {
                viewHolder.txt.setText(R.string.wash_before);
            } else {
                viewHolder.txt.setText(R.string.wash_after);
            }
            // SERVER entries load from their server path and ALBUM or CAMERA entries from their
            // local URI string; any other type loads a null path.
            if (item.getType().compareTo(LorraLorData.Type.SERVER) == 0) {
                path = item.getPhotoServerPath();
            } else if (item.getType().compareTo(LorraLorData.Type.ALBUM) == 0 || item.getType().compareTo(LorraLorData.Type.CAMERA) == 0) {
                path = item.getImageUriString();
            } else {
                path = null;
            }
            // The hint icon depends on the server path and the local photo path, not on the path
            // chosen above, and it shows only when both are empty.
            if (TextUtils.isEmpty(item.getPhotoServerPath()) && TextUtils.isEmpty(item.getPhotoPath())) {
                viewHolder.imgHint.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgHint.setVisibility(View.GONE);
            }
            final PhotoViewHolder photoViewHolder = viewHolder;
            // The progress bar is hidden on cancel, failure and completion, so it never stays
            // visible after a load ends.
            ImageLoader.getInstance().displayImage(path, viewHolder.imgPhoto, this.displayOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingCancelled(String uri, View view) {
                    super.onLoadingCancelled(uri, view);
                    photoViewHolder.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingComplete(String uri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(uri, view, loadedImage);
                    photoViewHolder.progressbar.setVisibility(View.GONE);
                    if (loadedImage != null) {
                        ImageView imageView = (ImageView) view;
                        // displayedImages is a static list shared across the app, so the fade-in
                        // plays only the first time a URI is added; later rebinds of that image
                        // appear without animation.
                        List<String> displayedImages = GlobalApplication.displayedImages;
                        if (!displayedImages.contains(uri)) {
                            // Fades the bitmap in over 50 ms.
                            FadeInBitmapDisplayer.animate(imageView, 50);
                            displayedImages.add(uri);
                        }
                    }
                }

                @Override
                public void onLoadingFailed(String uri, View view, FailReason failReason) {
                    super.onLoadingFailed(uri, view, failReason);
                    photoViewHolder.progressbar.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingStarted(String uri, View view) {
                    super.onLoadingStarted(uri, view);
                    // Resets the bar to 0 so that a recycled holder does not keep the value from
                    // an earlier load.
                    photoViewHolder.progressbar.setProgress(0);
                    photoViewHolder.progressbar.setVisibility(View.VISIBLE);
                }
            }, new ImageLoadingProgressListener() {
                @Override
                public void onProgressUpdate(String imageUri, View view, int current, int total) {
                    // Converts bytes read to a percentage; for example, 512 of 2048 gives
                    // round(25.0) = 25.
                    photoViewHolder.progressbar.setProgress(Math.round((((float) current) * 100.0f) / ((float) total)));
                    // Hides the bar as soon as all bytes have arrived, which can happen before
                    // onLoadingComplete runs.
                    if (total == current) {
                        photoViewHolder.progressbar.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Keeps the passed list by reference and redraws every row.
     */
    public void setWashPhotos(ArrayList<LorraLorData> photos) {
        this.photos = photos;
        notifyDataSetChanged();
    }

    public void setOrderData(OrderData order) {
        // Redraws every row.
        notifyDataSetChanged();
    }

    /**
     * Needs no redraw, because the shared click handler reads the listener at the time of each
     * tap.
     */
    public void setListener(OnPhotoItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Redraws so that the header row is rebound with the new notice texts.
     */
    public void setAddPhotoNoticeResponse(AddPhotoNoticeResponse addPhotoNotice) {
        this.addPhotoNotice = addPhotoNotice;
        notifyDataSetChanged();
    }
}
