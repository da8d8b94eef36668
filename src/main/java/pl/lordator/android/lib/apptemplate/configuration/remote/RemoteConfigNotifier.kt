/*
 * Callback interface with one no-argument notification, onFetchFinish.
 */
package pl.lordator.android.lib.apptemplate.configuration.remote

interface RemoteConfigNotifier {

    fun onFetchFinish()
}
