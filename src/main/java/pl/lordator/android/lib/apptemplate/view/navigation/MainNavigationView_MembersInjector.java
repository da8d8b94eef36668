/*
 * Fills MainNavigationView's two injected fields: injectMembers asks each provider for a value on
 * every call and passes it to the matching static setter, which writes the package-visible field
 * directly. The two create factories differ only in the provider type they accept; the
 * javax.inject variant wraps its providers with Providers.asDaggerProvider first. listDecoration
 * may receive null, while appConfiguration is read by the view's constructor right after
 * injection.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;

public final class MainNavigationView_MembersInjector implements MembersInjector<MainNavigationView> {
  private final dagger.internal.Provider<RecyclerView.ItemDecoration> listDecorationProvider;

  private final dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider;

  @Override
  public void injectMembers(MainNavigationView instance) {
    // Providers are queried on each call, so whether two views share one decoration depends on how
    // the binding is scoped.
    injectListDecoration(instance, (RecyclerView.ItemDecoration) listDecorationProvider.get());
    injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) appConfigurationProvider.get());
  }

  public MainNavigationView_MembersInjector(dagger.internal.Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    this.listDecorationProvider = listDecorationProvider;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  public static MembersInjector<MainNavigationView> create(
      dagger.internal.Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      dagger.internal.Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new MainNavigationView_MembersInjector(listDecorationProvider, appConfigurationProvider);
  }

  public static MembersInjector<MainNavigationView> create(
      Provider<RecyclerView.ItemDecoration> listDecorationProvider,
      Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider) {
    return new MainNavigationView_MembersInjector(Providers.asDaggerProvider(listDecorationProvider), Providers.asDaggerProvider(appConfigurationProvider));
  }

  /**
   * Plain field write; it works because this class shares the view's package and the field is
   * package-private.
   */
  public static void injectAppConfiguration(MainNavigationView instance,
      AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Accepts null, which leaves the view without a list decoration.
   */
  @Named("itemDecorationNavigation")
  public static void injectListDecoration(MainNavigationView instance,
      @Nullable RecyclerView.ItemDecoration listDecoration) {
    instance.listDecoration = listDecoration;
  }
}
