package com.valvalix.instawash.common.login

/**
 * How the user signs in; SNS_ values mark social-account sign-ins.
 */
enum class LoginType {
    PHONE,
    EMAIL,
    SNS_FB,
    SNS_Google,
    SNS_KAKAO,
    SNS_NAVER,
    SNS_TW,
    SNS_APPLE,
    ;

    companion object {
        /** The type stored as a number (AppPrefs.getLoginType): 1 email, 2 Facebook … 7 Apple, the constants' order. */
        fun getLoginType(type: Int): LoginType = values().getOrElse(type) { EMAIL }
    }
}
