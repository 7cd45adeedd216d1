/*
 * Feeds data-binding targets for the in-house notice list: bindItem hands a non-empty observable
 * notice list to the RecyclerView's InhouseNoticeAdapter, and loadImage loads a URL into an
 * ImageView through the shared Universal Image Loader instance with the options from ImageUtils.
 * The loading listener hides the view and resets it to the default car icon when loading is
 * cancelled or fails, and shows it when a bitmap arrives. GlobalApplication.displayedImages is
 * state shared across all calls, so a given URI fades in only on its first display.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;
import com.valvalix.instawash.root.GlobalApplication;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class InhouseNoticeBindings {
    /**
     * Does nothing when no adapter is attached yet or the list is empty; the cast requires the
     * attached adapter to be an InhouseNoticeAdapter.
     */
    public static void bindItem(RecyclerView recyclerView, ObservableArrayList<InhouseNoticeData> itemList) {
        InhouseNoticeAdapter adapter = (InhouseNoticeAdapter) recyclerView.getAdapter();
        if (adapter != null && itemList.size() > 0) {
            adapter.addItems(itemList);
        }
    }

    public static void loadImage(ImageView imageView, String url) {
        ImageViewAware imageViewAware = new ImageViewAware(imageView, false);
        ImageLoader.getInstance().displayImage(url, imageViewAware, ImageUtils.getImageOption(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
                // Cancel and failure are handled alike: the view is hidden, and the default
                // drawable replaces whatever it showed before.
                imageView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.icon_car_default_select);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                if (loadedImage != null) {
                    // Uses the view passed in by the loader, which shadows the captured imageView.
                    ImageView imageView = (ImageView) view;
                    imageView.setVisibility(View.VISIBLE);
                    List<String> displayedImages = GlobalApplication.displayedImages;

                    // Fade in only the first time an image is shown
                    if (!displayedImages.contains(imageUri)) {
                        // For example, the first load of a URI runs a 500 ms fade and records the
                        // URI, and a later load of the same URI appears without animation.
                        FadeInBitmapDisplayer.animate(imageView, 500);
                        displayedImages.add(imageUri);
                    }
                }
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                imageView.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.icon_car_default_select);
            }
        });
    }
}
