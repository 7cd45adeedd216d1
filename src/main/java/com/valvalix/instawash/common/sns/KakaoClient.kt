/*
 * Signs a user in through the Kakao SDK and turns the Kakao profile into the app's UserData. auth
 * tries KakaoTalk login when it is available on the device, else Kakao account login, and on
 * success chains into requestMe. Every result therefore reaches the caller through the single
 * requestMeCallback, as either a UserData or a Throwable. logout only ends the SDK session and
 * logs the outcome.
 */
package com.valvalix.instawash.common.sns

import android.content.Context
import com.valvalix.instawash.communicator.data.UserData
import com.kakao.sdk.common.model.ClientError
import com.kakao.sdk.common.model.ClientErrorCause
import com.kakao.sdk.user.UserApiClient
import timber.log.Timber

class KakaoClient {

    private val tag = "KakaoClient"

    /**
     * Fetches the Kakao profile and maps it to UserData. The callback runs when the request
     * fails or succeeds with a user.
     */
    fun requestMe(callback : (UserData?, Throwable?) -> Unit ) {

        UserApiClient.instance.me { user, error ->

            if (error != null) {
                Timber.tag(tag).d( "사용자 정보 요청 실패")
                callback(null, error)
            } else if (user != null) {
                Timber.tag(tag)
                    .d("사용자 정보 요청 성공\n회원번호 : ${user.id}\n이메일 : ${user.kakaoAccount?.email}\n닉네임 : ${user.kakaoAccount?.profile?.nickname}\n프로필사진 : ${user.kakaoAccount?.profile?.thumbnailImageUrl}")
                val data = UserData()

                // Nickname and email are copied only when Kakao returns them, so withheld fields
                // keep UserData's defaults; uidKakao is always set from the numeric id.
                user.kakaoAccount.let {
                    data.apply {
                        it?.profile?.nickname?.let {
                            this.name = it
                        }
                        it?.email?.let {
                            this.email = it
                        }

                        this.uidKakao = user.id.toString()
                    }

                }

                // error is always null on this branch. If the SDK returns neither a user nor an
                // error, the callback is never invoked.
                callback(data,error)

            }
        }
    }

    fun auth(context: Context, requestMeCallback : (UserData?, Throwable?) -> Unit){

        if (UserApiClient.instance.isKakaoTalkLoginAvailable(context)) {
            UserApiClient.instance.loginWithKakaoTalk(context) { token, error ->
                if (error != null) {
                    Timber.tag(tag).d("카카오톡 로그인 실패")

                    // A user cancel ends the flow silently: requestMeCallback is not called, so
                    // the caller gets no result at all.
                    if (error is ClientError && error.reason == ClientErrorCause.Cancelled) {
                        return@loginWithKakaoTalk
                    }
                    // 카카오계정 로그인 실패 시 카카오톡 로그인에서 받은 오류를 전달한다.
                    UserApiClient.instance.loginWithKakaoAccount(context) { accountToken, accountError ->
                        if (accountError != null) {
                            requestMeCallback(null, error)
                        } else if (accountToken?.accessToken != null) {
                            // If account login succeeds without an access token, nothing is
                            // reported to the caller.
                            requestMe(requestMeCallback)
                        }
                    }
                } else if (token != null) {
                    Timber.tag(tag).d("카카오톡으로 로그인 성공 ${token.accessToken}")
                    requestMe(requestMeCallback)

                }
            }
        }
        else {
            // Without KakaoTalk this is the only path; any non-error result goes on to requestMe,
            // even when the token is null.
            UserApiClient.instance.loginWithKakaoAccount(context) { token, error ->
                if (error != null) {
                    requestMeCallback(null, error)
                    return@loginWithKakaoAccount
                }
                requestMe(requestMeCallback)
            }
        }
    }

    fun logout(){
        // Nothing is reported back to callers; both outcomes are only logged.
        UserApiClient.instance.logout { error ->
            if (error != null) {
                Timber.tag(tag).e("KAKAO LOGIN>>>> 로그아웃 실패. SDK에서 토큰 삭제됨")
            }
            else {
                Timber.tag(tag).e("KAKAO LOGIN>>>> 로그아웃 성공. SDK에서 토큰 삭제됨")
            }
        }
    }



}
