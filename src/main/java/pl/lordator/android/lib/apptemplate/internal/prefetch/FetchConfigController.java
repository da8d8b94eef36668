package pl.lordator.android.lib.apptemplate.internal.prefetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.domain.onet.interactor.GetConfig;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;

/**
 * The type Fetch config controller.
 * <p>
 * This class handles fetching app Config. It allows to use Observable that in case of any error
 * will return the last fetched Config.
 */
@Singleton
public class FetchConfigController {
    @NonNull
    private final ThreadExecutor threadExecutor;
    @NonNull
    private final GetConfig getConfig;
    @NonNull
    Context context;
    @Nullable
    private Config config;
    @Nullable
    private ConnectableObservable<Config> configObservable;

    /**
     * Instantiates a new Fetch config controller.
     *
     * @param context      the context
     * @param threadExecutor the thread executor
     * @param getConfig      the get config
     */
    @Inject
    public FetchConfigController(
            @NonNull Context context,
            @NonNull ThreadExecutor threadExecutor,
            @NonNull GetConfig getConfig) {

        this.context = context;
        this.threadExecutor = threadExecutor;
        this.getConfig = getConfig;
    }

    @NotNull
    private Observable<Config> getConfigObservable() {
        // Network availability is checked when the observable is built, not on every
        // later subscription.
        GetConfig.Request request = new GetConfig.Request(0, isNetworkAvailable(context));

        return getConfig.bareObservable(request)
                .subscribeOn(Schedulers.from(threadExecutor))
                .doOnNext(this::updateConfig)
                .onErrorReturn(this::fallbackConfig);
    }

    private boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Without a connectivity service the network is taken to be available.
        if (connectivityManager == null) {
            return true;
        }

        final Network network = connectivityManager.getActiveNetwork();
        final NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);

        return networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private void updateConfig(Config config) {
        // Null configs are never stored, so an earlier good config is kept.
        if (config != null) {
            this.config = config;
        }
    }

    private Config fallbackConfig(Throwable throwable) {
        L.e("Prefetch config", throwable);
        // May return null if no fetch has succeeded yet.
        return config;
    }

    /**
     * Fetch observable.
     *
     * @return observable
     */
    @NonNull
    public Observable<Config> fetch() {
        if (configObservable == null) {
            // Published once so that callers who subscribe at the same time share one request.
            configObservable = getConfigObservable()
                    .doOnTerminate(() -> configObservable = null)
                    .publish();
        }

        // Connects on the first subscriber; once that request has finished, the next call builds
        // a new request.
        return configObservable.autoConnect();
    }

    /**
     * Returns a cached Config from the latest fetch() call.
     *
     * @return the Config
     */
    @Nullable
    public Config get() {
        return config;
    }
}
