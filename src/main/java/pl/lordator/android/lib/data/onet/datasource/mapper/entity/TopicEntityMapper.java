/*
 * Converts an API Topic into a TopicEntity, copying only its path. The list-to-Realm-list
 * conversion comes from ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Topic;

public class TopicEntityMapper extends ListToRealmListMapper<Topic, TopicEntity> {

    @Override
    @NonNull
    public TopicEntity mapItem(@NonNull Topic item) {
        // A new entity is built on every call, and every other Topic field is dropped.
        TopicEntity entity = new TopicEntity();
        entity.setPath(item.getPath());

        return entity;
    }

    @Inject
    public TopicEntityMapper() {
    }
}
