/*
 * Lists before-wash photos in a RecyclerView under one fixed header row. Item count, view type and
 * binding all assume that position 0 is the header and position n shows photo n-1, so the three
 * methods must stay in step. Each photo holder gets its own LorraLorItemViewModel wrapping the
 * shared screen view model, and binding only reloads that item view model. setWashPhotos replaces
 * the list and refreshes every row.
 */
package app.ui.lorralor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.LorraLorData;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import java.util.ArrayList;

import app.databinding.BeforeLorraLorBinding;
import app.lorralor.LorraLorItemViewModel;

public class LorraLorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final WashBeforeStatusViewModel viewModel;

    private ArrayList<LorraLorData> washPhotos;

    public LorraLorAdapter(WashBeforeStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null list still yields one row, so the header shows before any photos are set; three
        // photos give four rows.
        return null != washPhotos ? washPhotos.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the description header; photos follow it
        if (position == 0) return 0;
        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LorraLorViewHolder) {
            // Shifts past the header, e.g. position 3 binds photo index 2; the header holder gets
            // no binding at all.
            int idx = position - 1;
            ((LorraLorViewHolder) holder).bind(washPhotos.get(idx), idx);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            BeforeLorraLorBinding b = DataBindingUtil
                    .inflate(
                            LayoutInflater.from(parent.getContext())
                            , R.layout.before_wash_photo_item
                            , parent
                            , false
                    );
            // One item view model is created per holder, so a recycled holder keeps it and bind
            // only changes the photo it loads.
            b.setViewModel(new LorraLorItemViewModel(viewModel));
            return new LorraLorViewHolder(b.getRoot(), b.getViewModel());
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_employee_add_photo_description, parent, false);
            return new DescriptionViewHolder(view);
        }
    }

    public void setWashPhotos(ArrayList<LorraLorData> washPhotos) {
        this.washPhotos = washPhotos;
        notifyDataSetChanged();
    }

    public class LorraLorViewHolder extends RecyclerView.ViewHolder {
        private final LorraLorItemViewModel viewModel;

        LorraLorViewHolder(View view, LorraLorItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(LorraLorData photo, int idx) {
            viewModel.loadItem(photo, idx);
        }
    }

    public class DescriptionViewHolder extends RecyclerView.ViewHolder {

        DescriptionViewHolder(View view) {
            super(view);
            // This adapter hides the title, subtitle and description texts of the header layout
            // once, when the holder is created.
            view.findViewById(R.id.textView_title).setVisibility(View.GONE);
            view.findViewById(R.id.textView_subTitle).setVisibility(View.GONE);
            view.findViewById(R.id.textView_description).setVisibility(View.GONE);
        }
    }
}
