/*
 * Declares the singleton object graph built from AppModule. It hands out the widget configuration
 * and fills the injected fields of five widget classes, and DaggerAppComponent implements it.
 */
package pl.lordator.android.lib.widget.ioc.component;

import androidx.annotation.Nullable;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.android.lib.widget.BaseWidgetProvider;
import pl.lordator.android.lib.widget.WidgetConfiguration;
import pl.lordator.android.lib.widget.data.PeriodicalUpdater;
import pl.lordator.android.lib.widget.ioc.module.AppModule;
import pl.lordator.android.lib.widget.ui.appwidget.UiEvents;
import pl.lordator.android.lib.widget.ui.appwidget.WidgetAdapter;
import pl.lordator.android.lib.widget.ui.configuration.WidgetSettingsActivity;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // May return null when the application supplies no configuration, so callers must check before
    // use.
    @Nullable
    WidgetConfiguration widgetConfiguration();

    void inject(BaseWidgetProvider widgetProvider);

    void inject(WidgetSettingsActivity widgetSettingsActivity);

    void inject(UiEvents uiEvents);

    void inject(PeriodicalUpdater periodicalUpdater);

    void inject(WidgetAdapter widgetAdapter);
}
