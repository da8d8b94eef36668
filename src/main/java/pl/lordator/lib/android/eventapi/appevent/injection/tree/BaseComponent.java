/*
 * Dagger component over the config, context and dispatcher modules, whose single method fills the
 * injected members of an AppEventReporter.
 */
package pl.lordator.lib.android.eventapi.appevent.injection.tree;

import dagger.Component;

import pl.lordator.lib.android.eventapi.appevent.AppEventReporter;

@Component(modules = {ConfigModule.class, ContextModule.class, DispatcherModule.class})
public interface BaseComponent {
    void inject(AppEventReporter appEventReporter);
}
