/*
 * Builds the article screen's child views from an ordered list of (view type, module name) pairs
 * and keeps a reference to each built view, so callers can fill it later through the getters. The
 * constructor walks the order provider and maps each pair through createView's switch to one
 * private builder. It drops null results and appends the rest to the parent in the provider's
 * order. Each builder stores its view in a field, so a field stays null when its type never
 * appears and holds the last view built when a type repeats. Social bars are the exception, split
 * into top and bottom slots, and custom sections are collected in a list.
 */
package pl.lordator.android.lib.article.presentation.view.component.inflater;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Getter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ViewOrderProvider;
import pl.lordator.android.lib.article.presentation.model.TitleModel;
import pl.lordator.android.lib.article.presentation.view.component.AuthorView;
import pl.lordator.android.lib.article.presentation.view.component.CategoryView;
import pl.lordator.android.lib.article.presentation.view.component.CopyrightView;
import pl.lordator.android.lib.article.presentation.view.component.MetaTtsView;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.block.AIInContentView;
import pl.lordator.android.lib.article.presentation.view.component.block.AdvertisementBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.DisclaimerBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.ExtraButtonView;
import pl.lordator.android.lib.article.presentation.view.component.block.TagsView;
import pl.lordator.android.lib.article.presentation.view.component.comment.CommentButtonView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionView;
import pl.lordator.android.lib.article.presentation.view.component.customsection.CustomSectionViewProvider;
import pl.lordator.android.lib.article.presentation.view.component.recommended.RecommendedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.related.RelatedSectionView;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarInterface;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarView;
import pl.lordator.android.lib.article.presentation.view.component.social.SocialBarWithCommentsView;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechView;
import pl.lordator.android.lib.article.util.HeadingSizeMap;
import pl.lordator.lib.sponsoring.SponsoringBannerView;

/**
 * Lombok generates a public getter for every field not marked AccessLevel.NONE, so these getters
 * are how callers reach the built views after construction.
 */
@Getter
public class ArticleViewFactory {

    /**
     * Filled in order of appearance, with one entry for each custom-section pair that the
     * configuration's provider could serve; never null, and empty when no custom section was
     * built.
     */
    @NonNull
    private List<CustomSectionView> customSectionViews = new ArrayList<>();

    @Nullable
    private CategoryView categoryView;

    @Nullable
    private MetaView metaView;

    @Nullable
    private TextToSpeechView textToSpeechView;

    @Nullable
    private AuthorView author;

    @Nullable
    private RelatedSectionView relatedSectionView;

    @Nullable
    private RecommendedSectionView recommendedSectionView;

    @Nullable
    private ExtraButtonView extraButtonView;

    @Nullable
    private TagsView tagsView;

    @Nullable
    private CopyrightView copyright;

    @Nullable
    private CommentButtonView commentFacebookSectionView;

    @Nullable
    private LinearLayout blocksContainer;

    @Nullable
    private AdvertisementBlockView advertisementView;

    /**
     * Set by the first social-bar pair that is built.
     */
    @Nullable
    private SocialBarInterface socialBarTopView;

    /**
     * Set by every later social-bar pair, so with three bars the third one replaces the second
     * here.
     */
    @Nullable
    private SocialBarInterface socialBarBottomView;

    @Nullable
    private SponsoringBannerView sponsoringBannerView;

    @Nullable
    private SectionView<TitleModel> titleView;

    @Nullable
    private AIInContentView aiInContentView;

    @Nullable
    private DisclaimerBlockView disclaimerView;

    /**
     * Becomes 1 after the first social bar and is never incremented again; it only tells the first
     * bar apart from the rest.
     */
    @Getter(AccessLevel.NONE)
    private int socialBarCount;

    /**
     * Copied from the configuration at construction and picks which social-bar layout is inflated
     * for every bar.
     */
    @Getter(AccessLevel.NONE)
    boolean socialBarWithComments;

    @Getter(AccessLevel.NONE)
    @NonNull
    private final ArticleConfiguration articleConfiguration;

    @Getter(AccessLevel.NONE)
    @NonNull
    private final Context context;

    @Getter(AccessLevel.NONE)
    @NonNull
    private final LayoutInflater inflater;

    @Getter(AccessLevel.NONE)
    @NonNull
    private final ViewGroup container;

    /**
     * All fields the builders read (context, container, configuration, inflater,
     * socialBarWithComments) are assigned before the stream runs, because createView is called
     * from inside this constructor.
     */
    public ArticleViewFactory(@NonNull ViewGroup parent, @NonNull ViewOrderProvider viewOrderProvider,
        @NonNull ArticleConfiguration configuration) {
        this.context = parent.getContext();
        this.container = parent;
        this.articleConfiguration = configuration;
        this.socialBarWithComments = configuration.isSocialBarWithComments();

        // Heading multipliers are registered in the static HeadingSizeMap before any view is
        // built; when the configuration has none, the map is left as it was.
        if (configuration.getHeadingMultipliers() != null) {
            HeadingSizeMap.addHeadings(configuration.getHeadingMultipliers());
        }

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Pairs are handled in provider order and each non-null view is appended to the parent, so
        // the on-screen order matches the provider's. Unknown types, and custom sections without a
        // provider, yield null and are skipped.
        Stream.of(viewOrderProvider)
            .map(this::createView)
            .filter(Objects::nonNull)
            .forEach(parent::addView);
    }

    /**
     * Dispatches on the integer view type; only case 14 uses the module name and the other cases
     * ignore it. A type without a case, such as 8 or 16, returns null. Because the method is
     * public it can be called after construction, but then the view is not added to the parent and
     * it still overwrites the matching field.
     */
    @Nullable
    public View createView(Pair<Integer, String> typePair) {
        int viewType = typePair.first;
        String modulename = typePair.second;
        View view;
        switch (viewType) {
            case 4:
                view = createMetaView();
                break;
            case 3:
                // The combined view sets both metaView and textToSpeechView, so a later type 4 or
                // type 5 pair replaces the matching reference and its getter then returns the
                // later view.
                view = createMetaTtsView();
                break;
            case 2:
                view = createTitleView();
                break;
            case 5:
                view = createTextToSpeechView();
                break;
            case 6:
                view = createSocialBarView();
                break;
            case 7:
                view = createBlocksContainer();
                break;
            case 11:
                view = createExtraButton();
                break;
            case 10:
                view = createRelatedSectionView();
                break;
            case 13:
                view = createRecommendedSectionView();
                break;
            case 9:
                view = createFacebookCommentSectionView();
                break;
            case 12:
                view = createAdvertisementView();
                break;
            case 14:
                view = createCustomSectionView(modulename);
                break;
            case 1:
                view = createSponsoringBanner();
                break;
            case 15:
                view = createTagsView();
                break;
            case 17:
                view = createAuthorView();
                break;
            case 18:
                view = createCopyrightView();
                break;
            case 19:
                view = createCategoryView();
                break;
            case 20:
                view = createAiInContentView();
                break;
            case 21:
                view = createDisclaimerView();
                break;
            default:
                view = null;
        }
        return view;
    }

    @NonNull
    private View createBlocksContainer() {
        // Returned empty: this class adds no children to it, and callers reach it through its
        // getter.
        blocksContainer = new LinearLayout(context);
        blocksContainer.setOrientation(LinearLayout.VERTICAL);
        return blocksContainer;
    }

    @NonNull
    private View createMetaView() {
        metaView = new MetaView(context);
        return metaView;
    }

    @NonNull
    private View createMetaTtsView() {
        var metaTtsView = new MetaTtsView(context);
        metaView = metaTtsView.getMetaView();
        textToSpeechView = metaTtsView.getTextToSpeechView();
        return metaTtsView;
    }

    @NonNull
    private View createTitleView() {
        // The layout root is cast to SectionView<TitleModel> with no check on the generic
        // parameter, so that layout's root view must implement SectionView.
        View view = inflate(View.class, R.layout.view_article_title, container);
        this.titleView = (SectionView<TitleModel>) view;
        return view;
    }

    @NonNull
    private View createTextToSpeechView() {
        textToSpeechView = new TextToSpeechView(context);
        return textToSpeechView;
    }

    @NonNull
    private View createSocialBarView() {
        View view;
        if (socialBarWithComments) {
            view = inflate(
                SocialBarWithCommentsView.class,
                R.layout.view_article_socialbar_with_commnets,
                container);
        } else {
            view = inflate(
                SocialBarView.class,
                R.layout.view_article_socialbar,
                container);
        }

        // The first call fills the top slot and bumps the counter, and every later call lands in
        // the bottom slot. The inflated root is cast to SocialBarInterface, so the roots of both
        // layouts must implement it.
        if (socialBarCount == 0) {
            socialBarCount++;
            socialBarTopView = (SocialBarInterface) view;
        } else {
            socialBarBottomView = (SocialBarInterface) view;
        }
        return view;
    }

    @NonNull
    private View createRelatedSectionView() {
        relatedSectionView = new RelatedSectionView(context);
        return relatedSectionView;
    }

    @NonNull
    private View createRecommendedSectionView() {
        recommendedSectionView = new RecommendedSectionView(context);
        return recommendedSectionView;
    }

    @NonNull
    private View createFacebookCommentSectionView() {
        commentFacebookSectionView = new CommentButtonView(context);
        return commentFacebookSectionView;
    }

    @NonNull
    private View createAuthorView() {
        author = new AuthorView(context);
        return author;
    }

    @NonNull
    private View createTagsView() {
        // The inflate helper casts the layout root to TagsView and throws ClassCastException if
        // the root is another class.
        tagsView = inflate(TagsView.class, R.layout.view_block_tags, container);

        var tagSpanDelegate = articleConfiguration.getTagSpanDelegate();

        // Without a delegate from the configuration, the view keeps whatever span handling it has
        // by default.
        if (tagSpanDelegate != null) {
            tagsView.setTagSpanDelegate(tagSpanDelegate);
        }

        return tagsView;
    }

    @NonNull
    private View createExtraButton() {
        extraButtonView = new ExtraButtonView(context);
        return extraButtonView;
    }

    @NonNull
    private View createCopyrightView() {
        copyright = new CopyrightView(context);
        // The caption flag is read once at build time, so the view keeps the value the
        // configuration had then.
        copyright.setCopyrightCaptionEnabled(articleConfiguration.isCopyrightCaptionEnabled());
        return copyright;
    }

    @NonNull
    private View createCategoryView() {
        categoryView = new CategoryView(context);
        return categoryView;
    }

    @NonNull
    private View createAiInContentView() {
        aiInContentView = new AIInContentView(context);
        return aiInContentView;
    }

    @NonNull
    private View createAdvertisementView() {
        advertisementView = new AdvertisementBlockView(context);
        return advertisementView;
    }

    @Nullable
    private View createCustomSectionView(String moduleName) {
        // With no provider configured nothing is built, the list is left untouched and null is
        // returned, so the pair is skipped. One provider object serves every custom section and
        // its name is set just before provide, so these two calls must stay in this order.
        CustomSectionViewProvider customSectionViewProvider =
            articleConfiguration.getCustomSectionViewProvider();
        View view = null;
        if (customSectionViewProvider != null) {
            customSectionViewProvider.setCustomSectionName(moduleName);
            CustomSectionView customSectionView = customSectionViewProvider.provide(context);
            this.customSectionViews.add(customSectionView);
            view = customSectionView;
        }
        return view;
    }

    @NonNull
    private View createSponsoringBanner() {
        return sponsoringBannerView = inflate(SponsoringBannerView.class, R.layout.view_sponsoring_banner, container);
    }

    @NonNull
    private View createDisclaimerView() {
        disclaimerView = new DisclaimerBlockView(context);
        return disclaimerView;
    }

    /**
     * Inflates against the container with attachToRoot false, so the container's layout params are
     * applied but the view is not attached; the constructor attaches it with addView. Class.cast
     * throws ClassCastException when the layout root is not the requested class.
     */
    @NonNull
    private <T extends View> T inflate(Class<T> clazz, @LayoutRes int layoutId, @NonNull ViewGroup container) {
        return clazz.cast(inflater.inflate(layoutId, container, false));
    }
}
