/*
 * Builds magazine CategoryEntityMapper objects for dependency injection. At each get call it pulls
 * a SneakPeekEntityMapper and a LiveblogEntityMapper from their providers and passes them to the
 * constructor. Unlike the no-argument factories, create makes a new factory every time, because
 * each factory holds its own pair of providers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper;

public final class CategoryEntityMapper_Factory implements Factory {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private final Provider<LiveblogEntityMapper> liveblogEntityMapperProvider;

  public CategoryEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.liveblogEntityMapperProvider = liveblogEntityMapperProvider;
  }

  @Override
  public CategoryEntityMapper get() {
    // Both providers are asked on every call, so whether the two delegate mappers are shared
    // depends on how those providers are scoped.
    return newInstance(sneakPeekEntityMapperProvider.get(), liveblogEntityMapperProvider.get());
  }

  public static CategoryEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<LiveblogEntityMapper> liveblogEntityMapperProvider) {
    return new CategoryEntityMapper_Factory(sneakPeekEntityMapperProvider, liveblogEntityMapperProvider);
  }

  /**
   * Lets callers build the mapper from ready instances without going through providers.
   */
  public static CategoryEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
      LiveblogEntityMapper liveblogEntityMapper) {
    return new CategoryEntityMapper(sneakPeekEntityMapper, liveblogEntityMapper);
  }
}
