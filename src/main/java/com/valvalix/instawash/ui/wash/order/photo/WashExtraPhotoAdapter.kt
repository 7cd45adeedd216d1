/*
 * Keeps the picked extra photos and the order, and lays them out as rows: the title at position 0,
 * one row per photo at positions 1 to n, the add button at n+1 and the comment field at n+2.
 * Callers add, update or delete photos and set the order, and each change refreshes the rows it
 * moves. A click on a photo or on the add button, and focus on the comment field, are posted to
 * LiveData wrapped in Event for the screen to observe. The comment row writes typed text into the
 * order's commentEmployee, and washExtraPhoto gives the server paths of uploaded photos.
 */
package com.valvalix.instawash.ui.wash.order.photo

import android.graphics.Bitmap
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EmployeeWashAddPhotoExtraTitleBinding
import app.databinding.ExtraPhotoCommentBinding
import app.databinding.ItemEmployeeWashAddPhotoExtraBinding
import app.databinding.ItemWashAddPhotoExtraButtonBinding
import event.Event
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.util.ImageUtils
import com.valvalix.instawash.communicator.data.LorraLorData
import com.valvalix.instawash.communicator.data.OrderData

/**
 * The extra photos of the add-photo screen: a title, one cell per extra photo, the add button and
 * the employee's comment, which is written into the order. Clicks go out as one-time actions.
 */
class WashExtraPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row p, for p from 1 to size, shows photos[p - 1].
     */
    private val photos = ArrayList<LorraLorData>()
    /**
     * Read only by the comment row; while null the row shows an empty comment and typed text is
     * stored nowhere.
     */
    private var orderData: OrderData? = null

    /**
     * Set from the add button's click listener.
     */
    private val _clickAddExtraImage = MutableLiveData<Event<Unit>>()
    val clickAddExtraImage: LiveData<Event<Unit>>
        get() = _clickAddExtraImage

    /**
     * Set from a photo's click listener with that row's photo.
     */
    private val _clickImage = MutableLiveData<Event<LorraLorData>>()
    val clickImage: LiveData<Event<LorraLorData>>
        get() = _clickImage

    /**
     * Set when the comment field gains focus, carrying the field itself.
     */
    private val _showKeyboard = MutableLiveData<Event<EditText>>()
    val showKeyboard: LiveData<Event<EditText>>
        get() = _showKeyboard

    /** Server paths of the extra photos uploaded so far, in list order. */
    val washExtraPhoto: List<String>
        get() = photos.mapNotNull { it.photoServerPath }

    /**
     * itemCount - 1 is the comment row for any list size (size + 2), so only that row is rebound.
     */
    fun setOrderData(orderData: OrderData?) {
        this.orderData = orderData
        notifyItemChanged(itemCount - 1)
    }

    /**
     * A full refresh is needed because the title's visibility depends on the list being non-empty
     * and the add button and comment rows move down.
     */
    fun addPhoto(photo: LorraLorData) {
        photos.add(photo)
        notifyDataSetChanged()
    }

    /**
     * The photo is found by the list's equality test; one not found is appended instead. Its row
     * is index + 1 because of the title, so photos[0] is row 1.
     */
    fun updatePhoto(photo: LorraLorData) {
        val index = photos.indexOf(photo)
        if (index < 0) {
            addPhoto(photo)
        } else {
            photos[index] = photo
            notifyItemChanged(index + 1)
        }
    }

    /**
     * Nothing is refreshed when the photo was not in the list.
     */
    fun deletePhoto(photo: LorraLorData) {
        if (photos.remove(photo)) notifyDataSetChanged()
    }

    /**
     * Three fixed rows plus the photos: with 2 photos there are 5 rows, title 0, photos 1 and 2,
     * button 3, comment 4.
     */
    override fun getItemCount(): Int = photos.size + 3

    /**
     * Traced with 2 photos: 0 is TITLE, 1 and 2 are PHOTO, 3 is ADD_BUTTON, 4 falls through to
     * COMMENT.
     */
    override fun getItemViewType(position: Int): Int = when {
        position == 0 -> WashAddPhotoExtraType.TITLE.ordinal
        position <= photos.size -> WashAddPhotoExtraType.PHOTO.ordinal
        position == photos.size + 1 -> WashAddPhotoExtraType.ADD_BUTTON.ordinal
        else -> WashAddPhotoExtraType.COMMENT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is an ordinal from getItemViewType, so it indexes values() back to the same
        // type.
        return when (WashAddPhotoExtraType.values()[viewType]) {
            WashAddPhotoExtraType.TITLE -> TitleViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_employee_wash_add_photo_extra_title, parent, false))
            WashAddPhotoExtraType.PHOTO -> PhotoViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_employee_wash_add_photo_extra, parent, false))
            WashAddPhotoExtraType.ADD_BUTTON -> AddButtonViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_employee_wash_add_photo_extra_button, parent, false))
            WashAddPhotoExtraType.COMMENT -> CommentViewHolder(
                DataBindingUtil.inflate(inflater, R.layout.item_employee_wash_add_photo_extra_comment, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(photos.isNotEmpty())
            is PhotoViewHolder -> holder.bind(photos[position - 1])
            is AddButtonViewHolder -> holder.bind()
            is CommentViewHolder -> holder.bind(orderData)
        }
    }

    inner class TitleViewHolder(private val binding: EmployeeWashAddPhotoExtraTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(titleVisible: Boolean) {
            binding.setTitleVisible(titleVisible)
            // Applies the binding at once rather than on the next frame, so a reused row never
            // shows the previous visibility.
            binding.executePendingBindings()
        }
    }

    inner class PhotoViewHolder(private val binding: ItemEmployeeWashAddPhotoExtraBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(photo: LorraLorData) {
            // Set again on each bind so the click carries the photo of the current position, not
            // the one the row showed before.
            binding.imgPhoto.setOnClickListener { _clickImage.value = Event(photo) }
            // An uploaded photo shows from the server, one still on the device from its uri.
            val path = photo.photoServerPath ?: photo.imageUriString
            // The progress bar shows while loading and is hidden on every way loading ends: done,
            // failed or cancelled.
            ImageLoader.getInstance().displayImage(path, binding.imgPhoto, ImageUtils.getLorraLorImageOption(),
                object : SimpleImageLoadingListener() {
                    override fun onLoadingStarted(imageUri: String?, view: View?) {
                        binding.progressbar.visibility = View.VISIBLE
                    }

                    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                        binding.progressbar.visibility = View.GONE
                    }

                    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                        binding.progressbar.visibility = View.GONE
                    }

                    override fun onLoadingCancelled(imageUri: String?, view: View?) {
                        binding.progressbar.visibility = View.GONE
                    }
                })
        }
    }

    inner class AddButtonViewHolder(private val binding: ItemWashAddPhotoExtraButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.buttonAddExtraPhoto.setOnClickListener { _clickAddExtraImage.value = Event(Unit) }
        }
    }

    inner class CommentViewHolder(private val binding: ExtraPhotoCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The order that typed text is written into; null while bind is updating the field.
         */
        private var order: OrderData? = null

        /**
         * Listeners are attached once per holder; since holders are reused, they always act on
         * whichever order is current.
         */
        init {
            binding.editComment.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    order?.commentEmployee = s?.toString()
                }
            })
            binding.editComment.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) _showKeyboard.value = Event(view as EditText)
            }
        }

        fun bind(orderData: OrderData?) {
            // Cleared first so the setText below reaches a null order and writes nothing back into
            // either order.
            order = null
            val comment = orderData?.commentEmployee ?: ""
            // Text is set only when it differs, so rebinding while the user types keeps the cursor
            // where it is.
            if (binding.editComment.text.toString() != comment) binding.editComment.setText(comment)
            order = orderData
        }
    }
}
