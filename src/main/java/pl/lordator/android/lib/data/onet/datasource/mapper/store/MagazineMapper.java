/*
 * Parameterises the shared ItemMapper with MagazineResult as the response type, MagazineEntity as
 * the entity type and Magazine as the domain type, using the two injected mappers as its
 * conversion steps.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.lib.api.onet.response.MagazineResult;

public class MagazineMapper extends ItemMapper<MagazineResult, MagazineEntity, Magazine> {

    /**
     * Dagger injects both mappers, and they go unchanged to the superclass constructor.
     */
    @Inject
    public MagazineMapper(@NonNull MagazineEntityMapper entityMapper,
                          @NonNull MagazineDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
