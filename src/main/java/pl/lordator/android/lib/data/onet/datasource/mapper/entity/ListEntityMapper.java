/*
 * Identity per-item step for string lists: mapItem returns each string unchanged, leaving all list
 * handling to the ListToRealmListMapper base.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;

public class ListEntityMapper extends ListToRealmListMapper<String, String> {

    @Inject
    public ListEntityMapper() {
    }

    @NonNull
    @Override
    public String mapItem(@NonNull String item) {
        return item;
    }
}
