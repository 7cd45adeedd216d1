/*
 * Shows album cover thumbnails in a RecyclerView grid and tracks one selected album.
 * onCreateViewHolder sizes each cell to a third of columnWidth. onBindViewHolder loads the cover
 * through the Universal Image Loader singleton and shows or hides the selection overlay. One
 * shared click listener reads the row position from the root view's tag, stores it in
 * selectedPosition and redraws the whole list, so only the new row shows the overlay; getPosition
 * exposes that choice to callers.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.AlbumData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {

    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes show up only
     * after this adapter is notified.
     */
    private final ArrayList<AlbumData> albums;
    private final DisplayImageOptions imageOptions;
    /**
     * Index of the selected album, or -1 until a row is clicked; -1 never equals a bound position,
     * so no overlay shows at first.
     */
    private int selectedPosition = -1;
    /**
     * Width in pixels that cell sizes are derived from; each cell takes a third of it.
     */
    private final int columnWidth;

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgIcon;
        public final RelativeLayout layoutRoot;
        public final View viewSelect;
        public final ImageView imgSelect;

        public AlbumViewHolder(View view) {
            super(view);
            layoutRoot = view.findViewById(R.id.layoutRoot);
            imgIcon = view.findViewById(R.id.imgIcon);
            viewSelect = view.findViewById(R.id.viewSelect);
            imgSelect = view.findViewById(R.id.imgSelect);
        }
    }

    public AlbumAdapter(Context appContext, ArrayList<AlbumData> albums, int columnWidth) {
        this.albums = albums;
        imageOptions = ImageUtils.getDefaultImageOption(appContext);
        this.columnWidth = columnWidth;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    /**
     * Returns the last clicked position, or -1 if nothing has been clicked yet.
     */
    public int getPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        AlbumData album = albums.get(position);
        ImageViewAware imageAware = new ImageViewAware(holder.imgIcon, false);
        ImageLoader.getInstance().displayImage(album.getImageUriString(),
                imageAware, imageOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedBitmap) {
                        super.onLoadingComplete(imageUri, view, loadedBitmap);
                        if (loadedBitmap != null) {
                            ImageView imageView = (ImageView) view;
                            // Application-wide static list of URIs already shown, so the fade runs
                            // once per URI for the app, not once per bind.
                            List<String> displayedImages = GlobalApplication.displayedImages;
                            // fade in only the first time an image is shown
                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 50);
                                displayedImages.add(imageUri);
                            }
                        }
                    }
                });

        // Both branches are needed because holders are recycled: a holder that showed the overlay
        // for another position must hide it here.
        if (position == selectedPosition) {
            holder.imgSelect.setVisibility(View.VISIBLE);
            holder.viewSelect.setVisibility(View.VISIBLE);
        } else {
            holder.imgSelect.setVisibility(View.GONE);
            holder.viewSelect.setVisibility(View.GONE);
        }
        // The position is stored as the tag because one listener instance serves every row.
        holder.layoutRoot.setTag(position);
        holder.layoutRoot.setOnClickListener(clickListener);
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_list_item, parent, false);
        RelativeLayout layoutRoot = view.findViewById(R.id.layoutRoot);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutRoot.getLayoutParams();
        // Integer division: a columnWidth of 1000 gives a 333-pixel row height and a 333 by 333
        // icon.
        layoutParams.height = columnWidth / 3;
        layoutRoot.setLayoutParams(layoutParams);
        ImageView imgIcon = view.findViewById(R.id.imgIcon);
        layoutParams = (RelativeLayout.LayoutParams) imgIcon.getLayoutParams();
        layoutParams.width = columnWidth / 3;
        layoutParams.height = columnWidth / 3;
        imgIcon.setLayoutParams(layoutParams);

        return new AlbumViewHolder(view);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag is the Integer set in onBindViewHolder; parsing its string form gives the
            // position back.
            int position = Integer.parseInt(view.getTag().toString());
            selectedPosition = position;
            // A full refresh rebinds every row, which hides the overlay on the previously selected
            // one.
            notifyDataSetChanged();
        }
    };
}
