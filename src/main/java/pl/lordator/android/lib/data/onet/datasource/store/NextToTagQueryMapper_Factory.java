/*
 * Produces NextToTagQueryMapper instances by constructing one and then injecting Moshi into its
 * field via the members injector.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NextToTagQueryMapper_Factory implements Factory<NextToTagQueryMapper> {
  private final Provider<Moshi> moshiProvider;

  @Override
  public NextToTagQueryMapper get() {
    // newInstance leaves moshi null and get() fills it before returning, so only get() yields a
    // mapper ready for map.
    NextToTagQueryMapper instance = newInstance();
    NextToTagQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public NextToTagQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static NextToTagQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new NextToTagQueryMapper_Factory(moshiProvider);
  }

  public static NextToTagQueryMapper newInstance() {
    return new NextToTagQueryMapper();
  }
}
