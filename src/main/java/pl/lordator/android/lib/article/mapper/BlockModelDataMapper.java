/*
 * Turns a domain Article into the flat, ordered list of presentation BlockModels that an article
 * screen shows. map first converts each content block through the mapBlockModel type switch and
 * then appends quiz headers, media and answer blocks. After that, the advertisement decorator, the
 * paywall step, the disclaimer decorator and an optional custom mapper edit the same list, in that
 * order. The mapper keeps per-call state in fields (article id, default ad area, paragraph
 * counter, paywall index), so map must run before those fields are read and calls for two articles
 * must not overlap. getPaywallPosition exposes the paywall index found or chosen during the last
 * map call.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.Optional;
import com.annimon.stream.IntPair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerState;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GalleryHeaderBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.ImageModel;
import pl.lordator.android.lib.article.presentation.model.block.LinesBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.PaymentBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.TextBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.VideoBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticleFragmentPresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.block.Block;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryBlock;
import pl.lordator.android.lib.domain.article.model.block.GalleryHeaderBlock;
import pl.lordator.android.lib.domain.article.model.block.GroupBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.block.PreformattedBlock;
import pl.lordator.android.lib.domain.article.model.block.WebViewBlock;
import pl.lordator.android.lib.domain.article.model.block.list.ListBlock;
import pl.lordator.android.lib.domain.article.model.block.table.TableBlock;
import pl.lordator.android.lib.domain.article.model.block.text.HeadingBlock;
import pl.lordator.android.lib.domain.article.model.block.text.TextBlock;
import pl.lordator.android.lib.domain.article.model.block.video.VideoBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;
import pl.lordator.android.lib.domain.article.model.quiz.Question;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

class BlockModelDataMapper {
    @NonNull
    private final TableModelDataMapper tableModelDataMapper;
    @NonNull
    private final ImageUrlProvider imageUrlProvider;
    @NonNull
    private final ArticleConfiguration.Advertisement.AdvertisementDetailProvider.AdvertisementDetailDecorator advertisementDetailDecorator;
    private final DfpKeywordsDataMapper dfpKeywordsDataMapper;
    /**
     * Read again on every paywall decision, so the locked-article item count is taken at map time
     * rather than at construction.
     */
    private ArticleConfiguration articleConfiguration;
    private ArticleConfiguration.DisclaimerDecorator disclaimerDecorator;
    private final @Nullable
    CustomBlockModelMapper customBlockModelMapper;
    /**
     * Captured once in the constructor, so a later change in the configuration's payable flag does
     * not reach this instance.
     */
    private final boolean contentPayable;
    /**
     * Index of the payment block in the last mapped list. It stays null until a map call finds or
     * inserts one, and until then getPaywallPosition falls back to the configured top-item count.
     */
    private Integer paywallPosition = null;
    /**
     * Set by map and copied into every image and gallery model.
     */
    private @Nullable
    String articleId;
    /**
     * Counts paragraph blocks (domain type 3) seen during the current map call, including those
     * nested in groups and in quiz media, so only the very first one gets model type 5.
     */
    private int paragraphPosition;
    /**
     * Ad area passed to map and copied into embed and video models; it may be null.
     */
    private String defaultArea;

    @Inject
    public BlockModelDataMapper(@NonNull final ArticleConfiguration articleConfiguration,
                         @NonNull final TableModelDataMapper tableModelDataMapper,
                         @NonNull final ImageUrlProvider imageUrlProvider,
                         @NonNull final ArticleConfiguration.Advertisement.AdvertisementDetailProvider advertisementDetailProvider,
                         @NonNull final DfpKeywordsDataMapper dfpKeywordsDataMapper,
                         @NonNull final ArticleConfiguration.DisclaimerDecorator disclaimerDecorator) {
        this.articleConfiguration = articleConfiguration;
        this.contentPayable = articleConfiguration.isContentPayable();
        this.tableModelDataMapper = tableModelDataMapper;
        this.imageUrlProvider = imageUrlProvider;
        // The decorator is taken from the provider once, so every map call uses the same instance.
        this.advertisementDetailDecorator = advertisementDetailProvider.provide();
        this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
        // May be null, in which case map skips the custom step.
        this.customBlockModelMapper = articleConfiguration.getCustomBlockModelMapper();
        this.disclaimerDecorator = disclaimerDecorator;

    }

    /**
     * Records the quiz answers and question count in the shared answer state under the article
     * URL, then appends one closing answer block of type 24 after all quiz items. It does nothing
     * for an article without a quiz, so non-quiz articles gain no trailing block.
     */
    private void addAnswerToBlockModels(@NonNull Article article, @NonNull List<BlockModel> blockModelList, AnswerState state, AnswerStateModel model) {
        if (article.getQuiz() != null) {
            model.setAnswers(article.getQuiz().getAnswers());
            model.setQuestionsAmount(getQuestioisAmouint(article));
            state.getModel().put(article.getMeta().getArticleUrl(), model);
            blockModelList.add(AnswerBlockModel.builder()
                    .type(24)
                    .answerState(state)
                    .articleUrl(article.getMeta().getArticleUrl())
                    .build());
        }
    }

    /**
     * Looks for a block of type 23 already in the list. If one exists, its index becomes the
     * paywall position and nothing is inserted; otherwise addPaywallBlockIfNeeded may insert a new
     * payment block. Nulls are skipped before indexing, so the recorded index counts only non-null
     * entries.
     */
    private void addPaymentBlock(@NonNull List<BlockModel> blockModelList) {
        Stream.ofNullable(blockModelList)
                .withoutNulls()
                .indexed()
                .filter(BlockModelDataMapper::isPaymentBlock)
                .findFirst()
                .ifPresentOrElse(
                        (p) -> setPaywallPosition(p),
                        () -> addPaywallBlockIfNeeded(blockModelList));
    }

    /**
     * Returns the size of the quiz question list, or 0 when the article or the list is null. It
     * reads getQuiz() without checking it, so it must only be reached for an article that has a
     * quiz.
     */
    private int getQuestioisAmouint(Article article) {
        if (article == null) {
            return 0;
        } else if (article.getQuiz().getQuestions() == null) {
            return 0;
        }
        return article.getQuiz().getQuestions().size();
    }

    /**
     * Pairs each question with its zero-based index and hands each pair to addQuizItem; a missing
     * quiz or question list yields no items. questionsAmount is passed in so every header can show
     * the total.
     */
    private void addQuizBlock(@NonNull Article article, @NonNull List<BlockModel> blockModelList, int questionsAmount, AnswerState state, AnswerStateModel model) {
        Stream.ofNullable(article.getQuiz())
                .map(quiz -> quiz.getQuestions())
                .withoutNulls()
                .flatMap(BlockModelDataMapper::indexedList)
                .withoutNulls()
                .forEach(p -> addQuizItem(blockModelList, questionsAmount, article, model, state, (IntPair) p));
    }

    /**
     * Maps a nested block list for groups, dropping null blocks and blocks whose type has no
     * model; a null list gives an empty result.
     */
    @NonNull
    private List<BlockModel> createBlockModelList(@NonNull List<Block> blockList, @NonNull Article article) {
        return Stream.ofNullable(blockList)
                .withoutNulls()
                .map((b) -> mapBlockForList(article, b))
                .withoutNulls()
                .collect(Collectors.toList());
    }

    private void createBlocks(@NonNull final Article article, @NonNull final List<BlockModel> blockModelList) {
        // Reset per call so that the first paragraph of each article, not just the first one ever
        // mapped, gets the lead type.
        paragraphPosition = 0;
        // The quiz is guarded here because getQuestioisAmouint does not guard it; an article
        // without a quiz or questions gives 0.
        int questionsAmount = article.getQuiz() != null && article.getQuiz().getQuestions() != null
                ? getQuestioisAmouint(article)
                : 0;
        // The same state and model objects are shared by every quiz item and by the closing answer
        // block, so all of them see one answer map.
        AnswerState state = AnswerState.getInstance();
        AnswerStateModel model = new AnswerStateModel();
        // Content blocks come first, in article order; a null block list adds nothing.
        Stream.ofNullable(article.getBlocks())
                .withoutNulls()
                .map((b) -> mapBlock(article, b))
                .withoutNulls()
                .forEach(blockModelList::add);
        // Quiz items must follow the content and come before the closing answer block added next.
        addQuizBlock(article, blockModelList, questionsAmount, state, model);
        addAnswerToBlockModels(article, blockModelList, state, model);
    }

    /**
     * Adds, for one question, a header, the mapped media block if there is one, and an answer
     * block carrying the choices and explanation. The header position is one-based: with 3
     * questions, the pair (1, q) gives position 2 of 3.
     */
    private void addQuizItem(List blockModelList, int questionsAmount, Article article, AnswerStateModel model, AnswerState state, IntPair integerQuestionPixelCopyEngine) {
        GalleryHeaderBlockModel galleryHeaderBlockModel = GalleryHeaderBlockModel.builder()
                .title(((Question) integerQuestionPixelCopyEngine.getSecond()).getText())
                .position(integerQuestionPixelCopyEngine.getFirst() + 1)
                .totalNumber(questionsAmount)
                .build();

        blockModelList.add(galleryHeaderBlockModel);
        // Media is mapped like any content block. An unsupported media type adds nothing to the
        // list.
        Optional.ofNullable(((Question) integerQuestionPixelCopyEngine.getSecond()).getMedia())
                .ifPresent((item) -> addMappedBlock(blockModelList, article, (Block) item));
        // Null choices are dropped, and a question with a null choice list gets an empty list.
        List choices = Stream.ofNullable(((Question) integerQuestionPixelCopyEngine.getSecond()).getChoices()).withoutNulls()
                .toList();
        // A question without an explanation gets an empty built Explanation, so the answer block
        // receives a non-null one.
        Explanation explanation = Optional.ofNullable((Question) integerQuestionPixelCopyEngine.getSecond())
                .map(BlockModelDataMapper::explanationOf)
                .get();

        // Each item rewrites the same model with the quiz-wide answers and count, so the values
        // stay identical across items.
        model.setAnswers(article.getQuiz().getAnswers());
        model.setQuestionsAmount(getQuestioisAmouint(article));
        Map<String, AnswerStateModel> modelMap = state.getModel();
        // Without an article URL the model is not stored, but the answer block is still added.
        if (article.getMeta().getArticleUrl() != null){
            modelMap.put(article.getMeta().getArticleUrl(), model);
        }
        state.setModel(modelMap);
        // quizPoints is false only when the quiz result type is 1. Type 4 here is in the model
        // numbering and is unrelated to domain type 4 in mapBlockModel.
        blockModelList.add(AnswerBlockModel.builder()
                .quizPoints(!(article.getQuiz().getResultType() == 1))
                .articleUrl(article.getMeta().getArticleUrl())
                .explanation(explanation)
                .type(4)
                .choiceList(choices)
                .answerState(state)
                .build());
    }

    /**
     * Substitutes an empty Explanation for a missing one.
     */
    private static Explanation explanationOf(Question question) {
        Explanation explanation = question.getExplanation();
        return explanation == null ? Explanation.builder().build() : explanation;
    }

    // Maps a domain block type to its presentation model; unsupported types give null.
    @Nullable
    private BlockModel mapBlockModel(@NonNull Block block, Article article) {
        // Domain and model type numbers differ: domain 4 gives a text model of type 3, domains 10
        // and 11 give line models of types 12 and 13, and domains 7 and 8 give video models of
        // types 8 and 9. Each cast relies on the type number matching the block class, otherwise a
        // ClassCastException is thrown. Domain types 6 and 13 fall to the default.
        switch (block.getType()) {
            case 1:
                return mapTextBlockModel(1, (TextBlock) block);
            case 2:
                return mapHeadingBlockModel((HeadingBlock) block);
            case 3:
                return mapParagraphBlockModel((TextBlock) block);
            case 4:
                return mapTextBlockModel(3, (TextBlock) block);
            case 5:
                return mapTextBlockModel(4, (TextBlock) block);
            case 7:
                return mapVideoBlockModel(8, (VideoBlock) block, article);
            case 8:
                return mapVideoBlockModel(9, (VideoBlock) block, article);
            case 9:
                return mapImageBlockModel((ImageBlock) block);
            case 10:
                return mapListBlockModel(12, (ListBlock) block);
            case 11:
                return mapListBlockModel(13, (ListBlock) block);
            case 12:
                return mapPreformattedBlockModel((PreformattedBlock) block);
            case 14:
                return mapWebBlockModel((WebViewBlock) block);
            case 15:
                return mapEmbededBlockModel((EmbedBlock) block);
            case 16:
                return mapGalleryModel((GalleryBlock) block);
            case 17:
                return mapGalleryHeaderModel((GalleryHeaderBlock) block);
            case 18:
                return mapContextFrameBlockModel((GroupBlock) block, article);
            case 19:
                return mapTableModel((TableBlock) block);
            case 20:
                return PaymentBlockModel.builder().build();
            default:
                return null;
        }
    }

    /**
     * Maps the group's children recursively through createBlockModelList, so nested groups produce
     * nested models and nested paragraphs advance the shared paragraph counter.
     */
    @NonNull
    private BlockModel mapContextFrameBlockModel(@NonNull final GroupBlock block, @NonNull final Article article) {
        return GroupBlockModel.builder()
                .alignment(block.getAlignment())
                .groupType(block.getGroupType())
                .url(block.getUrl())
                .blockModelList(createBlockModelList(block.getBlockList(), article))
                .build();
    }

    /**
     * Returns null when there is no embed markup, and the calling stream drops that null.
     */
    @Nullable
    private BlockModel mapEmbededBlockModel(@NonNull final EmbedBlock block) {
        return block.getEmbededDiv() != null
                ? EmbededBlockModel.builder()
                .dfpArea(defaultArea)
                .embededDiv(block.getEmbededDiv())
                .build()
                : null;
    }

    @NonNull
    private BlockModel mapGalleryHeaderModel(@NonNull final GalleryHeaderBlock block) {
        return GalleryHeaderBlockModel.builder()
                .title(block.getTitle())
                .position(block.getPosition())
                .totalNumber(block.getTotalNumber())
                .build();
    }

    /**
     * Uses the thumbnail URL as given, unlike image and video blocks, whose URLs go through
     * imageUrlProvider.resize.
     */
    @NonNull
    private BlockModel mapGalleryModel(@NonNull final GalleryBlock block) {
        return GalleryBlockModel.builder()
                .articleId(articleId)
                .galleryId(block.getGalleryId())
                .image(ImageModel.builder()
                        .url(block.getThumbnailUrl())
                        .width(block.getWidth())
                        .height(block.getHeight())
                        .build())
                .description(block.getCaption())
                .gallerySize(block.getSize())
                .build();
    }

    @NonNull
    private BlockModel mapHeadingBlockModel(@NonNull final HeadingBlock block) {
        return HeadingTextBlockModel.builder()
                .level(block.getLevel())
                .text(block.getText())
                .type(2)
                .build();
    }

    @NonNull
    private BlockModel mapImageBlockModel(@NonNull final ImageBlock block) {
        return ImageBlockModel.builder()
                .articleId(articleId)
                .imageId(block.getImageId())
                .author(block.getAuthor())
                .targetUrl(block.getTargetUrl())
                .image(ImageModel.builder()
                        .url(imageUrlProvider.resize(block.getUrl()))
                        .width(block.getWidth())
                        .height(block.getHeight())
                        .build())
                .description(block.getCaption())
                .build();
    }

    @NonNull
    private BlockModel mapListBlockModel(final int type, @NonNull final ListBlock block) {
        // Strips null and empty lines through TextUtils.isEmpty, and a null list gives an empty
        // line list. For example, ["a", "", null] becomes ["a"].
        List<String> list = Stream.ofNullable(block.getList()).filter(BlockModelDataMapper::isNotEmpty).collect(Collectors.toList());
        return LinesBlockModel.builder()
                .type(type)
                .lines(list)
                .build();
    }

    // The first paragraph of an article gets its own type.
    @NonNull
    private BlockModel mapParagraphBlockModel(TextBlock block) {
        // The counter only grows during a call, so the first paragraph gets type 5 and every later
        // one gets type 6.
        final int type = (paragraphPosition == 0) ? 5 : 6;
        paragraphPosition++;
        return mapTextBlockModel(type, block);
    }

    /**
     * The lines are passed through without the empty-line filter that list blocks get.
     */
    @NonNull
    private BlockModel mapPreformattedBlockModel(@NonNull final PreformattedBlock block) {
        return LinesBlockModel.builder()
                .type(14)
                .lines(block.getLines())
                .build();
    }

    @NonNull
    private BlockModel mapTableModel(@NonNull final TableBlock block) {
        return tableModelDataMapper.map(block);
    }

    @NonNull
    private BlockModel mapTextBlockModel(final int type, @NonNull final TextBlock block) {
        return TextBlockModel.builder()
                .type(type)
                .text(block.getText())
                .build();
    }

    @NonNull
    private BlockModel mapVideoBlockModel(final int type,
                                          @NonNull final VideoBlock block,
                                          @NonNull final Article article) {
        // Categories and taxonomies are null when the article has no meta. The ad area, content
        // URL and keywords come from the whole article, so every video in one article shares them.
        return VideoBlockModel.builder()
                .type(type)
                .videoId(block.getVideoId())
                .imageUrl(imageUrlProvider.resize(block.getImageUrl()))
                .audioStreamUrl(block.getAudioStreamUrl())
                .categories(article.getMeta() != null ? article.getMeta().getCategories() : null)
                .taxonomies(article.getMeta() != null ? article.getMeta().getTaxonomies() : null)
                .dfpArea(defaultArea)
                .contentUrl(ArticleFragmentPresenter.ArticleUrl.getArticleUrl(article))
                .keywords(dfpKeywordsDataMapper.map(article))
                .build();
    }

    @NonNull
    private BlockModel mapWebBlockModel(@NonNull WebViewBlock block) {
        // Only the URL is filled; the other two constructor arguments are null.
        return new WebBlockModel(null, block.getUrl(), null);
    }

    // A list starting with a block of type 20 gets the paywall at the very top.
    private int updatePaywallPosition(@NonNull @Size(min = 1) List<BlockModel> blockList) {
        // Starts from N, the configured number of items shown above the lock.
        paywallPosition = articleConfiguration.getNumberOfTopItemsToShowForLockedArticle();
        // The position is overridden to 0 when the list starts with type 20. Example: with N = 3
        // and a first block of another type, the index is 3, so three items stay above the payment
        // block.
        if (blockList.get(0).getType() == 20) {
            paywallPosition = 0;
        }

        return paywallPosition;
    }

    /**
     * Type 23 is the model type that addPaymentBlock treats as an existing payment block.
     */
    private static boolean isPaymentBlock(IntPair i) {
        return ((BlockModel) i.getSecond()).getType() == 23;
    }

    private void setPaywallPosition(IntPair p) {
        paywallPosition = (int) p.getFirst();
    }

    /**
     * Used for quiz media, which does not pass through the withoutNulls filter of the main stream,
     * hence the explicit null check.
     */
    private void addMappedBlock(List blockModelList, Article article, Block item) {
        BlockModel mapped = mapBlockModel(item, article);
        if (mapped != null) {
            blockModelList.add(mapped);
        }
    }

    /**
     * Yields IntPair values made of a zero-based index and a question; the raw types force the
     * casts in addQuizItem.
     */
    private static Stream indexedList(List questions) {
        return Stream.ofNullable(questions).indexed();
    }

    /**
     * True for a string that is neither null nor empty; used to filter list lines.
     */
    private static boolean isNotEmpty(String url) {
        return !TextUtils.isEmpty(url);
    }

    /**
     * This method and mapBlockForList both delegate unchanged to mapBlockModel, so top-level and
     * nested blocks map identically.
     */
    private BlockModel mapBlock(Article article, Block b) {
        return mapBlockModel(b, article);
    }

    private BlockModel mapBlockForList(Article article, Block b) {
        return mapBlockModel(b, article);
    }

    private void addPaywallBlockIfNeeded(@NonNull List<BlockModel> blockModelList) {
        // Inserts a payment block only for payable content whose list is longer than N, the
        // configured top-item count. With N = 3, a 3-item list gets none, and a 4-item list gets
        // one at index 3, or at 0 when the first item is type 20.
        if (contentPayable && blockModelList.size() > articleConfiguration.getNumberOfTopItemsToShowForLockedArticle()) {
            blockModelList.add(updatePaywallPosition(blockModelList), PaymentBlockModel.builder().build());
        }
    }

    /**
     * Returns the configured count until a map call sets the field.
     */
    public int getPaywallPosition() {
        return paywallPosition != null ? paywallPosition : articleConfiguration.getNumberOfTopItemsToShowForLockedArticle();
    }

    @NonNull
    public List<BlockModel> map(@NonNull final Article article,
                         @NonNull final String articleId,
                         @Nullable final String defaultDfpArea,
                         @Nullable final String userAdId) {
        // Stored before createBlocks because image, gallery, embed and video mapping read these
        // fields.
        this.articleId = articleId;
        this.defaultArea = defaultDfpArea;
        final List<BlockModel> blockModelList = new ArrayList<>();

        createBlocks(article, blockModelList);
        // Ads are added only when a default area is given and DfpAreaDataMapper yields a non-empty
        // area for the article.
        if (defaultDfpArea != null && !TextUtils.isEmpty(new DfpAreaDataMapper(defaultDfpArea).map(article))) {
            advertisementDetailDecorator.decorate(article, blockModelList, defaultDfpArea, userAdId);
        }

        // Runs after the ad step, so the paywall index is counted over the list including any ad
        // blocks. It runs before the disclaimer and custom steps, and paywallPosition is not
        // recomputed after them.
        addPaymentBlock(blockModelList);

        disclaimerDecorator.decorate(articleConfiguration.getDisclaimerDescriptionsWithCodenames(), article, blockModelList);

        // This is the last step, so the custom mapper sees the finished list.
        if (customBlockModelMapper != null) {
            customBlockModelMapper.map(blockModelList);
        }

        return blockModelList;
    }
}
