/*
 * Declares a single method that returns a WebViewConfiguration.
 */
package web.config

interface WebViewConfigurationProvider {
    fun createWebViewConfiguration(): WebViewConfiguration
}
