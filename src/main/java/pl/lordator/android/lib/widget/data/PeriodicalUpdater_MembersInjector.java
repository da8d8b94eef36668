/*
 * Fills PeriodicalUpdater's two injected fields from Dagger providers. injectMembers asks each
 * provider for a value, the update use case first and then the storage, and assigns the values
 * straight to the worker's package-visible fields, which is why this class shares the worker's
 * package.
 */
package pl.lordator.android.lib.widget.data;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.widget.domain.usecase.UpdateNews;

public final class PeriodicalUpdater_MembersInjector implements MembersInjector<PeriodicalUpdater> {
    private final Provider<UpdateNews> updateNewsProvider;

    private final Provider<WidgetConfigStorage> widgetConfigStorageProvider;

    public PeriodicalUpdater_MembersInjector(Provider<UpdateNews> updateNewsProvider, Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
        this.updateNewsProvider = updateNewsProvider;
        this.widgetConfigStorageProvider = widgetConfigStorageProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<PeriodicalUpdater> create(Provider<UpdateNews> updateNewsProvider, Provider<WidgetConfigStorage> widgetConfigStorageProvider) {
        return new PeriodicalUpdater_MembersInjector(updateNewsProvider, widgetConfigStorageProvider);
    }

    @Override
    public void injectMembers(PeriodicalUpdater instance) {
        injectUpdateNews(instance, updateNewsProvider.get());
        injectWidgetConfigStorage(instance, widgetConfigStorageProvider.get());
    }

    /**
     * Static, so a single field can be set without a full injector; it overwrites any value
     * already present.
     */
    public static void injectUpdateNews(PeriodicalUpdater instance,
                                        UpdateNews updateNews) {
        instance.updateNews = updateNews;
    }

    public static void injectWidgetConfigStorage(PeriodicalUpdater instance,
                                                 WidgetConfigStorage widgetConfigStorage) {
        instance.widgetConfigStorage = widgetConfigStorage;
    }
}
