/*
 * Declares the app-wide Dagger component. It takes Moshi adapters and Android system objects from
 * two parent components and adds the config, identity, network and queue modules. Its only entry
 * point injects an EventApiService.
 */
package pl.lordator.lib.android.eventapi.core.inject;

import dagger.Component;

import javax.inject.Singleton;

import pl.lordator.lib.android.eventapi.core.config.ConfigModule;
import pl.lordator.lib.android.eventapi.core.identity.local.LocalIdentityModule;
import pl.lordator.lib.android.eventapi.core.identity.remote.RemoteIdentityModule;
import pl.lordator.lib.android.eventapi.core.inject.json.JsonComponent;
import pl.lordator.lib.android.eventapi.core.inject.system.SystemComponent;
import pl.lordator.lib.android.eventapi.core.network.NetworkModule;
import pl.lordator.lib.android.eventapi.core.queue.QueueModule;
import pl.lordator.lib.android.eventapi.core.service.EventApiService;

@Component(
    dependencies = {JsonComponent.class, SystemComponent.class},
    modules = {ConfigModule.class, LocalIdentityModule.class, RemoteIdentityModule.class, NetworkModule.class,
        QueueModule.class}
)
@Singleton
public interface SingletonComponent {

    // Fills the injectable members of a service that has already been built, using this graph.
    void inject(EventApiService service);
}
