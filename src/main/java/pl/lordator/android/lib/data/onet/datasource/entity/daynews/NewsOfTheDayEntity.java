/*
 * Realm-stored news-of-the-day item holding an id, title, audio URL and creation and publication
 * dates as strings, with Lombok accessors and a no-argument constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class NewsOfTheDayEntity extends RealmObject {

    private String id;

    private String title;
    private String audioUrl;

    private String dateCreatedAt;

    private String datePublishedAt;
}
