/*
 * Base class for article content blocks; each subclass returns a fixed tag from getType, drawn
 * from the Type constants.
 */
package pl.lordator.android.lib.domain.article.model.block;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.baseui.model.Model;

public abstract class Block extends Model {

  public abstract int getType();

  /**
   * Source retention drops this annotation at compile time; its int fields are implicitly public
   * static final constants.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {
    int UNKNOWN = 0;
    int CHAPTER = 1;
    int HEADING = 2;
    int PARAGRAPH = 3;
    int QUESTION = 4;
    int ANSWER = 5;
    int MVP = 7;
    int YOUTUBE = 8;
    int IMAGE = 9;
    int UNORDERED_LIST = 10;
    int ORDERED_LIST = 11;
    int PREFORMATTED = 12;
    int EMBEDDED_APPLICATION = 15;
    int WEBVIEW = 14;
    int GALLERY = 16;
    int GALLERY_HEADER = 17;
    int GROUP = 18;
    int TABLE = 19;
    int SLOT_PAYWALL = 20;
  }
}
