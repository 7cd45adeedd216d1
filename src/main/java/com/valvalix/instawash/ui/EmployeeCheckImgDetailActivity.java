/*
 * Shows the photos of an order in a full-screen swipeable pager, starting at the photo chosen by
 * the caller, and lets the user replace the photo on screen. onCreate reads the photo list, start
 * index, order number and an optional camera path from the intent, then builds the pager. A
 * double-tap in portrait, or a change of orientation, switches between fill mode (indicator
 * hidden, photos scaled to fill) and fit mode. The picker callbacks inherited from the superclass
 * overwrite the record at currentPosition and set edited. After that, the edit button returns the
 * changed list as the result. The broadcast helper is registered in onResume and unregistered in
 * onPause and onDestroy.
 */
package com.valvalix.instawash.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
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
import java.util.List;

/**
 * Full-screen pager for checking an order's photos and replacing the current one.
 */
public class EmployeeCheckImgDetailActivity extends PhotoPickerActivity {

    private RelativeLayout indicatorLayout;
    private BaseViewPager viewPager = null;
    private GestureDetector gestureDetector = null;
    private CustomAlphaPushButton editButton;
    private PhotoPagerAdapter adapter = null;
    private String orderNo;
    private int currentPosition = 0;
    private CancelNotificationHandler broadcastHelper;
    /**
     * Owned by this activity and changed in place by the picker callbacks. The same list is
     * returned under "image_list" when the user confirms.
     */
    private ArrayList<LorraLorData> photos;
    /**
     * Becomes true after any picker callback. Once true, the edit button stops opening the menu
     * and instead returns the result; closing resets it.
     */
    private boolean edited = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.employee_check_img_detail);
        indicatorLayout = findViewById(R.id.layoutIndicator);
        // The caller must supply "image_list" and an "image_position" inside its bounds, because
        // the record at that index is read and written below.
        photos = getIntent().getParcelableArrayListExtra("image_list");
        currentPosition = getIntent().getIntExtra("image_position", 0);
        orderNo = getIntent().getStringExtra("orderNo");
        String cameraPath = getIntent().getStringExtra("camera_path");
        broadcastHelper = new CancelNotificationHandler(this, orderNo);
        // A non-empty camera path replaces the current record's path and marks it as a camera shot
        // before the adapter exists, so the first render already shows it.
        if (!TextUtils.isEmpty(cameraPath)) {
            photos.get(currentPosition).setType(LorraLorData.Type.CAMERA);
            photos.get(currentPosition).setPhotoPath(cameraPath);
        }
        viewPager = findViewById(R.id.timeline_detail_view_pager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Keeps the index of the visible page, which is the only index the picker
                // callbacks write to.
                currentPosition = pos;
            }
        });
        gestureDetector = new GestureDetector(this,
            new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    // Landscape is always fill mode (see onConfigurationChanged), so a double-tap
                    // does not toggle there.
                    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        return super.onDoubleTap(e);
                    }
                    // A visible indicator means fit mode, so a double-tap switches to fill mode,
                    // and the other way round.
                    if (indicatorLayout.getVisibility() == View.VISIBLE) {
                        enterFillMode();
                    } else {
                        exitFillMode();
                    }
                    return super.onDoubleTap(e);
                }
            });
        if (viewPager.getAdapter() == null) {
            adapter = new PhotoPagerAdapter(this, photos, true);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(currentPosition);
            // Keeps every page alive off screen, so viewPager's children cover all photos and the
            // fill/fit loops rescale each one, not just the neighbours of the current page.
            viewPager.setOffscreenPageLimit(photos.size());
            // Starts in fit mode. The adapter is already set here, so the fade-in listener
            // rescales the pages.
            exitFillMode();
            CustomAlphaPushButton btnClose = findViewById(R.id.btnClose);
            editButton = findViewById(R.id.btnEdit);
            btnClose.setOnClickListener(clickListener);
            editButton.setOnClickListener(clickListener);
            overridePendingTransition(R.anim.open_enter_noactionbar,
                R.anim.open_exit_noactionbar);
        }
    }

    @Override
    protected void onImagePicked(String previousPath, ImageShapeType imageShapeType, ImagePickedType imagePickedType) {
        // previousPath becomes the record's path; the content URI comes from the superclass's last
        // pick. The record is relabelled as an album image even if it was a camera shot.
        super.onImagePicked(previousPath, imageShapeType, imagePickedType);
        edited = true;
        updateEditButtonImage();
        photos.get(currentPosition).setPhotoPath(previousPath);
        photos.get(currentPosition).setType(LorraLorData.Type.ALBUM);
        photos.get(currentPosition).setImagePickedType(imagePickedType);
        photos.get(currentPosition).setImageUriString(getLastContentUriPath());
        // Hands the whole list back to the adapter so the replaced page is redrawn.
        adapter.updateImageList(photos);
    }

    @Override
    protected void onImagePathReceived(String previousPath, String uriPath) {
        super.onImagePathReceived(previousPath, uriPath);
        edited = true;
        updateEditButtonImage();
        photos.get(currentPosition).setPhotoPath(previousPath);
        photos.get(currentPosition).setType(LorraLorData.Type.ALBUM);
        photos.get(currentPosition).setImageUriString(uriPath);
        adapter.updateImageList(photos);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the detector before normal dispatch, so a double-tap is seen even
        // when the pager consumes the event. The detector's return value is ignored.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.close_enter_noactionbar,
            R.anim.close_exit_noactionbar);
    }

    @Override
    protected String getTempDirName() {
        return "/Instawash";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape forces fill mode and portrait restores fit mode, whatever mode was active
        // before.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFillMode();
        } else {
            exitFillMode();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // On a normal close onPause has already run, so unregister is called a second time here.
        broadcastHelper.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onPause() {
        super.onPause();
        broadcastHelper.unRegisterBroadcastReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-hides the system UI on every resume, because it can come back while the activity is
        // paused.
        hideSystemUi();
        broadcastHelper.registerBroadcastReceiver();
    }

    private void enterFillMode() {
        // The indicator hides at once, but the pages are rescaled 100 ms later. The null check
        // covers a call before onCreate has set the adapter.
        indicatorLayout.setVisibility(View.GONE);
        indicatorLayout.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (adapter == null) {
                    return;
                }
                // The fill flag lets the adapter fill pages it builds later. The loop rescales
                // existing pages and expects each child to be a RelativeLayout holding a view
                // tagged "photo".
                adapter.setFillImage(true);
                int childCount = viewPager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    RelativeLayout innerContainer = (RelativeLayout) viewPager
                        .getChildAt(i);
                    FitFillPhotoView photo = (FitFillPhotoView) innerContainer
                        .findViewWithTag("photo");
                    photo.scaleToFill(true);
                }
            }
        }, 100);
    }

    private void exitFillMode() {
        // The pages switch to fit when the fade-in starts, and the indicator becomes visible only
        // when it ends.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        indicatorLayout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation arg0) {
                indicatorLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (adapter == null) {
                    return;
                }
                adapter.setFillImage(false);
                int childCount = viewPager.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    RelativeLayout innerContainer = (RelativeLayout) viewPager
                        .getChildAt(i);
                    FitFillPhotoView photo = (FitFillPhotoView) innerContainer
                        .findViewWithTag("photo");
                    photo.scaleToFit(true);
                }
            }
        });
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Closing drops any edits: no result is set, and edited is reset.
            if (v.getId() == R.id.btnClose) {
                edited = false;
                finish();
            } else if (v.getId() == R.id.btnEdit) {
                // After an edit the button acts as "done" and returns the changed list with
                // RESULT_OK.
                if (edited) {
                    Intent intent = new Intent();
                    intent.putExtra("image_list", photos);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(
                        EmployeeCheckImgDetailActivity.this);
                    List<String> list = new ArrayList<>();
                    list.add(getString(R.string.take_photo));
                    list.add(getString(R.string.edit));
                    dialog.setItems((CharSequence[]) list.toArray(new String[]{}), new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The indexes follow the order of the list above: 0 is take photo and
                            // 1 is edit.
                            switch (which) {
                                case 0:
                                    // Leaves this screen and asks the caller, through the result,
                                    // to take a new photo for this order.
                                    Intent intent = new Intent();
                                    intent.putExtra("should_take_photo", true);
                                    intent.putExtra("orderNo", orderNo);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                    break;
                                case 1:
                                    // Starts the superclass's album flow for this order; picks
                                    // come back through the callbacks above.
                                    requestAlbumPermissionsWithOrder(orderNo);
                                    break;
                            }
                        }
                    });
                    dialog.create().show();
                }
            }
        }
    };

    private void updateEditButtonImage() {
        // The icon shows whether the button will confirm edits or open the menu.
        if (edited) {
            editButton.setImageResource(R.drawable.btn_img_view_done);
        } else {
            editButton.setImageResource(R.drawable.btn_img_view_edit);
        }
    }
}
