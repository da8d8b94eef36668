/*
 * Dagger component that builds objects from OnetKontoModule and injects them into OnetKonto.
 */
package pl.lordator.android.lib.onetkonto.ioc

import dagger.Component
import pl.lordator.android.lib.onetkonto.OnetKonto

@Component(modules = [OnetKontoModule::class])
interface OnetKontoComponent {

    fun inject(onetkonto: OnetKonto)
}
