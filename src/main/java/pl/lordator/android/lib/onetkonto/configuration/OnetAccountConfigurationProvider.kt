/*
 * Supplies the account module's configuration, such as client ids and endpoint URLs.
 */
package pl.lordator.android.lib.onetkonto.configuration

interface OnetAccountConfigurationProvider {

    fun createOnetAccountConfiguration(): OnetAccountConfiguration

}
