/*
 * An identity per-item mapper for strings, built on RealmListToListMapper, whose mapItem returns
 * each input unchanged, null included.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class LinesDomainMapper extends RealmListToListMapper<String, String> {

    @Override
    @Nullable
    public String mapItem(@Nullable String inObject) {
        return inObject;
    }

    @Inject
    public LinesDomainMapper() {
    }
}
