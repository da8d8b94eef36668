/*
 * Cache settings built through the Lombok builder; widgetName names the preferences store, and
 * refresh times left unset default to 30 minutes online and 6 hours offline, in milliseconds.
 */
package pl.lordator.lib.dailyneeds.core.cache;

import java.util.concurrent.TimeUnit;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor
public class CacheConfig {
    @Getter
    private String widgetName;
    @Builder.Default
    private long refreshTimeOnline = TimeUnit.MINUTES.toMillis(30);
    @Builder.Default
    private long refreshTimeOffline = TimeUnit.HOURS.toMillis(6);
}
