/*
 * Eagerly created singleton that keeps quiz answer state in a map keyed by string.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

public class AnswerState {
    private static final AnswerState ourInstance = new AnswerState();

    public static AnswerState getInstance() {
        return ourInstance;
    }

    /**
     * One map shared by every caller of getInstance; the setter replaces it whole rather than
     * merging.
     */
    @Getter
    @Setter
    Map<String, AnswerStateModel> model = new HashMap<>();

    /**
     * Private so getInstance's single instance is the only one.
     */
    private AnswerState() {

    }
}
