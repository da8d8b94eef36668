/*
 * Declares the Dagger bindings for the main screen: presenters built from toolbar, about and
 * application configuration, a kill-switch dialog, an adapter builder and the activity decorator.
 * Every method is static and has no scope annotation, so Dagger invokes it on each injection
 * instead of reusing an earlier result.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.Provides;

import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateViewConfiguration;
import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.apptemplate.internal.killswitchdialog.KillSwitchDialog;
import pl.lordator.android.lib.apptemplate.internal.prefetch.ApplicationPrefetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.FetchController;
import pl.lordator.android.lib.apptemplate.internal.prefetch.PrefetchUtil;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.adapter.MainActivityAdapterBuilder;
import pl.lordator.android.lib.apptemplate.view.navigation.AppTemplateNavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.AboutTextViewPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.MainPresenter;
import pl.lordator.android.lib.apptemplate.view.presenter.ToolbarPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

@dagger.Module
public class MainActivityModule {

    /**
     * Binds AppTemplateNavigationPresenter by returning the NavigationPresenter argument itself,
     * so requests for AppTemplateNavigationPresenter receive whatever NavigationPresenter instance
     * Dagger supplies.
     */
    @Provides
    public static AppTemplateNavigationPresenter providesPresenter(NavigationPresenter presenter) {
        return presenter;
    }

    @Provides
    public static KillSwitchDialog providesKillSwitchDialog() {
        return new KillSwitchDialog();
    }

    @Provides
    public static ToolbarPresenter providesToolbarPresenter(AppTemplateViewConfiguration.ToolbarConfiguration configuration) {
        return new ToolbarPresenter(configuration);
    }

    @Provides
    public static AboutTextViewPresenter providesTextViewPresenter(AppTemplateViewConfiguration.AboutConfiguration configuration) {
        return new AboutTextViewPresenter(configuration);
    }

    /**
     * Collects the prefetch and fetch controllers, prefetch helper, remote configuration,
     * post-execution thread and app configuration, and passes them to MainPresenter in exactly
     * that constructor order.
     */
    @Provides
    public static MainPresenter providesMainPresenter(ApplicationPrefetchController prefetchController,
                                               FetchController fetchController, PrefetchUtil prefetchUtil,
                                               RemoteConfiguration remoteConfiguration, PostExecutionThread postExecutionThread,
                                               AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        return new MainPresenter(prefetchController, fetchController, prefetchUtil,
                remoteConfiguration, postExecutionThread, appConfiguration);
    }

    @Provides
    public static MainActivityAdapterBuilder providesMainActivityAdapterBuilder() {
        return new MainActivityAdapterBuilder();
    }

    @Provides
    public static MainActivity.MainActivityDecorator providesMainActivityDecorator(
            AppTemplateViewConfiguration viewConfiguration) {
        // The view configuration may return null for no custom decorator; substituting an empty
        // anonymous decorator keeps the result non-null, which the factory's
        // checkNotNullFromProvides would otherwise reject with NullPointerException.
        MainActivity.MainActivityDecorator mainActivityDecorator = viewConfiguration.createMainActivityDecorator();
        return mainActivityDecorator != null ? mainActivityDecorator : new MainActivity.MainActivityDecorator() {};
    }
}
