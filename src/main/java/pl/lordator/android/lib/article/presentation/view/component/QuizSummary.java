/*
 * Callback contract for views that refresh a quiz summary from an answer block model.
 */
package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;

public interface QuizSummary {
    void updateSummary(AnswerBlockModel model);
}
