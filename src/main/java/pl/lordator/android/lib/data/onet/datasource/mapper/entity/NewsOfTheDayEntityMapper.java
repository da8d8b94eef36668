/*
 * Copies the title, the creation and publication dates and the audio URL of a NewsOfTheDayResult
 * into a new NewsOfTheDayEntity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

public class NewsOfTheDayEntityMapper implements InOutMapper<NewsOfTheDayResult, NewsOfTheDayEntity> {

    @Inject
    public NewsOfTheDayEntityMapper() {
    }

    @Override
    public NewsOfTheDayEntity map(NewsOfTheDayResult newsOfTheDayResponse) {
        // There is no null guard here: a null result throws NullPointerException at the first
        // getter.
        NewsOfTheDayEntity newsOfTheDayEntity = new NewsOfTheDayEntity();
        newsOfTheDayEntity.setTitle(newsOfTheDayResponse.getTitle());
        // The response getters ending in Dt feed the entity setters ending in At; keep these pairs
        // matched when adding date fields.
        newsOfTheDayEntity.setDateCreatedAt(newsOfTheDayResponse.getDateCreatedDt());
        newsOfTheDayEntity.setDatePublishedAt(newsOfTheDayResponse.getDatePublishedDt());
        newsOfTheDayEntity.setAudioUrl(newsOfTheDayResponse.getAudioUrl());
        return newsOfTheDayEntity;
    }
}
