// Stand-in for the SK Tmap SDK class that the app names com.skt.Tmap.a_2 (the SDK is not served on Maven
// Central). Only what the app uses: it can be subclassed, and its static flag `a` tells whether the Tmap API
// key has been verified. Nothing verifies a key here, so the flag stays false until the SDK side sets it.
package com.skt.Tmap;

public class a_2 {

    /** True once the API key has been verified. */
    public static boolean a = false;
}
