/*
 * Controls an article's audio button, forwarding state calls to the button view and deciding
 * whether it may be shown. render stores the model, whether the model wants the button and the
 * article's geo code, then hides the view. A later setVisibility shows it only if wantShow agrees,
 * so render must come first. When the player is locked behind the paywall, the button also needs
 * showEnabled or showDisabled to be shown, and articles whose geo code is in the configured
 * country list are kept hidden. Scroll stops and resume report on-screen state to the callback;
 * pause reports it hidden.
 */
package pl.lordator.android.lib.article.presentation.view.component.tts;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.TextToSpeechModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.TextToSpeechCallback;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;

public class TextToSpeechRenderer implements SectionView<ArticleModel>, View.OnClickListener,
    TextToSpeechButton {

  /**
   * Share of the view's height whose line must be on screen for the button to count as visible.
   */
  private static final float TTS_BUTTON_VISIBILITY_FACTOR = 0.6f;

  @Nullable
  private TextToSpeechView textToSpeechView;
  @Nullable
  private TextToSpeechModel textToSpeechModel;
  @Nullable
  private TextToSpeechCallback textToSpeechCallback;
  @Nullable
  private NestedScrollView nestedScrollView;
  @NonNull
  ArticleConfiguration articleConfiguration;
  private String countriesPremiumIsDisabledIn;

  private boolean modelWantShow;
  /**
   * Only read when the paywall lock is on. showEnabled and showDisabled set it true; a matching
   * country in wantShow sets it false.
   */
  private boolean visible;
  private boolean enabled;
  private String articleGeoCode;

  @Override
  public void render(@NonNull final ArticleModel model) {
    textToSpeechModel = model.getTextToSpeech();
    modelWantShow = isModelWantShow();
    articleGeoCode = model.getGeoCode();
    hide();
  }

  @Inject
  public TextToSpeechRenderer(
      @NonNull final TextToSpeechCallback textToSpeechCallback,
      @NonNull final ArticleConfiguration articleConfiguration) {
    this.textToSpeechCallback = textToSpeechCallback;
    this.articleConfiguration = articleConfiguration;
    // With the paywall lock, the button starts disabled until showEnabled.
    this.enabled = !articleConfiguration.isAudioPlayerLockedWithPaywall();
    this.countriesPremiumIsDisabledIn = articleConfiguration.getCountriesPremiumIsDisabledIn();
  }

  private void hide() {
    if (textToSpeechView != null) {
      textToSpeechView.setVisibility(View.INVISIBLE);
    }
  }

  private boolean isModelWantShow() {
    // Relies on textToSpeechModel, which render sets just before. With audio from video the model
    // flag decides; otherwise a non-empty audio URL is needed.
    if (articleConfiguration.isAudioFromVideo()) {
      return textToSpeechModel.isShowTextToSpeechView();
    } else {
      return !TextUtils.isEmpty(textToSpeechModel.getAudioUrl());
    }
  }

  private boolean isTtsButtonVisible() {
    if (nestedScrollView == null || textToSpeechView == null) {
      return false;
    }
    Rect rect = new Rect();
    nestedScrollView.getHitRect(rect);

    // getLocalVisibleRect overwrites rect with the view's visible part in its own coordinates, and
    // returns false when none of it is visible.
    boolean localVisibleRect = textToSpeechView.getLocalVisibleRect(rect);
    if (localVisibleRect) {
      // Both values must be positive, so the line at 60% of the height must lie inside the visible
      // part. With height 100, a visible part from 30 to 100 gives 40 and 30, so true; one from 0
      // to 50 gives -10, so false.
      int bottom = (int) (rect.bottom - textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR);
      int top = (int) (textToSpeechView.getHeight() * TTS_BUTTON_VISIBILITY_FACTOR - rect.top);
      return bottom > 0 && top > 0;
    }
    return false;
  }

  private void notifyTtsVisibilityCallback(boolean isVisible) {
    if (textToSpeechCallback != null) {
      textToSpeechCallback.onTextToSpeechVisibilityChanged(isVisible);
    }
  }

  private void show() {
    if (textToSpeechView != null) {
      textToSpeechView.setVisibility(View.VISIBLE);
    }
  }

  private boolean wantShow() {
    // With the lock on, a listed geo code also clears enabled and visible; otherwise the button
    // needs both the model and visible. Without the lock only the model counts.
    if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
      boolean isArticleDisabledOnCurrentLocation = CountryValidator
          .contain(countriesPremiumIsDisabledIn, articleGeoCode);
      if (isArticleDisabledOnCurrentLocation) {
        enabled = false;
        visible = false;
        return false;
      } else {
        return modelWantShow && visible;
      }
    } else {
      return modelWantShow;
    }
  }

  @Override
  public void destroy() {
    if (textToSpeechView != null) {
      // Releases the view and drops both it and the callback, so later calls that check for null
      // do nothing.
      textToSpeechView.release();
      textToSpeechView = null;
    }
    textToSpeechCallback = null;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }


  @Override
  public boolean isPlaying() {
    return (textToSpeechView != null) && textToSpeechView.isPlaying();
  }

  @Override
  public boolean isVisible() {
    return (textToSpeechView != null) && (textToSpeechView.getVisibility() == View.VISIBLE);
  }


  @Override
  public void onClick(View view) {
    if (textToSpeechCallback != null && textToSpeechModel != null) {
      // The enabled flag goes with the click so the callback can tell a click on a disabled button
      // apart.
      textToSpeechCallback.onTextToSpeechClicked(textToSpeechModel, enabled);
    }
  }

  public void onScrollStopped() {
    notifyTtsVisibilityCallback(isTtsButtonVisible());
  }

  @Override
  public void pause() {
    // Pausing reports the button as not visible.
    notifyTtsVisibilityCallback(false);
  }

  @Override
  public void restoreState(@Nullable Bundle bundle) {
  }

  @Override
  public void resume() {
    notifyTtsVisibilityCallback(isTtsButtonVisible());
  }

  @Override
  public void saveState(@NonNull Bundle bundle) {
  }

  public void setNestedScrollView(@Nullable NestedScrollView nestedScrollView) {
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  public void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
  }

  public void setTextToSpeechView(@Nullable TextToSpeechView textToSpeechView) {
    this.textToSpeechView = textToSpeechView;
    if (textToSpeechView != null) {
      // This renderer becomes the click listener, routing clicks to onClick.
      textToSpeechView.setOnClickListener(this);
    }
  }

  @Override
  public void setVisibility(boolean visibility) {
    // Both the caller's request and wantShow must agree; wantShow may also clear enabled and
    // visible on the way.
    if (wantShow() && visibility) {
      show();
    } else {
      hide();
    }
  }

  @Override
  public void setVoiceCommandAllowed(boolean willBePlayedSoon) {
    if (textToSpeechView != null) {
      textToSpeechView.setVoiceCommandAllowed(willBePlayedSoon);
    }
  }

  @Override
  public void showDisabled() {
    // Applies only with the paywall lock and a view; it marks the button visible for wantShow but
    // disabled.
    if (textToSpeechView != null && articleConfiguration.isAudioPlayerLockedWithPaywall()) {
      visible = true;
      enabled = false;
      textToSpeechView.showDisabled();
    }
  }

  @Override
  public void showEnabled() {
    // Only updates flags; the view itself is not touched here.
    if (articleConfiguration.isAudioPlayerLockedWithPaywall()) {
      visible = true;
      enabled = true;
    }
  }

  @Override
  public void showPaused() {
    if (textToSpeechView != null) {
      textToSpeechView.showPaused();
    }
  }

  @Override
  public void showPlaying() {
    if (textToSpeechView != null) {
      textToSpeechView.showPlaying();
    }
  }

  @Override
  public void showStopped() {
    if (textToSpeechView != null) {
      textToSpeechView.showStopped();
    }
  }
}
