/*
 * Dagger factory that builds NativeAdvertisementListAdder through its no-argument constructor, so
 * each get() call returns a new adder.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.news;

import dagger.internal.Factory;

public final class NativeAdvertisementListAdder_Factory implements Factory<NativeAdvertisementListAdder> {
  @Override
  public NativeAdvertisementListAdder get() {
    return newInstance();
  }

  public static NativeAdvertisementListAdder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NativeAdvertisementListAdder newInstance() {
    return new NativeAdvertisementListAdder();
  }

  /**
   * A static holder class gives one shared factory, created on first use by create().
   */
  public static final class InstanceHolder {
    static final NativeAdvertisementListAdder_Factory INSTANCE = new NativeAdvertisementListAdder_Factory();

    private InstanceHolder() {}
  }
}
