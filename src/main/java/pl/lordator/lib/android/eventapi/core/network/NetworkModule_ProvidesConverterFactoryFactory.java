/*
 * Supplies the Moshi-backed Converter.Factory: each get() pulls a Moshi from moshiProvider and
 * hands it to the module, and nothing is cached in this class.
 */
package pl.lordator.lib.android.eventapi.core.network;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Converter;

public final class NetworkModule_ProvidesConverterFactoryFactory
    implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvidesConverterFactoryFactory(
      NetworkModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return providesConverterFactory(module, moshiProvider.get());
  }

  public static NetworkModule_ProvidesConverterFactoryFactory create(
      NetworkModule module, Provider<Moshi> moshiProvider) {
    return new NetworkModule_ProvidesConverterFactoryFactory(module, moshiProvider);
  }

  /**
   * This method can be used without a provider when a module and a Moshi are already at hand. A
   * null from the module becomes a NullPointerException with this message.
   */
  public static Converter.Factory providesConverterFactory(NetworkModule instance, Moshi moshi) {
    return Preconditions.checkNotNull(
        instance.providesConverterFactory(moshi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
