/*
 * Builds NextToSearchQueryMapper objects by calling the empty constructor and then setting moshi
 * through NextToSearchQueryMapper_MembersInjector.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NextToSearchQueryMapper_Factory implements Factory<NextToSearchQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public NextToSearchQueryMapper get() {
    // The instance is not usable until the next line runs, because map dereferences moshi.
    // newInstance alone returns a mapper with that field still null.
    NextToSearchQueryMapper instance = newInstance();
    NextToSearchQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public NextToSearchQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static NextToSearchQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToSearchQueryMapper_Factory(moshiProvider);
  }

  public static NextToSearchQueryMapper newInstance() {
    return new NextToSearchQueryMapper();
  }
}
