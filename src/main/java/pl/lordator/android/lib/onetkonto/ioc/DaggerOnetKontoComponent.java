/*
 * Wires the library's object graph together and hands it to an OnetKonto object through inject. A
 * Builder must receive an OnetKontoModule before build. The component then asks that module for
 * every dependency each time inject runs: the AppAuth configuration goes into an authorization
 * service; that service, plus configuration, token storage and user-agent headers, goes into
 * OAuth; and two separate Retrofit instances go into the profile and temporary-code APIs. Nothing
 * is cached here, so repeated inject calls build fresh graphs unless the module itself reuses
 * objects.
 */
package pl.lordator.android.lib.onetkonto.ioc;

import net.openid.appauth.AuthorizationService;

import dagger.internal.Preconditions;

import pl.lordator.android.lib.onetkonto.OnetKonto;
import pl.lordator.android.lib.onetkonto.OnetKonto_MembersInjector;
import pl.lordator.android.lib.onetkonto.account.AccountDashboard;
import pl.lordator.android.lib.onetkonto.network.api.ProfileApi;
import pl.lordator.android.lib.onetkonto.network.api.TemporaryCodeApi;
import pl.lordator.android.lib.onetkonto.oauth.OAuth;

public final class DaggerOnetKontoComponent {
  private DaggerOnetKontoComponent() {
  }

  public static Builder builder() {
    return new Builder(0);
  }

  public static final class OnetKontoComponentImpl implements OnetKontoComponent {
    private final OnetKontoModule onetKontoModule;

    private final OnetKontoComponentImpl onetKontoComponentImpl = this;

    // The int parameter is unused; this only delegates to the private constructor.
    public OnetKontoComponentImpl(OnetKontoModule onetKontoModuleParam, int i) {
      this(onetKontoModuleParam);
    }

    private OnetKontoComponentImpl(OnetKontoModule onetKontoModuleParam) {
      this.onetKontoModule = onetKontoModuleParam;
    }

    /**
     * Builds the AppAuth configuration first and passes it straight in, so the module is asked for
     * both objects on every call.
     */
    private AuthorizationService authorizationService() {
      return OnetKontoModule_ProvidesAuthorizationService$onetkonto_releaseFactory.providesAuthorizationService$onetkonto_release(onetKontoModule, OnetKontoModule_ProvidesAppAuthConfiguration$onetkonto_releaseFactory.providesAppAuthConfiguration$onetkonto_release(onetKontoModule));
    }

    private OAuth oAuth() {
      return OnetKontoModule_ProvidesAuthOKonto$onetkonto_releaseFactory.providesAuthOKonto$onetkonto_release(onetKontoModule, OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory.providesAuthConfigOKonto$onetkonto_release(onetKontoModule), OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory.providesTokenStorage$onetkonto_release(onetKontoModule), authorizationService(), OnetKontoModule_ProvidesUserAgentHeaders$onetkonto_releaseFactory.providesUserAgentHeaders$onetkonto_release(onetKontoModule));
    }

    private ProfileApi profileApi() {
      return OnetKontoModule_ProvideProfileApiFactory.provideProfileApi(onetKontoModule, OnetKontoModule_ProvideSessionRetrofitFactory.provideSessionRetrofit(onetKontoModule));
    }

    private TemporaryCodeApi temporaryCodeApi() {
      return OnetKontoModule_ProvideTemporaryCodeApiFactory.provideTemporaryCodeApi(onetKontoModule, OnetKontoModule_ProvideTemporaryCodeRetrofitFactory.provideTemporaryCodeRetrofit(onetKontoModule));
    }

    /**
     * Asks the module again for configuration and token storage, separately from the requests made
     * by oAuth(). The dashboard and OAuth therefore share one storage object only if the module
     * returns the same instance each time.
     */
    private AccountDashboard accountDashboard() {
      return OnetKontoModule_ProvidesAccountDashboardFactory.providesAccountDashboard(onetKontoModule, OnetKontoModule_ProvidesAuthConfigOKonto$onetkonto_releaseFactory.providesAuthConfigOKonto$onetkonto_release(onetKontoModule), OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory.providesTokenStorage$onetkonto_release(onetKontoModule), temporaryCodeApi());
    }

    /**
     * Fills fields in a fixed order: OAuth, dashboard, profile API, Gson, token storage. Per call,
     * the module's token-storage method runs three times and its configuration method twice. An
     * exception from any module method leaves the fields already set in place.
     */
    private OnetKonto injectOnetKonto(OnetKonto instance) {
      OnetKonto_MembersInjector.injectOAuth(instance, oAuth());
      OnetKonto_MembersInjector.injectAccountDashboard(instance, accountDashboard());
      OnetKonto_MembersInjector.injectProfileApi(instance, profileApi());
      OnetKonto_MembersInjector.injectGson(instance, OnetKontoModule_ProvideGsonFactory.provideGson(onetKontoModule));
      OnetKonto_MembersInjector.injectTokenStorage(instance, OnetKontoModule_ProvidesTokenStorage$onetkonto_releaseFactory.providesTokenStorage$onetkonto_release(onetKontoModule));
      return instance;
    }

    @Override
    public void inject(OnetKonto konto) {
      injectOnetKonto(konto);
    }
  }

  public static final class Builder {
    private OnetKontoModule onetKontoModule;

    // The int parameter is unused; this only delegates to the private constructor.
    public Builder(int i) {
      this();
    }

    private Builder() {
    }

    public Builder onetKontoModule(OnetKontoModule onetKontoModule) {
      // Rejects null at once with NullPointerException instead of deferring the failure to
      // build().
      this.onetKontoModule = Preconditions.checkNotNull(onetKontoModule);
      return this;
    }

    public OnetKontoComponent build() {
      // Throws IllegalStateException when onetKontoModule was never supplied, since every
      // provision in the component reads that module.
      Preconditions.checkBuilderRequirement(onetKontoModule, OnetKontoModule.class);
      return new OnetKontoComponentImpl(onetKontoModule, 0);
    }
  }
}
