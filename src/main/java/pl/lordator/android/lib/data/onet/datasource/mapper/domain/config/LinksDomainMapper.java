/*
 * Converts stored promoted-link entities into PromotedLink domain objects, copying title,
 * codename, URL and icon URL and turning the type string into an int constant. The mapper has no
 * fields, so a single instance can serve any number of calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public class LinksDomainMapper extends RealmListToListMapper<PromotedLinkEntity, PromotedLink> {

    @Inject
    public LinksDomainMapper() {
    }

    @Override
    @NonNull
    public PromotedLink mapItem(@NonNull PromotedLinkEntity entity) {
        return PromotedLink.builder()
                .title(entity.getTitle())
                .codeName(entity.getCodename())
                .url(entity.getUrl())
                .iconUrl(entity.getIconUrl())
                .type(mapPromotedLinkType(entity.getType()))
                .build();
    }

    @PromotedLink.PromotedLinkType
    private static int mapPromotedLinkType(@Nullable String articleType) {
        // Only the exact string "link" yields 1. Any other value, including null (which
        // String.valueOf turns into "null"), yields -1.
        switch (String.valueOf(articleType)) {
            case "link":
                return 1;
            default:
                return -1;
        }
    }
}
