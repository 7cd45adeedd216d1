/*
 * Shows an order's employee row: the employee's name with a round profile image, or an
 * automatic-selection text when no employee is set. The constructor builds one set of image
 * display options per holder, binds the views and forwards row taps to onEmployeeClick. onBind
 * passes the profile image URL to the shared ImageLoader, which loads it and calls back when done.
 * The callback fades an image in only the first time its URL appears in the app-wide
 * displayedImages list, so later binds of the same URL show it without animation.
 */
package com.valvalix.instawash.adapter.subscription.viewHolder.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.adapter.subscription.OrderInfoAdapter;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import display.CircleBorderDisplayer;

import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class EmployeeViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.layoutRoot) RelativeLayout layoutRoot;
    @BindView(R.id.txtName) TextView txtName;
    @BindView(R.id.txtData) TextView txtData;
    @BindView(R.id.imgEmployee) CircleImageView imgEmployee;

    private DisplayImageOptions displayOptions;
    private OrderInfoAdapter.OnOrderActionListener listener;

    public EmployeeViewHolder(Context context, ViewGroup parent, final OrderInfoAdapter.OnOrderActionListener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.subscription_employee_item, parent, false));
        this.listener = listener;

        // The default profile bitmap is decoded once per holder. It serves as the placeholder
        // while loading, for an empty URL, and after a failure, so a missing or broken profile URL
        // still shows a picture.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_profile_default);
        BitmapDrawable bmpDraw = new BitmapDrawable(context.getResources(), bmp);

        // resetViewBeforeLoading clears the previous image when a recycled holder starts a new
        // load. Memory and disk caching let repeated URLs load without fetching them again, and
        // considerExifParams applies the image's orientation tags.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(bmpDraw)
                .showImageForEmptyUri(bmpDraw)
                .showImageOnFail(bmpDraw)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .resetViewBeforeLoading(true)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .displayer(new CircleBorderDisplayer(2.0F, -1710619))
                .build();

        // layoutRoot is only available after binding, so the click listener below must be attached
        // after this call.
        ButterKnife.bind(this, itemView);

        layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onEmployeeClick();
                }
            }
        });

    }

    public void onBind(ReserveEmployeeData employee){
        txtName.setText(R.string.employee);
        // A null employee hides the image view, so no picture from an earlier bind stays on
        // screen.
        if(employee == null){
            txtData.setText(R.string.employee_auto_select);
            imgEmployee.setVisibility(View.GONE);
        }else{
            txtData.setText(employee.getName());

            // The view is made visible before the load starts, so the loading placeholder shows
            // right away.
            imgEmployee.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(employee.getProfileImg(), imgEmployee, displayOptions, new SimpleImageLoadingListener(){
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);

                    // A null bitmap skips both the fade and the list update, so the URL can still
                    // fade in on a later successful load.
                    if (loadedImage != null) {
                        ImageView imageView = (ImageView) view;
                        List<String> displayedImages = GlobalApplication.displayedImages;

                        // animate only the first time an image is shown
                        if (!displayedImages.contains(imageUri)) {
                            // A 500 ms fade. The URL is recorded straight after it, so each URL
                            // fades in at most once while the list holds it.
                            FadeInBitmapDisplayer.animate(imageView, 500);
                            displayedImages.add(imageUri);
                        }
                    }
                }
            });
        }
    }
}
