/*
 * Dagger factory for AudioEntityMapper: create() returns one shared factory from the holder, and
 * get() or newInstance() build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class AudioEntityMapper_Factory implements Factory {
  @Override
  public AudioEntityMapper get() {
    return newInstance();
  }

  public static AudioEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static AudioEntityMapper newInstance() {
    return new AudioEntityMapper();
  }

  public static final class InstanceHolder {
    private static final AudioEntityMapper_Factory INSTANCE = new AudioEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static AudioEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
