/*
 * Dagger factory creating a new PublicationIdEntityMapper on each get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class PublicationIdEntityMapper_Factory implements Factory<PublicationIdEntityMapper> {
  @Override
  public PublicationIdEntityMapper get() {
    return newInstance();
  }

  public static PublicationIdEntityMapper_Factory create() {
    // create() returns the same holder-initialised factory every time; the holder delays
    // construction until this first call, and the factory keeps no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdEntityMapper newInstance() {
    return new PublicationIdEntityMapper();
  }

  public static final class InstanceHolder {
    private static final PublicationIdEntityMapper_Factory INSTANCE = new PublicationIdEntityMapper_Factory();

    private InstanceHolder() {
    }
  }
}
