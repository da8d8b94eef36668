/*
 * Dagger factory that yields a BookmarkRepository by passing a BookmarkDataRepository to
 * RepositoryModule.providesBookmarkRepository. The instance form, made by create, fetches the
 * dependency from its provider on each get(). The static form lets generated code call the module
 * method directly with an argument that is already resolved.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import pl.lordator.android.lib.data.onet.repository.BookmarkDataRepository;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;

public final class RepositoryModule_ProvidesBookmarkRepositoryFactory implements Factory<BookmarkRepository> {
  private final RepositoryModule module;

  private final Provider<BookmarkDataRepository> repositoryProvider;

  public RepositoryModule_ProvidesBookmarkRepositoryFactory(
      RepositoryModule module,
      Provider<BookmarkDataRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BookmarkRepository get() {
    return providesBookmarkRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesBookmarkRepositoryFactory create(
      RepositoryModule module,
      javax.inject.Provider<BookmarkDataRepository> repositoryProvider) {
    // The javax.inject overload wraps its provider with Providers.asDaggerProvider so both create
    // paths end at the same constructor type.
    return new RepositoryModule_ProvidesBookmarkRepositoryFactory(module, Providers.asDaggerProvider(repositoryProvider));
  }

  public static RepositoryModule_ProvidesBookmarkRepositoryFactory create(
      RepositoryModule module,
      Provider<BookmarkDataRepository> repositoryProvider) {
    return new RepositoryModule_ProvidesBookmarkRepositoryFactory(module, repositoryProvider);
  }

  public static BookmarkRepository providesBookmarkRepository(RepositoryModule instance,
      BookmarkDataRepository bookmarkDataRepository) {
    // A null from the module method makes checkNotNullFromProvides throw, so callers never receive
    // a null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesBookmarkRepository(bookmarkDataRepository));
  }
}
