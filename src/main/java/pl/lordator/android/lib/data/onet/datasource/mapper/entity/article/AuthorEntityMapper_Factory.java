/*
 * Dagger factory for AuthorEntityMapper: create() returns one shared factory from the holder, and
 * get() or newInstance() build a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorEntityMapper_Factory implements Factory {
  @Override
  public AuthorEntityMapper get() {
    return newInstance();
  }

  public static AuthorEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthorEntityMapper newInstance() {
    return new AuthorEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorEntityMapper_Factory INSTANCE = new AuthorEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static AuthorEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
