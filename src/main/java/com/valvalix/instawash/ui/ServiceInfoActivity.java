/*
 * Shows a full-screen, swipeable gallery of service information images fetched from the server.
 * onCreate shows a progress indicator and requests the list through ServiceApi. A successful
 * response is stored in serviceInfos, and only then does setupPager build the dot indicator and
 * the pager adapter, because both read serviceInfos. Each page inflates its own layout and loads
 * its image through the shared ImageLoader. That load drives a per-page progress bar and crops the
 * bitmap to the window size captured in onCreate. Page selections are forwarded to the indicator
 * so the highlighted dot follows the swipe.
 */
package com.valvalix.instawash.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.analytics.AnalyticsScreenName;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.ServiceInfoData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.CircleAnimIndicator;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import java.util.ArrayList;
import java.util.List;

import app.api2.ServiceApi;
import app.network.callback.ListResponseCallback;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class ServiceInfoActivity extends BaseActivity {

    private CircleAnimIndicator indicator;
    /**
     * Captured once in onCreate. onLoadingComplete crops every bitmap to it, which works because
     * pages only exist after the server response, well after this is set.
     */
    private Point windowSize;

    /**
     * Stays null until a successful response arrives. getCount and instantiateItem read it, so the
     * adapter is attached only after this field is assigned.
     */
    private ArrayList<ServiceInfoData> serviceInfos;


    /**
     * The closing animation is applied here, so every exit path (including the close button) pairs
     * with the opening animation set at the end of onCreate.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.close_enter_noactionbar, R.anim.close_exit_noactionbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideSystemUi();

        setContentView(R.layout.activity_service_info);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }

        // Must be set before any page image finishes loading, since the crop in onLoadingComplete
        // reads it.
        windowSize = CommonUtils.getWindowDimension(this);

        trackScreen(getString(R.string.ga_service_info));

        // 닫기 버튼
        CustomAlphaPushButton imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(backClickListener);

        ServiceApi serviceApi = new ServiceApi(this);
        showProgress();
        // The callback runs later, after onCreate has returned. The progress indicator is hidden
        // on every outcome before the result is checked.
        serviceApi.requestServiceInfos(new ListResponseCallback<ServiceInfoData>() {
            @Override
            public void onResponse(boolean isSuccess, ArrayList<ServiceInfoData> list) {
                hideProgress();

                // On failure or a null list, the pager never receives an adapter. The screen stays
                // empty and only the close button works.
                if (!isSuccess || list == null) {
                    return;
                }

                serviceInfos = list;

                // 세팅
                setupPager();
            }
        });

        // The opening transition is set here to match the closing transition applied in finish.
        overridePendingTransition(R.anim.open_enter_noactionbar, R.anim.open_exit_noactionbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // ga
        appHelper.screen(AnalyticsScreenName.VIEW_SERVICE_INFO);
    }

    /**
     * The system bars can reappear while another window has focus, such as a dialog, so they are
     * hidden again each time this window regains focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Builds one dot per item and selects dot 0 to match the pager's initial page. The change
     * listener is added before the adapter is set.
     */
    private void setupPager() {

        indicator = findViewById(R.id.circleAnimIndicator);
        indicator.setItemMargin(getResources().getDimensionPixelSize(R.dimen.dp_4));
        indicator.setAnimDuration(300);
        indicator.createDotPanels(
                serviceInfos.size(),
                R.drawable.service_info_indicator_normal,
                R.drawable.service_info_indicator_selected,
                getResources().getDimensionPixelSize(R.dimen.dp_6));
        indicator.selectDot(0);

        BaseViewPager pager = findViewById(R.id.pager);
        final ServiceInfoPagerAdapter adapter = new ServiceInfoPagerAdapter();

        pager.addOnPageChangeListener(pageChangeListener);
        // The offscreen limit equals the item count, so every page stays alive once created and
        // swiping back does not reload its image. For example, with 4 items the limit is 4 and all
        // 4 pages are kept.
        pager.setOffscreenPageLimit(serviceInfos.size());
        pager.setAdapter(adapter);
    }


    /**
     * Each page object is the inflated view itself. isViewFromObject compares by identity and
     * destroyItem removes that same view. Returning POSITION_NONE makes the pager recreate every
     * page whenever notifyDataSetChanged is called.
     */
    private class ServiceInfoPagerAdapter extends PagerAdapter {

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

        @Override
        public int getCount() {
            return serviceInfos.size();
        }

        /**
         * The layout is inflated without attaching, then added explicitly with MATCH_PARENT in
         * both directions.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = getLayoutInflater().inflate(R.layout.service_info_item, container, false);

            ImageView image = view.findViewById(R.id.imageView);
            ImageViewAware imageAware = new ImageViewAware(image, true);

            final ProgressBar progressbar = view.findViewById(R.id.progressbar);
            // The cast requires the progress bar's parent in service_info_item to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams lp =
                    (RelativeLayout.LayoutParams) progressbar.getLayoutParams();
            // The bar is one third of the window width. For example, a 1080 px wide window gives a
            // 360 px bar.
            lp.width = CommonUtils.getWindowDimension(ServiceInfoActivity.this).x / 3;
            progressbar.setLayoutParams(lp);

            // The page position indexes serviceInfos directly, so pages keep the server's order.
            loadImage(serviceInfos.get(position).getUrl(), imageAware, progressbar);

            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

    }

    /**
     * The progress bar is reset to 0 and shown when loading starts, and hidden on failure,
     * cancellation, completion, or once every byte has been read. Fading in happens only the first
     * time a URL is shown anywhere in the app. This is tracked in the shared
     * GlobalApplication.displayedImages list, which this class only adds to, so revisiting a page
     * shows its image at once.
     */
    private void loadImage(String uri, ImageAware imageAware, final ProgressBar progressbar) {

        ImageLoader.getInstance().displayImage(uri, imageAware, ImageUtils.getServiceImageOption(), new SimpleImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                super.onLoadingStarted(imageUri, view);
                progressbar.setProgress(0);
                progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                progressbar.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                // The cast holds because the view handed to the loader is the ImageView wrapped by
                // ImageViewAware.
                ImageView imageView = (ImageView) view;

                // Replaces the loader's bitmap with one cropped to the window dimensions, then
                // sets it on the view directly.
                loadedImage = ImageUtils.cropBitmap(loadedImage, windowSize.x, windowSize.y);
                imageView.setImageBitmap(loadedImage);
                progressbar.setVisibility(View.GONE);

                // 이미 보여진 이미지 인경우 패스
                List<String> displayedImages = GlobalApplication.displayedImages;

                if (!displayedImages.contains(imageUri)) {
                    FadeInBitmapDisplayer.animate(imageView, 500);
                    displayedImages.add(imageUri);
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                super.onLoadingCancelled(imageUri, view);
                progressbar.setVisibility(View.GONE);
            }

        }, new ImageLoadingProgressListener() {

            @Override
            public void onProgressUpdate(String imageUri, View view, int current, int total) {

                // Float arithmetic avoids integer truncation. For example, 512 of 2048 bytes gives
                // 100.0 × 512 / 2048 = 25.
                int progress = Math.round(100.0f * current / total);
                progressbar.setProgress(progress);

                // Hides the bar as soon as the download reaches its total, which can be before
                // onLoadingComplete runs.
                if (total == current) {
                    progressbar.setVisibility(View.GONE);
                }

            }

        });

    }

    private final View.OnClickListener backClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            finish();
        }

    };

    /**
     * Only onPageSelected does work. It keeps the indicator's selected dot in step with the page
     * the user lands on.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int arg0) {}

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {}

        @Override
        public void onPageSelected(int index) {
            indicator.selectDot(index);

        }

    };

}
