/*
 * Provides an unscoped Interceptor built from a string. The "versionName" qualifier ties that
 * string to UserAgentInfo's header for the given Context.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.content.Context;

import dagger.Provides;

import javax.inject.Named;

import okhttp3.Interceptor;

import pl.lordator.android.lib.user.agent.UserAgentInfo;
import pl.lordator.android.lib.user.agent.UserAgentInterceptor;

/**
 * This dagger module is used to provide Interceptor which add user-agent header.
 */
@dagger.Module
public class UserAgentModule {

  @Provides
  public Interceptor bindsUserAgentInterceptor(@Named("versionName") String versionName) {
    // Because this binding is unscoped, each injection of this Interceptor creates a new
    // UserAgentInterceptor.
    return new UserAgentInterceptor(versionName);
  }

  @Provides
  @Named("versionName")
  public String provideVersionName(Context context) {
    return UserAgentInfo.getInterceptorHeader(context);
  }
}
