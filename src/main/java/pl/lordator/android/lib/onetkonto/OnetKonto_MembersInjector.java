/*
 * Fills the five dependency fields of an OnetKonto object after the object already exists, rather
 * than through its constructor. Each field has a Dagger provider held here, and injectMembers asks
 * every provider for a value in a fixed order, then stores it through the matching static setter.
 * The component also calls those static setters directly, passing values it built itself, so both
 * paths share them. The two create overloads differ only in whether the providers arrive as
 * javax.inject or Dagger providers.
 */
package pl.lordator.android.lib.onetkonto;

import com.google.gson.Gson;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.onetkonto.account.AccountDashboard;
import pl.lordator.android.lib.onetkonto.network.api.ProfileApi;
import pl.lordator.android.lib.onetkonto.oauth.OAuth;
import pl.lordator.android.lib.onetkonto.storage.TokenStorage;

public final class OnetKonto_MembersInjector implements MembersInjector<OnetKonto> {
  /**
   * These are raw Dagger provider types, so each value needs a cast when injectMembers reads it. A
   * provider of the wrong type fails there with ClassCastException, not at construction.
   */
  private final dagger.internal.Provider oAuthProvider;

  private final dagger.internal.Provider accountDashboardProvider;

  private final dagger.internal.Provider profileApiProvider;

  private final dagger.internal.Provider gsonProvider;

  private final dagger.internal.Provider tokenStorageProvider;

  public OnetKonto_MembersInjector(
      dagger.internal.Provider oAuthProvider,
      dagger.internal.Provider accountDashboardProvider,
      dagger.internal.Provider profileApiProvider,
      dagger.internal.Provider gsonProvider,
      dagger.internal.Provider tokenStorageProvider) {
    this.oAuthProvider = oAuthProvider;
    this.accountDashboardProvider = accountDashboardProvider;
    this.profileApiProvider = profileApiProvider;
    this.gsonProvider = gsonProvider;
    this.tokenStorageProvider = tokenStorageProvider;
  }

  public static MembersInjector<OnetKonto> create(
      dagger.internal.Provider oAuthProvider,
      dagger.internal.Provider accountDashboardProvider,
      dagger.internal.Provider profileApiProvider,
      dagger.internal.Provider gsonProvider,
      dagger.internal.Provider tokenStorageProvider) {
    return new OnetKonto_MembersInjector(
        oAuthProvider,
        accountDashboardProvider,
        profileApiProvider,
        gsonProvider,
        tokenStorageProvider);
  }

  /**
   * Overload taking javax.inject.Provider values; each one is wrapped by
   * Providers.asDaggerProvider before use.
   */
  public static MembersInjector<OnetKonto> create(
      Provider<OAuth> oAuthProvider,
      Provider<AccountDashboard> accountDashboardProvider,
      Provider<ProfileApi> profileApiProvider,
      Provider<Gson> gsonProvider,
      Provider<TokenStorage> tokenStorageProvider) {
    return new OnetKonto_MembersInjector(
        Providers.asDaggerProvider(oAuthProvider),
        Providers.asDaggerProvider(accountDashboardProvider),
        Providers.asDaggerProvider(profileApiProvider),
        Providers.asDaggerProvider(gsonProvider),
        Providers.asDaggerProvider(tokenStorageProvider));
  }

  /**
   * This writes the field directly, which compiles only because OnetKonto keeps these fields
   * non-private and this class sits in the same package.
   */
  public static void injectOAuth(OnetKonto instance, OAuth oAuth) {
    instance.oAuth = oAuth;
  }

  public static void injectAccountDashboard(OnetKonto instance,
      AccountDashboard accountDashboard) {
    instance.accountDashboard = accountDashboard;
  }

  public static void injectProfileApi(OnetKonto instance, ProfileApi profileApi) {
    instance.profileApi = profileApi;
  }

  public static void injectGson(OnetKonto instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectTokenStorage(OnetKonto instance, TokenStorage tokenStorage) {
    instance.tokenStorage = tokenStorage;
  }

  /**
   * Calls get on every provider each time, so whether a value is new or reused is decided by the
   * provider. A provider that throws stops the sequence, leaving earlier fields set and later ones
   * untouched.
   */
  @Override
  public void injectMembers(OnetKonto instance) {
    injectOAuth(instance, (OAuth) oAuthProvider.get());
    injectAccountDashboard(instance, (AccountDashboard) accountDashboardProvider.get());
    injectProfileApi(instance, (ProfileApi) profileApiProvider.get());
    injectGson(instance, (Gson) gsonProvider.get());
    injectTokenStorage(instance, (TokenStorage) tokenStorageProvider.get());
  }
}
