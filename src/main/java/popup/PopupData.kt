package popup

import android.app.Dialog
import androidx.annotation.StringRes

/**
 * What a [PopupDialog] shows: an optional title, the message (as text or as a string resource)
 * and the two button callbacks. A null callback leaves its button out; each callback gets the
 * dialog so it can dismiss it.
 */
data class PopupData(
    val title: String?,
    val message: String?,
    val onCancel: ((Dialog) -> Unit)?,
    val onConfirm: ((Dialog) -> Unit)?,
    @StringRes val messageResId: Int? = null
) {
    constructor(
        title: String?,
        @StringRes messageResId: Int,
        onCancel: ((Dialog) -> Unit)?,
        onConfirm: ((Dialog) -> Unit)?
    ) : this(title, null, onCancel, onConfirm, messageResId)
}
