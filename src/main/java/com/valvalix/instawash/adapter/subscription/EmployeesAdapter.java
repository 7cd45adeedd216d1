/*
 * Lists employees for selection in a RecyclerView, plus one extra last row for automatic
 * selection. That row is bound from a null item. The selected employee is kept in `selectedData`
 * and matched by id when drawing radio states. A null selection or an id of -1 marks the automatic
 * row as chosen. Profile images load through Universal Image Loader with a shared default picture.
 * Images fade in only the first time a URI is shown anywhere in the app, tracked in
 * `GlobalApplication.displayedImages`. Clicks report the adapter position, which equals
 * `items.size()` for the automatic row.
 */
package com.valvalix.instawash.adapter.subscription;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.reserve.ReserveEmployeeData;
import com.valvalix.instawash.root.GlobalApplication;
import com.valvalix.instawash.ui.view.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import app.ui.widget.CircleBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class EmployeesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private Context context;

    private ArrayList<ReserveEmployeeData> items;

    private OnEmployeeClickListener listener;

    private ReserveEmployeeData selectedData;

    public EmployeesAdapter(Context context)
    {
        this.context = context;
    }

    public void addItems(ArrayList<ReserveEmployeeData> items)
    {
        this.items = items;
    }

    public ReserveEmployeeData getItem(int position)
    {
        // Positions at or past the list size return null. This null is how the automatic row at
        // the last position is recognised during binding.
        if (items == null || items.size() <= position)
        {
            return null;
        }

        if (items.size() < position)
        {
            return null;
        }

        return items.get(position);
    }

    // One extra row for the automatic employee selection
    @Override
    public int getItemCount()
    {
        if (items == null)
        {
            return 1;
        }

        // For example, 3 employees give 4 rows, and position 3 maps to the automatic row. A null
        // list still shows that single row.
        return items.size() + 1;
    }

    public ReserveEmployeeData getSelectedData()
    {
        return selectedData;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        if (holder == null)
        {
            return;
        }

        ((EmployeesViewHolder) holder).bind(getItem(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new EmployeesViewHolder(context, parent, listener);
    }

    public void onItemClickListener(OnEmployeeClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * The selection is read during binding only, so callers must refresh the list to redraw radio
     * states.
     */
    public void setSelectedData(ReserveEmployeeData selectedData)
    {
        this.selectedData = selectedData;
    }

    public interface OnEmployeeClickListener
    {
        void onClickListener(int position);
    }

    class EmployeesViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.layoutRoot) ConstraintLayout layoutRoot;
        @BindView(R.id.radio) RadioButton radio;
        @BindView(R.id.imgEmployee) CircleImageView imgEmployee;
        @BindView(R.id.txtName) TextView txtName;
        @BindView(R.id.txtMessage) TextView txtMessage;
        @BindView(R.id.txtAvgRate) TextView txtAvgRate;
        @BindView(R.id.imgRate) ImageView imgRate;

        private OnEmployeeClickListener listener;

        private DisplayImageOptions displayOptions;

        EmployeesViewHolder(Context context, ViewGroup parent, OnEmployeeClickListener listener)
        {
            super(LayoutInflater.from(context).inflate(R.layout.subscription_employees_item, parent, false));

            this.listener = listener;

            // The default profile picture is decoded once per holder. It is reused for the
            // loading, empty-URI and failed-load states.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_profile_default);
            BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);

            // `resetViewBeforeLoading` clears a recycled holder's previous image before the new
            // load. Memory and disk caching avoid refetching the same URI.
            displayOptions = new DisplayImageOptions.Builder()
                                     .showImageOnLoading(drawable)
                                     .showImageForEmptyUri(drawable)
                                     .showImageOnFail(drawable)
                                     .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                                     .resetViewBeforeLoading(true)
                                     .cacheInMemory(true)
                                     .cacheOnDisk(true)
                                     .considerExifParams(true)
                                     .displayer(new CircleBitmapDisplayer(2.0f, 0xFFE5E5E5))
                                     .build();

            ButterKnife.bind(this, itemView);
        }

        void bind(ReserveEmployeeData data, int position)
        {
            if (data == null)
            {
                // The automatic row hides rating, photo and message. The employee branch turns
                // them back on, because holders are recycled between both row kinds.
                txtName.setText(R.string.employee_auto_select);
                txtAvgRate.setVisibility(View.GONE);
                imgEmployee.setVisibility(View.GONE);
                txtMessage.setVisibility(View.GONE);
                imgRate.setVisibility(View.GONE);

                // An id of -1 is treated the same as no selection. Both mark the automatic row as
                // chosen.
                if (selectedData == null || selectedData.getId() == -1)
                {
                    radio.setBackgroundResource(R.drawable.icon_radio_select);
                }
                else
                {
                    radio.setBackgroundResource(R.drawable.icon_radio_normal);
                }
            }
            else
            {
                txtName.setText(data.getName());
                txtAvgRate.setVisibility(View.VISIBLE);
                imgEmployee.setVisibility(View.VISIBLE);
                imgRate.setVisibility(View.VISIBLE);
                txtAvgRate.setText(data.getAvgRate());

                // The message line is shown only for employees with non-empty message text.
                if (TextUtils.isEmpty(data.getMessage()))
                {
                    txtMessage.setVisibility(View.GONE);
                }
                else
                {
                    txtMessage.setVisibility(View.VISIBLE);
                    txtMessage.setText(data.getMessage());
                }

                // Matching is by id, not by object identity, so a selection taken from a reloaded
                // list still highlights the right row.
                if (selectedData != null && selectedData.getId() == data.getId())
                {
                    radio.setBackgroundResource(R.drawable.icon_radio_select);
                }
                else
                {
                    radio.setBackgroundResource(R.drawable.icon_radio_normal);
                }

                ImageLoader imageLoader = ImageLoader.getInstance();

                imageLoader.displayImage(data.getProfileImg(), imgEmployee, displayOptions, new SimpleImageLoadingListener()
                {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
                    {
                        super.onLoadingComplete(imageUri, view, loadedImage);

                        if (loadedImage != null)
                        {
                            ImageView imgView = (ImageView) view;
                            // The list is shared across the application, so an image animated in
                            // one screen is not animated again in another.
                            List<String> displayedImages = GlobalApplication.displayedImages;

                            // Animate only the first time an image is shown
                            if (!displayedImages.contains(imageUri))
                            {
                                // The fade lasts 500 ms. The URI is recorded right after, so the
                                // next load of the same image skips the animation.
                                FadeInBitmapDisplayer.animate(imgView, 500);
                                displayedImages.add(imageUri);
                            }
                        }
                    }
                });
            }

            layoutRoot.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    if (listener != null)
                    {
                        // Reports the adapter position, not an employee id. The automatic row
                        // reports `items.size()`, or 0 when the list is null.
                        listener.onClickListener(position);
                    }
                }
            });
        }
    }
}
