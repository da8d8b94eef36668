/*
 * Builds one ApiInvoker for the configured host with a fixed auth header, then creates each
 * endpoint wrapper on first access. Three wrappers share that invoker, while ConversionApi
 * receives only the configuration.
 */
package pl.lordator.android.lib.paywall.piano.api

import io.piano.android.api.common.ApiInvoker
import javax.inject.Inject
import pl.lordator.android.lib.paywall.piano.PianoConfiguration

class PianoApiClient @Inject constructor(
    private val pianoConfiguration: PianoConfiguration
) {
    /**
     * The header is added once, at construction, so every request sent through this shared invoker
     * carries it.
     */
    private val apiInvoker = ApiInvoker(pianoConfiguration.apiHostPath, null).apply {
        val authConfig = pianoConfiguration.authConfig

        addDefaultHeader(authConfig.headerKey, authConfig.headerValue)
    }

    val publisherTermApi: PublisherTermApi by lazy {
        PublisherTermApi(apiInvoker, pianoConfiguration)
    }

    val conversionExternalApi: ConversionExternalApi by lazy {
        ConversionExternalApi(apiInvoker, pianoConfiguration)
    }

    val conversionApi: ConversionApi by lazy {
        ConversionApi(pianoConfiguration)
    }

    val resourceBundleApi: ResourceBundleApi by lazy {
        ResourceBundleApi(apiInvoker, pianoConfiguration)
    }
}
