/*
 * Realm-persisted liveblog link holding a url, its uuid and a service uuid; it owns no child
 * objects.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class LiveblogEntity extends RealmObject {
    private String url;
    private String uuid;
    private String serviceUuid;
}
