/*
 * Declares the shared client key, the client builder and the API object that bind CommonGmsClient
 * into the API framework, plus one ServiceCallExecutor for starting service calls.
 */
package gmsclient;

import com.google.android.gms.common.api.a_2;

public final class CommonApi {
    public static final a_2.g_2<CommonGmsClient> CLIENT_KEY = new a_2.g_2<CommonGmsClient>();
    private static final a_2.a_3<CommonGmsClient, a_2.d_2.d_3> CLIENT_BUILDER = new CommonClientFactory();
    public static final a_2<a_2.d_2.d_3> API = new a_2<>("Common.API", CLIENT_BUILDER, CLIENT_KEY);
    public static final ServiceCallExecutor executor = new ServiceCallExecutor();
}
