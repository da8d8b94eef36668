/*
 * Copies the country name, region name and region code from a LocationResult into a new
 * RegionEntity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.LocationResult;

public class RegionEntityMapper implements InOutMapper<LocationResult, RegionEntity> {

    @Override
    public RegionEntity map(LocationResult onetData) {
        // A new entity is allocated on every call; a null LocationResult throws
        // NullPointerException at the first getter.
        RegionEntity entityData = new RegionEntity();
        entityData.setCountryName(onetData.getCountryName());
        entityData.setRegionName(onetData.getRegionName());
        entityData.setRegionCode(onetData.getRegionCode());
        return entityData;
    }

    @Inject
    public RegionEntityMapper() {
    }
}
