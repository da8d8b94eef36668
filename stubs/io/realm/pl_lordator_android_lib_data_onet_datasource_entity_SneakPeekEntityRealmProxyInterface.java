package io.realm;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;

/**
 * Stands in for the proxy interface that Realm's annotation processor (not served here) generates
 * for SneakPeekEntity: the field accessors its bytecode-transformed entity implements.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_SneakPeekEntityRealmProxyInterface {

    String realmGet$audioStreamUrl();
    RealmList realmGet$authors();
    String realmGet$canonicalCategory();
    RealmList realmGet$categories();
    Integer realmGet$commentsCount();
    ImageEntity realmGet$contentImage();
    RealmList realmGet$contentSources();
    String realmGet$dateCreated();
    String realmGet$dateLastModified();
    String realmGet$datePublished();
    String realmGet$extraInfo();
    RealmList realmGet$flags();
    String realmGet$id();
    String realmGet$imageUrl();
    String realmGet$kind();
    String realmGet$lead();
    int realmGet$popularity();
    String realmGet$prepend();
    String realmGet$primaryId();
    String realmGet$serviceUuid();
    String realmGet$shareUrl();
    String realmGet$subTitle();
    RealmList realmGet$tags();
    RealmList realmGet$taxonomies();
    RealmList realmGet$taxonomiesExtended();
    String realmGet$title();
    RealmList realmGet$titleExtras();
    String realmGet$type();
    String realmGet$url();
    String realmGet$uuid();
    String realmGet$videoPlayerId();
    void realmSet$audioStreamUrl(String pAudioStreamUrl);
    void realmSet$authors(RealmList pAuthors);
    void realmSet$canonicalCategory(String pCanonicalCategory);
    void realmSet$categories(RealmList pCategories);
    void realmSet$commentsCount(Integer pCommentsCount);
    void realmSet$contentImage(ImageEntity pContentImage);
    void realmSet$contentSources(RealmList pContentSources);
    void realmSet$dateCreated(String pDateCreated);
    void realmSet$dateLastModified(String pDateLastModified);
    void realmSet$datePublished(String pDatePublished);
    void realmSet$extraInfo(String pExtraInfo);
    void realmSet$flags(RealmList pFlags);
    void realmSet$id(String pId);
    void realmSet$imageUrl(String pImageUrl);
    void realmSet$kind(String pKind);
    void realmSet$lead(String pLead);
    void realmSet$popularity(int pPopularity);
    void realmSet$prepend(String pPrepend);
    void realmSet$primaryId(String pPrimaryId);
    void realmSet$serviceUuid(String pServiceUuid);
    void realmSet$shareUrl(String pShareUrl);
    void realmSet$subTitle(String pSubTitle);
    void realmSet$tags(RealmList pTags);
    void realmSet$taxonomies(RealmList pTaxonomies);
    void realmSet$taxonomiesExtended(RealmList pTaxonomiesExtended);
    void realmSet$title(String pTitle);
    void realmSet$titleExtras(RealmList pTitleExtras);
    void realmSet$type(String pType);
    void realmSet$url(String pUrl);
    void realmSet$uuid(String pUuid);
    void realmSet$videoPlayerId(String pVideoPlayerId);
}
