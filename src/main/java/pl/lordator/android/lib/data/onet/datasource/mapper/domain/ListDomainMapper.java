/*
 * An identity per-item mapper for strings, built on RealmListToListMapper and marked @Singleton
 * for Dagger, whose mapItem returns each input unchanged, including null.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import androidx.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

@Singleton
public class ListDomainMapper extends RealmListToListMapper<String, String> {

    @Override
    @Nullable
    public String mapItem(@Nullable String inObject) {
        return inObject;
    }

    @Inject
    public ListDomainMapper() {
    }
}
