/*
 * Models a whole quiz: its questions, its possible answers and a result type. Building through
 * builder() links every choice to the answer whose uuid equals its bucket, and getAnswerByPoint
 * maps a score to the answer whose inclusive range holds it.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Quiz extends Model {
  private List<Question> questions;
  private List<Answer> answers;
  @QuizResultType
  @Builder.Default
  private int resultType = QuizResultType.UNKNOWN;

  // Built quizzes get every choice linked to its matching answer.
  public static QuizBuilder builder() {
    // The overridden build runs the linking on each built quiz; a Quiz made directly with the
    // all-args constructor is not linked.
    return new QuizBuilder() {
      @Override
      public Quiz build() {
        Quiz quiz = super.build();
        quiz.updateChoiceAnswers();
        return quiz;
      }
    };
  }

  /**
   * Null question lists and null choice lists are both skipped, so partial data never throws here.
   */
  private void updateChoiceAnswers() {
    Stream.ofNullable(getQuestions())
        .flatMap(question -> Stream.ofNullable(question.getChoices()))
        .forEach(choice -> choice.updateAnswer(this));
  }

  @Nullable
  public Answer getAnswerByPoint(int points) {
    // Sorting by max ascending means overlapping ranges resolve to the smallest max: with ranges
    // 0–10 and 5–20, points 7 returns the 0–10 answer, and 25 returns null.
    return Stream.ofNullable(answers)
        .filter(answer -> answer.getRange() != null)
        .sortBy(answer -> answer.getRange().getMax())
        .filter(answer -> answer.getRange().contains(points))
        .findFirst().orElse(null);
  }

  @QuizResultType
  public int getResultType() {
    return resultType;
  }

  public @interface QuizResultType {
    int UNKNOWN = 0;
    int BUCKETS = 1;
    int POINTS = 2;
  }
}
