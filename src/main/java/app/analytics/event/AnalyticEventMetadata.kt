/*
 * Holds the context copied into each event; only serverTimeOffset is mutable, and osVersion is
 * non-null.
 */
package app.analytics.event

data class AnalyticEventMetadata(
    val appId: String?,
    val sessionId: String?,
    val deviceId: String?,
    val version: String?,
    val commit: String?,
    val imaSdkVersion: String?,
    val platform: String?,
    val token: String?,
    var serverTimeOffset: Long?,
    val osVersion: String
)
