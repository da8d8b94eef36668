/*
 * Listener interface with one no-argument callback, configurationInitialized.
 */
package pl.lordator.android.lib.apptemplate.configuration.remote

interface ConfigurationInitializationListener {

    fun configurationInitialized()
}
