package host;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for Firebase Dynamic Links, which Google Play services resolves on a phone: the link
 * that opened the app is the one in the launch intent's data, if any.
 */
@Implements(FirebaseDynamicLinks.class)
public class ShadowFirebaseDynamicLinks {

    @Implementation
    protected static FirebaseDynamicLinks getInstance() {
        return new FirebaseDynamicLinks() {
            @Override
            public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
                return getDynamicLink(intent == null ? null : intent.getData());
            }

            @Override
            public Task<PendingDynamicLinkData> getDynamicLink(Uri link) {
                return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link.toString(), 0, 0L, null) { });
            }

            @Override
            public DynamicLink.Builder createDynamicLink() {
                throw new UnsupportedOperationException("the app makes no dynamic links");
            }
        };
    }
}
