/*
 * Builds the Dagger component that injects AppEventReporter, using a ConfigModule made from the
 * given AppEventConfig and a ContextModule made from the Application.
 */
package pl.lordator.lib.android.eventapi.appevent.injection;

import android.app.Application;

import pl.lordator.lib.android.eventapi.appevent.AppEventConfig;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.BaseComponent;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.ConfigModule;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.ContextModule;
import pl.lordator.lib.android.eventapi.appevent.injection.tree.DaggerBaseComponent;

public class BaseComponentHelper {

    public static BaseComponent get(Application app, AppEventConfig appEventConfig) {
        // Every call builds a new component with new module instances, so two calls never share
        // one object graph.
        return DaggerBaseComponent.builder().configModule(new ConfigModule(appEventConfig)).contextModule(new ContextModule(app)).build();
    }

}
