/*
 * Groups the settings for a web view: toolbar visibility, web view flags and optional extra
 * scripts, headers and URL parameters for its requests.
 */
package web.config

data class WebViewConfiguration(
        val toolbarArea:ToolbarArea = ToolbarArea(),
        val webViewSettings: WebViewSettings = WebViewSettings(),
        var webViewRequestConfiguration: WebViewRequestConfiguration? = null,
){
    data class ToolbarArea(
        var toolbarAreaVisibility: Boolean = false
    )
    /**
     * This is not a data class, so instances compare by identity and have no copy().
     */
    class WebViewSettings(
        var builtInZoomControls: Boolean = false,
        var displayZoomControls: Boolean = false,
        val saveInstanceState: Boolean = true,
        val enableWebViewCache: Boolean = false,
        val enableDarkTheme: Boolean = false,
        val areMembershipQAEnvironmentsAllowed: Boolean = false,
        val isH5VideoAutoCompleteQueryParamAllowed: Boolean = false,
    )
    data class WebViewRequestConfiguration(
        val additionalJavaScripts: List<String> = emptyList(),
        val additionalHeaders: Map<String, String> = emptyMap(),
        val additionalUrlParameters: Map<String, String> = emptyMap()
    )
}
