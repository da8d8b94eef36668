/*
 * Supplies the user-agent Interceptor: each get() fetches the versionName string from its provider
 * and passes it to the module, which builds a new UserAgentInterceptor every time.
 */
package pl.lordator.lib.android.eventapi.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class UserAgentModule_BindsUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final UserAgentModule module;

  private final Provider<String> versionNameProvider;

  public UserAgentModule_BindsUserAgentInterceptorFactory(
      UserAgentModule module, Provider<String> versionNameProvider) {
    this.module = module;
    this.versionNameProvider = versionNameProvider;
  }

  @Override
  public Interceptor get() {
    return bindsUserAgentInterceptor(module, versionNameProvider.get());
  }

  public static UserAgentModule_BindsUserAgentInterceptorFactory create(
      UserAgentModule module, Provider<String> versionNameProvider) {
    return new UserAgentModule_BindsUserAgentInterceptorFactory(module, versionNameProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with this message.
   */
  public static Interceptor bindsUserAgentInterceptor(UserAgentModule instance, String versionName) {
    return Preconditions.checkNotNull(
        instance.bindsUserAgentInterceptor(versionName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
