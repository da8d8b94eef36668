package pl.lordator.android.lib.onetkonto

import android.content.Context
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration

/**
 * Holds the single [OnetKonto] instance created by [initialize].
 */
object OnetKontoProvider {

    // The lateinit modifier on the property declaration tells the compiler that you’ll initialise it later.
    // Therefore, the compiler won’t check early on that it has a value.
    lateinit var onetKonto: OnetKonto
        private set

    /**
     * Calling this again replaces the instance; reading onetKonto before the first call throws
     * UninitializedPropertyAccessException.
     */
    fun initialize(context: Context, onetKontoConfiguration: OnetAccountConfiguration) {
        onetKonto = OnetKonto(context, onetKontoConfiguration)
    }
}
