/*
 * Realm record holding three int counters, popularity, Facebook shares and forum comments, each
 * starting at zero until set.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class StatsEntity extends RealmObject {
    @Setter
    @Getter
    private String id;
    
    @Setter
    @Getter
    private int popularity;
    
    @Setter
    @Getter
    private int facebookShare;
    
    @Setter
    @Getter
    private int forumComments;

    public StatsEntity() {
        super();
        // Each new instance gets a random UUID string, so two records with equal counts still have
        // distinct ids.
        this.id = UUID.randomUUID().toString();
    }
}
