/*
 * Holds a pair of integer bounds, min and max, as a Realm object with its own random UUID id, and
 * sets no rule between the two bounds.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RangeEntity
        extends RealmObject {

    private String id = UUID.randomUUID().toString();

    private int min;

    private int max;

}
