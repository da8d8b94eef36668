/*
 * Adapts DiskOnetDataStore's update methods to RxJava's untyped Action1. The id chosen at
 * construction picks which entity type each call writes, and the argument must be of that type.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;

import rx.functions.Action1;

public final class DiskStoreUpdateAction implements Action1 {
  // Selects which kind of entity gets written to the disk store.
  public final int id;
  public final DiskOnetDataStore store;

  public DiskStoreUpdateAction(DiskOnetDataStore diskOnetDataStore, int id) {
    this.id = id;
    this.store = diskOnetDataStore;
  }

  @Override
  public final void call(Object obj) {
    // Ids 1 to 4 write article id, details, config and magazine entities in that order, while 0
    // and every other id fall to the default, which writes a SneakPeekListEntity. For example, id
    // 3 casts the argument to ConfigEntity and passes it to updateConfig.
    switch (this.id) {
      case 1:
        this.store.updateArticleId((ArticleIdEntity) obj);
        return;
      case 2:
        this.store.updateDetails((ArticleDetailEntity) obj);
        return;
      case 3:
        this.store.updateConfig((ConfigEntity) obj);
        return;
      case 4:
        this.store.updateMagazine((MagazineEntity) obj);
        return;
      default:
        this.store.updateList((SneakPeekListEntity) obj);
        return;
    }
  }
}
