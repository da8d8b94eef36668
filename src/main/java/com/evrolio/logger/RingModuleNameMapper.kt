package com.evrolio.logger

open class RingModuleNameMapper {
    private val ringModuleMapping = mapOf(
        // ToolkitAndroid
        "$LORDATOR_ANDROID_LIB.onetkonto" to "Onet Konto",
        "$LORDATOR_ANDROID_LIB.paywall.subscription.status" to "Paywall Subscription Status",
        "$LORDATOR_ANDROID_LIB.paywall" to "Paywall",
        "$LORDATOR_ANDROID_LIB.user.agent" to "User Agent",
        "$LORDATOR_ANDROID_LIB.apptemplate" to "App Template",
        "$LORDATOR_ANDROID_LIB.sneak.peek.list" to "Sneak Peek",
        "$LORDATOR_ANDROID_LIB.article" to "Article",
        "$LORDATOR_ANDROID_LIB.basic" to "Toolkit Basic",
        "$LORDATOR_ANDROID_LIB.domain" to "Toolkit Domain",
        "$LORDATOR_ANDROID_LIB.ioc" to "Toolkit IOC",
        "$LORDATOR_ANDROID_LIB.labeltextview" to "Label TextView",
        "$LORDATOR_ANDROID_LIB.typeface" to "Typeface",
        "$LORDATOR_ANDROID_LIB.baseui" to "Base UI",
        "$LORDATOR_ANDROID_LIB.converter.jsonrpc" to "JSON RPC",
        "$LORDATOR_ANDROID_LIB.data.onet" to "Data Onet",
        "$LORDATOR_ANDROID_LIB.domain.article" to "Domain Article",
        "$LORDATOR_ANDROID_LIB.domain.onet" to "Domain Onet",
        "$LORDATOR_ANDROID_LIB.ixlavia" to "PDF Shelf",
        "$LORDATOR_ANDROID_LIB.analytics.onet" to "Analytics Onet",
        "$LORDATOR_ANDROID_LIB.audioplayer" to "Audio Player",
        "$LORDATOR_ANDROID_LIB.widget" to "Widget",

        // ToolkitAndroid Large Elements
        "$LORDATOR_ANDROID.webview" to "WebView",
        "$LORDATOR_ANDROID.comments" to "Comments",
        "$LORDATOR_ANDROID.ocdn" to "OCDN",

        // ToolkitCore
        "$LORDATOR_LIB.api.onet" to "API Onet",
        "$LORDATOR_LIB.splash.ad" to "Splash AD",
        "$LORDATOR_LIB.sponsoring.banner" to "Sponsoring Banner",
        "$LORDATOR.errorview" to "Error View",

        // Dailyneeds
        "$LORDATOR.dailyneeds" to "Daily Needs",

        // Tracking
        "$RING_PUBlISHING.tracking" to "Tracking",

        // GDPR
        "$RING_PUBlISHING.gdpr" to "GDPR",

        // SDK
        "$RING_PUBlISHING.player" to "Video Player",
    )

    /**
     * Subclasses override this to add mappings; they are consulted after the built-in ones.
     */
    open val customModuleMapping: Map<String, String> = mapOf()

    /**
     * Matching is by substring, not prefix, and built-in entries come first, so the first match in
     * map order wins. A custom key can never override a built-in one that also matches, because
     * map + keeps the original key position. Order matters among built-ins:
     * "pl.lordator.android.lib.paywall.subscription.status" is listed before ".paywall" so it maps
     * to "Paywall Subscription Status". By contrast ".domain" comes before ".domain.article", so
     * "pl.lordator.android.lib.domain.article.X" maps to "Toolkit Domain". With no match the input
     * is returned unchanged.
     */
    fun map(input: String): String =
        (ringModuleMapping + customModuleMapping)
            .filter { (key, _) -> input.contains(key) }
            .map { (_, value) -> value }
            .getOrNull(0) ?: input
}
