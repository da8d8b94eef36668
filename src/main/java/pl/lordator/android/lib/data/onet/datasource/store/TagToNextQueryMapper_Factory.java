/*
 * Builds a TagToNextQueryMapper in two steps, construction and then field injection, because its
 * Moshi is a field rather than a constructor argument.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagToNextQueryMapper_Factory implements Factory {
  private final Provider<Moshi> moshiProvider;

  @Override
  public TagToNextQueryMapper get() {
    // Each get yields a fresh mapper and asks the provider for Moshi again.
    TagToNextQueryMapper instance = newInstance();
    TagToNextQueryMapper_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public TagToNextQueryMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static TagToNextQueryMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new TagToNextQueryMapper_Factory(moshiProvider);
  }

  public static TagToNextQueryMapper newInstance() {
    return new TagToNextQueryMapper();
  }
}
