/*
 * Copies a NewsOfTheDayEntity's title, creation and publication dates, and audio URL into a domain
 * NewsOfTheDay.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

public class NewsOfTheDayDomainMapper implements InOutMapper<NewsOfTheDayEntity, NewsOfTheDay> {

    @Override
    public NewsOfTheDay map(NewsOfTheDayEntity inObject) {
        // A null entity is mapped to null rather than throwing, so callers must be ready for a
        // null NewsOfTheDay. The entity getters end in At while the matching builder fields drop
        // that suffix.
        return inObject != null ? NewsOfTheDay.builder()
                .title(inObject.getTitle())
                .dateCreated(inObject.getDateCreatedAt())
                .datePublished(inObject.getDatePublishedAt())
                .audioUrl(inObject.getAudioUrl())
                .build() : null;
    }

    @Inject
    public NewsOfTheDayDomainMapper() {
    }
}
