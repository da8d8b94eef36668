/*
 * Models one quiz question: its text, optional media, an explanation, and the list of choices
 * offered for it.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import java.util.List;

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
public class Question extends Model {
  private String text;
  /**
   * May be null; Quiz skips a null list when linking choices to answers.
   */
  private List<Choice> choices;
  private Explanation explanation;
  private Block media;
}
