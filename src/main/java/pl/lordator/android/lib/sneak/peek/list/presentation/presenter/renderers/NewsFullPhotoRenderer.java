/*
 * Renders a full-photo news item by inflating its data-binding layout, binding a horizontal
 * sneak-peek model and formatting the title through a PrependController set up with full-photo
 * text sizes. Root-view clicks are throttled to one per 200 ms and open the current content on the
 * main thread. shareArticle sends a tracking event that carries only its name, then passes the
 * current content to the share callback. The binding stays null until inflate, so render and
 * hookListeners skip binding work before then.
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
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsFullPhotoItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class NewsFullPhotoRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

  @Nullable
  private NewsFullPhotoItemBinding binding;
  @NonNull
  private final PrependController prependController =
      new PrependController(R.dimen.sneak_peek_full_photo_text_size, R.dimen.sneak_peek_full_photo_prepanded_size);

  public void onOpenArticleClick(View v, Void aVoid) {
    openArticle.call(v, getContent());
  }

  /**
   * Only the event name is sent, and nothing is sent once cleanUp has set the tracker to null.
   */
  private void track(@NonNull String name) {
    if (tracker != null) {
      Event event = Event.builder()
          .name(name)
          .build();
      tracker.trackEvent(event);
    }
  }

  @Override
  public void hookListeners(View view) {
    if (binding != null) {
      binding.setHandler(this);
    }
    // Drops clicks that follow the first one within 200 ms and delivers the open request on the
    // main thread.
    RxView.clicks(view)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> onOpenArticleClick(view, aVoid));
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = NewsFullPhotoItemBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void render() {
    // Casting requires SneakPeekHorizontalModel content, and other types throw ClassCastException.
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
   * v and item are not read, and the share callback always gets getContent().
   */
  public void shareArticle(@NonNull View v, BaseSneakPeekModel item) {
    track("SHARE_FROM_LIST");
    shareArticle.call(getContent());
  }
}
