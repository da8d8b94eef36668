/*
 * Immutable value holding optional label text, a pixel size and packed ARGB text and background
 * colors. Equality and hashing use all four fields, and null text equals only null text.
 */
package pl.lordator.android.lib.labeltextview;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class Label {
  private final String text;
  @ColorInt
  private final int textColor;
  @ColorInt
  private final int backgroundColor;
  private final int sizePx;

  public Label(@Nullable String text, @ColorInt int textColor, @ColorInt int backgroundColor) {
    // The size defaults to 0 when it is not given.
    this(text, 0, textColor, backgroundColor);
  }

  public Label(@Nullable String text, int sizePx, @ColorInt int textColor, @ColorInt int backgroundColor) {
    this.text = text;
    this.sizePx = sizePx;
    this.textColor = textColor;
    this.backgroundColor = backgroundColor;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals a plain Label.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Label label = (Label) o;

    if (sizePx != label.sizePx) {
      return false;
    }
    if (textColor != label.textColor) {
      return false;
    }
    if (backgroundColor != label.backgroundColor) {
      return false;
    }
    // Text is compared last, and null is handled without throwing.
    return text != null ? text.equals(label.text) : label.text == null;

  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  public int getSizePx() {
    return sizePx;
  }

  public String getText() {
    return text;
  }

  public int getTextColor() {
    return textColor;
  }

  @Override
  public int hashCode() {
    // Null text hashes as 0, and each field is then folded in with multiplier 31, matching the
    // fields that equals compares.
    int result = text != null ? text.hashCode() : 0;
    result = 31 * result + sizePx;
    result = 31 * result + textColor;
    result = 31 * result + backgroundColor;
    return result;
  }
}
