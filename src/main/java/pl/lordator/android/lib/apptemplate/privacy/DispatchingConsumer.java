/*
 * Routes one Consumer type to many unrelated callback targets. The constructor fixes a kind and
 * two objects, and each accept call passes those two objects plus the incoming value to one fixed
 * method chosen by kind. Every argument is cast to that method's parameter types, so a mismatched
 * receiver, captured object or value fails with ClassCastException only when accept runs, not at
 * construction.
 */
package pl.lordator.android.lib.apptemplate.privacy;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Map;

import com.annimon.stream.function.Consumer;

import pl.lordator.android.lib.apptemplate.internal.audio.DetailAudioController;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.navigation.CustomNavigationModel;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationPresenter;
import pl.lordator.android.lib.apptemplate.view.navigation.NavigationViewModel;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.internal.ads.BasePublisherAdRequestCreator;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.block.BaseAdvertisementModel;
import pl.lordator.android.lib.article.presentation.model.block.BlockModel;
import pl.lordator.android.lib.article.presentation.model.block.GroupBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.ArticleContainer;
import pl.lordator.android.lib.article.presentation.view.component.MetaView;
import pl.lordator.android.lib.article.presentation.view.component.block.GroupBlockView;
import pl.lordator.android.lib.article.presentation.view.component.tts.TextToSpeechButton;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ChoiceEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ExplanationEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.QuestionEntityMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.QuizData;

// Shared consumer whose kind selects which captured receiver and handler receive the value.
public final class DispatchingConsumer implements Consumer {

    /**
     * Read on every accept. Values 0 through 10 each have their own case; any other value,
     * negatives included, falls to the default QuestionEntityMapper branch.
     */
    public final int kind;

    /**
     * First argument passed to the target. For the NavigationPresenter and DetailsEntityMapper
     * cases, the method is invoked on this object, so it must not be null there.
     */
    public final Object receiver;

    /**
     * Second argument, fixed when the consumer is built and reused unchanged for every value it
     * receives.
     */
    public final Object captured;

    /**
     * The argument order differs from the field order, with kind last. Nothing is checked here, so
     * type mistakes surface only in accept.
     */
    public DispatchingConsumer(Object receiver,  Object captured, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Each call reaches exactly one target, because every case ends with break.
     */
    @Override public final void accept(Object value) {
        switch (kind) {
            // Matches the consent callback in PrivacyWrapper: value must be the vendor-consent
            // map, and captured is the runnable run after the listeners are notified.
            case 0:
                PrivacyWrapper.initLibrariesThenRun((PrivacyWrapper) receiver, (Runnable) captured, (Map) value);
                break;
            case 1:
                DetailActivity.addAudioButtonFor((String) receiver, (TextToSpeechButton) captured, (DetailAudioController) value);
                break;
            case 2:
                ((NavigationPresenter) receiver).addCustom((ArrayList) captured, (CustomNavigationModel) value);
                break;
            case 3:
                ((NavigationPresenter) receiver).clickMenuItem((NavigationViewModel) value, (String) captured);
                break;
            case 4:
                BasePublisherAdRequestCreator.decorateRequest((BasePublisherAdRequestCreator) receiver, (BaseAdvertisementModel) captured, (ArticleConfiguration.Advertisement.DfpRequestDecorator) value);
                break;
            case 5:
                ArticleContainer.forwardRenderMeta((ArticleContainer) receiver, (ArticleModel) captured, (MetaView) value);
                break;
            case 6:
                GroupBlockView.bindBlockClickListener((GroupBlockView) receiver, (GroupBlockModel) captured, (BlockModel) value);
                break;
            case 7:
                BlockGalleryDomainMapper.addMappedBlocks((BlockGalleryDomainMapper) receiver, (ArrayList) captured, (RealmList) value);
                break;
            case 8:
                ChoiceEntityMapper.applyImage((ChoiceEntityMapper) receiver, (ChoiceEntity) captured, (Blocks) value);
                break;
            case 9:
                ((DetailsEntityMapper) receiver).applyQuizData((ArticleDetailEntity) captured, value);
                break;
            case 10:
                ExplanationEntityMapper.mapMedia((ExplanationEntityMapper) receiver, (ExplanationEntity) captured, (Blocks) value);
                break;
            // Handles kind 11 and any unexpected kind alike, so an unknown kind throws
            // ClassCastException unless its objects happen to have these types.
            default:
                QuestionEntityMapper.mapQuestionData((QuestionEntityMapper) receiver, (QuestionsEntity) captured, (QuizData) value);
                break;
        }
    }
}
