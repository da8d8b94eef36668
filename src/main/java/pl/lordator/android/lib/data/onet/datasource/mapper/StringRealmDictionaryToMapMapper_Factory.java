/*
 * Dagger factory for StringRealmDictionaryToMapMapper. create returns one shared factory through a
 * nested holder class, and each get call returns a new mapper built by newInstance with no
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper;

import dagger.internal.Factory;

public final class StringRealmDictionaryToMapMapper_Factory implements Factory<StringRealmDictionaryToMapMapper> {
  @Override
  public StringRealmDictionaryToMapMapper get() {
    return newInstance();
  }

  public static StringRealmDictionaryToMapMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringRealmDictionaryToMapMapper newInstance() {
    return new StringRealmDictionaryToMapMapper();
  }

  /**
   * Keeping INSTANCE in its own class delays its creation until the first create call, and the
   * JVM's class initialization rules make that happen only once.
   */
  public static final class InstanceHolder {
    private static final StringRealmDictionaryToMapMapper_Factory INSTANCE = new StringRealmDictionaryToMapMapper_Factory();

    private InstanceHolder() {}
  }
}
