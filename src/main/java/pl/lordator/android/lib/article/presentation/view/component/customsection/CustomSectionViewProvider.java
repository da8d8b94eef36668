/*
 * Holds a custom section name and creates a new base CustomSectionView on each provide call.
 */
package pl.lordator.android.lib.article.presentation.view.component.customsection;

import android.content.Context;

public class CustomSectionViewProvider {

  protected String customSectionName;

  public CustomSectionView provide(Context context) {
    return new CustomSectionView(context);
  }

  public void setCustomSectionName(String customSectionName) {
    this.customSectionName = customSectionName;
  }
}
