/*
 * Renders a news item by binding a horizontal sneak-peek model to the inflated layout and
 * formatting the title through a PrependController. It shows the logo only when the title is short
 * enough. The title's line count is known only after layout, so render registers a global-layout
 * listener that sets the logo and caption visibility once lines are measured, then removes itself.
 * Root-view clicks are throttled and open the article. shareArticle sends a name-only tracking
 * event and passes the current content to the share callback.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.sneak.peek.list.R;
import pl.lordator.android.lib.sneak.peek.list.databinding.NewsItemBinding;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.presenter.renderers.controler.PrependController;

import rx.android.schedulers.AndroidSchedulers;

public class NewsRenderer extends NewsOpeningRenderer<View, BaseSneakPeekModel> {

  /**
   * Titles with this many lines or more hide both the logo and its caption.
   */
  private final int MAX_TITLE_LINE = 4;
  @Nullable
  private NewsItemBinding binding;
  @NonNull
  private final PrependController prependController =
      new PrependController(R.dimen.sneak_peek_news_title_size, R.dimen.sneak_peek_news_prepanded_size);

  public void onOpenArticleClick(View v, Void aVoid) {
    openArticle.call(v, getContent());
  }

  private void track(@NonNull String name) {
    if (tracker != null) {
      Event event = Event.builder()
          .name(name)
          .build();
      tracker.trackEvent(event);
    }
  }

  @Override
  public void hookListeners(View v) {
    if (binding != null) {
      binding.setHandler(this);
    }
    RxView.clicks(v)
        .throttleFirst(200, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> onOpenArticleClick(v, aVoid));
  }

  @Override
  public View inflate(LayoutInflater inflater, ViewGroup parent) {
    binding = NewsItemBinding.inflate(inflater, parent, false);
    return binding.getRoot();
  }

  @Override
  public void render() {
    final SneakPeekHorizontalModel content = (SneakPeekHorizontalModel) getContent();
    if (binding != null) {
      binding.setSneak(content);
      prependController.render(binding.newsTitle, content);
      // Each render adds a new listener, which stays registered until a layout pass reports a
      // nonzero line count.
      binding.newsTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          final int lines = binding.newsTitle.getLineCount();
          final int vision;
          final int secondVisison;
          // Example: a model with a logo and a 3-line title shows the logo, plus the caption if
          // showLogoCaption is true. A 4-line title hides both.
          if (content.hasLogo() && lines < MAX_TITLE_LINE) {
            vision = View.VISIBLE;
            secondVisison = content.showLogoCaption() ? View.VISIBLE : View.GONE;
          } else {
            vision = View.GONE;
            secondVisison = View.GONE;
          }
          binding.newsLogo.setVisibility(vision);
          binding.logoText.setVisibility(secondVisison);
          // Before the text is laid out getLineCount returns 0, so the listener stays and rechecks
          // on the next layout pass.
          if (lines != 0) {
            binding.newsTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
          }
        }
      });
    }
  }

  @Override
  public void setUpView(View rootView) {
    prependController.setUpView(rootView.getContext());
  }

  /**
   * v and item are not read, and the share callback receives getContent().
   */
  public void shareArticle(@NonNull View v, BaseSneakPeekModel item) {
    track("SHARE_FROM_LIST");
    shareArticle.call(getContent());
  }
}
