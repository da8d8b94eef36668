/*
 * Turns a whole configuration API result into one ConfigEntity for storage. Category lists are
 * delegated to the category mapper, and both promoted links and settings are delegated to the
 * promoted-link mapper; the title and geo code are copied directly.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigEntityMapper implements InOutMapper<ConfigResult, ConfigEntity> {

    @NonNull
    private CategoryEntityMapper categoryEntityMapper;
    @NonNull
    private PromotedLinkEntityMapper promotedLinkEntityMapper;

    @Inject
    public ConfigEntityMapper(@NonNull CategoryEntityMapper categoryEntityMapper,
                              @NonNull PromotedLinkEntityMapper promotedLinkEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
        this.promotedLinkEntityMapper = promotedLinkEntityMapper;
    }

    @Override
    public ConfigEntity map(@NonNull ConfigResult result) {
        result.getNewsLists();
        // The arguments are positional, so their order must match the ConfigEntity constructor:
        // news lists, promoted-link children, settings, promoted-links title, special news lists,
        // geo code. getPromotedLinks() is dereferenced twice, so the result must carry a non-null
        // promoted-links object.
        return new ConfigEntity(
                categoryEntityMapper.map(result.getNewsLists()),
                promotedLinkEntityMapper.map(result.getPromotedLinks().getChildren()),
                promotedLinkEntityMapper.map(result.getSettings()),
                result.getPromotedLinks().getTitle(),
                categoryEntityMapper.map(result.getSpecialNewsLists()),
                result.getGeoCode());
    }
}
