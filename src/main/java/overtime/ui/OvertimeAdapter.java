/*
 * Shows a list of HolidayDay rows in a RecyclerView and turns taps into events on two RxJava
 * subjects. addItems replaces the whole list and refreshes the view. onCreateViewHolder inflates
 * each row through data binding, and onBindViewHolder hands that row's item to its holder, which
 * fills two text views and wires the click. Callers subscribe through the getters; a click reads
 * the subject field when it fires, so a setter redirects later clicks to the new subject.
 */
package overtime.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import employee.overtime.api.HolidayDay;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import app.databinding.OvertimeItemBinding;

public class OvertimeAdapter extends RecyclerView.Adapter<OvertimeAdapter.OvertimeViewHolder> {

    private List<HolidayDay> items = new ArrayList<>();
    /**
     * A PublishSubject emits only to observers subscribed at that moment, so taps made before
     * anyone subscribes are lost.
     */
    private PublishSubject<HolidayDay> startSetOverTime = PublishSubject.create();
    private PublishSubject<HolidayDay> startDeleteOverTime = PublishSubject.create();


    /**
     * Clears before adding, so each call replaces the rows rather than appending; an empty list
     * empties the view.
     */
    public void addItems(ArrayList<HolidayDay> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        new StringBuilder().append("size : ").append(items.size());
        return items.size();
    }

    public PublishSubject<HolidayDay> getStartDeleteOverTime() {
        return startDeleteOverTime;
    }

    public PublishSubject<HolidayDay> getStartSetOverTime() {
        return startSetOverTime;
    }

    public void setStartDeleteOverTime(PublishSubject<HolidayDay> startDeleteOverTime) {
        this.startDeleteOverTime = startDeleteOverTime;
    }

    public void setStartSetOverTime(PublishSubject<HolidayDay> startSetOverTime) {
        this.startSetOverTime = startSetOverTime;
    }

    protected class OvertimeViewHolder extends RecyclerView.ViewHolder {
        OvertimeItemBinding binding;

        OvertimeViewHolder(OvertimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // Items with an id already have overtime set, so a click deletes it; otherwise it starts setting one.
        private void onItemClicked(HolidayDay item, View v) {
            // An id of 0 or below counts as no overtime yet, so such items go to the set stream.
            if (item.getId() > 0) {
                startDeleteOverTime.onNext(item);
            } else {
                startSetOverTime.onNext(item);
            }
        }

        void bind(HolidayDay item) {
            this.binding.txt1.setText(item.getDayTxt());
            this.binding.txt2.setText(item.getTitle());
            // The listener captures the item bound now; rebinding a recycled holder replaces it,
            // so a tap never emits the row's previous item.
            this.binding.layoutRoot.setOnClickListener(v -> onItemClicked(item, v));
        }
    }


    @Override
    public OvertimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        OvertimeItemBinding binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_employee_overtime, parent, false);
        return new OvertimeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OvertimeViewHolder holder, int position) {
        final HolidayDay item = items.get(position);
        holder.bind(item);
    }
}
