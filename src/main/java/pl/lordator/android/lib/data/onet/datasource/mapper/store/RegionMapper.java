/*
 * Parameterises the shared ItemMapper with LocationResult as the response type, RegionEntity as
 * the entity type and Region as the domain type, so location responses are converted by the two
 * injected mappers.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.lib.api.onet.response.LocationResult;

public class RegionMapper extends ItemMapper<LocationResult, RegionEntity, Region> {

    /**
     * Dagger injects both mappers, and they are passed unchanged to the superclass constructor.
     */
    @Inject
    public RegionMapper(@NonNull RegionEntityMapper entityMapper,
                        @NonNull RegionDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
