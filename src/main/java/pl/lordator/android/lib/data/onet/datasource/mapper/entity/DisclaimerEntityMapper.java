/*
 * Converts disclaimer API items into storage DisclaimerEntity objects, one new entity per item.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import androidx.annotation.NonNull;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.DisclaimerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Disclaimer;

public class DisclaimerEntityMapper extends ListToRealmListMapper<Disclaimer, DisclaimerEntity> {

    @Inject
    public DisclaimerEntityMapper() {
    }

    @NonNull
    @Override
    public DisclaimerEntity mapItem(@NonNull Disclaimer entity) {
        // Copies name, display name, type and uuid onto the fresh entity unchanged, with no checks
        // or defaults, so null fields stay null. The source item must be non-null.
        DisclaimerEntity disclaimerEntity = new DisclaimerEntity();
        disclaimerEntity.setName(entity.getName());
        disclaimerEntity.setDisplayName(entity.getDisplayName());
        disclaimerEntity.setType(entity.getType());
        disclaimerEntity.setUuid(entity.getUuid());
        return disclaimerEntity;
    }
}
