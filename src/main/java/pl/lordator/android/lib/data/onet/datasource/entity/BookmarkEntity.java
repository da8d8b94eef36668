/*
 * A Realm-stored bookmark that links a uuid and a serviceUuid with an action time; Lombok adds
 * accessors, toString and a no-argument constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class BookmarkEntity extends RealmObject {

    private String uuid;
    private String serviceUuid;
    private long actionDate;

    /**
     * Both ids may be null; actionDate is copied as given, and no unit or range is checked here.
     */
    public BookmarkEntity(@Nullable final String uuid, @Nullable final String serviceUuid, final long actionDate) {
        this.uuid = uuid;
        this.serviceUuid = serviceUuid;
        this.actionDate = actionDate;
    }
}
