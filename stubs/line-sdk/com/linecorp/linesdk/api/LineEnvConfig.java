// Stand-in for the LINE SDK's com.linecorp.linesdk.api.LineEnvConfig (the LINE SDK is not served on Maven
// Central). The app only subclasses it (app.linelogin.LineEnvironmentConfig); it carries no settings here.
package com.linecorp.linesdk.api;

public class LineEnvConfig {
    public LineEnvConfig() {
    }
}
