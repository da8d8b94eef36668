package io.realm;

/**
 * Stands in for the proxy interface that Realm's annotation processor (not served here) generates
 * for RelatedListEntity: the field accessors its bytecode-transformed entity implements.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface {

    String realmGet$id();
    void realmSet$id(String pId);
    RealmList realmGet$relatedEntityList();
    void realmSet$relatedEntityList(RealmList pRelatedEntityList);
}
