/*
 * Creates NextQueryToSearchQueryMapper objects in two steps: first the no-argument constructor,
 * then field injection of Moshi through the members injector's static method.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NextQueryToSearchQueryMapper_Factory implements Factory<NextQueryToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public NextQueryToSearchQueryMapper get() {
    // Between this line and the next, the mapper's moshi field is still null. Code calling
    // newInstance directly must inject Moshi itself before calling map.
    NextQueryToSearchQueryMapper instance = newInstance();
    NextQueryToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public NextQueryToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static NextQueryToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextQueryToSearchQueryMapper_Factory(moshiProvider);
  }

  public static NextQueryToSearchQueryMapper newInstance() {
    return new NextQueryToSearchQueryMapper();
  }
}
