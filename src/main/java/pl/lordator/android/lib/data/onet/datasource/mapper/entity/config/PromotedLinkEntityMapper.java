/*
 * Turns a config response Item into a PromotedLinkEntity that holds only the title, codename, url,
 * icon url and type. All other Item fields are dropped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class PromotedLinkEntityMapper extends ListToRealmListMapper<Item, PromotedLinkEntity> {

    @Inject
    public PromotedLinkEntityMapper() {
    }

    @NonNull
    @Override
    public PromotedLinkEntity mapItem(@NonNull Item item) {
        // Unlike the category mapper over the same Item type, this copies no children or query, so
        // a promoted link is always a flat entity.
        PromotedLinkEntity entity = new PromotedLinkEntity();
        entity.setTitle(item.getTitle());
        entity.setCodename(item.getCodename());
        entity.setUrl(item.getUrl());
        entity.setIconUrl(item.getIconUrl());
        entity.setType(item.getType());
        return entity;
    }
}
