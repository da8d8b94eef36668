/*
 * Binds domain repository interfaces to data-layer implementations and builds the widget
 * repository. Except for the widget repository, each method returns its injected implementation
 * unchanged, so a request for the interface gets the same object that the graph built for the
 * concrete type. The widget repository is constructed from three interactors, an image URL
 * provider, a thread executor, a mapper and a context. It is then exposed again as
 * WidgetRepository. Because of that, both types resolve to one object when the component honours
 * @Singleton.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import android.content.Context;

import androidx.annotation.NonNull;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.apptemplate.widget.AppTemplateWidgetRepository;
import pl.lordator.android.lib.apptemplate.widget.WidgetMapper;
import pl.lordator.android.lib.data.onet.repository.ArticleDataRepository;
import pl.lordator.android.lib.data.onet.repository.ArticleIdDataRepository;
import pl.lordator.android.lib.data.onet.repository.BookmarkDataRepository;
import pl.lordator.android.lib.data.onet.repository.CategoriesDataSettingsRepository;
import pl.lordator.android.lib.data.onet.repository.ConfigDataRepository;
import pl.lordator.android.lib.data.onet.repository.MagazineDataRepository;
import pl.lordator.android.lib.data.onet.repository.NewsOfTheDayDataRepository;
import pl.lordator.android.lib.data.onet.repository.RegionDataRepository;
import pl.lordator.android.lib.data.onet.repository.RelatedDataRepository;
import pl.lordator.android.lib.data.onet.repository.SneakPeekListDataRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.interactor.GetMagazine;
import pl.lordator.android.lib.domain.onet.interactor.GetSneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.BookmarkRepository;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.domain.onet.repository.NewsOfTheDayRepository;
import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;
import pl.lordator.lib.api.onet.OnetApiConfig;

/**
 * Provide domain repositories.
 */
@Module
public class RepositoryModule {
    /**
     * The seven arguments are handed to the AppTemplateWidgetRepository constructor by position,
     * in this order. Each one has a distinct type, so reordering them here would fail to compile
     * rather than silently swap values.
     */
    @Singleton
    @Provides
    public AppTemplateWidgetRepository providesAppTemplateWidgetRepository(@NonNull final GetConfig getConfig,
                                                                           @NonNull final GetSneakPeekList getSneakPeekList,
                                                                           @NonNull final GetMagazine getMagazine,
                                                                           @NonNull final ImageUrlProvider imageUrlProvider,
                                                                           @NonNull final ThreadExecutor threadExecutor,
                                                                           @NonNull final WidgetMapper mapper,
                                                                           @NonNull final Context applicationContext) {
        // The repository keeps whatever Context the graph binds for the lifetime of this
        // singleton. Whichever context is bound is therefore held for as long as the component
        // lives.
        return new AppTemplateWidgetRepository(getConfig, getSneakPeekList, getMagazine, imageUrlProvider,
                threadExecutor, mapper, applicationContext);
    }

    /**
     * Returns the argument as it is, with no wrapping or copying. ArticleIdRepository and
     * ArticleIdDataRepository consumers receive the same object whenever the data class is bound
     * as a single instance.
     */
    @Singleton
    @Provides
    public ArticleIdRepository providesArticleIdRepository(@NonNull final ArticleIdDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public ArticleRepository providesArticleRepository(@NonNull final ArticleDataRepository repository,
                                                       @NonNull final OnetApiConfig onetApiConfig) {
        // The returned object is the data repository itself, so the interface binding adds no
        // behaviour of its own.
        return repository;
    }

    @Singleton
    @Provides
    public BookmarkRepository providesBookmarkRepository(@NonNull final BookmarkDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public CategoriesSettingsRepository providesCategoriesSettingsRepository(final CategoriesDataSettingsRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public ConfigRepository providesConfigRepository(@NonNull final ConfigDataRepository repository,
                                                     @NonNull final OnetApiConfig onetApiConfig) {
        // The result is the repository argument unchanged, as with the other interface bindings
        // here.
        return repository;
    }

    @Singleton
    @Provides
    public MagazineRepository providesMagazineRepository(@NonNull final MagazineDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public NewsOfTheDayRepository providesNewsOfTheDayRepository(@NonNull final NewsOfTheDayDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public RegionRepository providesRegionRepository(final RegionDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public RelatedRepository providesRelatedRepository(@NonNull final RelatedDataRepository repository) {
        return repository;
    }

    @Singleton
    @Provides
    public SneakPeekRepository providesSneakPeekListRepository(@NonNull final SneakPeekListDataRepository repository) {
        // Maps SneakPeekListDataRepository to SneakPeekRepository. The method name refers to a
        // list repository, but the bound type is the interface in its return type.
        return repository;
    }

    /**
     * Exposes the widget repository built above under WidgetRepository. Requests for either type
     * reach the scoped AppTemplateWidgetRepository binding rather than constructing a second
     * repository.
     */
    @Singleton
    @Provides
    public WidgetRepository providesWidgetRepository(@NonNull final AppTemplateWidgetRepository repository) {
        return repository;
    }
}
