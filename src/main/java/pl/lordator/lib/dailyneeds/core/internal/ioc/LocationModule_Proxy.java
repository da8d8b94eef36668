/*
 * Creates a new LocationModule through its no-argument constructor.
 */
package pl.lordator.lib.dailyneeds.core.internal.ioc;

public final class LocationModule_Proxy {
  private LocationModule_Proxy() {}

  public static LocationModule newInstance() {
    return new LocationModule();
  }
}
