package pl.lordator.android.lib.apptemplate.view.activity;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;


/**
 * Sets the injected fields of PushRedirectingActivity; the fields are package-private, so these static setters in
 * the same package write them directly.
 */
public final class PushRedirectingActivity_MembersInjector implements MembersInjector<PushRedirectingActivity> {
  private final dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider;

  public PushRedirectingActivity_MembersInjector(dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    this.mainUrlHandlerProvider = mainUrlHandlerProvider;
  }

  public static MembersInjector<PushRedirectingActivity> create(Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new PushRedirectingActivity_MembersInjector(Providers.asDaggerProvider(mainUrlHandlerProvider));
  }

  public static MembersInjector<PushRedirectingActivity> create(dagger.internal.Provider<MainUrlHandler> mainUrlHandlerProvider) {
    return new PushRedirectingActivity_MembersInjector(mainUrlHandlerProvider);
  }

  @Override
  public void injectMembers(PushRedirectingActivity instance) {
    injectMainUrlHandler(instance, mainUrlHandlerProvider.get());
  }

  public static void injectMainUrlHandler(PushRedirectingActivity instance, MainUrlHandler mainUrlHandler) {
    instance.mainUrlHandler = mainUrlHandler;
  }
}
