/*
 * Supplies ViewPager pages for a list of wash caution items. Each page is inflated from a layout
 * and filled with the item's image, title, description and an optional button. The list is
 * replaced as a whole through setResources, and the page count follows its size. The click
 * listener must be set before pages are built for their buttons to respond.
 */
package com.valvalix.instawash.mvvm.user.wash_caution;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.valvalix.InstaWash.R;

import java.util.ArrayList;
import java.util.List;

public class WashCautionPagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * Starts empty so getCount returns 0 before setResources runs; setResources keeps the caller's
     * list itself, so later changes to that list show up in getCount.
     */
    private List<WashCautionData> items = new ArrayList<>();
    private ClickListener listener;

    WashCautionPagerAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own root view, since instantiateItem returns the view as the
        // key object.
        return view == object;
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public void setResources(List<WashCautionData> items) {
        this.items = items;
    }

    @Override
    public View instantiateItem(ViewGroup viewGroup, int position) {
        View view = this.inflater.inflate(R.layout.viewpager_item_wash_caution, viewGroup, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        TextView textView = (TextView) view.findViewById(R.id.textViewTitle);
        TextView textView2 = (TextView) view.findViewById(R.id.textViewDesc);
        Button button = (Button) view.findViewById(R.id.btn);
        WashCautionData item = this.items.get(position);
        imageView.setImageResource(item.getImageResId());
        textView.setText(item.getTitle());
        textView2.setText(item.getDesc());
        // A null button title hides the button with INVISIBLE rather than GONE, so the button
        // still takes its layout space.
        if (item.getButtonTitle() == null) {
            button.setVisibility(View.INVISIBLE);
        } else {
            button.setVisibility(View.VISIBLE);
            // 8 underlines the button text
            button.setPaintFlags(button.getPaintFlags() | 8);
            // The button title is a string resource id, unboxed to int for setText.
            button.setText(item.getButtonTitle()
                                         .intValue());
            // The click handler is attached only if a listener exists when the page is built; a
            // listener set later does not reach pages already created.
            if (this.listener != null) {
                button.setOnClickListener(this::onButtonClicked);
            }
        }
        // An index of -1 appends the page after the container's existing children.
        viewGroup.addView(view, -1);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object object) {
        // Removes the same view that instantiateItem returned and added for this position.
        viewGroup.removeView((View) object);
    }

    // -2 makes the pager rebuild every page when the data changes
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    private void onButtonClicked(View view) {
        this.listener.onClickBtn();
    }

    interface ClickListener {
        void onClickBtn();
    }
}
