/*
 * Builds the event API's networking chain as Dagger singletons. The Application found in the
 * constructor decides which interceptor set is used, and those interceptors go into the
 * OkHttpClient. The client, the Moshi converter, the RxJava2 adapter and the base URL then form
 * the Retrofit instance that implements ApiService.
 */
package pl.lordator.lib.android.eventapi.core.network;

import android.app.Application;
import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.Provides;

import java.util.Collections;
import java.util.Set;

import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import pl.lordator.lib.android.eventapi.core.config.qualifiers.BaseUrl;

import timber.log.Timber;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * This dagger module is used to provide all the {@link Singleton} annotated entities.
 *
 * <p>This module has its own related {@link UserAgentModule} which holds the specific {@link
 * Interceptor} for identifying application.
 */
@dagger.Module(includes = UserAgentModule.class)
public class NetworkModule {

    /**
     * Null when no Application could be resolved, which sends providesInterceptorSetFactory to its
     * fallback.
     */
    private final Application app;

    public NetworkModule(Context context) {
        // The context itself is used first, then its application context. The context must not be
        // null, as the second branch calls getApplicationContext() on it.
        if (context instanceof Application) {
            app = (Application) context;
            Timber.d("Initialized %s with passed context, without the need of extraction [%s]", getClass().getSimpleName(),
                    app.getClass().getSimpleName());
        } else if (context.getApplicationContext() != null && context
                .getApplicationContext() instanceof Application) {
            app = (Application) context.getApplicationContext();
            Timber.d("Initialized %s with extracted application context [%s]", getClass().getSimpleName(),
                    app.getClass().getSimpleName());
        } else {
            app = null;
            Timber.d("Initialized %s with null. Passed context somehow can't obtain application's class instance",
                    getClass().getSimpleName());
        }
    }

    @Provides
    @Singleton
    public ApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    public CallAdapter.Factory providesCallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    public Converter.Factory providesConverterFactory(Moshi moshi) {
        return MoshiConverterFactory.create(moshi);
    }

    @Provides
    @Singleton
    public OkHttpClient providesHttpClient(InterceptorSetFactory interceptorSet) {
        final OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        for (Interceptor interceptor : interceptorSet.eventApiNetworkInterceptors()) {
            // Interceptors are added in the set's iteration order, so a composite's ordering
            // carries over to the client.
            httpClientBuilder.addNetworkInterceptor(interceptor);
        }
        return httpClientBuilder.build();
    }

    @Provides
    @Singleton
    public InterceptorSetFactory providesInterceptorSetFactory(Set<Interceptor> interceptors) {
        // An Application contributes interceptors only if it implements InterceptorSetFactory
        // itself.
        if (app == null || !(app instanceof InterceptorSetFactory)) {
            Timber.i("Passed app instance DOES NOT implement %s interface. Subsidizing with default one!",
                    InterceptorSetFactory.class.getSimpleName());
            return SimpleInterceptorsSetFactory.create(interceptors);
        }
        Timber.i("Passed app instance implements %s interface",
                InterceptorSetFactory.class.getSimpleName());
        final InterceptorSetFactory filled = (InterceptorSetFactory) app;
        // This is only a null check; the composite calls the app's method again each time it
        // collects interceptors.
        if (filled.eventApiNetworkInterceptors() == null) {
            Timber.i("Implementation of %s returns null factory. Subsidizing with default one!",
                    InterceptorSetFactory.class.getSimpleName());
            // In this branch neither the app's interceptors nor the injected ones reach the
            // client, because the returned factory yields an empty set.
            return Collections::emptySet;
        }
        Timber.i("Returning %s instance.", filled.getClass().getSimpleName());
        // This picks the overload that takes a single Set, so the app's interceptors come first
        // and the injected ones follow. Example: app {A, U} and injected {U, B} give A, U, B,
        // since the LinkedHashSet keeps a duplicate at its first position.
        return CompositeInterceptorSetFactory.create(filled, interceptors);
    }

    @Provides
    @Singleton
    public Retrofit providesRetrofit(
            Converter.Factory converterFactory,
            CallAdapter.Factory callAdapterFactory,
            @BaseUrl String apiUrl,
            OkHttpClient client) {

        // baseUrl rejects a URL whose path lacks a trailing '/', and ApiService's relative "v3"
        // paths are resolved against it.
        return new Retrofit.Builder()
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .baseUrl(apiUrl)
                .client(client)
                .build();
    }

}
