/*
 * Sorts a BlockModel into a kind by comparing its integer type code with fixed constants, using
 * one predicate per kind.
 */
package pl.lordator.android.lib.article.util;

import androidx.annotation.NonNull;

import pl.lordator.android.lib.article.presentation.model.block.BlockModel;

public final class BlockModelUtil {

    private BlockModelUtil() {
    }

    /**
     * True for six codes: paragraph 6, answer 4, chapter 1, heading 2, question 3 and preformatted
     * 14. For example, a type-5 model fails here even though isFirstParagraph accepts it, and type
     * 7 (quotation) also fails.
     */
    public static boolean haveChars(@NonNull final BlockModel model) {
        return isParagraph(model)
                || isAnswer(model)
                || isChapter(model)
                || isHeading(model)
                || isQuestion(model)
                || isPreformatted(model);
    }

    public static boolean isAnswer(@NonNull final BlockModel model) {
        return 4 == model.getType();
    }

    public static boolean isChapter(@NonNull final BlockModel model) {
        return 1 == model.getType();
    }

    public static boolean isEmbededApplication(@NonNull final BlockModel model) {
        return 15 == model.getType();
    }

    public static boolean isFirstParagraph(@NonNull final BlockModel model) {
        return 5 == model.getType();
    }

    public static boolean isGalleryHeader(BlockModel model) {
        return 19 == model.getType();
    }

    public static boolean isHeading(@NonNull final BlockModel model) {
        return 2 == model.getType();
    }

    public static boolean isImage(@NonNull final BlockModel model) {
        return 10 == model.getType();
    }

    public static boolean isParagraph(@NonNull final BlockModel model) {
        return 6 == model.getType();
    }

    public static boolean isPreformatted(@NonNull final BlockModel model) {
        return 14 == model.getType();
    }

    public static boolean isQuestion(@NonNull final BlockModel model) {
        return 3 == model.getType();
    }

    public static boolean isQuotation(@NonNull final BlockModel model) {
        return 7 == model.getType();
    }
}
