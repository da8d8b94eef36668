/*
 * Fills the six @Inject fields of MagazineFragment from providers. injectMembers asks each
 * provider for a value in turn and writes it through a static inject method, and each of these
 * methods can also set its field on its own. Two create factories build the injector: one takes
 * Dagger's internal providers and the other wraps javax.inject providers with
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.apptemplate.view.fragment.magazine;

import dagger.MembersInjector;

import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.apptemplate.configuration.AppTemplateApplicationConfiguration;
import pl.lordator.android.lib.apptemplate.internal.MainUrlHandler;
import pl.lordator.android.lib.apptemplate.internal.ads.DfpAdProvider;
import pl.lordator.android.lib.apptemplate.internal.audio.AudioVideoMediator;

public final class MagazineFragment_MembersInjector implements MembersInjector<MagazineFragment> {
    /**
     * Providers are held untyped, so injectMembers casts each get() result to the field type; a
     * provider of the wrong type fails with ClassCastException when injection runs.
     */
    private final dagger.internal.Provider analyticsProvider;
    private final dagger.internal.Provider dfpAdProvider;
    private final dagger.internal.Provider appConfigurationProvider;
    private final dagger.internal.Provider audioVideoMediatorProvider;
    private final dagger.internal.Provider magazineRendererBuilderProvider;
    private final dagger.internal.Provider mainUrlHandlerProvider;

    public MagazineFragment_MembersInjector(dagger.internal.Provider analyticsProvider, dagger.internal.Provider dfpAdProvider, dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider audioVideoMediatorProvider, dagger.internal.Provider magazineRendererBuilderProvider, dagger.internal.Provider mainUrlHandlerProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dfpAdProvider = dfpAdProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.audioVideoMediatorProvider = audioVideoMediatorProvider;
        this.magazineRendererBuilderProvider = magazineRendererBuilderProvider;
        this.mainUrlHandlerProvider = mainUrlHandlerProvider;
    }

    @Override
    public void injectMembers(MagazineFragment instance) {
        // Every call asks each provider again; whether that yields a new instance or a shared one
        // depends on the provider's scope.
        injectAnalytics(instance, (OnetAnalytics) this.analyticsProvider.get());
        injectDfpAdProvider(instance, (DfpAdProvider) this.dfpAdProvider.get());
        injectAppConfiguration(instance, (AppTemplateApplicationConfiguration.AppConfiguration) this.appConfigurationProvider.get());
        injectAudioVideoMediator(instance, (AudioVideoMediator) this.audioVideoMediatorProvider.get());
        // The renderer builder is passed on as Object and cast inside
        // injectMagazineRendererBuilder.
        injectMagazineRendererBuilder(instance, this.magazineRendererBuilderProvider.get());
        injectMainUrlHandler(instance, (MainUrlHandler) this.mainUrlHandlerProvider.get());
    }

    public static void injectAnalytics(MagazineFragment instance, OnetAnalytics analytics) {
        // Writes the package-private field directly, which needs this class to be in the
        // fragment's package.
        instance.analytics = analytics;
    }

    public static void injectAppConfiguration(MagazineFragment instance, AppTemplateApplicationConfiguration.AppConfiguration appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectAudioVideoMediator(MagazineFragment instance, AudioVideoMediator audioVideoMediator) {
        instance.audioVideoMediator = audioVideoMediator;
    }

    public static void injectDfpAdProvider(MagazineFragment instance, DfpAdProvider dfpAdProvider) {
        instance.dfpAdProvider = dfpAdProvider;
    }

    /**
     * Accepts Object and casts it; a value of any other type throws ClassCastException.
     */
    public static void injectMagazineRendererBuilder(MagazineFragment instance, Object magazineRendererBuilder) {
        instance.magazineRendererBuilder = (MagazineRendererBuilder) magazineRendererBuilder;
    }

    public static void injectMainUrlHandler(MagazineFragment instance, MainUrlHandler mainUrlHandler) {
        instance.mainUrlHandler = mainUrlHandler;
    }

    /**
     * Constructor argument order is analytics, ad provider, app configuration, mediator, renderer
     * builder, URL handler. The raw parameters take any provider without type checks.
     */
    public static MembersInjector<MagazineFragment> create(dagger.internal.Provider analyticsProvider, dagger.internal.Provider dfpAdProvider, dagger.internal.Provider appConfigurationProvider, dagger.internal.Provider audioVideoMediatorProvider, dagger.internal.Provider magazineRendererBuilderProvider, dagger.internal.Provider mainUrlHandlerProvider) {
        return new MagazineFragment_MembersInjector(analyticsProvider, dfpAdProvider, appConfigurationProvider, audioVideoMediatorProvider, magazineRendererBuilderProvider, mainUrlHandlerProvider);
    }

    /**
     * Wraps each javax.inject Provider as a Dagger provider, so both factories produce the same
     * kind of injector.
     */
    public static MembersInjector<MagazineFragment> create(Provider<OnetAnalytics> analyticsProvider, Provider<DfpAdProvider> dfpAdProvider, Provider<AppTemplateApplicationConfiguration.AppConfiguration> appConfigurationProvider, Provider<AudioVideoMediator> audioVideoMediatorProvider, Provider<MagazineRendererBuilder> magazineRendererBuilderProvider, Provider<MainUrlHandler> mainUrlHandlerProvider) {
        return new MagazineFragment_MembersInjector(Providers.asDaggerProvider(analyticsProvider), Providers.asDaggerProvider(dfpAdProvider), Providers.asDaggerProvider(appConfigurationProvider), Providers.asDaggerProvider(audioVideoMediatorProvider), Providers.asDaggerProvider(magazineRendererBuilderProvider), Providers.asDaggerProvider(mainUrlHandlerProvider));
    }
}
