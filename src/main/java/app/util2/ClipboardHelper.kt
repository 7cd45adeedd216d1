/*
 * Puts a clip on the system clipboard and can watch the clipboard for changes. A companion field
 * holds at most one listener registered by this helper, and each call drops the previous listener
 * before any new one is added. If no clipboard service is returned, both methods do nothing.
 */
package app.util2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class ClipboardHelper {
    companion object {
        private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

        fun addClipData(
            context: Context,
            clipData: ClipData,
            listener: ClipboardManager.OnPrimaryClipChangedListener?,
        ) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
            // The old listener is removed first so only the listener passed here stays registered.
            // It is added before setPrimaryClip, so it also hears this clip's own change.
            removeClipBoardChangedListener(context)
            listener?.let {
                clipListener = it
                clipboard.addPrimaryClipChangedListener(it)
            }

            clipboard.setPrimaryClip(clipData)
        }

        fun removeClipBoardChangedListener(context: Context) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return

            clipListener?.let {
                clipboard.removePrimaryClipChangedListener(it)
                clipListener = null
            }
        }
    }
}
