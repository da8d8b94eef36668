/*
 * Adapts NextQueryEntity.from to the InOutMapper interface, so Query responses go through an
 * injectable mapper like the others.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.base.Query;

public class NextQueryEntityMapper implements InOutMapper<Query, NextQueryEntity> {
    @Inject
    public NextQueryEntityMapper() {
    }

    @Override
    public NextQueryEntity map(Query response) {
        // Null handling and the choice of fields are left entirely to NextQueryEntity.from.
        return NextQueryEntity.from(response);
    }
}
