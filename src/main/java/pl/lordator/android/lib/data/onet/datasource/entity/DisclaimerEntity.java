/*
 * Plain Realm record of four string fields keyed by uuid, which, unlike its siblings, generates no
 * id and has no children to remove.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
public class DisclaimerEntity extends RealmObject {
    @Getter
    @Setter
    private String uuid;
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private String displayName;
    @Getter
    @Setter
    private String type;
}
