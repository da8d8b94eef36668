/*
 * Shows or hides one CustomSectionView according to the paywall state. isContentPayable starts
 * from the article configuration. render remembers the model, then hides the view when both the
 * content and the view are payable, and otherwise shows and renders it. showPaidContent clears the
 * flag and, if the view is not visible, shows it and renders the last model. Nothing happens until
 * setCustomSectionView supplies a view, and destroy drops it again.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

public class CustomSectionViewRenderer implements SectionView<ArticleModel> {

  protected boolean isContentPayable;
  private CustomSectionView customSectionView;
  /**
   * Last model given to render, kept so that showPaidContent can render it later.
   */
  ArticleModel model;

  @Override
  public void render(@NonNull ArticleModel model) {
    this.model = model;
    // Without a view set, only the model is stored.
    if (customSectionView != null) {

      if (isContentPayable && customSectionView.isViewPayable()) {
        customSectionView.setVisibility(View.GONE);
      } else {
        customSectionView.setVisibility(View.VISIBLE);
        customSectionView.render(model);
      }
    }
  }

  @Override
  public void resume() {
  }

  @Override
  public void pause() {

  }

  @Override
  public void setTextSizeFactor(int textSizeFactor) {
  }

  @Override
  public void destroy() {
    customSectionView = null;
  }

  public CustomSectionViewRenderer(@NonNull ArticleConfiguration articleConfiguration) {
    isContentPayable = articleConfiguration.isContentPayable();
  }

  @Override
  public void restoreState(@Nullable Bundle savedState) {

  }

  @Override
  public void saveState(@NonNull Bundle state) {

  }

  public void setCustomSectionView(CustomSectionView customSectionView) {
    this.customSectionView = customSectionView;
  }

  @Override
  public void showPaidContent() {
    isContentPayable = false;
    // The visibility check keeps a view that is already shown from being rendered a second time.
    if (customSectionView != null && customSectionView.getVisibility() != View.VISIBLE) {
      customSectionView.setVisibility(View.VISIBLE);
      // If render has not run yet, model is still null, which CustomSectionView.render accepts as
      // @Nullable.
      customSectionView.render(model);
    }
  }
}
