package config;

import androidx.annotation.NonNull;

import org.acra.config.CoreConfiguration;

public interface ConfigurationFilter {
    /**
     * @return true unless an implementation overrides it
     */
    default boolean enabled(@NonNull CoreConfiguration configuration){
        return true;
    }
}
