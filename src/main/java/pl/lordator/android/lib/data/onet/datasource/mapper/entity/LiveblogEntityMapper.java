/*
 * Copies a Liveblog response's uuid, service uuid and URL into a new LiveblogEntity, with map
 * guarding against a null input.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.LiveblogEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.magazine.Liveblog;

public class LiveblogEntityMapper implements InOutMapper<Liveblog, LiveblogEntity> {

    @Override
    public LiveblogEntity map(Liveblog liveblog) {
        // A null liveblog becomes an empty Optional, and map returns null instead of throwing.
        return Optional.ofNullable(liveblog)
                .map(LiveblogEntityMapper::toEntity)
                .orElse(null);
    }

    @Inject
    public LiveblogEntityMapper() {
    }

    /**
     * Dereferences its argument without a check; null input is only handled when the call comes
     * through map.
     */
    public static LiveblogEntity toEntity(Liveblog liveblog) {
        LiveblogEntity liveblogEntity = new LiveblogEntity();
        liveblogEntity.setUuid(liveblog.getUuid());
        liveblogEntity.setServiceUuid(liveblog.getServiceUuid());
        liveblogEntity.setUrl(liveblog.getUrl());
        return liveblogEntity;
    }
}
