/*
 * Supplies the string named versionName: each get() takes a Context from contextProvider and
 * passes it to the module, which derives the value through UserAgentInfo.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserAgentModule_ProvideVersionNameFactory implements Factory<String> {
  private final UserAgentModule module;

  private final Provider<Context> contextProvider;

  public UserAgentModule_ProvideVersionNameFactory(
      UserAgentModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideVersionName(module, contextProvider.get());
  }

  public static UserAgentModule_ProvideVersionNameFactory create(
      UserAgentModule module, Provider<Context> contextProvider) {
    return new UserAgentModule_ProvideVersionNameFactory(module, contextProvider);
  }

  /**
   * The module's result must be non-null; a null header raises a NullPointerException with this
   * message instead of reaching UserAgentInterceptor.
   */
  public static String provideVersionName(UserAgentModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideVersionName(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
