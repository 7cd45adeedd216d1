/*
 * RecyclerView adapter for a cancel request screen. Position 0 always shows the cancel reason, and
 * each later position shows one photo URL. Each holder owns a data-binding view model. Photo
 * models point back to the shared ZalnoTecRequestingViewModel, so photo taps reach it by index.
 * Both setters replace their data and rebind the whole list.
 */
package app.zalnotec;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.data.CancelRequestData;
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingViewModel;

import java.util.ArrayList;

import app.cancel.ui.CancelReasonViewModel;
import app.databinding.ZalnoTecReasonBinding;
import app.databinding.ZalnoTecRequestingPhotoItemBinding;

public class ZalnoTecRequestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ZalnoTecRequestingViewModel viewModel;
    private ArrayList<String> urls;
    private CancelRequestData cancelData;

    public ZalnoTecRequestAdapter(ZalnoTecRequestingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // The reason row is always counted, e.g. 3 URLs give 4 rows, and null URLs give 1.
        int count = 1;
        if (urls != null) {
            count += urls.size();
        }
        return count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ZalnoTecRequestingPhotoItemBinding binding = (ZalnoTecRequestingPhotoItemBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.wash_cancel_requesting_photo_item, parent, false
            );
            // Each photo holder gets its own item model tied to the shared view model, so taps
            // report the row's index.
            binding.setViewModel(new PhotoItemViewModel(viewModel));
            return new PhotoViewHolder(binding.getRoot(), binding.getViewModel());
        } else {
            ZalnoTecReasonBinding binding = (ZalnoTecReasonBinding) DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.wash_cancel_requesting_desc_item, parent, false
            );
            // The reason holder gets a fresh CancelReasonViewModel, which is filled on bind.
            binding.setViewModel(new CancelReasonViewModel());
            return new DescViewHolder(binding.getRoot(), binding.getViewModel());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder recyclerHolder, int position) {
        if (recyclerHolder instanceof DescViewHolder) {
            DescViewHolder holder = (DescViewHolder) recyclerHolder;
            // cancelData is passed as is; before setCancelRequestingData runs, it is null.
            holder.bind(cancelData);
        } else if (recyclerHolder instanceof PhotoViewHolder) {
            PhotoViewHolder holder = (PhotoViewHolder) recyclerHolder;
            // Shifts by one for the reason row, e.g. position 2 binds urls index 1.
            holder.bind(urls.get(position - 1), position - 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is the reason row at position 0; every other position is type 1, a photo.
        return (position == 0) ? 0 : 1;
    }

    public void setCancelRequestingData(CancelRequestData cancelData) {
        this.cancelData = cancelData;
        // Triggers a full rebind rather than updating only the reason row.
        notifyDataSetChanged();
    }

    public void setUrls(ArrayList<String> urls) {
        this.urls = urls;
        // The list is kept by reference, and all rows are rebound.
        notifyDataSetChanged();
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        private final PhotoItemViewModel viewModel;

        PhotoViewHolder(View view, PhotoItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        /**
         * The position passed in is already the URL index, not the adapter position.
         */
        void bind(String url, int position) {
            viewModel.loadItem(url, position);
        }
    }

    class DescViewHolder extends RecyclerView.ViewHolder {
        private final CancelReasonViewModel viewModel;

        DescViewHolder(View view, CancelReasonViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(CancelRequestData cancelData) {
            viewModel.loadItem(cancelData);
        }
    }
}
