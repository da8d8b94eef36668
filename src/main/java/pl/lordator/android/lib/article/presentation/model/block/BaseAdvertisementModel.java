package pl.lordator.android.lib.article.presentation.model.block;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

/**
 * What an ad request of an article needs: the targeting values sent with it and the slot it
 * fills. Shown among the blocks as type 17.
 */
@SuperBuilder
@Getter
@Setter
@ToString
public abstract class BaseAdvertisementModel extends BlockModel {

    /**
     * Targeting sent with every request from the app (same values as the list ads use).
     */
    @Builder.Default
    private String layout = "app";
    @Builder.Default
    private String isMobile = "1";

    @Nullable
    private String uuid;
    @Nullable
    private String slot;
    @Nullable
    private String dfpArea;
    @Nullable
    private String contentUrl;
    @Nullable
    private List<String> keywords;
    @Nullable
    private String appVersion;
    /**
     * Position of the slot within the article; null when the slot has none.
     */
    @Nullable
    private Integer position;
    /**
     * Null while the user's consent is unknown; then no targeting is sent for it.
     */
    @Nullable
    private Boolean personalizedAdsEnabled;
    private boolean adult;
    private boolean paidContent;
    private boolean logged;
    /**
     * True for ads shown with an article (the paid-content flag is sent only for these).
     */
    private boolean isArticle;
    @Nullable
    private ArticleConfiguration.Advertisement.DfpRequestDecorator dfpRequestDecorator;

    @Override
    public int getType() {
        return 17;
    }
}
