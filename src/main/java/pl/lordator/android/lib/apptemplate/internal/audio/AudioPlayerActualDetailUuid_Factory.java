/*
 * Dagger factory for the uuid tracker. create hands out one shared factory held in InstanceHolder,
 * while get and newInstance build a new tracker with an empty stack on every call.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioPlayerActualDetailUuid_Factory implements Factory<AudioPlayerActualDetailUuid> {
  @Override
  public AudioPlayerActualDetailUuid get() {
    return newInstance();
  }

  public static AudioPlayerActualDetailUuid_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerActualDetailUuid newInstance() {
    return new AudioPlayerActualDetailUuid();
  }

  public static final class InstanceHolder {
    private static final AudioPlayerActualDetailUuid_Factory INSTANCE = new AudioPlayerActualDetailUuid_Factory();

    private InstanceHolder() {
    }
  }
}
