/*
 * Builds the alert rows from a user record and sends toggle changes to the repository. setUserData
 * must run first, because it stores the user and fills dataList, and until then
 * onItemCheckedChange does nothing. A toggle picks a repository call by its row's title resource,
 * subscribes on the io scheduler and handles results on the main thread. Success stores the new
 * state and emits on the analytics and user-data subjects, while failure emits the row index on
 * the fail subject. progressSubject is true while a request runs and false once it ends.
 */
package app.settings.di

import app.di.api.UserResponse
import com.valvalix.InstaWash.R
import com.valvalix.instawash.communicator.data.UserData
import com.valvalix.instawash.mvvm.BaseViewModel
import com.valvalix.instawash.mvvm.user.more.setting.alert.SettingAlertType
import app.config.CountryFeatures
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class SettingAlertViewModel @Inject constructor(private val model: SettingRepository) : BaseViewModel() {
    private val userDataSubject = PublishSubject.create<UserData>()
    private val analyticsSettingAlert = PublishSubject.create<SettingAlertData>()
    private val updatePushFailSubject = PublishSubject.create<Int>()

    /**
     * Stays null until setUserData, and its id is the one sent with every update.
     */
    private var userData: UserData? = null
    /**
     * The same list instance is cleared and refilled on each setUserData call, so anyone holding
     * it sees the new rows.
     */
    var dataList = ArrayList<SettingAlertData>()

    fun getAnalyticsSettingAlert(): PublishSubject<SettingAlertData> {
        return analyticsSettingAlert
    }

    fun getUpdatePushFailSubject(): PublishSubject<Int> {
        return updatePushFailSubject
    }

    fun getUserDataSubject(): PublishSubject<UserData> {
        return userDataSubject
    }

    fun onItemCheckedChange(data: SettingAlertData, idx: Int) {
        userData?.let {
            updateSetting(it.id, data, idx)
        }
    }

    private fun updateSetting(id: Int, item: SettingAlertData, idx: Int) {
        // The requested state is the inverse of the stored one. item.onOff changes only after the
        // server answers with a user, so a failed request leaves the row's stored state as it was.
        val isChecked = !item.onOff
        disposable.add(
                when (item.titleResId) {
                    R.string.alert_title_event -> model.updateEventPush(id, isChecked)
                    R.string.alert_title_notice -> model.updateNotiPush(id, isChecked)
                    R.string.alert_title_wash -> model.updateWashPush(id, isChecked)
                    R.string.setting_alert_timesale -> model.updateTimesalePush(id, isChecked)
                    R.string.alert_title_kakao -> model.updateKakaoPush(id, isChecked)
                    R.string.setting_terms_sms -> model.updateAgreeSms(id, isChecked)
                    R.string.setting_terms_email -> model.updateAgreeEmail(id, isChecked)
                    else -> return
                }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .doOnSubscribe { onSubscribeStart(it) }
                        .subscribe({ onUpdateSuccess(item, isChecked, it) },
                                { onUpdateFailure(idx, it) },
                                { onUpdateComplete() })
        )
    }

    private fun onSubscribeStart(disposable: Disposable) {
        progressSubject.onNext(true)
    }

    /**
     * If the response carries no user, nothing is stored or emitted, and onUpdateComplete still
     * clears progress.
     */
    private fun onUpdateSuccess(item: SettingAlertData, isChecked: Boolean, userResponse: UserResponse) {
        val userData = userResponse.user
        userData?.let {
            item.onOff = isChecked
            analyticsSettingAlert.onNext(item)
            userDataSubject.onNext(it)
        }
    }

    /**
     * Progress is cleared here because RxJava does not call onComplete after onError. Observers
     * get the row index, so they can put that switch back.
     */
    private fun onUpdateFailure(idx: Int, err: Throwable) {
        progressSubject.onNext(false)
        updatePushFailSubject.onNext(idx)
        handleError(err)
    }

    private fun onUpdateComplete() {
        progressSubject.onNext(false)
    }

    fun setUserData(userData: UserData) {
        this.userData = userData

        dataList.clear()
        // Rows keep this order. For example, a user who is not a level user, in a country without
        // Kakao alerts, gets five rows: event, notice, timesale, SMS and email.
        dataList.add(SettingAlertData(R.string.alert_title_event, userData.isPushEventEnabled, SettingAlertType.EVENT))
        dataList.add(SettingAlertData(R.string.alert_title_notice, userData.isPushNoticeEnabled, SettingAlertType.NOTICE))
        if (userData.isLevelUser) {
            dataList.add(SettingAlertData(R.string.alert_title_wash, userData.isPushWashEnabled, SettingAlertType.WASH))
        }
        dataList.add(SettingAlertData(R.string.setting_alert_timesale, userData.isPushTimesaleEnabled, SettingAlertType.TIMESALE))
        if (CountryFeatures.isKakaoAlertEnabled(userData.countryCode)) {
            dataList.add(SettingAlertData(R.string.alert_title_kakao, userData.isPushKaKaoEnabled, SettingAlertType.KAKAOTALK))
        }
        // SMS and email consent come as text flags: "Y" in any case means on, and any other value,
        // including null, means off.
        dataList.add(SettingAlertData(R.string.setting_terms_sms, "Y".equals(userData.agreeSMSYn, ignoreCase = true), SettingAlertType.SMS))
        dataList.add(SettingAlertData(R.string.setting_terms_email, "Y".equals(userData.agreeEmailYn, ignoreCase = true), SettingAlertType.EMAIL))
    }

}
