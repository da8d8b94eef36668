/*
 * Holds one possible quiz result: a caption, text and media block, an optional point range used
 * for score lookup, and a uuid that choices point to through their bucket.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Answer extends Model {
  private String caption;
  private String text;
  private Block media;
  /**
   * Answers with a null range are skipped by Quiz.getAnswerByPoint and can only be reached through
   * a choice's bucket.
   */
  private Range range;
  private String uuid;
}
