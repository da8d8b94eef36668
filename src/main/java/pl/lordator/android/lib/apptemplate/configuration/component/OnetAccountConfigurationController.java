/*
 * Turns the app template's injected account settings into the account library's configuration
 * object. One settings object is held for the controller's lifetime. Each call to
 * createOnetAccountConfiguration reads its getters again and builds a new configuration. The
 * nested OAuth block is copied only when it is present.
 */
package pl.lordator.android.lib.apptemplate.configuration.component;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.onetkonto.configuration.OnetAccountConfiguration;
import pl.lordator.android.lib.onetkonto.oauth.OAuthConfig;

public class OnetAccountConfigurationController {

    @NonNull
    private final AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration;

    @Inject
    public OnetAccountConfigurationController(@NonNull AppTemplateApplicationConfiguration.OnetKontoConfiguration onetKontoConfiguration) {
        this.onetKontoConfiguration = onetKontoConfiguration;
    }

    /**
     * The top-level fields go in through the constructor, and the agreement lists are set
     * afterwards, so the returned object is complete only after both steps.
     */
    public OnetAccountConfiguration createOnetAccountConfiguration() {
        AppTemplateApplicationConfiguration.OAuthConfiguration oAuthConfiguration = onetKontoConfiguration.getOAuthConfiguration();
        // Stays null when the settings carry no OAuth block, and that null is passed straight into
        // the account configuration below.
        OAuthConfig oAuthConfig = null;
        if (oAuthConfiguration != null) {
            oAuthConfig = new OAuthConfig(
                    oAuthConfiguration.getPortalId(),
                    oAuthConfiguration.getClientId(),
                    oAuthConfiguration.getClientSecret(),
                    oAuthConfiguration.getAuthorizationUrl(),
                    oAuthConfiguration.getTokenUrl(),
                    oAuthConfiguration.getRedirectUrl(),
                    oAuthConfiguration.getRegisterParameters());
        }
        // The constructor arguments are positional, so their order must match the
        // OnetAccountConfiguration constructor. Adding or reordering a field means changing both
        // sides together.
        OnetAccountConfiguration configuration = new OnetAccountConfiguration(
                onetKontoConfiguration.getAppName(),
                onetKontoConfiguration.getAppVersion(),
                onetKontoConfiguration.getServiceId(),
                onetKontoConfiguration.getPianoAppId(),
                onetKontoConfiguration.getSandbox(),
                onetKontoConfiguration.getPortalId(),
                onetKontoConfiguration.getClientId(),
                onetKontoConfiguration.getClientSecret(),
                onetKontoConfiguration.getAgreeType(),
                onetKontoConfiguration.getRedirectUrl(),
                oAuthConfig);
        // Agreement lists are not constructor arguments, so they are applied through setters after
        // construction.
        configuration.setAgreements(onetKontoConfiguration.getAgreements());
        configuration.setAgreementsAfterLogin(onetKontoConfiguration.getAgreementsAfterLogin());
        return configuration;
    }
}
