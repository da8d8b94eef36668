/*
 * Turns one StatsEntity into a domain Stats object by copying its popularity, Facebook share count
 * and forum comment count. A null entity gives null rather than an empty Stats, and
 * MetaDomainMapper stores that null as it is.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Stats;

public class StatsDomainMapper extends RealmListToListMapper<StatsEntity, Stats> {

    @Nullable
    @Override
    public Stats mapItem(@Nullable StatsEntity statsEntity) {
        // The null check comes first, so the builder is only used when there is an entity to read.
        return statsEntity != null
                ? Stats.builder()
                .popularity(statsEntity.getPopularity())
                .facebookShare(statsEntity.getFacebookShare())
                .forumComments(statsEntity.getForumComments())
                .build()
                : null;
    }

    @Inject
    public StatsDomainMapper() {
        // empty constructor required by @Inject
    }
}
