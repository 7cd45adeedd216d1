package host;

import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.concurrent.Executor;

/**
 * Host stand-in for the Android side of Retrofit's platform: on a phone (a Dalvik VM) Retrofit hands
 * the answers of enqueued calls to the main thread; on this JVM it would find no Android and answer
 * on OkHttp's threads. The app's callbacks touch views, toasts and LiveData, so they get the main
 * thread, as on a phone (robolectric.properties instruments retrofit2 for this).
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected Executor defaultCallbackExecutor() {
        Handler main = new Handler(Looper.getMainLooper());
        return main::post;
    }
}
