/*
 * Models one selectable option of a question, carrying its points, an image and a heading, and
 * linking itself to a quiz answer through the bucket uuid.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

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
public class Choice extends Model {
  private int points;
  /**
   * Compared against Answer.getUuid in updateAnswer to find the linked answer.
   */
  private String bucket;
  @Nullable
  private Block image;
  private String heading;
  /**
   * Set only by updateAnswer, which Quiz's builder calls after building; it stays null when no
   * answer matches.
   */
  private Answer answer;

  // Picks the quiz answer whose uuid equals this choice's bucket.
  public void updateAnswer(@NonNull Quiz quiz) {
    // A null answer list yields an empty stream, so answer becomes null; on duplicate uuids the
    // first in list order wins, and TextUtils.equals also matches a null bucket to an answer with
    // a null uuid.
    answer = Stream.ofNullable(quiz.getAnswers())
        .filter(quizAnswer -> TextUtils.equals(quizAnswer.getUuid(), bucket))
        .findFirst().orElse(null);
  }
}
