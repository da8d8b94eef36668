package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface;

import java.util.UUID;

import lombok.Generated;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class RowEntity extends RealmObject implements EntityChildrenRemover,
    pl_lordator_android_lib_data_onet_datasource_entity_RowEntityRealmProxyInterface {

  public RowEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    realmSet$id(UUID.randomUUID().toString());
  }

  @Override
  public RealmList realmGet$cells() {
    return cells;
  }

  @Override
  public void realmSet$cells(final RealmList pCells) {
    cells = pCells;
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
  public boolean realmGet$isHeader() {
    return isHeader;
  }

  @Override
  public void realmSet$isHeader(final boolean pIsHeader) {
    isHeader = pIsHeader;
  }

  @Override
  public void removeChildren() {
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(realmGet$cells());
  }

  @Generated
  public RealmList getCells() {
    return realmGet$cells();
  }

  @Generated
  public String getId() {
    return realmGet$id();
  }

  @Generated
  public boolean isHeader() {
    return realmGet$isHeader();
  }

  @Generated
  public void setCells(final RealmList pCells) {
    realmSet$cells(pCells);
  }

  @Generated
  public void setHeader(final boolean pIsHeader) {
    realmSet$isHeader(pIsHeader);
  }

  @Generated
  public void setId(final String pId) {
    realmSet$id(pId);
  }

  @Override
  @Generated
  public String toString() {
    return "RowEntity(id=" + getId() + ", cells=" + getCells() + ", isHeader=" + isHeader() + ")";
  }

  private String id;
  private RealmList cells;
  private boolean isHeader;
}
