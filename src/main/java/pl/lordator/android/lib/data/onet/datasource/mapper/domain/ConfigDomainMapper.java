/*
 * Builds the domain Config from a ConfigEntity. Category-shaped fields go to an injected
 * CategoryDomainMapper and link fields go to an injected LinksDomainMapper, while the
 * promoted-links title and geo code are copied as they are. Both delegate mappers are supplied
 * once through the constructor and reused on every call to map.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Config;

public class ConfigDomainMapper implements InOutMapper<ConfigEntity, Config> {

    @Override
    public Config map(@NonNull ConfigEntity inObject) {

        // One category mapper serves both categories and special news lists, and one links mapper
        // serves both promoted and settings links, so a change to either delegate alters two
        // output fields at once.
        return Config.builder()
                .categories(categoryDomainMapper.map(inObject.getCategories()))
                .promotedLinks(linksDomainMapper.map(inObject.getPromotedLinks()))
                .settingsLinks(linksDomainMapper.map(inObject.getSettingsLinks()))
                .promotedLinksTitle(inObject.getPromotedLinksTitle())
                .specialNewsLists(categoryDomainMapper.map(inObject.getSpecialNewsLists()))
                .geoCode(inObject.getGeoCode())
                .build();
    }

    @Inject
    public ConfigDomainMapper(@NonNull CategoryDomainMapper categoryDomainMapper, @NonNull LinksDomainMapper linksDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
        this.linksDomainMapper = linksDomainMapper;
    }

    @NonNull private CategoryDomainMapper categoryDomainMapper;
    @NonNull LinksDomainMapper linksDomainMapper;
}
