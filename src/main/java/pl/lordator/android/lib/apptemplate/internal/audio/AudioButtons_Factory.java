/*
 * Dagger factory that builds a fresh AudioButtons on every get, since the constructor takes no
 * dependencies.
 */
package pl.lordator.android.lib.apptemplate.internal.audio;

import dagger.internal.Factory;

public final class AudioButtons_Factory implements Factory<AudioButtons> {
  @Override
  public AudioButtons get() {
    return newInstance();
  }

  public static AudioButtons_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioButtons newInstance() {
    return new AudioButtons();
  }

  /**
   * Holder class defers creating the single shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final AudioButtons_Factory INSTANCE = new AudioButtons_Factory();

    private InstanceHolder() {}
  }
}
