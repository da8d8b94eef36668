/*
 * Reduces each topic entity to its path string. ArticleDomainMapper applies this to the article's
 * topics to fill its keywords, and the list-level map comes from RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class KeywordsDomainMapper extends RealmListToListMapper<TopicEntity, String> {

    @Override @Nullable
    public String mapItem(@Nullable TopicEntity item) {

        // A null topic yields null instead of throwing; whether such nulls remain in the resulting
        // list depends on the base class.
        if(item != null)
            return item.getPath();

        return null;
    }

    @Inject
    public KeywordsDomainMapper() {

    }
}
