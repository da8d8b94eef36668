/*
 * Assembles a VideoBlocksRenderer from three inputs: an Android Context, NetworkInfo and the
 * SettingsProvider. get() resolves all three providers in that order, casts each value from its
 * raw provider field, and passes them with the held ArticleModule to the static helper. The helper
 * calls providesVideoBlocksRenderer and throws NullPointerException if it yields null. The create
 * overloads differ only in whether the providers still need wrapping by
 * Providers.asDaggerProvider.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Providers;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;

public final class ArticleModule_ProvidesVideoBlocksRendererFactory implements Factory {
    private final ArticleModule module;
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider networkInfoProvider;
    /**
     * This field holds a provider of SettingsProvider despite its name, so settingsProvider.get()
     * yields the SettingsProvider itself.
     */
    private final dagger.internal.Provider settingsProvider;

    public static ArticleModule_ProvidesVideoBlocksRendererFactory create(ArticleModule module, Provider<Context> contextProvider, Provider<NetworkInfo> networkInfoProvider, Provider<SettingsProvider> settingsProvider) {
        return new ArticleModule_ProvidesVideoBlocksRendererFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(networkInfoProvider), Providers.asDaggerProvider(settingsProvider));
    }

    public static ArticleModule_ProvidesVideoBlocksRendererFactory create(ArticleModule module, dagger.internal.Provider<Context> contextProvider, dagger.internal.Provider<NetworkInfo> networkInfoProvider, dagger.internal.Provider<SettingsProvider> settingsProvider) {
        return new ArticleModule_ProvidesVideoBlocksRendererFactory(module, contextProvider, networkInfoProvider, settingsProvider);
    }

    @Override
    public VideoBlocksRenderer get() {
        // All three dependencies are resolved on each call before the module method runs. If any
        // provider throws, the renderer is not built.
        return providesVideoBlocksRenderer(module, (Context) contextProvider.get(), (NetworkInfo) networkInfoProvider.get(), (SettingsProvider) settingsProvider.get());
    }

    /**
     * Argument order matters here. The three providers are positional and untyped, so swapping two
     * would only show up as a ClassCastException in get().
     */
    public ArticleModule_ProvidesVideoBlocksRendererFactory(ArticleModule module, dagger.internal.Provider contextProvider, dagger.internal.Provider networkInfoProvider, dagger.internal.Provider settingsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.networkInfoProvider = networkInfoProvider;
        this.settingsProvider = settingsProvider;
    }

    public static VideoBlocksRenderer providesVideoBlocksRenderer(ArticleModule instance, Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.providesVideoBlocksRenderer(context, networkInfo, settingsProvider));
    }
}
