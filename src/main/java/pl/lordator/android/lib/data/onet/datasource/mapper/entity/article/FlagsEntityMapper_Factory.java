/*
 * Dagger factory for FlagsEntityMapper, whose only dependency is the Moshi instance used to build
 * its JSON adapter.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FlagsEntityMapper_Factory implements Factory<FlagsEntityMapper> {
  private final Provider<Moshi> moshiProvider;

  public FlagsEntityMapper_Factory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public FlagsEntityMapper get() {
    // The Moshi provider is resolved on each get, and the adapter is then built in the
    // FlagsEntityMapper constructor.
    return newInstance(moshiProvider.get());
  }

  public static FlagsEntityMapper_Factory create(Provider<Moshi> moshiProvider) {
    return new FlagsEntityMapper_Factory(moshiProvider);
  }

  public static FlagsEntityMapper newInstance(Moshi moshi) {
    return new FlagsEntityMapper(moshi);
  }
}
