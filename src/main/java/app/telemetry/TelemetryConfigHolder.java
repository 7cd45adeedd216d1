/*
 * Process-wide, lazily created holder of the current root telemetry configuration, with all access
 * synchronized.
 */
package app.telemetry;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    private static TelemetryConfigHolder instance;
    private static final RootTelemetryConfiguration DEFAULT_CONFIG = new RootTelemetryConfiguration( 0, false, false, 0, 0 );
    private RootTelemetryConfiguration config;

    private TelemetryConfigHolder() {}

    public static synchronized TelemetryConfigHolder getInstance() {
        if( instance == null )
            instance = new TelemetryConfigHolder();

        return instance;
    }

    /**
     * Null resets the held config to the default. Otherwise a config replaces the held one only if
     * none is held or its version is higher; for example, version 3 replaces 2, but 2 does not
     * replace 3, and 3 does not replace 3.
     */
    public final synchronized void setConfig(RootTelemetryConfiguration config) {
        if( config == null )
            this.config = DEFAULT_CONFIG;
        else if( this.config == null || this.config.getVersion() < config.getVersion() )
            this.config = config;
    }

    /**
     * Null until setConfig first runs.
     */
    public synchronized RootTelemetryConfiguration getConfig() {
        return config;
    }
}
