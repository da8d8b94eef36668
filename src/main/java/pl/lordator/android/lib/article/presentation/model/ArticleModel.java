package pl.lordator.android.lib.article.presentation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.domain.article.model.Kind;

/**
 * An article as the screen shows it, mapped from the domain article by ArticleModelDataMapper.
 */
@Builder
@Getter
@ToString
public class ArticleModel implements Model {

    @Nullable
    private final Kind kind;
    /**
     * The article's id (its hierarchy) within the app.
     */
    @NonNull
    private final String id;
    @Nullable
    private final String serviceUuid;
    @Nullable
    private final TitleModel title;
    @Nullable
    private final CategoryModel category;
    private final boolean isPremium;
    public final boolean isPaid;
    private final boolean isAdult;
    @Nullable
    private final MetaModel meta;
    /**
     * The header block (image, gallery, video or embed), or null when the article has none.
     */
    @Nullable
    private final BlockModel header;
    @Nullable
    private final List<BlockModel> blocks;
    /**
     * Index in blocks where the paywall starts for locked content.
     */
    private final int paywallPosition;
    @Nullable
    private final TextToSpeechModel textToSpeech;
    @Nullable
    private final SocialModel social;
    @Nullable
    private final AdvertisementModel advertisement;
    @Nullable
    private final String dfpArea;
    private final boolean bannerVisible;
    private final boolean enoughBlocksToDisplayBottomCommentsButton;
    private final boolean enoughBlocksToDisplayBottomSocialBar;
    @Nullable
    private final String articleUrl;
    @Nullable
    private final String publishDate;
    @Nullable
    private final String geoCode;
    @Nullable
    private final Map<String, String> clientSpecificData;
}
