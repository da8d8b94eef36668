package pl.lordator.lib.android.eventapi.core.network;

import javax.inject.Provider;

import oa.c_2;
import oa.f_2;

import okhttp3.Interceptor;

public final class UserAgentModule_BindsUserAgentInterceptorFactory implements c_2<Interceptor> {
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
   * A null interceptor from the module fails here instead of reaching the interceptor set.
   */
  public static Interceptor bindsUserAgentInterceptor(UserAgentModule instance, String versionName) {
    return f_2.checkNotNull(
        instance.bindsUserAgentInterceptor(versionName),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
