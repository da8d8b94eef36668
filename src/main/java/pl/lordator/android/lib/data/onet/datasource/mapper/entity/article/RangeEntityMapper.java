/*
 * Copies a quiz answer's range bounds from the API model into a RangeEntity. A null range maps to
 * null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Range;

public class RangeEntityMapper implements InOutMapper<Range, RangeEntity>{

    @Inject
    public RangeEntityMapper() {
    }

    @Nullable
    @Override
    public RangeEntity map(@Nullable Range range) {
        // A missing range yields null rather than an entity with default bounds.
        if (range == null) {
            return null;
        }
        final RangeEntity entity = new RangeEntity();
        entity.setMax(range.getMax());
        entity.setMin(range.getMin());
        return entity;
    }
}
