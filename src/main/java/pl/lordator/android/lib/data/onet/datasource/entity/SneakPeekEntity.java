package pl.lordator.android.lib.data.onet.datasource.entity;

import androidx.annotation.Nullable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxyInterface;

import java.util.UUID;

import lombok.Generated;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class SneakPeekEntity extends RealmObject implements EntityChildrenRemover,
    pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxyInterface {

  @Generated
  public SneakPeekEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$primaryId(UUID.randomUUID().toString());
  }

  @Override
  public String realmGet$audioStreamUrl() {
    return audioStreamUrl;
  }

  @Override
  public RealmList realmGet$authors() {
    return authors;
  }

  @Override
  public String realmGet$canonicalCategory() {
    return canonicalCategory;
  }

  @Override
  public RealmList realmGet$categories() {
    return categories;
  }

  @Override
  public Integer realmGet$commentsCount() {
    return commentsCount;
  }

  @Override
  public ImageEntity realmGet$contentImage() {
    return contentImage;
  }

  @Override
  public RealmList realmGet$contentSources() {
    return contentSources;
  }

  @Override
  public String realmGet$dateCreated() {
    return dateCreated;
  }

  @Override
  public String realmGet$dateLastModified() {
    return dateLastModified;
  }

  @Override
  public String realmGet$datePublished() {
    return datePublished;
  }

  @Override
  public String realmGet$extraInfo() {
    return extraInfo;
  }

  @Override
  public RealmList realmGet$flags() {
    return flags;
  }

  @Override
  public String realmGet$id() {
    return id;
  }

  @Override
  public String realmGet$imageUrl() {
    return imageUrl;
  }

  @Override
  public String realmGet$kind() {
    return kind;
  }

  @Override
  public String realmGet$lead() {
    return lead;
  }

  @Override
  public int realmGet$popularity() {
    return popularity;
  }

  @Override
  public String realmGet$prepend() {
    return prepend;
  }

  @Override
  public String realmGet$primaryId() {
    return primaryId;
  }

  @Override
  public String realmGet$serviceUuid() {
    return serviceUuid;
  }

  @Override
  public String realmGet$shareUrl() {
    return shareUrl;
  }

  @Override
  public String realmGet$subTitle() {
    return subTitle;
  }

  @Override
  public RealmList realmGet$tags() {
    return tags;
  }

  @Override
  public RealmList realmGet$taxonomies() {
    return taxonomies;
  }

  @Override
  public RealmList realmGet$taxonomiesExtended() {
    return taxonomiesExtended;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public RealmList realmGet$titleExtras() {
    return titleExtras;
  }

  @Override
  public String realmGet$type() {
    return type;
  }

  @Override
  public String realmGet$url() {
    return url;
  }

  @Override
  public String realmGet$uuid() {
    return uuid;
  }

  @Override
  public String realmGet$videoPlayerId() {
    return videoPlayerId;
  }

  @Override
  public void realmSet$audioStreamUrl(final String pAudioStreamUrl) {
    audioStreamUrl = pAudioStreamUrl;
  }

  @Override
  public void realmSet$authors(final RealmList pAuthors) {
    authors = pAuthors;
  }

  @Override
  public void realmSet$canonicalCategory(final String pCanonicalCategory) {
    canonicalCategory = pCanonicalCategory;
  }

  @Override
  public void realmSet$categories(final RealmList pCategories) {
    categories = pCategories;
  }

  @Override
  public void realmSet$commentsCount(final Integer pCommentsCount) {
    commentsCount = pCommentsCount;
  }

  @Override
  public void realmSet$contentImage(final ImageEntity pContentImage) {
    contentImage = pContentImage;
  }

  @Override
  public void realmSet$contentSources(final RealmList pContentSources) {
    contentSources = pContentSources;
  }

  @Override
  public void realmSet$dateCreated(final String pDateCreated) {
    dateCreated = pDateCreated;
  }

  @Override
  public void realmSet$dateLastModified(final String pDateLastModified) {
    dateLastModified = pDateLastModified;
  }

  @Override
  public void realmSet$datePublished(final String pDatePublished) {
    datePublished = pDatePublished;
  }

  @Override
  public void realmSet$extraInfo(final String pExtraInfo) {
    extraInfo = pExtraInfo;
  }

  @Override
  public void realmSet$flags(final RealmList pFlags) {
    flags = pFlags;
  }

  @Override
  public void realmSet$id(final String pId) {
    id = pId;
  }

  @Override
  public void realmSet$imageUrl(final String pImageUrl) {
    imageUrl = pImageUrl;
  }

  @Override
  public void realmSet$kind(final String pKind) {
    kind = pKind;
  }

  @Override
  public void realmSet$lead(final String pLead) {
    lead = pLead;
  }

  @Override
  public void realmSet$popularity(final int pPopularity) {
    popularity = pPopularity;
  }

  @Override
  public void realmSet$prepend(final String pPrepend) {
    prepend = pPrepend;
  }

  @Override
  public void realmSet$primaryId(final String pPrimaryId) {
    primaryId = pPrimaryId;
  }

  @Override
  public void realmSet$serviceUuid(final String pServiceUuid) {
    serviceUuid = pServiceUuid;
  }

  @Override
  public void realmSet$shareUrl(final String pShareUrl) {
    shareUrl = pShareUrl;
  }

  @Override
  public void realmSet$subTitle(final String pSubTitle) {
    subTitle = pSubTitle;
  }

  @Override
  public void realmSet$tags(final RealmList pTags) {
    tags = pTags;
  }

  @Override
  public void realmSet$taxonomies(final RealmList pTaxonomies) {
    taxonomies = pTaxonomies;
  }

  @Override
  public void realmSet$taxonomiesExtended(final RealmList pTaxonomiesExtended) {
    taxonomiesExtended = pTaxonomiesExtended;
  }

  @Override
  public void realmSet$title(final String pTitle) {
    title = pTitle;
  }

  @Override
  public void realmSet$titleExtras(final RealmList pTitleExtras) {
    titleExtras = pTitleExtras;
  }

  @Override
  public void realmSet$type(final String pType) {
    type = pType;
  }

  @Override
  public void realmSet$url(final String pUrl) {
    url = pUrl;
  }

  @Override
  public void realmSet$uuid(final String pUuid) {
    uuid = pUuid;
  }

  @Override
  public void realmSet$videoPlayerId(final String pVideoPlayerId) {
    videoPlayerId = pVideoPlayerId;
  }

  @Override
  public void removeChildren() {
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$contentImage());
  }

  @Nullable
  @Generated
  public String getAudioStreamUrl() {
    return realmGet$audioStreamUrl();
  }

  @Nullable
  @Generated
  public RealmList getAuthors() {
    return realmGet$authors();
  }

  @Nullable
  @Generated
  public String getCanonicalCategory() {
    return realmGet$canonicalCategory();
  }

  @Nullable
  @Generated
  public RealmList getCategories() {
    return realmGet$categories();
  }

  @Nullable
  @Generated
  public Integer getCommentsCount() {
    return realmGet$commentsCount();
  }

  @Nullable
  @Generated
  public ImageEntity getContentImage() {
    return realmGet$contentImage();
  }

  @Nullable
  @Generated
  public RealmList getContentSources() {
    return realmGet$contentSources();
  }

  @Nullable
  @Generated
  public String getDateCreated() {
    return realmGet$dateCreated();
  }

  @Nullable
  @Generated
  public String getDateLastModified() {
    return realmGet$dateLastModified();
  }

  @Nullable
  @Generated
  public String getDatePublished() {
    return realmGet$datePublished();
  }

  @Nullable
  @Generated
  public String getExtraInfo() {
    return realmGet$extraInfo();
  }

  @Nullable
  @Generated
  public RealmList getFlags() {
    return realmGet$flags();
  }

  @Nullable
  @Generated
  public String getId() {
    return realmGet$id();
  }

  @Nullable
  @Generated
  public String getImageUrl() {
    return realmGet$imageUrl();
  }

  @Nullable
  @Generated
  public String getKind() {
    return realmGet$kind();
  }

  @Nullable
  @Generated
  public String getLead() {
    return realmGet$lead();
  }

  @Generated
  public int getPopularity() {
    return realmGet$popularity();
  }

  @Nullable
  @Generated
  public String getPrepend() {
    return realmGet$prepend();
  }

  @Generated
  public String getPrimaryId() {
    return realmGet$primaryId();
  }

  @Nullable
  @Generated
  public String getServiceUuid() {
    return realmGet$serviceUuid();
  }

  @Nullable
  @Generated
  public String getShareUrl() {
    return realmGet$shareUrl();
  }

  @Nullable
  @Generated
  public String getSubTitle() {
    return realmGet$subTitle();
  }

  @Nullable
  @Generated
  public RealmList getTags() {
    return realmGet$tags();
  }

  @Nullable
  @Generated
  public RealmList getTaxonomies() {
    return realmGet$taxonomies();
  }

  @Nullable
  @Generated
  public RealmList getTaxonomiesExtended() {
    return realmGet$taxonomiesExtended();
  }

  @Nullable
  @Generated
  public String getTitle() {
    return realmGet$title();
  }

  @Nullable
  @Generated
  public RealmList getTitleExtras() {
    return realmGet$titleExtras();
  }

  @Nullable
  @Generated
  public String getType() {
    return realmGet$type();
  }

  @Nullable
  @Generated
  public String getUrl() {
    return realmGet$url();
  }

  @Nullable
  @Generated
  public String getUuid() {
    return realmGet$uuid();
  }

  @Nullable
  @Generated
  public String getVideoPlayerId() {
    return realmGet$videoPlayerId();
  }

  @Generated
  public void setAudioStreamUrl(@Nullable final String pAudioStreamUrl) {
    realmSet$audioStreamUrl(pAudioStreamUrl);
  }

  @Generated
  public void setAuthors(@Nullable final RealmList pAuthors) {
    realmSet$authors(pAuthors);
  }

  @Generated
  public void setCanonicalCategory(@Nullable final String pCanonicalCategory) {
    realmSet$canonicalCategory(pCanonicalCategory);
  }

  @Generated
  public void setCategories(@Nullable final RealmList pCategories) {
    realmSet$categories(pCategories);
  }

  @Generated
  public void setCommentsCount(@Nullable final Integer pCommentsCount) {
    realmSet$commentsCount(pCommentsCount);
  }

  @Generated
  public void setContentImage(@Nullable final ImageEntity pContentImage) {
    realmSet$contentImage(pContentImage);
  }

  @Generated
  public void setContentSources(@Nullable final RealmList pContentSources) {
    realmSet$contentSources(pContentSources);
  }

  @Generated
  public void setDateCreated(@Nullable final String pDateCreated) {
    realmSet$dateCreated(pDateCreated);
  }

  @Generated
  public void setDateLastModified(@Nullable final String pDateLastModified) {
    realmSet$dateLastModified(pDateLastModified);
  }

  @Generated
  public void setDatePublished(@Nullable final String pDatePublished) {
    realmSet$datePublished(pDatePublished);
  }

  @Generated
  public void setExtraInfo(@Nullable final String pExtraInfo) {
    realmSet$extraInfo(pExtraInfo);
  }

  @Generated
  public void setFlags(@Nullable final RealmList pFlags) {
    realmSet$flags(pFlags);
  }

  @Generated
  public void setId(@Nullable final String pId) {
    realmSet$id(pId);
  }

  @Generated
  public void setImageUrl(@Nullable final String pImageUrl) {
    realmSet$imageUrl(pImageUrl);
  }

  @Generated
  public void setKind(@Nullable final String pKind) {
    realmSet$kind(pKind);
  }

  @Generated
  public void setLead(@Nullable final String pLead) {
    realmSet$lead(pLead);
  }

  @Generated
  public void setPopularity(final int pPopularity) {
    realmSet$popularity(pPopularity);
  }

  @Generated
  public void setPrepend(@Nullable final String pPrepend) {
    realmSet$prepend(pPrepend);
  }

  @Generated
  public void setPrimaryId(final String pPrimaryId) {
    realmSet$primaryId(pPrimaryId);
  }

  @Generated
  public void setServiceUuid(@Nullable final String pServiceUuid) {
    realmSet$serviceUuid(pServiceUuid);
  }

  @Generated
  public void setShareUrl(@Nullable final String pShareUrl) {
    realmSet$shareUrl(pShareUrl);
  }

  @Generated
  public void setSubTitle(@Nullable final String pSubTitle) {
    realmSet$subTitle(pSubTitle);
  }

  @Generated
  public void setTags(@Nullable final RealmList pTags) {
    realmSet$tags(pTags);
  }

  @Generated
  public void setTaxonomies(@Nullable final RealmList pTaxonomies) {
    realmSet$taxonomies(pTaxonomies);
  }

  @Generated
  public void setTaxonomiesExtended(@Nullable final RealmList pTaxonomiesExtended) {
    realmSet$taxonomiesExtended(pTaxonomiesExtended);
  }

  @Generated
  public void setTitle(@Nullable final String pTitle) {
    realmSet$title(pTitle);
  }

  @Generated
  public void setTitleExtras(@Nullable final RealmList pTitleExtras) {
    realmSet$titleExtras(pTitleExtras);
  }

  @Generated
  public void setType(@Nullable final String pType) {
    realmSet$type(pType);
  }

  @Generated
  public void setUrl(@Nullable final String pUrl) {
    realmSet$url(pUrl);
  }

  @Generated
  public void setUuid(@Nullable final String pUuid) {
    realmSet$uuid(pUuid);
  }

  @Generated
  public void setVideoPlayerId(@Nullable final String pVideoPlayerId) {
    realmSet$videoPlayerId(pVideoPlayerId);
  }

  @Override
  @Generated
  public String toString() {
    return "SneakPeekEntity(primaryId=" + getPrimaryId() + ", id=" + getId() + ", url=" + getUrl() + ", title="
        + getTitle() + ", lead=" + getLead() + ", canonicalCategory=" + getCanonicalCategory() + ", extraInfo="
        + getExtraInfo() + ", imageUrl=" + getImageUrl() + ", uuid=" + getUuid() + ", serviceUuid="
        + getServiceUuid() + ", subTitle=" + getSubTitle() + ", type=" + getType() + ", kind=" + getKind()
        + ", shareUrl=" + getShareUrl() + ", videoPlayerId=" + getVideoPlayerId() + ", audioStreamUrl="
        + getAudioStreamUrl() + ", prepend=" + getPrepend() + ", contentImage=" + getContentImage()
        + ", dateCreated=" + getDateCreated() + ", datePublished=" + getDatePublished() + ", dateLastModified="
        + getDateLastModified() + ", authors=" + getAuthors() + ", contentSources=" + getContentSources()
        + ", tags=" + getTags() + ", categories=" + getCategories() + ", taxonomies=" + getTaxonomies()
        + ", taxonomiesExtended=" + getTaxonomiesExtended() + ", titleExtras=" + getTitleExtras()
        + ", popularity=" + getPopularity() + ", commentsCount=" + getCommentsCount() + ", flags=" + getFlags()
        + ")";
  }

  private String primaryId;
  private @Nullable String id;
  private @Nullable String url;
  private @Nullable String title;
  private @Nullable String lead;
  private @Nullable String canonicalCategory;
  private @Nullable String extraInfo;
  private @Nullable String imageUrl;
  private @Nullable String uuid;
  private @Nullable String serviceUuid;
  private @Nullable String subTitle;
  private @Nullable String type;
  private @Nullable String kind;
  private @Nullable String shareUrl;
  private @Nullable String videoPlayerId;
  private @Nullable String audioStreamUrl;
  private @Nullable String prepend;
  private @Nullable ImageEntity contentImage;
  private @Nullable String dateCreated;
  private @Nullable String datePublished;
  private @Nullable String dateLastModified;
  private @Nullable RealmList authors;
  private @Nullable RealmList contentSources;
  private @Nullable RealmList tags;
  private @Nullable RealmList categories;
  private @Nullable RealmList taxonomies;
  private @Nullable RealmList taxonomiesExtended;
  private @Nullable RealmList titleExtras;
  private int popularity;
  private @Nullable Integer commentsCount;
  private @Nullable RealmList flags;
}
