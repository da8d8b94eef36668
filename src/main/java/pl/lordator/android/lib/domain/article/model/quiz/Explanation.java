/*
 * Holds the caption, text and optional media block shown as the explanation attached to a
 * question.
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
public class Explanation extends Model {
  private String caption;
  private String text;
  private Block media;
}
