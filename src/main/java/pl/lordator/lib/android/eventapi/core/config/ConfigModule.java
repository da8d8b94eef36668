/*
 * Dagger module splitting one EventApiConfig into injectable Strings: the api key unqualified and
 * the base URL under the BaseUrl qualifier, which keeps the two bindings apart.
 */
package pl.lordator.lib.android.eventapi.core.config;

import dagger.Module;
import dagger.Provides;

import pl.lordator.lib.android.eventapi.core.config.qualifiers.BaseUrl;

@Module
public class ConfigModule {
    private final EventApiConfig eventApiConfig;

    public ConfigModule(EventApiConfig eventApiConfig) {
        this.eventApiConfig = eventApiConfig;
    }

    @Provides
    public String provideApiKey() {
        return eventApiConfig.apiKey();
    }

    @Provides
    @BaseUrl
    public String provideBaseUrl() {
        return eventApiConfig.baseUrl();
    }
}
