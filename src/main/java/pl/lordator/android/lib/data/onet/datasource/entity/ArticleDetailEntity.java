/*
 * Stores the full details of one article as a Realm object, including body contents, media, quiz,
 * authorship, classification lists and flags. Lombok generates a getter, a setter and toString for
 * each field. removeChildren hands nine of the linked objects and lists to
 * EntityChildrenRemoverHelper. updateId sets the id in place and returns the same object.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmDictionary;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.data.onet.datasource.entity.audio.AudioFileEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ArticleDetailEntity extends RealmObject implements EntityChildrenRemover {
  private String id;
  private String serviceUuid;
  private String categoryId;
  private String categoryName;

  private RealmList<ContentEntity> contents;

  /**
   * May be null, and the raw RealmDictionary declares no value type.
   */
  @Nullable private RealmDictionary clientSpecificData;

  private QuizEntity quiz;
  private AudioFileEntity audio;
  private String type;
  private String kind;
  private boolean paid;
  private String identifier;
  private String title;

  private String dateCreated;
  private String datePublished;
  private String dateLastModified;
  private String canonicalUrl;
  private String liveblogUrl;
  private String provenanceId;

  private ImageEntity image;

  private CopyrightEntity copyright;

  /**
   * Kept alongside the authors list, and removeChildren still passes this single author to the
   * helper.
   */
  @Deprecated private AuthorEntity author;
  private RealmList authors;
  private RealmList taglines;

  private RealmList contentSources;
  private RealmList tags;
  private RealmList taxonomies;
  private RealmList categories;
  private RealmList subbrand;

  private FlagsEntity flags;
  private StatsEntity stats;

  private RealmList topics;

  private long storeTime;
  private String partnerUrl;
  private String dfpArea;
  private String geoCode;
  @Nullable private RealmList titleExtras;
  @Nullable private RealmList disclaimers;

  /**
   * Audio, authors, taglines, tags, taxonomies, categories, contentSources, subbrand, titleExtras
   * and clientSpecificData are not passed here, so the helper's handling is not applied to them.
   */
  @Override
  public void removeChildren() {
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(contents);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(image);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(copyright);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(author);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(flags);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(stats);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(topics);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(quiz);
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(disclaimers);
  }

  /**
   * Returns this so the call can be chained instead of using a separate setter statement.
   */
  public ArticleDetailEntity updateId(@NonNull String id) {
    this.id = id;
    return this;
  }
}
