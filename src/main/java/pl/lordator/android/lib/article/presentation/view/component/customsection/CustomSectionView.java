/*
 * A vertical LinearLayout that, while it is being built, inflates the layout returned by getLayout
 * into itself. Subclasses can override getLayout, render and isViewPayable. In this base class
 * render does nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.callback.CustomSectionCallback;

public class CustomSectionView extends LinearLayout {

  protected CustomSectionCallback customSectionCallback;

  public CustomSectionView(Context context) {
    this(context, null);
  }

  public CustomSectionView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CustomSectionView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    // getLayout is called from the constructor, so an override runs before any subclass field
    // initialisers and must not depend on them.
    inflate(context, getLayout(), this);
  }

  public void setCustomSectionSectionCallback(
      CustomSectionCallback customSectionCallback) {
    this.customSectionCallback = customSectionCallback;
  }

  public int getLayout() {
    return R.layout.view_custom;
  }

  public void render(@Nullable ArticleModel articleModel) {

  }

  /**
   * Returning true makes CustomSectionViewRenderer hide this view while the article content is
   * payable.
   */
  public boolean isViewPayable() {
    return true;
  }
}
