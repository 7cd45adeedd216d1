/*
 * Shows the images passed in through the intent in a pager whose swiping is turned off, and lets
 * the user retake the current image with the camera before returning the edited list. In portrait,
 * a double tap switches between the indicator shown with images fitted and the indicator hidden
 * with images filling the screen. Rotation forces fill in landscape and fit in portrait. The
 * camera button starts PhotoPickerActivity's permission request with the order number, and a
 * picked image comes back through onImagePicked into the entry at currentPosition. A cancel
 * handler for the order is registered in onResume and unregistered on pause and destroy.
 */
package com.valvalix.instawash.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.cancel.broadcast.CancelNotificationHandler;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.PhotoPagerAdapter;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.valvalix.instawash.ui.view.FitFillPhotoView;
import com.valvalix.instawash.ui.wash.order.photo.ImagePickedType;
import com.valvalix.instawash.ui.wash.order.photo.ImageShapeType;

import java.util.ArrayList;

/**
 * 이미지 전체 보기 화면입니다.
 * <p>
 * 현재 이미지를 카메라로 다시 촬영할 수 있습니다.
 */

public class EmployeeAddImgDetailActivity extends PhotoPickerActivity {

    /** Pager를 이용해서 이미지들을 좌우로 스크롤 시킵니다. */
    private BaseViewPager viewPager = null;

    /** 페이지 indicator가 표시되는 레이아웃입니다. */
    private RelativeLayout indicatorLayout;

    /** 모든 이미지 정보를 담은 목록 */
    private ArrayList<LorraLorData> imageList;

    /** 탭 동작을 감지하기 위한 제스쳐 컨트롤러 */
    private GestureDetector gestureDetector = null;

    /** 이미지들을 담고 있는 PagerAdapter */
    private PhotoPagerAdapter adapter = null;

    /** 현재 위치 값을 담고 있습니다.(이미지 촬영 시) */
    private int currentPosition = 0;

    /** 오더번호 */
    private String orderNo2;

    /** 작업 취소 처리를 위한 broadcastreceiver */
    private CancelNotificationHandler broadcastHelper;

    /**
     * Reads the "image_list", "image_position" and "orderNo" extras. currentPosition serves both
     * as the start page and as the entry that a retake overwrites.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.valvalix.InstaWash.R.layout.employee_add_img_detail);
        indicatorLayout = (RelativeLayout) findViewById(R.id.layoutIndicator);

        // 이미지 목록을 Parcelable ArrayList로 받습니다.
        imageList = getIntent().getParcelableArrayListExtra("image_list");
        currentPosition = getIntent().getIntExtra("image_position", 0);
        orderNo2 = getIntent().getStringExtra("orderNo");

        // 작업 취소되었을 때 broadcast
        broadcastHelper = new CancelNotificationHandler(this, orderNo2);

        viewPager = (BaseViewPager) findViewById(R.id.timeline_detail_view_pager);

        // viewpager 스와이프 비활성화
        viewPager.setEnabledSwipe(false);

        // Keeps currentPosition equal to the selected page, so onImagePicked writes into the entry
        // on screen.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Double taps toggle the indicator here, and landscape is ignored because it is always in
        // the fill state.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // 가로 모드에서는 이미지 확대 / 축소 또는 fit 동작을 적용하지 않습니다.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return super.onDoubleTap(e);
                }
                // indicator 노출 여부에 따라 이미지 동작을 다르게 적용합니다.
                if (indicatorLayout.getVisibility() == View.VISIBLE) {
                    hideIndicatorAndFill();
                } else {
                    showIndicatorAndFit();
                }
                return super.onDoubleTap(e);
            }
        });

        // If an adapter is already attached, everything below is skipped, including the camera and
        // done button listeners.
        if (viewPager.getAdapter() != null) {
            return;
        }
        adapter = new PhotoPagerAdapter(this, imageList, true);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPosition);
        // A limit equal to the list size keeps every page attached, so the fit and fill loops
        // reach them all. An empty list gives 0, which ViewPager raises to its minimum of 1.
        viewPager.setOffscreenPageLimit(imageList.size());

        showIndicatorAndFit();

        ImageButton cameraButton = (CustomAlphaPushButton) findViewById(R.id.btnCamera);
        ImageButton doneButton = (CustomAlphaPushButton) findViewById(R.id.btnDone);

        cameraButton.setOnClickListener(clickListener);
        doneButton.setOnClickListener(clickListener);
        overridePendingTransition(com.valvalix.InstaWash.R.anim.open_enter_noactionbar, com.valvalix.InstaWash.R.anim.open_exit_noactionbar);
    }

    /**
     * Changes the entry in place: it sets the new path, marks it CAMERA and stores how it was
     * picked. The same list object therefore carries the retake when Done returns it, and the
     * adapter receives it so the page is redrawn.
     */
    @Override
    protected void onImagePicked(String imagePath, ImageShapeType imageShapeType, ImagePickedType imagePickedType) {
        super.onImagePicked(imagePath, imageShapeType, imagePickedType);

        imageList.get(currentPosition).setPhotoPath(imagePath);
        imageList.get(currentPosition).setType(LorraLorData.Type.CAMERA);
        imageList.get(currentPosition).setImagePickedType(imagePickedType);

        adapter.updateImageList(imageList);
    }

    /**
     * Feeds every touch to gestureDetector before normal dispatch, so double taps on the pages are
     * detected.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.valvalix.InstaWash.R.anim.close_enter_noactionbar, com.valvalix.InstaWash.R.anim.close_exit_noactionbar);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            hideIndicatorAndFill();
        } else {
            showIndicatorAndFit();
        }
    }

    /**
     * 카메라 또는 결과 화면
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        // The camera button asks for camera and storage permissions with the order number, and the
        // picked image arrives later in onImagePicked. Done returns the list, including any
        // retakes, with RESULT_OK.
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnCamera) {
                requestCameraAndStoragePermissions(orderNo2);
            } else if (v.getId() == R.id.btnDone) {
                // 화면종료 / 결과처리 종료
                Intent intent = new Intent();
                intent.putExtra("image_list", imageList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };

    /**
     * 페이지 indicator를 숨기고 이미지를 화면을 꽉차게 확대 처리합니다.
     */
    private void hideIndicatorAndFill() {
        // Hides the indicator at once, and after 100 ms switches the adapter and every attached
        // "photo" view to fill. Without an adapter the delayed step does nothing.
        indicatorLayout.setVisibility(View.GONE);

        // 100ms 뒤에 어댑터와 표시 중인 이미지를 꽉 찬 상태로 전환합니다.
        indicatorLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) return;
                adapter.setFillImage(true);
                for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
                    ((FitFillPhotoView) ((RelativeLayout) viewPager.getChildAt(i)).findViewWithTag("photo")).scaleToFill(true);
                }
            }
        }, 100);
    }

    /**
     * 페이지 indicator를 fade-in 애니메이션으로 나타내고, 이미지의 크기는 fit한 상태로 정의합니다.
     */
    private void showIndicatorAndFit() {
        // The fit switch happens when the fade-in starts, and the indicator becomes VISIBLE only
        // when it ends.
        Animation animation = AnimationUtils.loadAnimation(this, com.valvalix.InstaWash.R.anim.fade_in);
        indicatorLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (adapter == null) return;
                adapter.setFillImage(false);
                for (int i = 0, count = viewPager.getChildCount(); i < count; i++) {
                    ((FitFillPhotoView)((RelativeLayout) viewPager.getChildAt(i)).findViewWithTag("photo")).scaleToFit(true);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                indicatorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * System UI is hidden again on every resume. The cancel receiver is registered here, so cancel
     * broadcasts for the order are handled only while the screen is in the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        hideSystemUi();

        broadcastHelper.registerBroadcastReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each onPause unregisters the receiver that onResume registered, and onDestroy calls
        // unregister again.
        broadcastHelper.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastHelper.unRegisterBroadcastReceiver();
    }
}
