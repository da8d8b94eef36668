/*
 * Parameterises the shared ItemMapper with NewsOfTheDayResult as the response type,
 * NewsOfTheDayEntity as the entity type and NewsOfTheDay as the domain type, wiring in the two
 * injected conversion steps.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.NewsOfTheDayEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.lib.api.onet.response.NewsOfTheDayResult;

public class NewsOfTheDayMapper extends ItemMapper<NewsOfTheDayResult, NewsOfTheDayEntity, NewsOfTheDay> {
    /**
     * Dagger injects both mappers, and this class passes them unchanged to the superclass
     * constructor and adds nothing further.
     */
    @Inject
    public NewsOfTheDayMapper(@NonNull NewsOfTheDayEntityMapper entityMapper,
                              @NonNull NewsOfTheDayDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
