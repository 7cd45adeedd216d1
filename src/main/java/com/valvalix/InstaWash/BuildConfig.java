package com.valvalix.InstaWash;

/**
 * The build constants an Android build would generate for the app (written by hand here, as the
 * Maven build generates only R). This build is the debug build.
 */
public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "com.valvalix.InstaWash";
    public static final String BUILD_TYPE = "debug";

    private BuildConfig() {
    }
}
