/*
 * Holds an inclusive integer span of points that an answer covers.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Builder
@Getter
@ToString
@AllArgsConstructor
public class Range {
  private int min;
  private int max;

  public boolean contains(int points) {
    // Both ends count: for min 3 and max 5, the points 3 and 5 match and 6 does not.
    return points >= min && points <= max;
  }
}
