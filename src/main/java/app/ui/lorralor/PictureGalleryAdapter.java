/*
 * Shows gallery pictures in a RecyclerView below a cancel-reason row. Position 0 is the
 * cancel-reason holder and position n shows picture n-1, as getItemCount, getItemViewType and
 * onBindViewHolder all assume. Both holder kinds keep their own item view model built around the
 * shared WashBeforeStatusViewModel. The header is rebound with the current picture count, and
 * setWashPhotos replaces the list and refreshes every row, the header included.
 */
package app.ui.lorralor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.mvvm.employee.etc.gallery.data.PictureData;
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.WashBeforeStatusViewModel;

import java.util.ArrayList;

import app.cancel.viewmodel.CancelReasonViewModel;
import app.cancel.viewmodel.PhotoItemViewModel;

import app.databinding.BeforeImpossibleLorraLorItemBinding;
import app.databinding.CancelReasonTextItemBinding;

public class PictureGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of the header row. Picture rows use 1 as a bare literal in getItemViewType and
     * onCreateViewHolder, so those two places must change together.
     */
    public static final int TYPE_DESCRIPTION = 0;
    private final WashBeforeStatusViewModel viewModel;

    private ArrayList<PictureData> pictures;

    public PictureGalleryAdapter(WashBeforeStatusViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // One extra row for the header; a null list still shows the header alone.
        return null != pictures ? pictures.size() + 1 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The first row is the cancel reason header; pictures follow it
        if (position == 0) return TYPE_DESCRIPTION;
        else return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header is bound with the picture count, 0 when no list is set, e.g. five pictures
        // pass 5.
        if (holder instanceof CancelReasonViewHolder) {
            ((CancelReasonViewHolder) holder).bind(pictures != null ? pictures.size() : 0);
        } else if (holder instanceof PictureViewHolder) {
            // Skips the header row, so position 1 binds picture index 0.
            int idx = position - 1;
            ((PictureViewHolder) holder).bind(pictures.get(idx), idx);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            BeforeImpossibleLorraLorItemBinding b = DataBindingUtil
                    .inflate(
                            LayoutInflater.from(parent.getContext())
                            , R.layout.before_impossible_wash_photo_item
                            , parent
                            , false
                    );
            b.setViewModel(new PhotoItemViewModel(viewModel));
            return new PictureViewHolder(b.getRoot(), b.getViewModel());
        } else {
            CancelReasonTextItemBinding t = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.before_wash_cancel_reason_text_item, parent, false);
            // The header gets a CancelReasonViewModel over the same screen view model that the
            // picture rows use.
            t.setViewModel(new CancelReasonViewModel(viewModel));
            return new CancelReasonViewHolder(t.getRoot(), t.getViewModel());
        }
    }

    public void setWashPhotos(ArrayList<PictureData> washPhotos) {
        this.pictures = washPhotos;
        notifyDataSetChanged();
    }

    public class PictureViewHolder extends RecyclerView.ViewHolder {
        private final PhotoItemViewModel viewModel;

        PictureViewHolder(View view, PhotoItemViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
        }

        void bind(PictureData photo, int idx) {
            viewModel.loadItem(photo, idx);
        }
    }

    public class CancelReasonViewHolder extends RecyclerView.ViewHolder {

        private final CancelReasonViewModel viewModel;
        /**
         * Public so code holding this holder can reach the add-photo layout directly.
         */
        public final ConstraintLayout layoutAddPhoto;

        CancelReasonViewHolder(View view, CancelReasonViewModel viewModel) {
            super(view);
            this.viewModel = viewModel;
            this.layoutAddPhoto = view.findViewById(R.id.layoutAddPhoto);
        }

        /**
         * Takes only the picture count, not the list, and hands it to the view model on each
         * rebind.
         */
        void bind(int pictures) {
            viewModel.loadItem(pictures);
        }
    }
}
