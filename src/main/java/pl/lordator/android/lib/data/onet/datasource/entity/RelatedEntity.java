package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface;

import lombok.Generated;

public class RelatedEntity extends RealmObject
    implements pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface {

  public RelatedEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public String realmGet$dateCreated() {
    return dateCreated;
  }

  @Override
  public void realmSet$dateCreated(final String pDateCreated) {
    dateCreated = pDateCreated;
  }

  @Override
  public String realmGet$dateModified() {
    return dateModified;
  }

  @Override
  public void realmSet$dateModified(final String pDateModified) {
    dateModified = pDateModified;
  }

  @Override
  public String realmGet$datePublished() {
    return datePublished;
  }

  @Override
  public void realmSet$datePublished(final String pDatePublished) {
    datePublished = pDatePublished;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public void realmSet$id(final String pId) {
    id = pId;
  }

  @Override
  public String realmGet$image() {
    return image;
  }

  @Override
  public void realmSet$image(final String pImage) {
    image = pImage;
  }

  @Override
  public String realmGet$lead() {
    return lead;
  }

  @Override
  public void realmSet$lead(final String pLead) {
    lead = pLead;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$title(final String pTitle) {
    title = pTitle;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public void realmSet$type(final String pType) {
    type = pType;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public void realmSet$url(final String pUrl) {
    url = pUrl;
  }

  @Generated
  public String getDateCreated() {
    return realmGet$dateCreated();
  }

  @Generated
  public String getDateModified() {
    return realmGet$dateModified();
  }

  @Generated
  public String getDatePublished() {
    return realmGet$datePublished();
  }

  @Generated
  public String getId() {
    return realmGet$id();
  }

  @Generated
  public String getImage() {
    return realmGet$image();
  }

  @Generated
  public String getLead() {
    return realmGet$lead();
  }

  @Generated
  public String getTitle() {
    return realmGet$title();
  }

  @Generated
  public String getType() {
    return realmGet$type();
  }

  @Generated
  public String getUrl() {
    return realmGet$url();
  }

  @Generated
  public void setDateCreated(final String pDateCreated) {
    realmSet$dateCreated(pDateCreated);
  }

  @Generated
  public void setDateModified(final String pDateModified) {
    realmSet$dateModified(pDateModified);
  }

  @Generated
  public void setDatePublished(final String pDatePublished) {
    realmSet$datePublished(pDatePublished);
  }

  @Generated
  public void setId(final String pId) {
    realmSet$id(pId);
  }

  @Generated
  public void setImage(final String pImage) {
    realmSet$image(pImage);
  }

  @Generated
  public void setLead(final String pLead) {
    realmSet$lead(pLead);
  }

  @Generated
  public void setTitle(final String pTitle) {
    realmSet$title(pTitle);
  }

  @Generated
  public void setType(final String pType) {
    realmSet$type(pType);
  }

  @Generated
  public void setUrl(final String pUrl) {
    realmSet$url(pUrl);
  }

  @Override
  @Generated
  public String toString() {
    return "RelatedEntity(id=" + getId() + ", title=" + getTitle() + ", image=" + getImage() + ", lead=" + getLead()
        + ", url=" + getUrl() + ", type=" + getType() + ", dateModified=" + getDateModified() + ", dateCreated="
        + getDateCreated() + ", datePublished=" + getDatePublished() + ")";
  }

  private String id;
  private String title;
  private String image;
  private String lead;
  private String url;
  private String type;
  private String dateModified;
  private String datePublished;
  private String dateCreated;
}
