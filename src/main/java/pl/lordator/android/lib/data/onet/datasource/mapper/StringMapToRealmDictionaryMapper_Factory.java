/*
 * Dagger factory for StringMapToRealmDictionaryMapper. create returns one shared factory held in a
 * nested holder class, and get builds a new mapper on each call through newInstance, since the
 * mapper's injected constructor takes no arguments.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import dagger.internal.Factory;

public final class StringMapToRealmDictionaryMapper_Factory implements Factory<StringMapToRealmDictionaryMapper> {
  @Override
  public StringMapToRealmDictionaryMapper get() {
    return newInstance();
  }

  public static StringMapToRealmDictionaryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringMapToRealmDictionaryMapper newInstance() {
    return new StringMapToRealmDictionaryMapper();
  }

  /**
   * The JVM initializes this holder only when create first uses it, so INSTANCE is built once
   * without explicit locking.
   */
  public static final class InstanceHolder {
    private static final StringMapToRealmDictionaryMapper_Factory INSTANCE = new StringMapToRealmDictionaryMapper_Factory();

    private InstanceHolder() {}
  }
}
