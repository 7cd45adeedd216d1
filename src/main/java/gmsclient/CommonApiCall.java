/*
 * Base for API calls bound to CommonApi.API, so each call runs against a CommonGmsClient.
 */
package gmsclient;

import com.google.android.gms.common.api.c_2;
import com.google.android.gms.common.api.internal.d_2;

import result.api.Result;

abstract class CommonApiCall<R extends Result> extends d_2<R, CommonGmsClient> {
    public CommonApiCall(c_2 client) {
        super(CommonApi.API, client);
    }
}
