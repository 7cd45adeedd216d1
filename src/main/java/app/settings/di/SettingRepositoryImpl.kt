package app.settings.di

import app.di.api.SettingAlertApi
import app.di.api.UserResponse
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Serves all seven settings the same way: true calls the api's put method and false calls its
 * delete method, both with the user id. The api's Observable is returned unchanged, with no
 * threading or error handling added, so callers choose the schedulers. For example,
 * updateEventPush(7, true) returns putEventPush(7), and updateEventPush(7, false) returns
 * deleteEventPush(7).
 */
class SettingRepositoryImpl @Inject constructor(private val apiService: SettingAlertApi) : SettingRepository {
    override fun updateEventPush(id: Int, isPushEventEnabled: Boolean): Observable<UserResponse> {
        return if (isPushEventEnabled) apiService.putEventPush(id) else apiService.deleteEventPush(id)
    }

    override fun updateNotiPush(id: Int, isPushNoticeEnabled: Boolean): Observable<UserResponse> {
        return if (isPushNoticeEnabled) apiService.putNoticePush(id) else apiService.deleteNoticePush(id)
    }

    override fun updateWashPush(id: Int, isPushWashEnabled: Boolean): Observable<UserResponse> {
        return if (isPushWashEnabled) apiService.putWashPush(id) else apiService.deleteWashPush(id)
    }

    override fun updateTimesalePush(id: Int, isPushTimesaleEnabled: Boolean): Observable<UserResponse> {
        return if (isPushTimesaleEnabled) apiService.putTimesalePush(id) else apiService.deleteTimesalePush(id)
    }

    override fun updateKakaoPush(id: Int, isPushKaKaoEnabled: Boolean): Observable<UserResponse> {
        return if (isPushKaKaoEnabled) apiService.putKakaoPush(id) else apiService.deleteKakaoPush(id)
    }

    /**
     * The consent setters follow the same put/delete rule, even though the view model derives
     * their current state from "Y" flags.
     */
    override fun updateAgreeSms(id: Int, isPushSMSEnabled: Boolean): Observable<UserResponse> {
        return if (isPushSMSEnabled) apiService.putAgreeSms(id) else apiService.deleteAgreeSms(id)
    }

    override fun updateAgreeEmail(id: Int, isPushEmailEnabled: Boolean): Observable<UserResponse> {
        return if (isPushEmailEnabled) apiService.putAgreeEmail(id) else apiService.deleteAgreeEmail(id)
    }

}
