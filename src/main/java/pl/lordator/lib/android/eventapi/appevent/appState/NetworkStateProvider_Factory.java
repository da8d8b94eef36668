package pl.lordator.lib.android.eventapi.appevent.appState;

import android.net.wifi.WifiManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkStateProvider_Factory implements Factory<NetworkStateProvider> {
  private final Provider<WifiManager> wifiManagerProvider;

  public NetworkStateProvider_Factory(Provider<WifiManager> wifiManagerProvider) {
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public NetworkStateProvider get() {
    return new NetworkStateProvider(wifiManagerProvider.get());
  }

  public static NetworkStateProvider_Factory create(Provider<WifiManager> wifiManagerProvider) {
    return new NetworkStateProvider_Factory(wifiManagerProvider);
  }
}
