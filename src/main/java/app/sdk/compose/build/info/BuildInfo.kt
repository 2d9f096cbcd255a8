/*
 * Holds a single compile-time constant, versionCode, set to 1.
 */
package app.sdk.compose.build.info

object BuildInfo {
    const val versionCode = 1
}
