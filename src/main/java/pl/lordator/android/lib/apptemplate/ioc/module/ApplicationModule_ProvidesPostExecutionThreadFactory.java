/*
 * Exposes a UiExecutor as the PostExecutionThread type by passing it to the static method
 * ApplicationModule.providesPostExecutionThread. Because that module method is static, no module
 * instance is stored. Each get() call reads the provider again and checks the result for null.
 */
package pl.lordator.android.lib.apptemplate.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Providers;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.implicitly.UiExecutor;

public final class ApplicationModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
    /**
     * The only dependency; it is queried once per get() call.
     */
    private final dagger.internal.Provider<UiExecutor> uiExecutorProvider;

    public ApplicationModule_ProvidesPostExecutionThreadFactory(dagger.internal.Provider<UiExecutor> uiExecutorProvider) {
        this.uiExecutorProvider = uiExecutorProvider;
    }

    @Override
    public PostExecutionThread get() {
        return providesPostExecutionThread(uiExecutorProvider.get());
    }

    public static ApplicationModule_ProvidesPostExecutionThreadFactory create(Provider<UiExecutor> uiExecutorProvider) {
        // Wraps the javax.inject provider so it fits the dagger.internal.Provider field.
        return new ApplicationModule_ProvidesPostExecutionThreadFactory(Providers.asDaggerProvider(uiExecutorProvider));
    }

    public static ApplicationModule_ProvidesPostExecutionThreadFactory create(dagger.internal.Provider<UiExecutor> uiExecutorProvider) {
        return new ApplicationModule_ProvidesPostExecutionThreadFactory(uiExecutorProvider);
    }

    public static PostExecutionThread providesPostExecutionThread(UiExecutor uiExecutor) {
        // This is a static module call, so none of the methods here take an ApplicationModule
        // parameter.
        PostExecutionThread value = ApplicationModule.providesPostExecutionThread(uiExecutor);
        // Throws NullPointerException if the module method returned null.
        return Preconditions.checkNotNullFromProvides(value);
    }
}
