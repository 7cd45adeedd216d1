package popup

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.valvalix.InstaWash.R

/**
 * Builds the app's simple message popup from a [PopupData]. It can be left only through its
 * buttons: Cancel runs onCancel, Confirm runs onConfirm (Confirm is shown when onCancel is the
 * only callback too, so there is always a way out).
 */
class PopupDialog {
    companion object {
        @JvmStatic
        fun createPopup(context: Context, data: PopupData): AlertDialog {
            val builder = AlertDialog.Builder(context)
            data.title?.let { builder.setTitle(it) }
            if (data.message != null) {
                builder.setMessage(data.message)
            } else if (data.messageResId != null) {
                builder.setMessage(data.messageResId)
            }
            builder.setCancelable(false)
            val dialog = builder.create()
            data.onCancel?.let { onCancel ->
                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { _, _ ->
                    onCancel(dialog)
                }
            }
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.confirm)) { _, _ ->
                val onConfirm = data.onConfirm
                if (onConfirm != null) {
                    onConfirm(dialog)
                } else {
                    dialog.dismiss()
                }
            }
            return dialog
        }
    }
}
