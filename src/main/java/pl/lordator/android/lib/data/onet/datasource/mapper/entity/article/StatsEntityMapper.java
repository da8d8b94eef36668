/*
 * Maps one SocialStats response item to a new StatsEntity, copying the popularity, Facebook share
 * and forum comment values. mapItem overrides the per-item step of ListToRealmListMapper, and the
 * injectable no-argument constructor lets Dagger create the mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.SocialStats;

public class StatsEntityMapper extends ListToRealmListMapper<SocialStats, StatsEntity> {

    @Inject
    public StatsEntityMapper() {
    }

    @NonNull
    @Override
    public StatsEntity mapItem(@NonNull SocialStats socialStats) {
        // A fresh entity is built on each call, so items mapped from the same list never share an
        // instance.
        StatsEntity statsEntity = new StatsEntity();
        statsEntity.setPopularity(socialStats.getPopularity());
        statsEntity.setFacebookShare(socialStats.getFacebookShare());
        statsEntity.setForumComments(socialStats.getForumComments());
        return statsEntity;
    }
}
