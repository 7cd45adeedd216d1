/*
 * Lists service areas as checkbox rows and records which ones the user has checked. setListItem
 * wraps each ServiceArea in a ServiceAreaItem whose checked flag starts as the area's enabled
 * value. Clicking a row or its checkbox flips that flag only when the item is editable.
 * checkedServiceArea reads the flags back, so it reflects the clicks made since the last
 * setListItem call.
 */
package app.servicearea

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemServiceAreaBinding
import app.servicearea2.ServiceArea
import com.valvalix.InstaWash.R

class ServiceAreaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listItems = listOf<ServiceAreaItem>()

    /**
     * Keeps list order; for example, items checked true, false, true give the first and third
     * areas.
     */
    fun checkedServiceArea() = listItems.filter { it.checked }.map { it.area }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemServiceAreaBinding>(LayoutInflater.from(parent.context), R.layout.item_service_area, parent, false)
        return ServiceAreaViewHolder(binding)
    }

    override fun getItemCount() = listItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ServiceAreaViewHolder.
        val item = listItems[position]
        (holder as ServiceAreaViewHolder).bind(item)
    }

    fun setListItem(listItems: List<ServiceArea>, editable: Boolean) {
        this.listItems = listItems.map { ServiceAreaItem(it, it.enabled, editable) }
        notifyDataSetChanged()

    }

    class ServiceAreaViewHolder(private val binding: ItemServiceAreaBinding) : RecyclerView.ViewHolder(binding.layoutRoot) {

        fun bind(item: ServiceAreaItem) {

            with(binding) {
                setData(item)
                // Listeners are set again on every bind, so a recycled row acts on the item it now
                // shows.
                root.setOnClickListener { onRowClick(item,this@ServiceAreaViewHolder, it) }
                checkbox.setOnClickListener { toggleChecked(item, it) }
            }
        }

        companion object {
            private fun onRowClick(item: ServiceAreaItem,holder:ServiceAreaViewHolder,view:View) {
                if (item.editable) {
                    item.checked = item.checked.not()
                    // A click on the row does not change the checkbox by itself, so its shown
                    // state is set here.
                    holder.binding.checkbox.isChecked = item.checked
                }
            }

            private fun toggleChecked(item: ServiceAreaItem,view:View) {
                if (item.editable) {
                    // The checkbox has already toggled itself on click, so only the item's flag is
                    // flipped.
                    item.checked = item.checked.not()
                }
            }
        }
    }
}
