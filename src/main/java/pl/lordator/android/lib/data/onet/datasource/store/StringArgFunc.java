/*
 * Packs two strings into a Func1 whose meaning depends on the id. It runs either one of two Realm
 * lookups keyed by both strings or a rewrite of an article detail's id.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;

import rx.functions.Func1;

public final class StringArgFunc implements Func1 {
  // Selects which of the bundled callbacks runs.
  public final int id;
  public final String first;
  public final String second;

  public StringArgFunc(String first, String second, int id) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object call(Object obj) {
    switch (this.id) {
      case 0:
        return DiskOnetDataStore.findRelated(this.first, this.second, (Realm) obj);
      case 1:
        return DiskOnetDataStore.findSneakPeek(this.first, this.second, (Realm) obj);
      default:
        // Here the argument is an ArticleDetailEntity rather than a Realm, and the two strings
        // feed UuidExtractor to derive the new article id.
        return ((ArticleDetailEntity) obj).updateId(new UuidExtractor(this.first, this.second).getArticleId());
    }
  }
}
