package pl.lordator.lib.dailyneeds.core;

/**
 * Implemented by the Application class to hand the daily needs library its configuration.
 */
public interface DailyNeedsConfigurationProvider {
    DailyNeedsConfiguration dailyNeedsConfiguration();
}
