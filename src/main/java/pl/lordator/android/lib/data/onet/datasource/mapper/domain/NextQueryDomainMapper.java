/*
 * Maps a NextQueryEntity's method and query into a domain NextQuery and never returns null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

public class NextQueryDomainMapper implements InOutMapper<NextQueryEntity, NextQuery> {

    @NonNull
    @Override
    public NextQuery map(@Nullable NextQueryEntity inObject) {
        // A null entity yields a NextQuery built with no fields set rather than null, which keeps
        // the @NonNull return contract for callers that chain on the result.
        if (inObject == null) {
            return NextQuery.builder().build();
        }

        return NextQuery.builder()
                .method(inObject.getMethod())
                .query(inObject.getQuery())
                .build();
    }

    @Inject
    public NextQueryDomainMapper() {
    }
}
