/*
 * Supplies AuthorsDetailsEntityMapper instances for injection. create hands back the one factory
 * kept in InstanceHolder, built on first use of that holder class, while get and newInstance each
 * construct a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class AuthorsDetailsEntityMapper_Factory implements Factory<AuthorsDetailsEntityMapper> {
  @Override
  public AuthorsDetailsEntityMapper get() {
    return newInstance();
  }

  public static AuthorsDetailsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthorsDetailsEntityMapper newInstance() {
    return new AuthorsDetailsEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AuthorsDetailsEntityMapper_Factory INSTANCE = new AuthorsDetailsEntityMapper_Factory();

    private InstanceHolder() {}
  }
}
