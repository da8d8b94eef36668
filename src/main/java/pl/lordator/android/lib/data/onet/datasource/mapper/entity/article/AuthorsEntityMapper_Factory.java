/*
 * Dagger factory for AuthorsEntityMapper: create() returns one shared factory from the holder, and
 * get() or newInstance() build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorsEntityMapper_Factory implements Factory {
  @Override
  public AuthorsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthorsEntityMapper newInstance() {
    return new AuthorsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorsEntityMapper_Factory INSTANCE = new AuthorsEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static AuthorsEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
