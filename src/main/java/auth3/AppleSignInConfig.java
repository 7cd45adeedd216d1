package auth3;

import app.config.ApiConfig;

/**
 * 애플 로그인 서버 구성 객체
 */
public class AppleSignInConfig {
    /**
     * Concatenated with no separator, so ApiConfig.BASE_URL must end with "/"; a base of
     * ".../api/" gives ".../api/users/apple/signin/auth".
     */
    public static final String CLIENT_ID = "YOUR_APPLE_SIGNIN_CLIENT_ID";
    public static final String REDIRECT_URI = ApiConfig.BASE_URL + "users/apple/signin/auth";
}
