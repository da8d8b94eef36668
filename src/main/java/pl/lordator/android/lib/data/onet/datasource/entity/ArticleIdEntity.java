/*
 * Realm object that pairs an article url with its article uuid and service uuid, with accessors
 * generated by Lombok.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ArticleIdEntity extends RealmObject {
  private String url;
  private String uuid;
  private String serviceUuid;
}
