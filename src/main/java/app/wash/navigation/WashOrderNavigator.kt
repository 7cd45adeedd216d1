/*
 * Picks one screen for a wash order from its state flags and starts it, marking the order as read
 * first. The public entry point checks the flags in a fixed order and the first match wins, so
 * reordering the checks changes which screen opens for orders with several flags set. Each private
 * launcher builds an explicit Intent with the order number under the "orderNo" extra, sometimes
 * with extra flags or the whole order. All of them go through one helper that decides between a
 * plain start and a start for result.
 */
package app.wash.navigation

import android.app.Activity
import android.content.Intent
import app.util2.DateTimeFormats
import com.valvalix.instawash.communicator.data.OrderData
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.by_employee.ZalnoTecByEmployeeInfoActivity
import com.valvalix.instawash.mvvm.employee.wash_history.cancel.requesting.ZalnoTecRequestingActivity
import com.valvalix.instawash.mvvm.employee.wash_history.status.before.EmployeeBeforeWashActivity
import com.valvalix.instawash.mvvm.user.wash_history.cancel.ZalnoTecInfoActivity
import com.valvalix.instawash.ui.WashCompleteActivity
import com.valvalix.instawash.ui.reserve.info.ReserveDetailBeforeWashActivity
import com.valvalix.instawash.ui.wash.order.status.EmployeeWashStatusActivity
import java.util.Calendar

class WashOrderNavigator {

    companion object {
        /**
         * A null requestCode starts the screen plainly. Any number, including zero, starts it for
         * result, so the caller later gets that code back in its result callback.
         */
        private fun startIntent(activity: Activity, intent: Intent, requestCode: Int?) {
            if (requestCode != null) {
                activity.startActivityForResult(intent, requestCode)
            } else {
                activity.startActivity(intent)
            }
        }

        private fun launchCancelRequesting(activity: Activity, orderNo: String?, requestCode: Int?) {
            // 예약 요청 이후 예약 확정 전에 서비스를 취소했을 경우
            startIntent(activity, Intent(activity, ZalnoTecRequestingActivity::class.java).apply {
                putExtra("orderNo", orderNo)
            }, requestCode)
        }

        private fun launchCancelInfo(
            activity: Activity,
            orderNo: String?,
            byEmployee: Boolean,
            requestCode: Int?
        ) {
            // 예약 취소
            if (byEmployee) {
                // byEmployee comes from the order's cancel-request-confirmed flag, so true selects
                // ZalnoTecByEmployeeInfoActivity and false selects ZalnoTecInfoActivity.
                startIntent(
                    activity,
                    Intent(activity, ZalnoTecByEmployeeInfoActivity::class.java).apply {
                        putExtra(
                            "orderNo",
                            orderNo
                        )
                    },
                    requestCode
                )
            } else {
                startIntent(activity, Intent(activity, ZalnoTecInfoActivity::class.java).apply {
                    putExtra("orderNo", orderNo)
                }, requestCode)
            }
        }

        private fun launchWashComplete(activity: Activity, orderNo: String?, requestCode: Int?) {
            // 서비스 완료
            startIntent(activity, Intent(activity, WashCompleteActivity::class.java).apply {
                putExtra("orderNo", orderNo)
                // The fixed "isHistory" flag sent to WashCompleteActivity is always true from this
                // navigator.
                putExtra("isHistory", true)
            }, requestCode)
        }

        private fun launchEmployeeBeforeWash(activity: Activity, orderNo: String?, requestCode: Int?) {
            // 서비스 시작전
            startIntent(activity, Intent(activity, EmployeeBeforeWashActivity::class.java).apply {
                // Only this launcher sends "before_wash", and always as true.
                putExtra("before_wash", true)
                putExtra("orderNo", orderNo)
            }, requestCode)
        }

        private fun launchEmployeeWashStatus(activity: Activity, order: OrderData, requestCode: Int?) {
            // 직원 작업 단계 화면
            startIntent(activity, Intent(activity, EmployeeWashStatusActivity::class.java).apply {
                putExtra("orderNo", order.orderNo)
                // The whole order object goes into the Intent, so OrderData must be Parcelable or
                // Serializable for this putExtra call to compile.
                putExtra("ORDER_DATA", order)
                // This launcher always sends "SHOULD_MOVE_MAIN_WHEN_FINISH" as false.
                putExtra("SHOULD_MOVE_MAIN_WHEN_FINISH", false)
            }, requestCode)
        }

        private fun launchReserveDetail(activity: Activity, orderNo: String?, requestCode: Int?) {
            // 예약 내역
            startIntent(
                activity,
                Intent(activity, ReserveDetailBeforeWashActivity::class.java).apply {
                    putExtra("orderNo", orderNo)
                },
                requestCode
            )
        }

        fun onWashDetail(activity: Activity, orderData: OrderData, requestCode: Int?) {
            // The read flag is set on the caller's own object before any branch runs, so it
            // changes even when no screen matches.
            orderData.isReaded = true

            // This check comes first, so an order with a pending, unconfirmed cancel request opens
            // the requesting screen even if it is also canceled or complete. For example,
            // isCancelRequesting true and isCancelRequestConfirm false lands here.
            if (orderData.isCancelRequesting && !orderData.isCancelRequestConfirm) {// 예약 요청 이후 예약 확정 전에 서비스를 취소했을 경우
                Companion.launchCancelRequesting(activity, orderData.orderNo, requestCode)

            } else if (orderData.isWashCanceled) {

                // Reached by any canceled order not caught above, for example a confirmed request
                // with isCancelRequestConfirm true, which picks the employee variant.
                Companion.launchCancelInfo(activity, orderData.orderNo, orderData.isCancelRequestConfirm, requestCode)

            } else if (orderData.isWashComplete) {// 서비스 완료 화면 처리
                Companion.launchWashComplete(activity, orderData.orderNo, requestCode)

            } else if (orderData.isWashReserved) {// 예약 정보 화면 처리
                val nowCalendar = Calendar.getInstance()
                val endOrderDate = DateTimeFormats.getLocalDateWithUtc(orderData.orderStartDateUtc)
                nowCalendar.time = endOrderDate
                // A reserved order that is also in progress goes to the employee status screen
                // with the full order. Otherwise it goes to the reservation detail screen with
                // only its number.
                if (orderData.isProgress) {
                    Companion.launchEmployeeWashStatus(activity, orderData, requestCode)
                } else {
                    Companion.launchReserveDetail(activity, orderData.orderNo, requestCode)
                }

            } else if ("05-1".equals(
                    orderData.status,
                    ignoreCase = true
                )
            ) {//예약 정보에서 서비스 받을 정보 화면 처리
                // Matches the status text "05-1" case-insensitively, and only after the canceled,
                // complete and reserved checks have failed.
                Companion.launchEmployeeBeforeWash(activity, orderData.orderNo, requestCode)

            } else if (orderData.isWashBefore) {
                // The before-wash and in-wash flags both open the same status screen with the full
                // order. An order matching none of the branches opens nothing.
                Companion.launchEmployeeWashStatus(activity, orderData, requestCode)

            } else if (orderData.isWashIng) {
                Companion.launchEmployeeWashStatus(activity, orderData, requestCode)

            }
        }
    }
}
