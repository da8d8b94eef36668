/*
 * Dagger factory for DeviceIdObservableFactory built from a DeviceIdFactory provider. newInstance
 * skips the provider for callers that already hold a DeviceIdFactory.
 */
package pl.lordator.lib.android.eventapi.core.identity.local.device;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DeviceIdObservableFactory_Factory implements Factory<DeviceIdObservableFactory> {
  private final Provider<DeviceIdFactory> deviceIdFactoryProvider;

  public DeviceIdObservableFactory_Factory(Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    this.deviceIdFactoryProvider = deviceIdFactoryProvider;
  }

  public static DeviceIdObservableFactory_Factory create(
      Provider<DeviceIdFactory> deviceIdFactoryProvider) {
    return new DeviceIdObservableFactory_Factory(deviceIdFactoryProvider);
  }

  public static DeviceIdObservableFactory newInstance(DeviceIdFactory deviceIdFactory) {
    return new DeviceIdObservableFactory(deviceIdFactory);
  }

  @Override
  public DeviceIdObservableFactory get() {
    // The provider is asked on every call, so whether the wrapped DeviceIdFactory is shared
    // depends on its binding.
    return newInstance(deviceIdFactoryProvider.get());
  }
}
