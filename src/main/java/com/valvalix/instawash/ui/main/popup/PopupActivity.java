/*
 * Shows a popup with an image and text and hands all decisions to a PopupPresenterImpl. onCreate
 * binds the views, then passes the launching intent, this view and any saved state to the
 * presenter, which answers through setText, setImage and moveDetail. Destroy, save and restore
 * events and the three button clicks are forwarded to the presenter, and finish plays a custom
 * close animation.
 */
package com.valvalix.instawash.ui.main.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.communicator.data.BoardData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.BaseActivity;
import com.valvalix.instawash.ui.more.board.BoardDetailActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import app.popup.view.PopupPresenter;
import app.popup.view.PopupPresenterImpl;
import app.popup.view.PopupView;

import java.util.List;

public class PopupActivity extends BaseActivity implements PopupView {

    private PopupPresenter presenter;

    /**
     * Filled by ButterKnife.bind in onCreate; the fields are not private so the binding class can
     * assign them.
     */
    @BindView(R.id.layoutDoNotShowAgain) ConstraintLayout layoutDoNotShowAgain;
    @BindView(R.id.img) AppCompatImageView img;
    @BindView(R.id.txt) AppCompatTextView txt;
    @BindView(R.id.btnClose) Button btnClose;
    @BindView(R.id.btnMoreView) Button btnMoreView;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so these close animations replace the default transition.
        overridePendingTransition(R.anim.close_enter_noactionbar, R.anim.close_exit_noactionbar);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup);

        // Must run before any bound field is used; until then btnMoreView and the rest are null.
        ButterKnife.bind(this);
        btnMoreView.setSelected(true);

        // Created after binding so that anything the presenter does in onCreate, such as setText
        // or setImage, finds the views ready.
        presenter = new PopupPresenterImpl();
        presenter.onCreate(getIntent(), this, savedInstanceState);

        layoutDoNotShowAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickDoNotShowAgain();
            }
        });

        btnMoreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickDetail();
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onClickClose();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.onDestroy();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        presenter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The presenter writes its state into outState before the superclass saves the bundle.
        presenter.onSaveInstanceState(outState);

        super.onSaveInstanceState(outState);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void moveDetail(BoardData board) {
        Intent intent = new Intent(this, BoardDetailActivity.class);
        // The board travels under the extra key "contents" to BoardDetailActivity.
        intent.putExtra("contents", board);
        startActivity(intent);
    }

    @Override
    public void setText(String txt) {
        this.txt.setText(txt);
    }

    @Override
    public void setImage(String image, final int errorResource) {
        ImageViewAware ivAware = new ImageViewAware(img, false);
        ImageLoader.getInstance().displayImage(image, ivAware,
                ImageUtils.getPopupImageOption(getApplicationContext()), new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);

                        // A cancelled load shows the same fallback resource as a failed one.
                        img.setImageResource(errorResource);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                        if (loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            // GlobalApplication.displayedImages is one list shared across the app,
                            // so an image fades in over 500 ms only on its first display; later
                            // loads of the same URI appear at once.
                            List<String> displayedImages = GlobalApplication.displayedImages;

                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 500);
                                displayedImages.add(imageUri);
                            }
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);

                        // errorResource replaces whatever the image view held when the load fails.
                        img.setImageResource(errorResource);
                    }
                });
    }
}
