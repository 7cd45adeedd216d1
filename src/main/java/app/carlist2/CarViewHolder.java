/*
 * Caches the child views of one car list row so that a RecyclerView adapter can bind data without
 * calling findViewById each time. The constructor looks up every field once from the inflated row.
 * Each field is final and public, so binding code reads it directly. A field is null when the row
 * layout has no view with the matching id, because findViewById returns null in that case.
 */
package app.carlist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

public class CarViewHolder extends RecyclerView.ViewHolder {

    public final RelativeLayout layoutRoot;
    public final RelativeLayout layoutCar;
    public final ProgressBar progressbar;

    public final View viewSelect;

    public final ImageView imgContent;
    public final ImageView imgDefault;
    public final TextView txtMaker;

    public final TextView txtColor;
    public final TextView txtCarNo;
    public final RelativeLayout layoutHmgDesc;
    public final LinearLayout layoutHmgConnected;
    public final TextView textViewHmgDesc1;
    public final TextView textViewHmgDesc2;
    public final TextView textViewHmgDesc3;
    public final TextView textViewHmgConnect;

    public CarViewHolder(View itemView) {
        super(itemView);

        layoutRoot = itemView.findViewById(R.id.layoutRoot);
        layoutCar = itemView.findViewById(R.id.layoutCar);
        progressbar = itemView.findViewById(R.id.progressbar);
        viewSelect = itemView.findViewById(R.id.viewSelect);
        imgContent = itemView.findViewById(R.id.imgContent);
        imgDefault = itemView.findViewById(R.id.imgDefault);
        txtMaker = itemView.findViewById(R.id.txtMaker);
        txtColor = itemView.findViewById(R.id.txtColor);
        txtCarNo = itemView.findViewById(R.id.txtCarNo);

        layoutHmgDesc = itemView.findViewById(R.id.layoutHmgDesc);
        layoutHmgConnected = itemView.findViewById(R.id.layoutHmgConnected);

        textViewHmgDesc1 = itemView.findViewById(R.id.textViewHmgDesc1);
        textViewHmgDesc2 = itemView.findViewById(R.id.textViewHmgDesc2);
        textViewHmgDesc3 = itemView.findViewById(R.id.textViewHmgDesc3);
        // The field name drops the Button suffix of its id, so search for textViewHmgConnectButton
        // when changing the layout.
        textViewHmgConnect = itemView.findViewById(R.id.textViewHmgConnectButton);

    }

}
