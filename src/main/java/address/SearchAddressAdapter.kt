/*
 * Feeds a RecyclerView from a private copy of location results: setItems swaps the copy and
 * redraws, and each bound row gets its location and the shared view model through data binding.
 */
package address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SearchAddressItemBinding
import com.valvalix.instawash.http.user.address.search.LocationResponse
import com.valvalix.instawash.mvvm.user.address.search.SearchAddressViewModel

/**
 * Rows of the address search results. Each row binds its location and the view model, which
 * receives the tap (locationItemClicked).
 */
class SearchAddressAdapter(private val viewModel: SearchAddressViewModel) :
    RecyclerView.Adapter<SearchAddressAdapter.ViewHolder>() {

    /**
     * Own copy: later changes to the list passed to setItems don't reach the rows.
     */
    private val items = ArrayList<LocationResponse>()

    /**
     * Replaces the whole list.
     */
    fun setItems(locations: List<LocationResponse>) {
        items.clear()
        items.addAll(locations)
        // Every row is rebound; no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val binding = SearchAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    class ViewHolder(private val binding: SearchAddressItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(location: LocationResponse, viewModel: SearchAddressViewModel) {
            binding.location = location
            binding.viewModel = viewModel
            // Applies the new values now instead of on the next frame, so a recycled row never
            // shows its old location.
            binding.executePendingBindings()
        }
    }
}
