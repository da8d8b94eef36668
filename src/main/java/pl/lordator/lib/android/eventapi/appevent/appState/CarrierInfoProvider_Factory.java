package pl.lordator.lib.android.eventapi.appevent.appState;

import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CarrierInfoProvider_Factory implements Factory<CarrierInfoProvider> {
  private final Provider<TelephonyManager> telephonyManagerProvider;

  public CarrierInfoProvider_Factory(Provider<TelephonyManager> telephonyManagerProvider) {
    this.telephonyManagerProvider = telephonyManagerProvider;
  }

  @Override
  public CarrierInfoProvider get() {
    return new CarrierInfoProvider(telephonyManagerProvider.get());
  }

  public static CarrierInfoProvider_Factory create(Provider<TelephonyManager> telephonyManagerProvider) {
    return new CarrierInfoProvider_Factory(telephonyManagerProvider);
  }
}
