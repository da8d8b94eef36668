/*
 * Declares the application-wide singleton Dagger component, which extends OmpAppComponent and
 * builds its object graph from eleven modules, including the latest-edition module. It can inject
 * dependencies into the news and magazine latest-edition renderers. Its builder takes the
 * application instance, which is bound straight into the graph, plus ready-made configuration and
 * latest-edition modules, before build creates the component.
 */
package app.injection

import app.renderer.MagazineLatestEditionRenderer
import app.renderer.NewsLatestEditionRenderer

import configuration.ioc.component.OmpAppComponent

import dagger.BindsInstance
import dagger.Component

import javax.inject.Singleton

import pl.lordator.android.appcoral.configuration.ioc.PushModule
import pl.lordator.android.lib.apptemplate.AppTemplateApplication
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule
import pl.lordator.android.lib.apptemplate.ioc.module.MainActivityModule
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule
import pl.lordator.android.lib.paywall.ioc.PaywallModule
import pl.lordator.lib.api.onet.OnetApiModule

@Singleton
@Component(
    modules = [
        ApplicationModule::class,
        AnalyticsModule::class,
        OnetApiModule::class,
        NetworkModule::class,
        PaywallModule::class,
        PushModule::class,
        RepositoryModule::class,
        ConfigurationModule::class,
        MainActivityModule::class,
        PaidContentModule::class,
        LatestEditionModule::class
    ]
)
interface AppComponent: OmpAppComponent {
    /**
     * Fills the renderer's injectable members; the renderer is created elsewhere and passed in, so
     * it is not provided by the graph.
     */
    fun inject(renderer: NewsLatestEditionRenderer)

    fun inject(renderer: MagazineLatestEditionRenderer)

    @Component.Builder
    interface Builder {
        // Binds this exact instance, so anything depending on AppTemplateApplication receives it
        // without a module providing it.
        @BindsInstance fun application(application: AppTemplateApplication): Builder
        fun configurationModule(configurationModule: ConfigurationModule): Builder
        // Must be set before build, because LatestEditionModule needs a Context constructor
        // argument and Dagger cannot create it on its own.
        fun latestEditionModule(latestEditionModule: LatestEditionModule): Builder
        fun build(): AppComponent
    }
}
