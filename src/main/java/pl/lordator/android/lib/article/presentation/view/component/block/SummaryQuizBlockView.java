/*
 * Shows a quiz summary block. render prints the total question count, and updateSummary tracks
 * progress using the AnswerStateModel stored under the model's article URL in the answer-state
 * map. Until the click count reaches the question count, it shows how many questions remain. Once
 * they match, it shows the score and picks a result answer, either by points range or by bucket.
 * That answer's text, caption and optional media (a Drawee image, or HTML fetched through
 * GetEmbededHtmlUseCase and loaded by HtmlSubscriber) fill the final summary section. The
 * lifecycle and state-saving hooks are empty.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.imagepipeline.common.ResizeOptions;

import lombok.Getter;
import lombok.Setter;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.model.block.AnswerStateModel;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.article.util.DraweeHelper;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class SummaryQuizBlockView extends FrameLayout implements BlockView<AnswerBlockModel>, QuizSummary {

    @NonNull
    private RelativeLayout finalSummary;

    @NonNull
    private MatchDraweeView summaryImageView;

    @NonNull
    private FrameLayout summaryContentView;

    @NonNull
    private LabelTextView summary;

    @NonNull
    private LabelTextView title;

    @Getter
    @Setter
    private AnswerBlockModel blockModel;

    @NonNull
    private LabelTextView summaryText;

    /**
     * Optional; without it, an embed answer still makes the WebView visible but nothing is loaded
     * into it.
     */
    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    /**
     * Content type and encoding passed with the fetched HTML to WebView.loadDataWithBaseURL.
     */
    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String UTF_8 = "UTF-8";

    @NonNull
    private WebView embedSummary;


    public SummaryQuizBlockView(@NonNull Context context) {
        this(context, null);
    }

    public SummaryQuizBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryQuizBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout to this view, so the lookups below find its children.
        inflate(context, R.layout.view_summary_quiz, this);

        summaryText = findViewById(R.id.summary);
        title = findViewById(R.id.footer_title);
        summary = findViewById(R.id.description);
        finalSummary = findViewById(R.id.fialSummary);
        summaryContentView = findViewById(R.id.contentView);
        summaryImageView = findViewById(R.id.summaryImage);
        embedSummary = findViewById(R.id.embedWebview);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {
    }

    @Override
    public void restoreState(@Nullable Bundle state) {
    }

    @Override
    public void render(@NonNull AnswerBlockModel model) {
        String msg = getContext().getResources().getString(R.string.quiz_summary);
        // Precondition: the answer-state map must hold an entry for the article URL, otherwise
        // this field access throws NullPointerException.
        int amountOfQuestions = model.getAnswerState().getModel().get(model.getArticleUrl()).questionsAmount;
        summaryText.setText(String.format(msg, amountOfQuestions));
    }

    @Override
    public void setTextSizeFactor(int textSizeFactor) {
    }

    @Override
    public void updateSummary(AnswerBlockModel model) {
        // Example: 10 questions and 3 clicks give 7, formatted into quiz_summary. With 10 clicks,
        // the else branch formats quiz_finish with, say, 6 proper answers and 10 questions, then
        // chooses the result answer.
        if (model.getAnswerState().getModel().get(model.getArticleUrl()).clicksAmount !=
                model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount()) {
            int remainingQuestions = model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount() -
                    model.getAnswerState().getModel().get(model.getArticleUrl()).clicksAmount;
            String msg = getContext().getResources().getString(R.string.quiz_summary);
            summaryText.setText(String.format(msg, remainingQuestions));
        } else {
            int results = model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers;
            int amountOfQuestions = model.getAnswerState().getModel().get(model.getArticleUrl()).getQuestionsAmount();
            String msg = getResources().getString(R.string.quiz_finish);
            summaryText.setText(String.format(msg, results, amountOfQuestions));
            AnswerStateModel answerSummaryModel = model.getAnswerState().getModel().get(model.getArticleUrl());
            updateSummaryMessage(model);
        }
    }

    /**
     * Inner rather than static, so onNext can reach embedSummary. The private constructor limits
     * creation to this view, and completion and errors are ignored, leaving the WebView empty on
     * failure.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        private HtmlSubscriber() {
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(String s) {
            // The base URL lets relative references in the HTML resolve, and the history URL is
            // about:blank.
            embedSummary.loadDataWithBaseURL("https://cdn.example", s, MIME_TYPE, UTF_8, "about:blank");
        }
    }

    /**
     * Text, caption and container visibility are set before the media check, so an answer without
     * media still shows its summary text.
     */
    private void setSummary(Answer answer) {
        summary.setText(answer.getText());
        title.setText(answer.getCaption());
        finalSummary.setVisibility(View.VISIBLE);
        if (answer.getMedia() == null) {
            return;
        }
        // Only image and embed media are handled; other media types leave the media views
        // untouched.
        if (answer.getMedia() instanceof ImageBlock) {
            updateSummaryImage((ImageBlock) answer.getMedia());
        } else if (answer.getMedia() instanceof EmbedBlock) {
            updateSummaryEmbed((EmbedBlock) answer.getMedia());
        }
    }

    private void updateSummaryEmbed(EmbedBlock embedBlock) {
        // Settings are applied and the WebView is shown before the asynchronous fetch, whose
        // result arrives in HtmlSubscriber.onNext.
        UtilView.setWebviewSettings(embedSummary);
        embedSummary.setVisibility(VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            getEmbededHtmlUseCase.execute(
                    new HtmlSubscriber(),
                    embedBlock.getEmbededDiv(),
                    "", "");
        }
    }

    private void updateSummaryImage(ImageBlock imageBlock) {
        // A null block or an empty URL leaves the image views in their inflated state.
        final String url = imageBlock != null ? imageBlock.getUrl() : "";
        if (!url.isEmpty()) {
            final ResizeOptions maxSize = UtilView.computeMaxImageSize(imageBlock, getContext(), summaryImageView);
            // computeMaxImageSize can return null, in which case the image is loaded without a
            // suggested size.
            if (maxSize != null) {
                summaryImageView.layoutSuggestedSize(maxSize);
            }
            summaryContentView.setVisibility(VISIBLE);
            summaryImageView.setVisibility(VISIBLE);
            DraweeHelper.setUri(summaryImageView, url);
        }
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase embededHtmlUseCase) {
        getEmbededHtmlUseCase = embededHtmlUseCase;
    }

    private void updateSummaryMessage(AnswerBlockModel model) {
        // In points mode, every answer whose range contains the proper-answer count is applied in
        // turn, so with overlapping ranges the last match wins. For example, ranges 0 to 4 and 5
        // to 10 with 6 proper answers select the second. If none matches, only the score line
        // shows.
        if (model.isQuizPoints()) {
            for (Answer answer : model.getAnswerState().getModel().get(model.getArticleUrl()).answers) {
                if (answer.getRange().contains(model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers)) {
                    setSummary(answer);
                }
            }
        } else {
            // Bucket mode hides the score line so only the chosen answer shows. A null answer
            // leaves the score line visible and changes nothing else.
            Answer answer = model.getAnswerState().getModel().get(model.getArticleUrl()).getAnswerByBucket();
            if (answer != null) {
                summaryText.setVisibility(GONE);
                setSummary(answer);
            }
        }
    }
}
