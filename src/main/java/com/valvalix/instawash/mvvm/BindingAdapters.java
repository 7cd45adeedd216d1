/*
 * Static helpers that apply values to Android views: plain and formatted text, sizes, margins,
 * paddings, visibility, selection, text style, images and a wash button. The Universal Image
 * Loader methods share GlobalApplication.displayedImages, so each URI fades in only the first time
 * it is shown. Thumbnails are loaded with Glide. rxProgressVisible ties a view's visibility to a
 * Boolean stream whose subscription is owned by the given CompositeDisposable.
 */
package com.valvalix.instawash.mvvm;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valvalix.InstaWash.R;
import com.valvalix.instawash.common.util.CommonUtils;
import com.valvalix.instawash.common.util.ImageUtils;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.etc.gallery.multi.GalleryAdapter;
import com.valvalix.instawash.mvvm.shared.ViewVisibleState;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.MainMapWashButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;

import io.reactivex.Observable;

import app.util2.DateTimeFormats;

import io.reactivex.disposables.CompositeDisposable;

import java.text.MessageFormat;
import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public class BindingAdapters {
    /**
     * The RecyclerView's adapter must be a GalleryAdapter, since any other adapter fails the cast.
     * With no adapter or an empty list nothing happens; otherwise the whole list is passed to
     * addItems.
     */
    public static void bindItem(RecyclerView view,ObservableArrayList<PictureData> items) {
        GalleryAdapter adapter = (GalleryAdapter) view.getAdapter();
        if (adapter != null) {
            if(items.size() > 0) {
                adapter.addItems(items);
            }
        }
    }

    public static void bindText(TextView textView, String text) {
        textView.setText(text);
    }

    public static void bindTextResId(TextView textView, int resId) {
        // resId must name a string resource.
        textView.setText(textView.getContext().getString(resId));
    }

    /**
     * resId is a format string with a placeholder for cancelInfo. A null or empty cancelInfo
     * leaves the current text as it was.
     */
    public static void bindCancelInfoText(TextView textView, String cancelInfo, int resId) {
        if(!TextUtils.isEmpty(cancelInfo)) {
            String s = String.format(textView.getContext().getString(resId), cancelInfo);
            textView.setText(s);
        }
    }

    /**
     * The view must already have layout params. The float is truncated toward zero, so 48.9
     * becomes 48 pixels; the margin and padding setters below use the same cast.
     */
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) width;
        view.setLayoutParams(params);
    }

    public static void setLayoutHeight(View view, float height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (int) height;
        view.setLayoutParams(params);
    }

    /**
     * Only ConstraintLayout and CoordinatorLayout params are changed. For any other parent the
     * margin stays as it was, but requestLayout still runs.
     */
    public static void setLayoutMarginTop(View view, float margin) {
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).topMargin = (int) margin;
        }  else if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).topMargin = (int) margin;
        }
        view.requestLayout();
    }

    /**
     * Same rule as the top margin: other parent types keep their bottom margin.
     */
    public static void setLayoutMarginBottom(View view, float margin) {
        if (view.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) view.getLayoutParams()).bottomMargin = (int) margin;
        }  else if (view.getLayoutParams() instanceof CoordinatorLayout.LayoutParams) {
            ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).bottomMargin = (int) margin;
        }
        view.requestLayout();
    }

    /**
     * Casts to ConstraintLayout params, so a view in any other parent throws ClassCastException.
     * It sets leftMargin directly.
     */
    public static void setLayoutMarginStart(View view, float margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin = (int) margin;
        view.setLayoutParams(params);
    }

    /**
     * Same cast precondition as setLayoutMarginStart; this one sets rightMargin.
     */
    public static void setLayoutMarginEnd(View view, float margin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.rightMargin = (int) margin;
        view.setLayoutParams(params);
    }

    /**
     * Replaces only the left padding and keeps the other three sides.
     */
    public static void setLayoutPaddingStart(View view, float padding) {
        view.setPadding((int) padding,  view.getPaddingTop(), view.getPaddingRight(),  view.getPaddingBottom());
    }

    /**
     * Replaces only the right padding and keeps the other three sides.
     */
    public static void setLayoutPaddingEnd(View view, float padding) {
        view.setPadding( view.getPaddingLeft(),  view.getPaddingTop(),(int) padding,  view.getPaddingBottom());
    }

    /**
     * Any value other than VISIBLE or INVISIBLE, null included, gives GONE.
     */
    public static void setVisibleState(View view, ViewVisibleState visibleState) {
        if(visibleState == ViewVisibleState.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        } else if (visibleState == ViewVisibleState.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        if(visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static void setDateTime(TextView textView, String date, String time){
        // Turning the date and time strings into display text is left to DateTimeFormats, using
        // the view's context.
        String dateTime = DateTimeFormats.getDateTime(textView.getContext(), date, time);
        textView.setText(dateTime);
    }

    /**
     * Builds "label : description" from the cancel_comment string; with label L and description
     * "late" the view shows "L : late". A null or empty description leaves the text unchanged.
     */
    public static void setCancelDescription2(TextView textView, String description){
        if(!TextUtils.isEmpty(description)) {
            String cancelComment = textView.getContext().getString(R.string.cancel_comment);
            String s = MessageFormat.format("{0} : {1}", cancelComment, description);
            textView.setText(s);
        }
    }

    public static void setImageViewResource(ImageView imageView, int resId){
        imageView.setImageResource(resId);
    }

    public static void setDescriptionWithBold(TextView textView, String description, String boldDescription){
        textView.setText(CommonUtils.getBoldSpanText(textView.getContext(), description, boldDescription));
    }

    /**
     * A null view is ignored.
     */
    public static void setSelected(View view, boolean setSelected){
        if(view != null) {
            view.setSelected(setSelected);
        }
    }

    /**
     * styleRes must name a text appearance style. A null view is ignored.
     */
    public static void setTextStyle(TextView textView, int styleRes){
        if(textView != null) {
            textView.setTextAppearance(textView.getContext(), styleRes);
        }
    }

    /**
     * Loads url with ImageUtils.getImageOption. Once a bitmap arrives, the 50 ms fade-in runs only
     * if the URI is not yet in the shared displayedImages list, and the URI is then added. A
     * second load of the same URI therefore shows with no animation.
     */
    public static void loadGalleryImage(final ImageView imageView, final String url) {
        ImageLoader.getInstance().displayImage(url, imageView, ImageUtils.getImageOption(), new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                if (loadedImage != null) {
                    ImageView imageView = (ImageView) view;
                    List<String> displayedImages = GlobalApplication.displayedImages;
                    if (!displayedImages.contains(imageUri)) {
                        FadeInBitmapDisplayer.animate(imageView, 50);
                        displayedImages.add(imageUri);
                    }
                }
            }
        });
    }

    /**
     * Works like the gallery load, but uses the wash image options and a ProgressBar. The bar is
     * reset and shown when loading starts, and hidden on failure, on cancel, on completion, or
     * when the bytes received reach the total.
     */
    public static void loadWashImage(final ImageView imageView, final String url, final ProgressBar progressBar) {
        ImageLoader.getInstance().displayImage(url, imageView,
                ImageUtils.getLorraLorImageOption(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        progressBar.setVisibility(View.GONE);
                        if (loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            List<String> displayedImages = GlobalApplication.displayedImages;
                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 50);
                                displayedImages.add(imageUri);
                            }
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                        progressBar.setVisibility(View.GONE);
                    }
                }, new ImageLoadingProgressListener() {
                    @Override
                    public void onProgressUpdate(String imageUri, View view, int current, int total) {
                        // Gives the percent of bytes received: 512 of 2048 gives 25. Float math is
                        // used because integer division would stay at 0 until the last byte.
                        progressBar.setProgress(Math.round(100.0f * current / total));
                        if (total == current) {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Variant with no ProgressBar. It applies the same first-time fade-in check against the shared
     * list.
     */
    public static void loadWashImage(final ImageView imageView, final String url) {
        ImageLoader.getInstance().displayImage(url, imageView,
                ImageUtils.getLorraLorImageOption(), new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        if (loadedImage != null) {
                            ImageView imageView = (ImageView) view;
                            List<String> displayedImages = GlobalApplication.displayedImages;
                            if (!displayedImages.contains(imageUri)) {
                                FadeInBitmapDisplayer.animate(imageView, 50);
                                displayedImages.add(imageUri);
                            }
                        }
                    }

                });
    }

    /**
     * A null or empty url hides the view. Otherwise the view is shown and Glide also requests a
     * quarter-size thumbnail, which stands in until the full image is ready.
     */
    public static void loadThumbnailImage(final ImageView imageView, final String url) {
        if(!TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(imageView.getContext()).load(url)
                    .thumbnail(0.25f)
                    .into(imageView);
        }else {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Any null argument means no subscription is made. startWith(true) makes true the first value,
     * and setVisibleInverted hides the view for true, so the view starts GONE and becomes VISIBLE
     * only when the stream emits false. Disposing compositeDisposable stops these updates, and
     * exceptions thrown while subscribing are swallowed.
     */
    public static void rxProgressVisible(View view, Observable<Boolean> observable, CompositeDisposable compositeDisposable) {
        if(view == null || observable == null || compositeDisposable == null) return;
        try {
            compositeDisposable.add(observable.startWith(true).subscribe(visible -> setVisibleInverted(view, visible)));
        }catch (Exception ignore) { }
    }

    public static void setButtonSelected(Button button, boolean isSelected) {
        if(button != null) {
            button.setSelected(isSelected);
        }
    }

    /**
     * When layoutUseCancelGood is true, mainDescription is shown as is. Otherwise resId is
     * formatted with optionDescription and the span from the first to the last single quote,
     * quotes included, is made bold. For the formatted text "Add 'Wax' now" the bold part is
     * "'Wax'". An empty optionDescription leaves the text unchanged.
     */
    public static void setZalnoTecDescription(TextView textView, int resId, String mainDescription,
                                                boolean layoutUseCancelGood, String optionDescription) {
        try {
            if(layoutUseCancelGood) {
                textView.setText(mainDescription);
            } else {
                if (!TextUtils.isEmpty(optionDescription) && !TextUtils.isEmpty(textView.getContext().getString(resId))) {
                    String text = String.format(textView.getContext().getString(resId), optionDescription);
                    // The part enclosed in single quotes is shown in bold
                    String boldText = text.substring(text.indexOf('\''), text.lastIndexOf('\'') + 1);
                    textView.setText(CommonUtils.getBoldSpanText(textView.getContext(), text, boldText));
                }
            }
        } catch (Exception e) {
            // If the formatted text has no single quote, indexOf returns -1 and substring throws,
            // so the view is left blank. Any other exception in this block does the same.
            textView.setText("");
        }
    }

    public static void setZalnoTecMainDescription(TextView textView, int resId, String text){
        // A resId of 0 or below is taken as no format string, so the text is left unchanged.
        if(resId > 0){
            String s = String.format(textView.getContext().getString(resId), text);
            textView.setText(s);
        }
    }

    /**
     * Forwards the shape flag, the image value and the text value to the button, in that order.
     */
    public static void setWashButton(MainMapWashButton mainWashButton, boolean setSquare, int buttonImage, int buttonText){
        mainWashButton.setSquare(setSquare);
        mainWashButton.setButtonImage(buttonImage);
        mainWashButton.setButtonText(buttonText);
    }

    /**
     * true gives GONE and false gives VISIBLE, the reverse of setVisibleOrGone.
     */
    private static void setVisibleInverted(View view, Boolean visible) throws Exception {
        view.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
