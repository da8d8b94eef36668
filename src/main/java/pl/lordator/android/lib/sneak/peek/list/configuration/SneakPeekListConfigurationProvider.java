package pl.lordator.android.lib.sneak.peek.list.configuration;

import androidx.annotation.NonNull;

/**
 * Supplies the sneak peek list configuration; the application object implements it.
 */
public interface SneakPeekListConfigurationProvider {
    @NonNull
    SneakPeekListConfiguration createSneakPeekListConfiguration();
}
