/*
 * Maps an API File from an article manifest to an AudioFileEntity. It copies the URL, name, file
 * id, content hash and creation date one to one, with no checks or conversion.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.File;

public class AudioEntityMapper extends ListToRealmListMapper<File, AudioFileEntity> {
    @Override
    @NonNull
    public AudioFileEntity mapItem(@NonNull File item) {
        // Each call builds a new entity, so mapping a list gives a separate entity for each file.
        AudioFileEntity e = new AudioFileEntity();
        e.setUrl(item.getUrl());
        e.setName(item.getName());
        e.setFileId(item.getFileId());
        e.setContentHash(item.getContentHash());
        e.setCreatedDate(item.getCreatedDate());

        return e;
    }

    @Inject
    public AudioEntityMapper() {
    }
}
