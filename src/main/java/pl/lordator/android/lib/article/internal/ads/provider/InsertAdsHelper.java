package pl.lordator.android.lib.article.internal.ads.provider;

import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.util.BlockModelUtil;

/**
 * Rules of the in-article ad placement that look at the blocks themselves.
 */
public final class InsertAdsHelper {

    /**
     * Video block types (the two video kinds of the article body).
     */
    private static final int VIDEO_TYPE = 8;
    private static final int VIDEO_SECOND_TYPE = 9;

    private InsertAdsHelper() {
    }

    /**
     * True when an ad placed after the block at index would stand right before an image or a video
     * and the configuration forbids that.
     */
    public static boolean isBeforeForbiddenBlock(@NonNull Advertisement advertisement,
                                                 @NonNull List<BlockModel> blockModels, int index) {
        if (!advertisement.isInsertAdNextToImageOrVideoBlocked() || index + 1 >= blockModels.size()) {
            return false;
        }
        BlockModel next = blockModels.get(index + 1);
        return BlockModelUtil.isImage(next) || next.getType() == VIDEO_TYPE || next.getType() == VIDEO_SECOND_TYPE;
    }

    /**
     * Number of visible characters of a text block (markup removed); 0 for other blocks.
     */
    public static int getCharsCountFromTextBlock(@NonNull BlockModel blockModel) {
        if (blockModel instanceof TextBlockModel) {
            return visibleLength(((TextBlockModel) blockModel).getText());
        }
        if (blockModel instanceof HeadingTextBlockModel) {
            return visibleLength(((HeadingTextBlockModel) blockModel).getText());
        }
        return 0;
    }

    private static int visibleLength(@Nullable String html) {
        return html == null ? 0 : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim().length();
    }
}
