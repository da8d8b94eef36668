/*
 * Renders a lifestyle item by inflating a data-binding layout, binding a horizontal sneak-peek
 * model to it and letting a PrependController format the title with the lifestyle text sizes.
 * Clicks on the root view are throttled and forwarded on the main thread to the openArticle
 * callback inherited from NewsOpeningRenderer. shareArticle first sends a tracking event with the
 * item's title, uuid and URL, then passes the current content to the share callback. The binding
 * is null until inflate runs, and each binding use is guarded.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.LifestyleItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class LifestyleRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

  @Nullable
  private LifestyleItemBinding binding;
  @NonNull
  private final PrependController prependController = new PrependController(R.dimen.sneak_peek_lifestyle_text_size,
      R.dimen.sneak_peek_lifestyle_prepanded_size);

  /**
   * The Void click value is ignored, and the article opened is whatever getContent returns at
   * click time.
   */
  public void onOpenArticleClick(View v, Void aVoid) {
    openArticle.call(v, getContent());
  }

  /**
   * Sends the title, the article's uuid as DETAIL_UUID and its URL. Nothing is sent when no
   * tracker is set.
   */
  private void track(@NonNull String name, BaseSneakPeekModel content) {
    if (tracker != null) {
      tracker.trackEvent(
          Event.builder()
              .name(name)
              .parameter("TITLE", content.getTitle())
              .parameter("DETAIL_UUID", content.getUuid())
              .parameter("URL", content.getArticleUrl())
              .build());
    }
  }

  @Override
  public void hookListeners(View view) {
    if (binding != null) {
      binding.setHandler(this);
    }
    // throttleFirst keeps the first click in each 200 ms window and drops the rest, so a quick
    // double tap opens the article once.
    RxView.clicks(view)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> onOpenArticleClick(view, aVoid));
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = LifestyleItemBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void render() {
    // The cast requires SneakPeekHorizontalModel content, and any other model type throws
    // ClassCastException here.
    SneakPeekHorizontalModel sneak = (SneakPeekHorizontalModel) getContent();
    if (binding != null) {
      binding.setSneak(sneak);
      prependController.render(binding.sneakPeekNewsTitle, sneak);
    }
  }

  @Override
  public void setUpView(View rootView) {
    prependController.setUpView(rootView.getContext());
  }

  /**
   * The event is built from the item argument, while the share callback receives getContent(), so
   * the two differ if a caller passes another model.
   */
  public void shareArticle(@NonNull View v, BaseSneakPeekModel item) {
    track("SHARE_FROM_LIST", item);
    shareArticle.call(getContent());
  }
}
