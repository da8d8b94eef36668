package io.realm;

/**
 * Stands in for the proxy interface that Realm's annotation processor (not served here) generates
 * for RowEntity: the field accessors its bytecode-transformed entity implements.
 */
public interface pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface {

    RealmList realmGet$cells();
    void realmSet$cells(RealmList pCells);
    String realmGet$id();
    void realmSet$id(String pId);
    boolean realmGet$isHeader();
    void realmSet$isHeader(boolean pIsHeader);
}
