/*
 * Provides CategoriesDataSettingsRepository for injection, taking the Android Context from a
 * Provider. create wraps the provider, and newInstance constructs the repository from a Context
 * the caller supplies.
 */
package pl.lordator.android.lib.data.onet.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoriesDataSettingsRepository_Factory implements
    Factory {
  private final Provider<Context> contextProvider;

  public CategoriesDataSettingsRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoriesDataSettingsRepository get() {
    // Each get builds a new repository, reopening the preferences and rebuilding the Moshi
    // adapter.
    return newInstance(contextProvider.get());
  }

  public static CategoriesDataSettingsRepository_Factory create(
      Provider<Context> contextProvider) {
    return new CategoriesDataSettingsRepository_Factory(contextProvider);
  }

  public static CategoriesDataSettingsRepository newInstance(Context context) {
    return new CategoriesDataSettingsRepository(context);
  }
}
