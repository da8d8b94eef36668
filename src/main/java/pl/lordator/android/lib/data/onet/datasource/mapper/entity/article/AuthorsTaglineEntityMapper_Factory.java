/*
 * Dagger factory for AuthorsTaglineEntityMapper: create() returns one shared factory kept in the
 * nested holder, while get() and newInstance() each build a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AuthorsTaglineEntityMapper_Factory implements Factory {
  @Override
  public AuthorsTaglineEntityMapper get() {
    return newInstance();
  }

  public static AuthorsTaglineEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AuthorsTaglineEntityMapper newInstance() {
    return new AuthorsTaglineEntityMapper();
  }

  /**
   * The holder class builds INSTANCE only on the first getInstance call, and class initialisation
   * runs that creation only once.
   */
  public static final class InstanceHolder {
    private static final AuthorsTaglineEntityMapper_Factory INSTANCE = new AuthorsTaglineEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static AuthorsTaglineEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
