/*
 * Realm-persisted holder for a single hidden flag, with Lombok-generated accessors.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class CustomFlagsEntity extends RealmObject {

    private boolean isHidden;

}
