/*
 * Uses the LINE SDK's environment configuration unchanged, with no overrides.
 */
package app.linelogin

import com.linecorp.linesdk.api.LineEnvConfig

class LineEnvironmentConfig : LineEnvConfig()
