/*
 * Lets views react to a text size factor; the default ignores it.
 */
package pl.lordator.android.lib.article.presentation.view.component.text;

import androidx.annotation.IntRange;

public interface TextSizeFactor {
  default void setTextSizeFactor(@IntRange(from = -3, to = 3) int factor) {
  }
}
