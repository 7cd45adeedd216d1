/*
 * Contract for switching one alert or consent setting for a user id. Each method takes the wanted
 * on/off state and returns an Observable of the server's UserResponse, which the view model reads
 * the updated user from.
 */
package app.settings.di

import app.di.api.UserResponse
import io.reactivex.Observable

interface SettingRepository {
    fun updateEventPush(id: Int, isPushEventEnabled: Boolean): Observable<UserResponse>
    fun updateNotiPush(id: Int, isPushNoticeEnabled: Boolean): Observable<UserResponse>
    fun updateWashPush(id: Int, isPushWashEnabled: Boolean): Observable<UserResponse>
    fun updateTimesalePush(id: Int, isPushTimesaleEnabled: Boolean): Observable<UserResponse>
    fun updateKakaoPush(id: Int, isPushKaKaoEnabled: Boolean): Observable<UserResponse>
    fun updateAgreeSms(id: Int, isPushSMSEnabled: Boolean): Observable<UserResponse>
    fun updateAgreeEmail(id: Int, isPushEmailEnabled: Boolean): Observable<UserResponse>
}
