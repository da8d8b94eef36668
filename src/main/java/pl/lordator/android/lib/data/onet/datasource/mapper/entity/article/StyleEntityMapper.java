/*
 * Maps one Style response item to a new StyleEntity holding its code and name. mapItem overrides
 * the per-item step of ListToRealmListMapper and keeps no state between calls.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StyleEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Style;

public class StyleEntityMapper extends ListToRealmListMapper<Style, StyleEntity> {

    @Inject
    public StyleEntityMapper() {
    }

    @NonNull
    @Override
    public StyleEntity mapItem(@NonNull Style style) {
        // A new entity is built on each call, so each style in a list becomes its own object.
        StyleEntity styleEntity = new StyleEntity();
        styleEntity.setCode(style.getCode());
        styleEntity.setName(style.getName());
        return styleEntity;
    }
}
