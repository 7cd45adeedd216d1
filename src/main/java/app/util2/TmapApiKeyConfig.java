/*
 * Exposes the static flag a inherited from its superclass as a public boolean through
 * isVerifyApiKey.
 */
package app.util2;

import com.skt.Tmap.a_2;

public class TmapApiKeyConfig extends a_2 {
    public static boolean isVerifyApiKey(){
        return a_2.a;
    }
}
