/*
 * Shows an order's contact options as an AlertDialog list. Users whose saved country code is JP
 * get a single entry that opens the LINE contact link. Everyone else chooses between calling and
 * messaging the stored phone number. Calling first shows a confirmation dialog, and only its
 * positive button calls startCall, so the permission check runs after the user confirms.
 */
package app.util2

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import com.valvalix.InstaWash.R
import com.valvalix.instawash.common.WashValue
import com.valvalix.instawash.common.util.CommonUtils

class ContactSheet(
    activity: Activity,
    phone: String,
    orderNo: String
) : ContactActionBase(activity, phone, orderNo) {

    override fun showContactSheet() {
        if (isJapanUser()) {
            showLineContactDialog()
        } else {
            showCallOrMessageDialog()
        }
    }

    private fun showLineContactDialog() {
        val items = listOf(activity.getString(R.string.contact_us_line))
        AlertDialog.Builder(activity)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // The list has one entry, so 0 is the only index a tap can give.
                if (which == 0) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(WashValue.LINE_CONTACT_US_LINK)
                    )
                    activity.startActivity(intent)
                }
            }
            .create()
            .show()
    }

    private fun showCallOrMessageDialog() {
        val items = listOf(
            activity.getString(R.string.contact_call),
            activity.getString(R.string.contact_msg)
        )

        AlertDialog.Builder(activity)
            .setItems(items.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                // Indexes follow the order of items: 0 is the call entry and 1 is the message
                // entry.
                when (which) {
                    0 -> showCallConfirmation()
                    1 -> CommonUtils.doMessage(activity, phone)
                }
            }
            .create()
            .show()
    }

    protected fun showCallConfirmation() {
        AlertDialog.Builder(activity).apply {
            setMessage(R.string.popup_call_employee)
            // startCall may ask for CALL_PHONE instead of calling if it is not yet granted. The
            // dialog is dismissed either way.
            setPositiveButton(R.string.confirm) { dialog, _ ->
                startCall()
                dialog.dismiss()
            }
            setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            create().show()
        }
    }
}
