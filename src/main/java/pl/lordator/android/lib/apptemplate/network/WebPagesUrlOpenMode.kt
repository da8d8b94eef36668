/*
 * Lists the ways a web page URL can be opened, and maps configuration strings to them.
 */
package pl.lordator.android.lib.apptemplate.network

enum class WebPagesUrlOpenMode {
    NOT_DETERMINED,
    CUSTOM_TABS,
    EXTERNAL;

    companion object {
        @JvmStatic
        val String.toWebPagesUrlOpenMode: WebPagesUrlOpenMode
            get() {
                // Matching is exact and case-sensitive, so any other string, such as
                // "Custom_Tabs", becomes NOT_DETERMINED.
                return when (this) {
                    "custom_tabs" -> CUSTOM_TABS
                    "external" -> EXTERNAL
                    else -> NOT_DETERMINED
                }
            }
    }
}
