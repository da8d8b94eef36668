package io.realm;

/**
 * Stands in for the proxy interface that Realm's annotation processor (not served here) generates
 * for RelatedEntity: the field accessors its bytecode-transformed entity implements.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_RelatedEntityRealmProxyInterface {

    String realmGet$dateCreated();
    void realmSet$dateCreated(String pDateCreated);
    String realmGet$dateModified();
    void realmSet$dateModified(String pDateModified);
    String realmGet$datePublished();
    void realmSet$datePublished(String pDatePublished);
    String realmGet$id();
    void realmSet$id(String pId);
    String realmGet$image();
    void realmSet$image(String pImage);
    String realmGet$lead();
    void realmSet$lead(String pLead);
    String realmGet$title();
    void realmSet$title(String pTitle);
    String realmGet$type();
    void realmSet$type(String pType);
    String realmGet$url();
    void realmSet$url(String pUrl);
}
