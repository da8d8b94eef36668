/*
 * Emits the Config with its categories arranged by the user's saved settings.
 * buildUseCaseObservable reads a Request, or a legacy bare boolean, to get the force-refresh flag
 * and one of three results: the repository's config as is, the config merged with the saved order
 * through CategoriesMerger, or that merged config with hidden categories removed. Ordering zips
 * the config stream with the saved-order stream, and hiding is chained after it with flatMap.
 * mergeIntoOrder and withoutListed change the emitted Config in place rather than copying it.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.CategoriesMerger;
import pl.lordator.android.lib.domain.onet.model.Category;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.repository.CategoriesSettingsRepository;
import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.TypedUseCase;

import rx.Observable;
import rx.Subscriber;

public class GetConfig extends TypedUseCase<Config> {

    /**
     * Supplies the Config itself; the other two collaborators only reshape its category list.
     */
    private final ConfigRepository configRepository;
    private final CategoriesSettingsRepository categoriesSettingsRepository;
    private final CategoriesMerger categoriesMerger;

    @Inject
    public GetConfig(ConfigRepository repository, CategoriesSettingsRepository categoriesSettingsRepository,
        CategoriesMerger categoriesMerger, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.configRepository = repository;
        this.categoriesSettingsRepository = categoriesSettingsRepository;
        this.categoriesMerger = categoriesMerger;
    }



    /**
     * Each non-empty hidden list yields the config without those categories; null or empty lists
     * are filtered out, and if none passes, defaultIfEmpty emits localConfig unchanged.
     */
    Observable<Config> filterCategories(Config localConfig) {
        return categoriesSettingsRepository.getHiddenCategories()
            .filter(GetConfig::isNonEmptyList)
            .map(removedCategories -> withoutListed(localConfig, removedCategories))
            .defaultIfEmpty(localConfig);
    }

    private static boolean isNonEmptyList(List<Category> hiddenCategories) {
        return hiddenCategories != null && !hiddenCategories.isEmpty();
    }

    /**
     * A fresh list is set on config and filled from the old one, skipping any category that
     * contains, and thus Category.equals, matches; the same Config is returned. Example:
     * categories [A,B,C] with hidden [B] leave [A,C].
     */
    private static Config withoutListed(Config config, List<Category> categoriesToBeRemoved) {
        List<Category> source = config.getCategories();
        List<Category> result = new ArrayList<>(source.size());
        config.setCategories(result);
        for (Category category : source) {
            if (!categoriesToBeRemoved.contains(category)) {
                result.add(category);
            }
        }
        return config;
    }

    /**
     * With no saved order, null or empty, the config passes through untouched; otherwise its
     * categories are replaced by the merged list.
     */
    Config mergeIntoOrder(Config localConfig, List<Category> categoriesOrder) {
        if (categoriesOrder != null && !categoriesOrder.isEmpty() ) {
            List<Category> merged = categoriesMerger.merge(localConfig.getCategories(), categoriesOrder);
            localConfig.setCategories(merged);
        }
        return localConfig;
    }

    /** Order categories by the order saved by the user */
    private Observable<Config> orderedCategories(boolean forceRefresh) {
        // zip pairs emissions by position, the first config with the first saved order and so on,
        // so each merge sees both values.
        return Observable.zip(
                configRepository.config(forceRefresh),
                categoriesSettingsRepository.getOrderedCategories(),
                this::mergeIntoOrder);
    }

    @Override
    @NonNull
    public Observable<Config> buildUseCaseObservable(Object... params) {
        // Without params the defaults are ALL_CATEGORIES_ORDERED_BY_USER and no forced refresh.
        @Request.ConfigType
        int type = Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER;
        boolean forceRefresh = false;
        if (params != null && params.length > 0) {
            if (params[0] instanceof Request) {
                forceRefresh = Request.getForceRefresh((Request) params[0]);
                type = Request.getConfigType((Request) params[0]);
            } else {
                L.e("this usage is deprecated, use Request class");
                // The legacy form sets only the refresh flag and keeps the default type; a
                // non-Boolean first argument throws ClassCastException, and null fails unboxing.
                forceRefresh = (boolean) params[0];
            }
        }
        switch (type) {
            case Request.ConfigType.DEFAULT_CATEGORIES:
                return configRepository.config(forceRefresh);
            case Request.ConfigType.USER_SELECTED_CATEGORIES:
                return orderedCategories(forceRefresh).flatMap(this::filterCategories);
            // Unknown type values fall through to the user-ordered case.
            default:
            case Request.ConfigType.ALL_CATEGORIES_ORDERED_BY_USER:
                return orderedCategories(forceRefresh);
        }
    }

    @Override
    public void executeTyped(@NonNull Subscriber<Config> subscriber, Object... params) {
        super.executeTyped(subscriber, params);
    }

    /**
     * Request to be used with GetConfig use case.
    * */
    public static class Request {
        /**
         * Available types of config that could be returned from GetConfig
         */
        public @interface ConfigType {
            /** Default categories */
            int DEFAULT_CATEGORIES = 0;
            /** Categories merged with the order saved by the user. New categories are inserted into that order */
            int ALL_CATEGORIES_ORDERED_BY_USER = 1;
            /** Ordered categories without the ones hidden by the user */
            int USER_SELECTED_CATEGORIES = 2;
        }

        /**
         * Stays false unless set through the two-argument constructor.
         */
        private boolean forceRefresh;
        /**Type of config, see {@link ConfigType}*/
        @ConfigType private int configType;

        public Request(@ConfigType int configType) {
            this.configType = configType;
        }

        public Request(@ConfigType int configType, boolean forceRefresh) {
            this.configType = configType;
            this.forceRefresh = forceRefresh;
        }

        /**
         * Read through static accessors that take the request, as buildUseCaseObservable does.
         */
        public static @ConfigType int getConfigType(Request request) {
            return request.configType;
        }

        public static boolean getForceRefresh(Request request) {
            return request.forceRefresh;
        }
    }
}
