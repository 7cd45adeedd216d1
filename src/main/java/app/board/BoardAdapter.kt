/*
 * Shows board entries in a RecyclerView, choosing one of two data-bound row layouts for each entry
 * by its board type. Rows build up through addItems, and the last row's id can be read back with
 * getLastTbBoardId. setItemReaded changes one row's read flag and redraws that row alone. Each
 * view holder passes the entry, the shared view model and its adapter position into its binding.
 */
package app.board

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BoardItemBinding
import app.databinding.BoardNoticeItemBinding
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.BoardData
import com.valvalix.instawash.mvvm.user.more.board.BoardViewModel

class BoardAdapter(val viewModel: BoardViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Private and only grown by addItems, so rows added earlier keep their positions.
     */
    private var items = ArrayList<BoardData>()

    fun addItems(items: ArrayList<BoardData>) {
        this.items.addAll(items)
        // Redraws every row, even though the new items are only appended.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Compares the type ignoring case, so "01" selects the notice layout. Any other value,
        // such as "02" or an empty string, falls through to the event layout.
        return if (items[position].boardType.equals("01", ignoreCase = true)) {
            TYPE_NOTICE
        } else {
            TYPE_EVENT
        }
    }

    fun getLastTbBoardId(): Int {
        // Needs at least one row; on an empty list the index is -1 and the lookup throws.
        return items[itemCount - 1].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]

        // Uses the same type test as onCreateViewHolder, so each cast below matches the holder
        // that was created for this position.
        if (getItemViewType(position) == TYPE_NOTICE) {
            (holder as NoticeViewHolder).bind(data, viewModel)
        } else {
            (holder as EventViewHolder).bind(data, viewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_NOTICE) {
            // DataBindingUtil returns a general ViewDataBinding, and the cast depends on
            // item_board_notice generating BoardNoticeItemBinding; the event branch depends on
            // item_board_event in the same way.
            NoticeViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_board_notice,
                    parent,
                    false
                ) as BoardNoticeItemBinding
            )
        } else {
            EventViewHolder(
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_board_event,
                    parent,
                    false
                ) as BoardItemBinding
            )
        }
    }

    // Marks the item at the given position as read; an item already read, or a position outside
    // the list, is left as it is.
    fun setItemReaded(position: Int) {
        if (position in items.indices && items[position].isReaded.not()) {
            items[position].isReaded = true
            // Rebinds only this row, so its layout picks up the new isReaded value.
            notifyItemChanged(position)
        }
    }

    class NoticeViewHolder(private val binding: BoardNoticeItemBinding) : RecyclerView.ViewHolder(
        binding.layoutRoot
    ) {
        fun bind(item: BoardData, vm: BoardViewModel) {
            binding.data = item
            binding.viewModel = vm
            // Gives the layout the row position that the holder has at bind time.
            binding.index = adapterPosition
        }
    }

    class EventViewHolder(private val binding: BoardItemBinding) : RecyclerView.ViewHolder(
        binding.layoutRoot
    ) {

        fun bind(item: BoardData, vm: BoardViewModel) {
            binding.data = item
            binding.viewModel = vm
            binding.index = adapterPosition
        }
    }

    companion object {
        /**
         * Used only inside this adapter; any two distinct values would work.
         */
        private const val TYPE_NOTICE = 1
        private const val TYPE_EVENT = 2
    }
}
