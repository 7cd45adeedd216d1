/*
 * RecyclerView adapter for a fixed list of employee configuration menu items, all using one
 * data-bound layout and one view holder type. Each bound row gets a click listener that passes its
 * item to the callback given at construction.
 */
package cydetia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmployeeWorkConfigMenuItemBinding
import com.valvalix.InstaWash.R
import com.valvalix.instawash.mvvm.employee.more.configuration.data.EmployeeCydeTiaItemType

class CydeTiaAdapter(
    val listItems: List<EmployeeCydeTiaItemType>,
    val clickListener: (EmployeeCydeTiaItemType) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ItemViewHolder(private val binding: EmployeeWorkConfigMenuItemBinding) :
        RecyclerView.ViewHolder(binding.layoutRoot) {

        private fun handleClick(
            clickListener: (EmployeeCydeTiaItemType) -> Unit,
            item: EmployeeCydeTiaItemType,
            view: View,
        ) {
            clickListener.invoke(item)
        }

        fun bind(
            item: EmployeeCydeTiaItemType,
            clickListener: (EmployeeCydeTiaItemType) -> Unit,
        ) {
            binding.setData(item)

            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.root.setOnClickListener { view -> handleClick(clickListener, item, view) }
        }
    }

    override fun getItemCount(): Int = listItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listItems[position]
        // The cast holds because onCreateViewHolder creates only ItemViewHolder, whatever the
        // viewType.
        val itemHolder = holder as ItemViewHolder

        itemHolder.bind(item, clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<EmployeeWorkConfigMenuItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_employee_work_configuration_menu_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }
}
