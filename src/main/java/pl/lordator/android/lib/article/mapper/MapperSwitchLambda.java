/*
 * A stateless stream Function and Predicate in one class, where the kind number picks which static
 * helper from the mapper classes runs. apply handles kinds 1, 2, 6 and 7, and test handles kinds
 * 0, 3, 4, 5, 8 and 10. Every other value falls into the default branch of whichever method is
 * called. Inputs are cast without checks, so each caller must pair a kind with the method and
 * element type that branch expects.
 */
package pl.lordator.android.lib.article.mapper;

import com.annimon.stream.IntPair;

import java.util.List;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import pl.lordator.android.lib.domain.article.model.block.table.Cell;
import pl.lordator.android.lib.domain.article.model.block.table.Row;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.MvpHeader;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

// Shared function and predicate; the kind selects which mapper helper is called.
public final class MapperSwitchLambda implements Predicate, Function {
    public final int kind;

    public MapperSwitchLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return BlockModelDataMapper.explanationOf((Question) obj);
            case 2:
                return BlockModelDataMapper.indexedList((List) obj);
            case 6:
                return TextToSpeechDataMapper.toMvpHeader((Header) obj);
            case 7:
                return TextToSpeechDataMapper.hasNoAudioStream((MvpHeader) obj);
            default:
                // apply's default branch treats the element as a Quiz and returns its questions. A
                // kind meant for test, such as 0 or 3, lands here and throws on the cast unless
                // the element happens to be a Quiz.
                return ((Quiz) obj).getQuestions();
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return BlockModelDataMapper.isNotEmpty((String) obj);
            case 3:
                return BlockModelDataMapper.isPaymentBlock((IntPair) obj);
            case 4:
                return MetaModelDataMapper.hasNonEmptyAuthor((String) obj);
            case 5:
                return TextToSpeechDataMapper.isMvpHeader((Header) obj);
            case 8:
                return BaseAdvertisementDetailProvider.isNotEmpty((String) obj);
            case 10:
                return TableModelDataMapper.hasCellsRow((Row) obj);
            default:
                // test's default branch is reached by kind 9, by any unlisted value, and also by
                // 1, 2, 6 and 7, which are apply kinds. It casts the element to Cell.
                return TableModelDataMapper.isNonNullCell((Cell) obj);
        }
    }
}
