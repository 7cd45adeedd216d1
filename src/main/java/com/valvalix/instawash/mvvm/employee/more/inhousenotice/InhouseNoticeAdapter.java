/*
 * RecyclerView adapter for in-house notices, with rows filled through data binding. Each created
 * row gets its own InhouseNoticeItemViewModel wrapping the shared InhouseNoticeViewModel. bind
 * hands that item view model the notice and the adapter's context. addItems swaps in a new list
 * and rebinds every row.
 */
package com.valvalix.instawash.mvvm.employee.more.inhousenotice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;
import com.valvalix.instawash.communicator.inhousenotice.InhouseNoticeData;

import java.util.ArrayList;

import app.databinding.InnoticeItemBinding;

public class InhouseNoticeAdapter extends RecyclerView.Adapter<InhouseNoticeAdapter.InhouseNoticeViewHolder> {


    private final ArrayList<InhouseNoticeData> items = new ArrayList<>();
    /**
     * Used both to inflate rows and as the context handed to each item view model on bind.
     */
    private final Context context;
    private final InhouseNoticeViewModel viewModel;

    InhouseNoticeAdapter(Context context, InhouseNoticeViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
    }

    public void addItems(ArrayList<InhouseNoticeData> items) {
        // The bound list holds every page loaded so far, so it replaces the rows shown.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(InhouseNoticeViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public InhouseNoticeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        InnoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.innotice_item, parent, false);
        binding.setViewModel(new com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel(viewModel));
        return new InhouseNoticeViewHolder(binding.getRoot(), binding.getViewModel());
    }

    /**
     * An inner class rather than a static one, so bind can reach the adapter's context.
     */
    class InhouseNoticeViewHolder extends RecyclerView.ViewHolder {

        private final com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel itemViewModel;

        InhouseNoticeViewHolder(View itemView, com.valvalix.instawash.mvvm.employee.more.inhousenotice.detail.InhouseNoticeItemViewModel itemViewModel) {
            super(itemView);
            this.itemViewModel = itemViewModel;
        }

        void bind(InhouseNoticeData data) {
            itemViewModel.loadItem(data, context);
        }
    }
}
