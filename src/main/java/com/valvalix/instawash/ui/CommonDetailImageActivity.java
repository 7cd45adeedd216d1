/*
 * Shows a list of images, passed in through the intent, as a full-screen swipeable pager with a
 * "current / total" counter and an indicator overlay. In portrait, a confirmed single tap switches
 * between two states: the overlay shown with images fitted, and the overlay hidden with images
 * filling the screen. Rotating to landscape forces the fill state, and rotating back to portrait
 * restores fit. When the intent enables it, a save button opens a dialog that takes the bitmap of
 * the visible page and hands it to CommonDetailImagePermissionHelper, whose permission results are
 * forwarded back here. Closing returns the image list as the result.
 */
package com.valvalix.instawash.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.PhotoPagerAdapter;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.ui.view.BaseViewPager;
import com.valvalix.instawash.ui.view.CustomAlphaPushButton;
import com.valvalix.instawash.ui.view.FitFillPhotoView;
import app.network.callback.ObjectResponseCallback;
import app.image.ImageSaver;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 이미지 전체 보기 화면입니다.
 */

public class CommonDetailImageActivity extends BaseActivity {

    /** Pager를 이용해서 이미지들을 좌우로 스크롤 시킵니다. */
    private BaseViewPager viewPager = null;

    /** 현재 이미지의 position과 전체 이미지 개수를 표시하기 위한 텍스트뷰 입니다. */
    private TextView countTextView;

    /** 페이지 indicator가 표시되는 레이아웃입니다. */
    private RelativeLayout indicatorLayout;

    /** 모든 이미지 정보를 담은 목록 */
    private ArrayList<LorraLorData> imageList;

    /** 탭 동작을 감지하기 위한 제스쳐 컨트롤러 */
    private GestureDetector gestureDetector = null;

    /** 이미지들을 담고 있는 PagerAdapter */
    private PhotoPagerAdapter adapter = null;

    /** ViewPager에서 표시되는 전체 이미지 개수(ViewPager의 아답터에 등록된 이미지의 개수) */
    private int imageCount = 0;

    /**
     * Reads the "image_list", "image_position" and "image_show_save" extras, then wires the
     * buttons, the pager and the tap detector, and finally builds the adapter and opens the
     * requested page.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.valvalix.InstaWash.R.layout.common_detail_image);
        CommonUtils.hideStatusBar(this);

        countTextView = (TextView) findViewById(R.id.textViewCount);
        indicatorLayout = (RelativeLayout) findViewById(R.id.layoutIndicator);

        // 이미지 목록을 Parcelable ArrayList로 받습니다.
        imageList = getIntent().getParcelableArrayListExtra("image_list");

        // 이미지의 위치 정보를 구합니다.
        final int imagePosition = getIntent().getIntExtra("image_position", 0);

        // The save button stays hidden unless the caller passes true, because the default is
        // false.
        boolean showSave = getIntent().getBooleanExtra("image_show_save", false);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Both views are cast to CustomAlphaPushButton, so the layout must declare that type for
        // these ids.
        ImageButton saveButton = (CustomAlphaPushButton) findViewById(R.id.btnSave);
        ImageButton closeButton = (CustomAlphaPushButton) findViewById(R.id.btnClose);
        closeButton.setOnClickListener(closeClickListener);

        if(showSave) {
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setOnClickListener(moreClickListener);
            // Touches on the save button also go to gestureDetector. The value returned by
            // onTouchEvent decides whether the button's own click handling still runs.
            saveButton.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        } else {
            saveButton.setVisibility(View.GONE);
        }

        viewPager = (BaseViewPager) findViewById(R.id.timeline_detail_view_pager);
        // The counter is 1-based. Selecting index 2 of 5 images formats position + 1 = 3 with
        // imageCount = 5 through the img_count_current_total string.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                countTextView.setText(String.format(Locale.KOREA, getString(R.string.img_count_current_total), position+1, imageCount));
            }
        });

        // Uses confirmed single taps, so the first tap of a double tap does not toggle. Landscape
        // is left alone because it is always in the fill state.
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // 가로 모드에서는 이미지 확대 / 축소 또는 fit 동작을 적용하지 않습니다.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    return super.onSingleTapConfirmed(e);
                }
                // indicator 노출 여부에 따라 이미지 동작을 다르게 적용합니다.
                if (indicatorLayout.getVisibility() == View.VISIBLE) {
                    hideIndicatorAndFill();
                } else {
                    showIndicatorAndFit();
                }
                return super.onSingleTapConfirmed(e);
            }
        });

        // With an empty list, imageCount stays 0 and the counter keeps its layout text. Otherwise
        // it starts at "1 of n", and setCurrentItem below fires onPageSelected, which replaces
        // that text when the start position is not 0.
        if (imageList.size() > 0) {
            imageCount = imageList.size();
            countTextView.setText(String.format(Locale.KOREA, getString(R.string.img_count_current_total), 1, imageCount));
        }

        // If an adapter is already attached, adapter creation, the initial fit and the enter
        // transition are all skipped.
        if (viewPager.getAdapter() != null) {
            return;
        }
        adapter = new PhotoPagerAdapter(this, imageList, true);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(imagePosition);

        // Starts in the fit state with the indicator fading in.
        showIndicatorAndFit();
        overridePendingTransition(com.valvalix.InstaWash.R.anim.open_enter_noactionbar, com.valvalix.InstaWash.R.anim.open_exit_noactionbar);
    }

    /**
     * Every touch reaches gestureDetector before the view hierarchy can consume it, so taps on the
     * pages still toggle the overlay. Normal dispatch continues afterward.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Calling the transition after super.finish replaces the default exit animation on every path
     * that calls finish().
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(com.valvalix.InstaWash.R.anim.close_enter_noactionbar, com.valvalix.InstaWash.R.anim.close_exit_noactionbar);
    }

    /**
     * Passes the request code and grant results to CommonDetailImagePermissionHelper, which
     * handles the save or share request started from the dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CommonDetailImagePermissionHelper.onPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * The landscape/fill and portrait/fit rule here matches the tap handler, which ignores
     * landscape.
     */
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
     * The id check makes the listener ignore any other view. The list goes back unchanged under
     * "image_list" with RESULT_OK.
     */
    private View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btnClose) {
                Intent intent = new Intent();
                intent.putExtra("image_list", imageList);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    };


    /**
     * The dialog has two items: index 0 saves and index 1 shares.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @SuppressLint("LongLogTag")
        @Override
        public void onClick(View v) {
            AlertDialog.Builder dlg = new AlertDialog.Builder(CommonDetailImageActivity.this);
            dlg.setItems(new String[]{getString(R.string.save_image), getString(R.string.share)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Finds the visible page by the tag "view" plus the current index, so the
                    // third page uses "view2". If no view carries that tag, or any later step
                    // finds nothing, the same image_load_failed toast is shown and nothing else
                    // happens.
                    View rootView = viewPager.findViewWithTag("view" + viewPager.getCurrentItem());
                    if(rootView == null) {
                        Toast.makeText(CommonDetailImageActivity.this, com.valvalix.InstaWash.R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                        return ;
                    }
                    FitFillPhotoView imageView = rootView.findViewById(R.id.imageView);
                    if(imageView == null) {
                        Toast.makeText(CommonDetailImageActivity.this, com.valvalix.InstaWash.R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                        return ;
                    }

                    if (imageView.getDrawable() == null) {
                        Toast.makeText(CommonDetailImageActivity.this, com.valvalix.InstaWash.R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The page's drawable must be a BitmapDrawable, or this cast throws.
                    Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                    if (bitmap == null) {
                        Toast.makeText(CommonDetailImageActivity.this, com.valvalix.InstaWash.R.string.image_load_failed, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Saving goes through the write-storage permission path, and sharing through
                    // the read-storage one.
                    if (which == 0) {
                        CommonDetailImagePermissionHelper.withWriteStoragePermission(CommonDetailImageActivity.this, bitmap);
                    } else {
                        CommonDetailImagePermissionHelper.withReadStoragePermission(CommonDetailImageActivity.this, bitmap);
                    }
                }
            });
            dlg.create().show();
        }
    };

    /**
     * Shows progress while ImageSaver stores the bitmap. It hides progress on every response, but
     * toasts only when success is true and the Uri is non-null, so a failure gives no message.
     */
    void saveImage(Bitmap bitmap) {
        showProgress();
        ImageSaver save = new ImageSaver(this);
        save.save(bitmap, new ObjectResponseCallback<Uri>() {
            @Override
            public void onResponse(boolean success, Uri uri) {
                hideProgress();
                if(success && uri != null) {
                    Toast.makeText(CommonDetailImageActivity.this, R.string.saved, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves the bitmap first and shares the resulting Uri. If the save fails, progress is hidden
     * and no share sheet opens.
     */
    void shareImage(Bitmap bitmap) {
        showProgress();
        ImageSaver save = new ImageSaver(this);
        save.save(bitmap, new ObjectResponseCallback<Uri>() {
            @Override
            public void onResponse(boolean success, Uri uri) {
                hideProgress();
                if(success && uri != null) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");

                    // From Android Q the saved Uri is attached as it is. Below Q its path is read
                    // as a file and wrapped by FileProvider under the given authority, and
                    // getUriForFile throws if no provider with that authority covers the file.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    } else {
                        File media = new File(uri.getPath());
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(CommonDetailImageActivity.this, "com.valvalix.instaWash.fileprovider", media));
                    }
                    // These flags let the app chosen in the chooser open the content Uri.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
                }
            }
        });
    }

    /**
     * 페이지 indicator를 숨기고 이미지를 화면을 꽉차게 확대 처리합니다.
     */
    private void hideIndicatorAndFill() {
        // The indicator disappears at once. After 100 ms the adapter is set to fill, so pages
        // built later start filled, and every attached page is switched to fill as well. Each
        // pager child must be a RelativeLayout holding a FitFillPhotoView tagged "photo".
        indicatorLayout.setVisibility(View.GONE);

        // 100ms 뒤에 어댑터와 표시 중인 이미지를 꽉 찬 상태로 전환합니다.
        indicatorLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // When no adapter exists yet, for example after the early return in onCreate, the
                // delayed step does nothing.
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
        // The listener is attached after startAnimation and still receives onAnimationStart,
        // because the animation begins on the next draw. The fit switch happens at that start, and
        // the indicator becomes VISIBLE only at the end.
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
}
