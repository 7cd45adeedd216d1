/*
 * Shows a list of cars as single-choice radio rows and reports when the user picks one. addItems
 * replaces the list and clears the selection. onBindViewHolder checks the radio only on the row
 * whose position equals selectedPosition. A click in CarViewHolder stores the clicked position,
 * posts a one-shot event on selectHmgCar and redraws every row, so only one radio stays checked.
 * getSelectedCar reads the list at selectedPosition, so it depends on a click having happened
 * since the last addItems.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.valvalix.InstaWash.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HmgCarItemBinding;
import car.CarInfo;
import event.Event;

public class HmgCarAdapter extends RecyclerView.Adapter<HmgCarAdapter.CarViewHolder> {
    private List<CarInfo> cars = new ArrayList<>();
    /**
     * Held per adapter instance, so each adapter keeps its own selection. -1 means
     * nothing selected.
     */
    private int selectedPosition = -1;
    private MutableLiveData<Event<Boolean>> selectionEvents = new MutableLiveData<>();
    /**
     * A read-only view of the same object as selectionEvents, so observers get each click's event
     * while only the adapter can post.
     */
    public LiveData<Event<Boolean>> selectHmgCar = selectionEvents;

    public HmgCarAdapter() {
    }

    /**
     * Copies into the adapter's own list. selectedPosition is reset, so no stale selection
     * remains.
     */
    public void addItems(ArrayList<CarInfo> cars) {
        selectedPosition = -1;
        this.cars.clear();
        this.cars.addAll(cars);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return new CarViewHolder(DataBindingUtil.inflate(
                inflater, R.layout.item_hmg_car, parent, false
        ));
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        // Set on every bind because holders are recycled; without it a reused row could keep the
        // radio state of the car it showed before.
        holder.binding.radio.setChecked(position == selectedPosition);
        holder.bind(cars.get(position));
    }

    public CarInfo getSelectedCar() {
        // While selectedPosition is -1 (no click since addItems), this becomes cars.get(-1) and
        // throws IndexOutOfBoundsException.
        return cars.get(selectedPosition);
    }

    protected class CarViewHolder extends RecyclerView.ViewHolder {
        HmgCarItemBinding binding;

        CarViewHolder(HmgCarItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(View v) {
            // Position is read when the click happens, not when the row was bound; clicking the
            // third row sets selectedPosition to 2.
            selectedPosition = this.getAdapterPosition();
            selectionEvents.setValue(new Event<>(true));
            // A full redraw also rebinds the previously checked row, so its radio is cleared.
            notifyDataSetChanged();
        }

        void bind(CarInfo car) {
            binding.textViewHmgCarName.setText(car.getCarNickname());
            binding.layoutRoot.setOnClickListener(this::onItemClick);
        }
    }
}
