package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface;

import lombok.Generated;

import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

public class RelatedListEntity extends RealmObject implements EntityChildrenRemover,
    pl_lordator_android_lib_data_onet_datasource_entity_RelatedListEntityRealmProxyInterface {

  public RelatedListEntity() {
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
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
  public RealmList realmGet$relatedEntityList() {
    return relatedEntityList;
  }

  @Override
  public void realmSet$relatedEntityList(final RealmList pRelatedEntityList) {
    relatedEntityList = pRelatedEntityList;
  }

  @Override
  public void removeChildren() {
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getRelatedEntityList());
  }

  @Generated
  public String getId() {
    return realmGet$id();
  }

  @Generated
  public RealmList getRelatedEntityList() {
    return realmGet$relatedEntityList();
  }

  @Generated
  public void setId(final String pId) {
    realmSet$id(pId);
  }

  @Generated
  public void setRelatedEntityList(final RealmList pRelatedEntityList) {
    realmSet$relatedEntityList(pRelatedEntityList);
  }

  @Override
  @Generated
  public String toString() {
    return "RelatedListEntity(id=" + getId() + ", relatedEntityList=" + getRelatedEntityList() + ")";
  }

  private String id;
  private RealmList relatedEntityList;
}
