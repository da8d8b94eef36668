/*
 * Supplies the Dagger bindings for the article library, mostly by reading an ArticleConfiguration
 * that the Application object creates and falling back to built-in defaults when the configuration
 * leaves a part out. Constructor arguments are kept in fields and handed out as they are: the
 * context, the lifecycle, the ads area and keyword as two named strings, and one callback object
 * exposed under every callback interface. Bindings marked Singleton are built once per component.
 * The others run their method on every injection, so each request for ArticleConfiguration calls
 * createArticleConfiguration again.
 */
package pl.lordator.android.lib.article.internal.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.lordator.android.lib.analytics.onet.Analytics;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfigurationProvider;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.configuration.SettingsProvider;
import pl.lordator.android.lib.article.configuration.paywall.ArticleComposer;
import pl.lordator.android.lib.article.configuration.view.ArticleViewProvider;
import pl.lordator.android.lib.article.mapper.AdvertisementModelDataMapper;
import pl.lordator.android.lib.article.mapper.BaseAdvertisementDetailProvider;
import pl.lordator.android.lib.article.mapper.BaseDisclaimerDecorator;
import pl.lordator.android.lib.article.mapper.DefaultArticleDateMapper;
import pl.lordator.android.lib.article.paywall.CappingManager;
import pl.lordator.android.lib.article.presentation.view.component.MetaRendererFactory;
import pl.lordator.android.lib.article.presentation.view.component.callback.ArticleCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.BlocksCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.HeaderCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.player.VideoBlocksRenderer;
import pl.lordator.player.communication.NetworkInfo;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

import rx.Observable;

@Module
public class ArticleModule {

    @NonNull
    private final Context context;
    @NonNull
    private final Lifecycle lifecycle;
    /**
     * One object backs the ArticleCallback binding and the seven callback interfaces provided
     * after it. Those returns compile only because ArticleCallback is a subtype of each interface.
     * Since the field is taken from a Nullable parameter, it can hold null.
     */
    @NonNull
    private final ArticleCallback articleCallback;
    @NonNull
    private final String area;
    @NonNull
    private final String keyword;

    /**
     * Stores the arguments without checks or copies; the ads area and keyword reach injection
     * sites unchanged through the adsArea and adsKeyword bindings.
     */
    public ArticleModule(@NonNull Context context, @NonNull Lifecycle lifecycle, @Nullable ArticleCallback callback, @NonNull String area, @NonNull String keyword) {
        this.context = context;
        this.lifecycle = lifecycle;
        this.articleCallback = callback;
        this.area = area;
        this.keyword = keyword;
    }

    @Provides
    @Singleton
    public Lifecycle providesLifecycle() {
        return lifecycle;
    }

    @Provides
    @Singleton
    public Context providesContext() {
        return context;
    }

    @Provides
    public ArticleCallback providesArticleCallback() {
        return articleCallback;
    }

    @Provides
    public BlocksCallback providesBlocksCallback() {
        return articleCallback;
    }

    @Provides
    public HeaderCallback providesHeaderCallback() {
        return articleCallback;
    }

    @Provides
    public CommentsCallback providesCommentsCallback() {
        return articleCallback;
    }

    @Provides
    public RelatedCallback providesRelatedCallback() {
        return articleCallback;
    }

    @Provides
    public TextCallback providesTextCallback() {
        return articleCallback;
    }

    @Provides
    public SocialCallback providesSocialCallback() {
        return articleCallback;
    }

    @Provides
    public TextToSpeechCallback providesTextToSpeechCallback() {
        return articleCallback;
    }


    /**
     * Requires the Application object to implement ArticleConfigurationProvider; otherwise the
     * cast throws ClassCastException at the first injection that needs a configuration. The
     * binding has no scope, so every consumer gets the result of a separate
     * createArticleConfiguration call.
     */
    @Provides
    public ArticleConfiguration providesArticleConfiguration() {
        ArticleConfigurationProvider articleConfigurationProvider = ((ArticleConfigurationProvider) context.getApplicationContext());
        return articleConfigurationProvider.createArticleConfiguration();
    }

    @Singleton
    @Provides
    public ArticleDateMapper provideDateMapper(Context context, ArticleConfiguration configuration) {
        if (configuration.getArticleDateMapper() != null) {
            return configuration.getArticleDateMapper();
        } else {
            return new DefaultArticleDateMapper(context, "yyyy-MM-dd HH:mm:ssZ");
        }
    }

    @Singleton
    @Provides
    public ArticleConfiguration.ArticleMapper providesArticleMapper(@NonNull ArticleConfiguration configuration) {
        if (configuration.getArticleMapper() != null) {
            return configuration.getArticleMapper();
        } else {
            // Identity mapper: the article model is passed through unchanged
            return articleModel -> articleModel;
        }
    }

    /**
     * Returned straight from the configuration with no default, as are Analytics and
     * SettingsProvider below.
     */
    @Singleton
    @Provides
    public ImageUrlProvider providesImageUrlProvider(@NonNull ArticleConfiguration configuration) {
        return configuration.getImageUrlProvider();
    }

    @Singleton
    @Provides
    public Analytics providesAnalytics(@NonNull ArticleConfiguration configuration) {
        return configuration.getAnalytics();
    }

    @Singleton
    @Provides
    public LocalBroadcastManager providesLocalBroadcastManager(Context context) {
        // LocalBroadcastManager.getInstance returns one shared instance per application process,
        // so the Singleton scope only saves repeating the lookup.
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * The binding is unscoped. When the configuration has a paywall executor factory, every
     * injection asks that factory for a new ArticleComposer; otherwise the static
     * ArticleComposer.EMPTY is returned.
     */
    @Provides
    public ArticleComposer providesPaywallExecutor(@NonNull ArticleConfiguration configuration) {
        if (configuration.getPaywallExecutorFactory() != null) {
            return configuration.getPaywallExecutorFactory().createPaywallExecutor();
        } else {
            return ArticleComposer.EMPTY;
        }
    }

    /**
     * Casts the Application object just as providesArticleConfiguration does and, being unscoped,
     * creates a new ArticleViewProvider per injection.
     */
    @Provides
    public ArticleViewProvider providesArticleViewProvider() {
        ArticleConfigurationProvider articleConfigurationProvider = ((ArticleConfigurationProvider) context.getApplicationContext());
        return articleConfigurationProvider.createArticleViewProvider();
    }

    @Singleton
    @Provides
    public ArticleConfiguration.DisclaimerDecorator providesDisclaimerDecorator() {
        // Ignores the configuration and always builds a BaseDisclaimerDecorator, once per
        // component.
        return new BaseDisclaimerDecorator();
    }

    @Singleton
    @Provides
    public MetaRendererFactory providesMetaRendererFactory(@NonNull ArticleConfiguration configuration) {
        if (configuration.getMetaRendererFactory() != null) {
            return configuration.getMetaRendererFactory();
        } else {
            return MetaRendererFactory.EMPTY;
        }
    }

    @Singleton
    @Provides
    public SettingsProvider providesSettingsProvider(@NonNull ArticleConfiguration configuration) {
        return configuration.getSettingsProvider();
    }

    @Singleton
    @Provides
    public SneakPeekRepository providesSneakPeekRepository(@NonNull ArticleConfiguration configuration) {
        if (configuration.getSneakPeekRepository() != null) {
            return configuration.getSneakPeekRepository();
        } else {
            // Fallback repository whose five methods all return Observable.empty(). That
            // observable completes at once without emitting, so subscribers see only onCompleted
            // and never an error.
            return new SneakPeekRepository() {
                @NonNull
                @Override
                public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery) {
                    return Observable.empty();
                }
                @NonNull
                @Override
                public Observable<SneakPeekList> sneakPeekList(@NonNull NextQuery nextQuery, boolean byLink) {
                    return Observable.empty();
                }
                @NonNull
                @Override
                public Observable<SneakPeekList> predefinedListByIds(@NonNull NextQuery nextQuery, int value) {
                    return Observable.empty();
                }
                @NonNull
                @Override
                public Observable<SneakPeekList> search(@NonNull NextQuery nextQuery) {
                    return Observable.empty();
                }
                @NonNull
                @Override
                public Observable<SneakPeekList> sneakPeakListByTaxonomy(@NonNull NextQuery nextQuery) {
                    return Observable.empty();
                }
            };
        }
    }

    @Singleton
    @Provides
    public CappingManager provideCappingManager(Context context) {
        // Stores capping data in the private preferences file capping_manager_cache, which
        // outlives both the component and the process. Renaming the file would start every user
        // with empty capping data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("capping_manager_cache", Context.MODE_PRIVATE);
        return new CappingManager(sharedPreferences);
    }

    @Singleton
    @Provides
    public LayoutInflater providesLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }

    @Singleton
    @Provides
    public NetworkInfo providesNetworkInfo(Context context) {
        // Because this binding is Singleton, VideoBlocksRenderer below and any other consumer
        // share one NetworkInfo per component.
        return new NetworkInfo(context);
    }

    @Singleton
    @Provides
    public VideoBlocksRenderer providesVideoBlocksRenderer(Context context, NetworkInfo networkInfo, SettingsProvider settingsProvider) {
        return new VideoBlocksRenderer(context, networkInfo, settingsProvider);
    }

    /**
     * May return null; providesAdvertisementDetailProvider handles that, and the binding is
     * marked Nullable so Dagger accepts a null value.
     */
    @Provides
    @Nullable
    public ArticleConfiguration.Advertisement providesAdvertisement(@NonNull ArticleConfiguration configuration) {
        return configuration.getAdvertisement();
    }

    @Provides
    @Singleton
    public ArticleConfiguration.Advertisement.AdvertisementDetailProvider providesAdvertisementDetailProvider(@Nullable ArticleConfiguration.Advertisement advertisement, AdvertisementModelDataMapper advertisementModelDataMapper) {
        ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider;
        // Takes the detail provider from the advertisement configuration when both exist,
        // otherwise a new BaseAdvertisementDetailProvider. In that second case the advertisement
        // itself may still be null.
        if (advertisement != null && advertisement.getAdvertisementDetailProvider() != null) {
            advertisementDetailProvider = advertisement.getAdvertisementDetailProvider();
        } else {
            advertisementDetailProvider = new BaseAdvertisementDetailProvider();
        }

        if (advertisementDetailProvider != null) {
            // Both setters run on the chosen provider, including one supplied by the
            // configuration, so any mapper and advertisement it already held are replaced.
            // setAdvertisement can receive null when no advertisement is configured.
            advertisementDetailProvider.setAdvertisementModelDataMapper(advertisementModelDataMapper);
            advertisementDetailProvider.setAdvertisement(advertisement);
        }
        return advertisementDetailProvider;
    }

    /**
     * The adsArea and adsKeyword qualifiers separate two String bindings; an injection site must
     * carry the same Named value or Dagger cannot resolve it.
     */
    @Provides
    @Named("adsArea")
    public String providesArea() {
        return area;
    }

    @Provides
    @Named("adsKeyword")
    public String providesKeyword() {
        return keyword;
    }
}
