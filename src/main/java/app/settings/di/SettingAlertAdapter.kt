/*
 * Shows a list of alert toggle rows in a RecyclerView using data binding. The layout's "item"
 * attribute hands a list to bindItem, which replaces the adapter's rows. Each row is then inflated
 * with SettingAlertItemBinding and given its SettingAlertData, the shared view model and its
 * position. The "textId" attribute turns a string resource id into a TextView's text.
 */
package app.settings.di

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingAlertItemBinding
import com.valvalix.InstaWash.R

class SettingAlertAdapter(val viewModel: SettingAlertViewModel) : RecyclerView.Adapter<SettingAlertAdapter.AlertViewHolder>() {

    companion object {
        @JvmStatic
        @BindingAdapter("item")
        fun bindItem(recyclerView: RecyclerView, datas: ArrayList<SettingAlertData>) {
            // The cast is nullable, so if no adapter is attached yet the list is silently ignored.
            // An adapter of any other type makes the cast throw.
            val adapter = recyclerView.adapter as SettingAlertAdapter?
            adapter?.addItems(datas)
        }

        @JvmStatic
        @BindingAdapter("textId")
        fun setTextByResId(view: View, resId: Int) {
            // Views that are not TextViews are skipped, but the string is still looked up, so
            // resId must be a valid string resource.
            val text = view.context.resources.getString(resId)
            when (view) {
                is TextView -> view.text = text
            }
        }
    }

    private val items = ArrayList<SettingAlertData>()

    /**
     * Replaces the whole contents rather than appending, then redraws every row. Entries are
     * copied into the adapter's own list, so later changes to the passed list show only after
     * another call.
     */
    fun addItems(items: ArrayList<SettingAlertData>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        val binding: SettingAlertItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.setting_alert_item,
            parent,
            false
        )
        return AlertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.bind(items[position], viewModel)
    }

    class AlertViewHolder(private val binding: SettingAlertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SettingAlertData, vm: SettingAlertViewModel) {
            binding.data = item
            binding.viewModel = vm
            // The bound index is the position at bind time, and it is the idx value the view model
            // reports on failure.
            binding.index = adapterPosition
        }
    }
}
