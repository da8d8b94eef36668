/*
 * Turns a stored audio file entity into the domain AudioFile by copying five fields (created date,
 * content hash, file id, name and URL) into the AudioFile builder, and turns a null entity into
 * null. It has no dependencies, so the injectable constructor takes no arguments.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.audio.AudioFile;

public class AudioDomainMapper implements InOutMapper<AudioFileEntity, AudioFile> {

    @Nullable
    @Override
    public AudioFile map(@Nullable AudioFileEntity entity) {
        if (entity == null) {
            return null;
        }

        return AudioFile.builder()
                        .createdDate(entity.getCreatedDate())
                        .contentHash(entity.getContentHash())
                        .fileId(entity.getFileId())
                        .name(entity.getName())
                        .url(entity.getUrl())
                        .build();
    }

    @Inject
    public AudioDomainMapper() {
    }
}
