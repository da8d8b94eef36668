package pl.lordator.android.lib.apptemplate.ioc.component;

import gb.e_2;
import pl.lordator.android.lib.apptemplate.AppTemplateApplication;
import pl.lordator.android.lib.apptemplate.ioc.module.AnalyticsModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ApplicationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.ConfigurationModule;
import pl.lordator.android.lib.apptemplate.ioc.module.NetworkModule;
import pl.lordator.android.lib.apptemplate.ioc.module.PaidContentModule;
import pl.lordator.android.lib.apptemplate.ioc.module.RepositoryModule;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringMapToRealmDictionaryMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.StringRealmDictionaryToMapMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.LinesDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.DisclaimerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.FlagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.KeywordsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.MetaDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.StatsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TagsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.TitleExtrasArticleDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.UuidDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.audio.AudioDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlocksDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.CellsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.RowsDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.GalleryHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.HeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.ImageHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.AnswerDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ChoiceDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.ExplanationDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuestionDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz.QuizDomainMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.AuthorsDetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentImageEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.DisclaimerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ListEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.LiveblogEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TagsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TaxonomiesExtendedMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TitleExtrasListMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.TopicEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AnswerEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleTypeMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AudioEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.AuthorsTaglineEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ContentSourcesEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuizEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.RangeEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.StatsEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery.UuidEntityMapper_Factory;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper_Factory;
import pl.lordator.android.lib.paywall.ioc.PaywallModule;
import pl.lordator.lib.api.onet.OnetApiModule;

/**
 * Dagger component implementation: holds the provider fields for the data mappers
 * and wires them together.
 */
public final class DaggerAppComponent {
  public static final class AppComponentImpl implements AppComponent {
    private e_2 answerDomainMapperProvider;

    private e_2 answerEntityMapperProvider;

    private e_2 articleDomainMapperProvider;

    private e_2 articleKindDomainMapperProvider;

    private e_2 blockDomainMapperProvider;

    private e_2 blockEntityMapperProvider;

    private e_2 blockGalleryDomainMapperProvider;

    private e_2 blocksDomainMapperProvider;

    private e_2 categoryEntityMapperProvider;

    private e_2 choiceDomainMapperProvider;

    private e_2 choiceEntityMapperProvider;

    private e_2 contentEntityMapperProvider;

    private e_2 copyrightEntityMapperProvider;

    private e_2 detailsEntityMapperProvider;

    private e_2 detailsMapperProvider;

    private e_2 explanationDomainMapperProvider;

    private e_2 explanationEntityMapperProvider;

    private e_2 flagsDomainMapperProvider;

    private e_2 flagsEntityMapperProvider;

    private e_2 galleryHeaderDomainMapperProvider;

    private e_2 headerDomainMapperProvider;

    private e_2 imageEntityMapperProvider;

    private e_2 listDomainMapperProvider;

    private e_2 magazineEntityMapperProvider;

    private e_2 metaDomainMapperProvider;

    private e_2 providesMoshiProvider;

    private e_2 providesOnetApiConfigProvider;

    private e_2 questionDomainMapperProvider;

    private e_2 questionEntityMapperProvider;

    private e_2 quizDomainMapperProvider;

    private e_2 quizEntityMapperProvider;

    private e_2 rowsDomainMapperProvider;

    private e_2 sneakPeekEntityMapperProvider;

    private e_2 videoHeaderDomainMapperProvider;

    private void initialize5(ApplicationModule applicationModuleParam,
        AnalyticsModule analyticsModuleParam, OnetApiModule onetApiModuleParam,
        NetworkModule networkModuleParam, PaywallModule paywallModuleParam,
        RepositoryModule repositoryModuleParam, ConfigurationModule configurationModuleParam,
        PaidContentModule paidContentModuleParam, AppTemplateApplication applicationParam) {
      // Must stay before questionEntityMapperProvider, which takes this provider as an argument;
      // moving it later would pass null into QuestionEntityMapper_Factory.
      this.choiceEntityMapperProvider = ChoiceEntityMapper_Factory.create(blockEntityMapperProvider);
      this.questionEntityMapperProvider = QuestionEntityMapper_Factory.create(explanationEntityMapperProvider, choiceEntityMapperProvider, blockEntityMapperProvider);
      // RangeEntityMapper_Factory.create() is called inline instead of being kept in a field, so
      // no other mapper here shares this provider instance.
      this.answerEntityMapperProvider = AnswerEntityMapper_Factory.create(blockEntityMapperProvider, RangeEntityMapper_Factory.create());
      // Depends on both question and answer providers above, so it must follow them.
      this.quizEntityMapperProvider = QuizEntityMapper_Factory.create(questionEntityMapperProvider, answerEntityMapperProvider);
      // Argument order matches the DetailsEntityMapper_Factory.create parameter list position by
      // position; swapping two providers of the same e_2 type still compiles but wires the wrong
      // mapper. quizEntityMapperProvider must be assigned first.
      this.detailsEntityMapperProvider = DetailsEntityMapper_Factory.create(contentEntityMapperProvider, AuthorEntityMapper_Factory.create(), imageEntityMapperProvider, copyrightEntityMapperProvider, flagsEntityMapperProvider, TopicEntityMapper_Factory.create(), TagsEntityMapper_Factory.create(), AuthorsEntityMapper_Factory.create(), AuthorsTaglineEntityMapper_Factory.create(), ContentSourcesEntityMapper_Factory.create(), ArticleTypeMapper_Factory.create(), StatsEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), quizEntityMapperProvider, AudioEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(), StringMapToRealmDictionaryMapper_Factory.create(), providesOnetApiConfigProvider, UuidEntityMapper_Factory.create(), DisclaimerEntityMapper_Factory.create());
      // The domain-side chain starts here: rows, then block, then block gallery, then article
      // kind, each reading the one before.
      this.rowsDomainMapperProvider = RowsDomainMapper_Factory.create(CellsDomainMapper_Factory.create());
      // BlockTypeDomainMapper_Factory.create() is called again in the next statement, so block and
      // block-gallery mappers each get their own provider for it.
      this.blockDomainMapperProvider = BlockDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(), LinesDomainMapper_Factory.create(), rowsDomainMapperProvider);
      this.blockGalleryDomainMapperProvider = BlockGalleryDomainMapper_Factory.create(BlockTypeDomainMapper_Factory.create(), blockDomainMapperProvider);
      // Assigned before video header, header and article domain providers, all of which read it.
      this.articleKindDomainMapperProvider = ArticleKindDomainMapper_Factory.create(blockGalleryDomainMapperProvider);
      this.videoHeaderDomainMapperProvider = VideoHeaderDomainMapper_Factory.create(articleKindDomainMapperProvider);
      this.galleryHeaderDomainMapperProvider = GalleryHeaderDomainMapper_Factory.create(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
      // Needs the article kind, video header and gallery header providers, so it must come after
      // all three.
      this.headerDomainMapperProvider = HeaderDomainMapper_Factory.create(articleKindDomainMapperProvider, videoHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, ImageHeaderDomainMapper_Factory.create());
      // Reads providesMoshiProvider, which is not assigned in this method and must already be set.
      this.flagsDomainMapperProvider = FlagsDomainMapper_Factory.create(providesMoshiProvider);
      // listDomainMapperProvider is read but not assigned here; it must already be set.
      this.metaDomainMapperProvider = MetaDomainMapper_Factory.create(flagsDomainMapperProvider, listDomainMapperProvider, StatsDomainMapper_Factory.create(), TagsDomainMapper_Factory.create(), TitleExtrasArticleDomainMapper_Factory.create(), UuidDomainMapper_Factory.create(), DisclaimerDomainMapper_Factory.create());
      // Shares blockDomainMapperProvider and blockGalleryDomainMapperProvider with the header
      // chain instead of building new ones.
      this.blocksDomainMapperProvider = BlocksDomainMapper_Factory.create(blockDomainMapperProvider, blockGalleryDomainMapperProvider, videoHeaderDomainMapperProvider);
      this.choiceDomainMapperProvider = ChoiceDomainMapper_Factory.create(blockDomainMapperProvider);
      this.explanationDomainMapperProvider = ExplanationDomainMapper_Factory.create(blockDomainMapperProvider);
      // Choice and explanation providers are assigned just above because this factory takes both.
      this.questionDomainMapperProvider = QuestionDomainMapper_Factory.create(choiceDomainMapperProvider, explanationDomainMapperProvider, blockDomainMapperProvider);
      this.answerDomainMapperProvider = AnswerDomainMapper_Factory.create(blockDomainMapperProvider);
      // Question and answer domain providers must both be assigned before this line.
      this.quizDomainMapperProvider = QuizDomainMapper_Factory.create(questionDomainMapperProvider, answerDomainMapperProvider);
      // Gathers most of the domain providers above, so it must stay after all of them; argument
      // order must follow ArticleDomainMapper_Factory.create.
      this.articleDomainMapperProvider = ArticleDomainMapper_Factory.create(articleKindDomainMapperProvider, headerDomainMapperProvider, metaDomainMapperProvider, blocksDomainMapperProvider, KeywordsDomainMapper_Factory.create(), quizDomainMapperProvider, AudioDomainMapper_Factory.create(), StringRealmDictionaryToMapMapper_Factory.create());
      // Joins the entity side (detailsEntityMapperProvider) and the domain side
      // (articleDomainMapperProvider), so it comes after both chains.
      this.detailsMapperProvider = DetailsMapper_Factory.create(detailsEntityMapperProvider, articleDomainMapperProvider);
      // Uses the ContentSourcesEntityMapper_Factory from the entity package by its full name
      // because the imported simple name points to the class in the entity.article package.
      // ListEntityMapper_Factory, TagsEntityMapper_Factory and TitleExtrasListMapper_Factory are
      // created again here, not shared with the details entity mapper.
      this.sneakPeekEntityMapperProvider = SneakPeekEntityMapper_Factory.create(ContentImageEntityMapper_Factory.create(), ListEntityMapper_Factory.create(), AuthorsDetailsEntityMapper_Factory.create(), pl.lordator.android.lib.data.onet.datasource.mapper.entity.ContentSourcesEntityMapper_Factory.create(), TagsEntityMapper_Factory.create(), TitleExtrasListMapper_Factory.create(), TaxonomiesExtendedMapper_Factory.create());
      // Full name is used for the magazine-package CategoryEntityMapper_Factory since it is not
      // imported. Reads sneakPeekEntityMapperProvider, so it must follow that line.
      this.categoryEntityMapperProvider = pl.lordator.android.lib.data.onet.datasource.mapper.entity.magazine.CategoryEntityMapper_Factory.create(sneakPeekEntityMapperProvider, LiveblogEntityMapper_Factory.create());
      // Last in the magazine chain; depends on categoryEntityMapperProvider set just above.
      this.magazineEntityMapperProvider = MagazineEntityMapper_Factory.create(categoryEntityMapperProvider);
    }
  }

}
