/*
 * Shows a contact sheet for an order's phone number and runs the chosen action: a confirmed phone
 * call, a text message, opening ReserveProgressActivity, or sending a LINE message through
 * WashApiClient. showContactSheet builds the item list from contactType and isJapanUser(), and
 * onContactSelected then acts purely on the tapped index. The LINE path runs an input dialog, then
 * the API request, then a result alert.
 */
package com.valvalix.instawash.common.util

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.text.InputType
import android.widget.EditText
import app.api2.WashApiClient
import app.util2.ContactActionBase
import com.valvalix.InstaWash.R
import com.valvalix.instawash.ui.more.history.ReserveProgressActivity

/** 문자, 전화, 예약변경 등의 기능을 UI로 띄운다. */
class UserContactUtil(act: Activity, tel: String, orderNo: String, type: UserContactType) :
    ContactActionBase(act, tel, orderNo) {

    enum class UserContactType {
        PHONE_MSG,
        PHONE_MSG_RESERVE_INFO,
    }

    /**
     * Set once in init from the constructor's type; PHONE_MSG_RESERVE_INFO adds the reservation
     * item to the sheet.
     */
    private val contactType: UserContactType

    private fun onCallConfirmed(di: DialogInterface, i: Int) {
        startCall()
        di.dismiss()
    }

    private fun onCallCancelled(di: DialogInterface, i: Int) {
        di.dismiss()
    }

    /**
     * 고객에게 LINE 메시지를 전송하는 메서드
     */
    private fun sendLineMessage(msg: String) {

        // The reply arrives asynchronously, and only the success flag decides which alert text is
        // shown.
        WashApiClient(activity).requestWashLineMessage(orderNo, msg) { success, results->
            showLineMessageResult(success, results)
        }
    }

    /**
     * LINE 메시지 결과를 표시하는 메서드
     */
    private fun showLineMessageResult(result: Boolean, results: Boolean?) {
        val msg = if (result) activity.getString(R.string.common_line_message_sent) else activity.getString(R.string.common_line_message_failed)
        CommonUtils.alertDialog(activity, msg)
    }

    /**
     * 컨택트 선택 창에서 선택시 리스너
     */
    private fun onContactSelected(dialog: DialogInterface, selectedItem: Int) {
        dialog.dismiss()

        // Dispatch is by position only: 0 opens the call confirm, 1 the SMS, 2 the reservation
        // screen, 3 the LINE input; any other index does nothing. The dialog is already dismissed
        // in every case.
        when (selectedItem) {
            0 -> {
                showCallConfirm()
            }
            1 -> {
                CommonUtils.doMessage(activity, phone)
            }
            2 -> {
                val intent = Intent(activity, ReserveProgressActivity::class.java)
                activity.startActivity(intent)
            }
            3 -> {
                showLineMessageInput()
            }

            else -> {}
        }
    }

    /**
     * LINE 메시지 입력 창
     */
    private fun showLineMessageInput() {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.common_line_message)
        builder.setMessage(R.string.common_line_message_send)

        val input = EditText(activity)
        input.inputType = InputType.TYPE_CLASS_TEXT

        builder.setView(input)
        builder.setPositiveButton("OK") { dialog, which -> onLineMessageInputOk(input, dialog, which) }
        builder.setNegativeButton("Cancel") { dialog, which -> onLineMessageInputCancel(dialog, which) }
        builder.show()
    }

    private fun onLineMessageInputOk(input : EditText, dialog: DialogInterface, which : Int) {
        // Empty text sends nothing; the dialog still closes, because AlertDialog buttons dismiss
        // it by default.
        if (input.text.toString().length < 1) {
            return
        }

        input.text.toString()
        sendLineMessage(input.text.toString())
    }
    private fun onLineMessageInputCancel(dialog: DialogInterface, which : Int) {
        dialog.cancel()
    }

    /** 전화를 걸지 물어본다.  */
    protected fun showCallConfirm() {
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(R.string.popup_call_user)
            .setPositiveButton(R.string.confirm) { dialog, id -> onCallConfirmed(dialog, id) }
            .setNegativeButton(R.string.cancel) { dialog, id -> onCallCancelled(dialog, id) }

        // 대화창의 실제 object를 생성해낸 후 show 한다.
        val dialog = builder.create()
        dialog.show()
    }

    /** 전화 또는 문자를 선택할 수 있는 컨택트 선택창을 보여준다.  */
    override fun showContactSheet() {

        val msgList = ArrayList<String>()
        msgList.add(activity.getString(R.string.contact_call))
        msgList.add(activity.getString(R.string.contact_msg))
        // Call and message always come first, so a sheet holds between two and four entries.
        if (contactType === UserContactType.PHONE_MSG_RESERVE_INFO) {
            msgList.add(activity.getString(R.string.contact_reserve))
        }
        // The LINE item is appended last, after the reservation item when that one is present.
        if (isJapanUser()) {
            msgList.add(activity.getString(R.string.common_line_message))
        }

        val builder = AlertDialog.Builder(activity)
        builder.setItems(msgList.toTypedArray()) { dialog, which -> onContactSelected(dialog, which) }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * UserContactUtil 생성자
     * @param act       엑티비티
     * @param tel       전화번호
     * @param orderNo   주문번호
     * @param type      Contact type (전화,문자,예약정보)
     */
    init {
        // Only the contact type is stored here; tel and orderNo are handed to ContactActionBase.
        contactType = type
    }
}
