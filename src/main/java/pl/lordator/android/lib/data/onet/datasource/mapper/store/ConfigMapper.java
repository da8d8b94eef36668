/*
 * Parameterises the shared ItemMapper with ConfigResult as the response type, ConfigEntity as the
 * entity type and Config as the domain type, so configuration data goes through the two injected
 * conversion steps.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigMapper extends ItemMapper<ConfigResult, ConfigEntity, Config> {
    /**
     * Dagger injects both mappers, and they are passed unchanged to the superclass constructor.
     */
    @Inject
    public ConfigMapper(@NonNull ConfigEntityMapper entityMapper,
                        @NonNull ConfigDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
