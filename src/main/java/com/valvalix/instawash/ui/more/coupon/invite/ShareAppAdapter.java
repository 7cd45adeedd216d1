/*
 * Turns a list of ResolveInfo entries, the apps that can receive a share, into icon-and-label rows
 * for the coupon share dialog. Rows are recycled through a ViewHolder stored in each row's tag.
 * Each bind loads the app's icon and label from the PackageManager again.
 */
package com.valvalix.instawash.ui.more.coupon.invite;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvalix.InstaWash.R;

import java.util.List;

/**
 * 쿠폰 번호 공유 - 사용 가능한 어플리케이션 어댑터
 */
public class ShareAppAdapter extends BaseAdapter {

    /**
     * Can be null. getCount then reports zero.
     */
    private final List<ResolveInfo> resolveInfos;
    private final Activity activity;
    private final LayoutInflater inflater;

    public ShareAppAdapter(Activity activity, List<ResolveInfo> infos) {
        super();
        // The inflater comes from the activity, so inflated rows use the activity's theme.
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.activity = activity;
        this.resolveInfos = infos;
    }

    @Override
    public int getCount() {
        return resolveInfos == null ? 0 : resolveInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return resolveInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is created on every call but kept only when a row is inflated; a recycled
        // row replaces it with the holder stored in its tag.
        ViewHolder view_holder = new ViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.coupon_share_item, parent, false);
            view_holder.label = (TextView) convertView.findViewById(R.id.txt);
            view_holder.icon = (ImageView) convertView.findViewById(R.id.img);
            convertView.setTag(view_holder);
        } else {
            view_holder = (ViewHolder) convertView.getTag();
        }

        // loadIcon and loadLabel query the PackageManager each time a row is bound; nothing is
        // cached.
        view_holder.icon.setImageDrawable(resolveInfos.get(position).activityInfo.applicationInfo.loadIcon(activity.getPackageManager()));
        view_holder.label.setText(resolveInfos.get(position).activityInfo.applicationInfo.loadLabel(activity.getPackageManager()));

        return convertView;
    }

    private class ViewHolder {
        TextView label;
        ImageView icon;
    }


}
