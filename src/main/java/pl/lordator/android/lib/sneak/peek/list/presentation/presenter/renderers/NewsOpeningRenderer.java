/*
 * Holds the article callbacks and the analytics tracker that sneak-peek renderers call on click
 * and share. setUp stores all five, and cleanUp sets the open, edit, selector and tracker
 * references to null.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.View;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

import rx.functions.Action1;
import rx.functions.Action2;

public abstract class NewsOpeningRenderer<V extends View, T extends BaseSneakPeekModel> extends BaseRenderer<T> {

  protected Action2<V, T> openArticle;
  protected Action1<T> shareArticle;
  protected Action1<T> editArticle;
  protected Action1<T> toggleSelector;
  protected Tracker tracker;

  @Override
  public void cleanUp() {
    openArticle = null;
    editArticle = null;
    toggleSelector = null;
    tracker = null;
  }

  /**
   * Must be called before clicks or shares reach a subclass, since subclasses call openArticle and
   * shareArticle without a null check.
   */
  public void setUp(Action2<V, T> openArticle, Action1<T> shareArticle,
      Action1<T> editArticle, Action1<T> toggleSelector, Tracker tracker) {
    this.openArticle = openArticle;
    this.shareArticle = shareArticle;
    this.editArticle = editArticle;
    this.toggleSelector = toggleSelector;
    this.tracker = tracker;
  }
}
