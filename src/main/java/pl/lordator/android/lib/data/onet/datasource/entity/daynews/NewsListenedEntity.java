/*
 * Realm record marking a news-of-the-day item as listened, identified only by a string that
 * generateHash builds from that item.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.daynews;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;

@Getter
@Setter
@ToString
public class NewsListenedEntity extends RealmObject {

    /**
     * Must stay equal to the field name below, since it names that field as a plain string.
     */
    public static final String FIELD_READ_NEWS_HASH = "readNewsHash";

    private String readNewsHash;

    public NewsListenedEntity() {
    }

    public NewsListenedEntity(String readNewsHash) {
        this.readNewsHash = readNewsHash;
    }

    /**
     * Joins title and creation date with no separator, so title "Brief" and date "X" give
     * "BriefX"; a null part appears as the text "null".
     */
    public static String generateHash(NewsOfTheDay newsOfTheDay) {
        return newsOfTheDay.getTitle() + newsOfTheDay.getDateCreated();
    }
}
