/*
 * Supplies the application context and, by casting it, the widget configuration and repository
 * that AppComponent hands out.
 */
package pl.lordator.android.lib.widget.ioc.module;

import android.content.Context;

import androidx.annotation.Nullable;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.WidgetConfigurationProvider;
import pl.lordator.android.lib.widget.domain.repository.WidgetRepository;

@dagger.Module
public class AppModule {
    private Context context;

    public AppModule(Context context) {
        // Keeps the application context rather than the caller's, so shared singletons never hold
        // an activity or receiver. A null argument throws here.
        this.context = context.getApplicationContext();
    }

    @Singleton
    @Provides
    public Context provideContext() {
        return context;
    }

    @Nullable
    @Provides
    public WidgetConfiguration provideWidgetConfiguration() {
        // Throws ClassCastException if the Application does not implement
        // WidgetConfigurationProvider; the result may be null.
        return ((WidgetConfigurationProvider) context).widgetConfiguration();
    }

    @Nullable
    @Provides
    public WidgetRepository provideWidgetRepository() {
        WidgetConfiguration widgetConfiguration = ((WidgetConfigurationProvider) context).widgetConfiguration();
        // A null configuration yields a null repository instead of a NullPointerException.
        return widgetConfiguration == null ? null : widgetConfiguration.getWidgetRepository();
    }
}
