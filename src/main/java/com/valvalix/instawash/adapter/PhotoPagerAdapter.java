/*
 * Pages through photos in a ViewPager, one inflated page per LorraLorData entry. Server photos are
 * displayed with Universal Image Loader straight into the page's FitFillPhotoView. A spinner
 * tracks their loading progress, they fade in the first time a URI is shown anywhere in the app,
 * and an optional delayed fill scaling follows. Album and camera photos are loaded as bitmaps and
 * set on the view once done. The adapter works on its own copy of the list given at construction,
 * which updateImageList replaces, and POSITION_NONE makes the pager rebuild every page after a
 * data change.
 */
package com.valvalix.instawash.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.FitFillPhotoView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

import java.util.ArrayList;
import java.util.List;

public class PhotoPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

	/**
	 * A copy of the caller's list, so later changes the caller makes don't reach the pages until
	 * updateImageList is called.
	 */
	private ArrayList<LorraLorData> photos = null;

	private LayoutInflater inflater = null;

	private DisplayImageOptions displayOptions;

	/**
	 * When true, server photos are scaled with scaleToFill after loading; setFillImage affects
	 * pages loaded after the change.
	 */
	private boolean fillImage = true;

	public PhotoPagerAdapter(Context provider, ArrayList<LorraLorData> _photos, boolean isFillImage) {

		inflater = (LayoutInflater)provider.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		this.fillImage = isFillImage;

		this.photos = new ArrayList<LorraLorData>(_photos);

		// One option set shared by all pages: memory and disk caching, EXIF orientation applied,
		// the view reset before each load, and NONE_SAFE scaling.
		this.displayOptions = new DisplayImageOptions.Builder().resetViewBeforeLoading(true).cacheInMemory(true)
				.imageScaleType(ImageScaleType.NONE_SAFE).cacheOnDisk(true).considerExifParams(true).build();

	}

	@Override
	public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject) {
		// The object returned by instantiateItem is the page view itself, so removing it from the
		// container is enough.
		paramViewGroup.removeView((View)paramObject);
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE tells the pager each existing page is gone, so after notifyDataSetChanged
		// every page is recreated from the current list.
		return POSITION_NONE;
	}

	public void setFillImage(boolean fillImage) {
		this.fillImage = fillImage;
	}

	@Override
	public View instantiateItem(ViewGroup paramViewGroup, int position) {

		View view = null;

		final RelativeLayout relative = (RelativeLayout)inflater.inflate(R.layout.common_img_viewpager_item, paramViewGroup, false);

		final FitFillPhotoView photoView = (FitFillPhotoView)relative.findViewById(R.id.imageView);
		photoView.setTag("photo");
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
		params.addRule(13, -1);
		photoView.setLayoutParams(params);

		ProgressBar spinner = (ProgressBar)relative.findViewById(R.id.loading);
		loadPhoto(position, photoView, spinner);

		view = relative;
		// Each page gets a position-based tag, such as "view3" for the fourth photo.
		view.setTag("view" + position);

		// The adapter adds the page to the container itself, and destroyItem removes it again.
		paramViewGroup.addView(view, -1, -1);

		return (view);
	}

	@Override
	public boolean isViewFromObject(View paramView, Object paramObject) {
		return paramView == paramObject;
	}

	public void updateImageList(ArrayList<LorraLorData> imageList) {
		photos.clear();
		photos.addAll(imageList);
		notifyDataSetChanged();
	}

	private void loadPhoto(final int position, final FitFillPhotoView photoView, final ProgressBar progressBar) {

		// Types other than SERVER, ALBUM and CAMERA load nothing into the page.
		LorraLorData photo = photos.get(position);

		if (photo.getType().compareTo(LorraLorData.Type.SERVER) == 0) {
			ImageLoader.getInstance().displayImage(

					photos.get(position).getPhotoServerPath(),

					photoView, displayOptions,

					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingCancelled(String imageUri, View view) {
							super.onLoadingCancelled(imageUri, view);
							progressBar.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							super.onLoadingComplete(imageUri, view, loadedImage);

							progressBar.setVisibility(View.GONE);

							if (loadedImage != null) {

								ImageView imageView = (ImageView)view;

								// GlobalApplication.displayedImages is shared across the app, so a
								// URI fades in only on its first display and appears at once on
								// any later page.
								final List<String> displayedImages = GlobalApplication.displayedImages;
								boolean firstDisplay = !displayedImages.contains(imageUri);

								if (firstDisplay) {
									FadeInBitmapDisplayer.animate(imageView, 500);
									displayedImages.add(imageUri);
								}
							}

							if (fillImage) {

								// The photo is hidden, then scaleToFill(false) runs 100 ms later
								// from the view's message queue and the photo is shown, so the
								// unscaled frame is not seen.
								photoView.setVisibility(View.INVISIBLE);
								photoView.postDelayed(new Runnable() {

									@Override
									public void run() {
										photoView.scaleToFill(false);
										photoView.setVisibility(View.VISIBLE);
									}

								}, 100);
							}

						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							super.onLoadingFailed(imageUri, view, failReason);

							progressBar.setVisibility(View.GONE);

						}

						@Override
						public void onLoadingStarted(String imageUri, View view) {
							super.onLoadingStarted(imageUri, view);
							progressBar.setProgress(0);
							progressBar.setVisibility(View.VISIBLE);

						}

					}, new ImageLoadingProgressListener() {

						@Override
						public void onProgressUpdate(String imageUri, View view, int current, int total) {
							// Progress is a percentage: 512 of 2048 gives round(25.0) = 25; the
							// spinner hides once current reaches total.
							progressBar.setProgress(Math.round(100.0f * current / total));

							if (total == current)
								progressBar.setVisibility(View.GONE);
						}

					});
		} else if (photo.getType().compareTo(LorraLorData.Type.ALBUM) == 0
				|| photo.getType().compareTo(LorraLorData.Type.CAMERA) == 0) {

			// loadImage has no target view, so the finished bitmap is set on photoView here; this
			// path has no progress or fill handling.
			ImageLoader.getInstance().loadImage(

					photo.getImageUriString(), displayOptions,

					new SimpleImageLoadingListener() {
						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							photoView.setImageBitmap(loadedImage);
						}

					});

		}

	}
}
