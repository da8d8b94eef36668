/*
 * Exposes an OcdnUrlProvider as an ImageUrlProvider by passing it through the static method
 * ApplicationModule.providesImageUrlProvider. Because that module method is static, this factory
 * keeps no module instance and holds only one provider.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.apptemplate.internal.ocdn.OcdnUrlProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ApplicationModule_ProvidesImageUrlProviderFactory implements Factory<ImageUrlProvider> {
    /**
     * The single dependency; it is read once per get() call.
     */
    private final dagger.internal.Provider<OcdnUrlProvider> imaUrlProvider;

    public ApplicationModule_ProvidesImageUrlProviderFactory(dagger.internal.Provider<OcdnUrlProvider> imaUrlProvider) {
        this.imaUrlProvider = imaUrlProvider;
    }

    @Override
    public ImageUrlProvider get() {
        return providesImageUrlProvider(imaUrlProvider.get());
    }

    public static ApplicationModule_ProvidesImageUrlProviderFactory create(Provider<OcdnUrlProvider> imaUrlProvider) {
        return new ApplicationModule_ProvidesImageUrlProviderFactory(Providers.asDaggerProvider(imaUrlProvider));
    }

    /**
     * There is no module parameter in either create overload, because the module method called
     * below is static.
     */
    public static ApplicationModule_ProvidesImageUrlProviderFactory create(dagger.internal.Provider<OcdnUrlProvider> imaUrlProvider) {
        return new ApplicationModule_ProvidesImageUrlProviderFactory(imaUrlProvider);
    }

    public static ImageUrlProvider providesImageUrlProvider(OcdnUrlProvider ocdnUrlProvider) {
        // This is a static call, so no ApplicationModule object is needed to obtain the value.
        ImageUrlProvider value = ApplicationModule.providesImageUrlProvider(ocdnUrlProvider);
        // Throws NullPointerException if the module method returned null.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
