/*
 * Supplies app-specific pieces to the base Application: the Dagger component, the application
 * configuration, push, the article view provider and third-party library setup. Library setup is
 * split into two hooks. The early hook prepares only the download manager. The full IxlaVia setup
 * and the privacy libraries wait until configurations are ready.
 */
package pl.lordator.android.appcoral;

import androidx.annotation.NonNull;

import configuration.notifications.OmpPushServiceProvider;

import app.bootstrap.AccountNavigationProvider;
import app.bootstrap.GdprManager;
import app.injection.DaggerAppComponent;
import app.injection.LatestEditionModule;
import tag.ArticleViewProviderImpl;
import ixlavia.IxlaViaInitializer;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.push.PushServiceProvider;
import pl.lordator.android.lib.apptemplate.ioc.Injector;
import pl.lordator.android.lib.apptemplate.ioc.component.AppTemplateComponent;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;

public class NewsweekApplication extends Application {
  /**
   * Kept in a public field so the same module instance passed to the component stays reachable
   * after the build.
   */
  public LatestEditionModule latestEditionModule;

  @Override
  public AppTemplateComponent createAppComponent() {
    // Assigns the inherited configurationModule field before the builder uses it, so the base
    // class and the component share one instance.
    configurationModule = new ConfigurationModule(this);

    latestEditionModule = new LatestEditionModule(this);
    return DaggerAppComponent.builder()
            .application(this)
            .configurationModule(configurationModule)
            .latestEditionModule(latestEditionModule)
            .build();
  }

  @Override
  @NonNull
  public AppTemplateApplicationConfiguration createApplicationConfiguration() {
    // Built from the application context rather than from this object.
    return new AccountNavigationProvider(getApplicationContext());
  }

  @Override
  @NonNull
  public PushServiceProvider createPushServiceProvider() {
    return new OmpPushServiceProvider(this);
  }

  @NonNull
  @Override
  public ArticleViewProvider createArticleViewProvider() {
    return new ArticleViewProviderImpl();
  }

  @Override
  public void initializeLibrariesEarly() {
    // The download manager is set up in the early hook, ahead of the full
    // IxlaViaInitializer.initialize call, which only runs after the configurations are ready.
    IxlaViaInitializer.initializeDownloadManager(this);
  }

  @Override
  public void onApplicationConfigurationsInitialized() {
    // The superclass handling runs first, before the IxlaVia setup and the privacy step.
    super.onApplicationConfigurationsInitialized();
    IxlaViaInitializer.initialize(this);

    // With no listener set, privacy libraries are initialized here with the GDPR vendor map
    // through the injected component. With a listener, this method only notifies it and does not
    // call initLibraries itself.
    if (initializeConfigurationListener == null) {
      Injector.obtain().component().privacyWrapper().initLibraries(GdprManager.getVendorMap());
    } else {
      notifyConfigurationInitialized();
    }
  }
}
