/*
 * Copies a RegionEntity's country name, region name and region code into a domain Region.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.Region;

public class RegionDomainMapper implements InOutMapper<RegionEntity, Region> {

    @Override
    public Region map(RegionEntity inObject) {

        // The entity must be non-null; there is no null branch, so a null input throws
        // NullPointerException at getCountryName.
        return Region.builder()
                .countryName(inObject.getCountryName())
                .regionName(inObject.getRegionName())
                .regionCode(inObject.getRegionCode())
                .build();
    }

    @Inject
    public RegionDomainMapper() {
    }
}
