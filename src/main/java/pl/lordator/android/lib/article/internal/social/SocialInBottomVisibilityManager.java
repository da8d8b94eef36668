/*
 * Decides whether an article is long enough for the bottom social bar. It counts the paragraph
 * blocks in the list and needs at least three; a null list answers false. For example, two
 * paragraphs and five images give false.
 */
package pl.lordator.android.lib.article.internal.social;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.List;

import pl.lordator.android.lib.domain.article.model.block.Block;

public class SocialInBottomVisibilityManager {
    private static final long SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT = 3;

    public static boolean canShowBottomSocialBar(@Nullable List<Block> blocks) {
        return blocks != null && getParagraphBlockCount(blocks) >= SHOW_BOTTOM_SHARE_MINIMUM_PARAGRAPH_BLOCK_COUNT;
    }

    private static long getParagraphBlockCount(@NonNull List<Block> blocks) {
        // Null entries in the list are skipped rather than dereferenced, and blocks of any other
        // type do not count.
        return Stream.of(blocks).filter(block -> block != null && block.getType() == Block.Type.PARAGRAPH).count();
    }
}
