/*
 * Shows one quiz question as a column of tappable choice rows and, once a row is tapped, records
 * the answer and reveals the result. render builds one AnswerView per choice inside radioGroup and
 * gives each row its own click listener. The first tap disables every row. It updates the click
 * count and either the points or the bucket tally in the answer state entry for the article URL.
 * In points mode it also shows the explanation, whose media is an image or an embed loaded through
 * GetEmbededHtmlUseCase into embedWebview. The summary listener is told last, after the state has
 * changed.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;
import pl.lordator.android.lib.article.presentation.view.component.AnswerView;
import pl.lordator.android.lib.article.presentation.view.component.MatchDraweeView;
import pl.lordator.android.lib.article.presentation.view.component.QuizSummary;
import pl.lordator.android.lib.article.util.DraweeHelper;
import pl.lordator.android.lib.domain.article.model.block.EmbedBlock;
import pl.lordator.android.lib.domain.article.model.block.ImageBlock;
import pl.lordator.android.lib.labeltextview.LabelTextView;

import rx.Subscriber;

public class AnswerBlockView extends FrameLayout implements BlockView<AnswerBlockModel> {
    private static final String UTF_8 = "UTF-8";
    private static final String MIME_TYPE = "text/html; charset=UTF-8";
    private static final String BASE_URL = "https://cdn.example";
    /**
     * Container for the choice rows; turnOffClickOnAnswers later reaches it again as the
     * grandparent of a clicked row, so each row must stay a direct child of it.
     */
    @NonNull
    RadioGroup radioGroup;
    @NonNull
    FrameLayout answerContentView;
    @NonNull
    WebView embedWebview;
    /**
     * Bound by the constructor to the score view of this layout, then replaced in updatePoints by
     * the score view found inside the tapped row.
     */
    @NonNull
    private LabelTextView scoreText;
    @NonNull
    private LabelTextView answerDescription;
    @NonNull
    private MatchDraweeView answerImage;
    @NonNull
    private LabelTextView answerTitle;
    /**
     * Stored for BlockView.render(), which passes it to render(model); render(model) itself only
     * reads its argument.
     */
    private AnswerBlockModel blockModel;
    /**
     * Set through setSummaryListener and called after every answered tap, so it must be set before
     * the user can tap a row.
     */
    private QuizSummary quizSummary;
    /**
     * When this is null, showEmbed still makes the web view visible but loads nothing into it.
     */
    @Nullable
    private GetEmbededHtmlUseCase getEmbededHtmlUseCase;

    public AnswerBlockView(@NonNull Context context) {
        this(context, null);
    }

    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as the parent, so every findViewById below searches the
     * inflated children.
     */
    public AnswerBlockView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.answerblock, this);
        radioGroup = findViewById(R.id.answerGrupe);
        answerTitle = findViewById(R.id.footer_title);
        answerDescription = findViewById(R.id.description);
        answerImage = findViewById(R.id.answerImage);
        answerContentView = findViewById(R.id.contentView);
        scoreText = findViewById(R.id.score);
        embedWebview = findViewById(R.id.embedWebview);
    }

    @Override
    public void render(@NonNull AnswerBlockModel model) {
        // Rows are appended to radioGroup without clearing it, one per choice in list order, so
        // the row position matches the choice index used by the click handler.
        for (int i = 0; i < model.getChoiceList().size(); i++) {
            renderAnswer(model, i);
        }
    }

    /**
     * The tapped row gets the proper-answer color whether or not the chosen answer scores a point.
     */
    private void changeClikedAnswerColor(View view) {
        view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.article_quiz_proper_answer_color));
    }

    @Override
    public void destroy() {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVerticalScrollStopped() {
    }

    @Override
    public void pause() {
    }

    /**
     * Fills the explanation caption and text, then shows at most one media item. An image is shown
     * only when its URL is non-empty. An embed always opens the web view.
     */
    private void quizPointsExplenation(@NonNull AnswerBlockModel model) {
        answerTitle.setText(model.getExplanation().getCaption());
        answerDescription.setText(model.getExplanation().getText());

        // Any other media type, null included, matches neither branch, so the media container
        // keeps its layout visibility.
        if (model.getExplanation().getMedia() instanceof ImageBlock) {

            ImageBlock media = (ImageBlock) model.getExplanation().getMedia();
            String url = "";
            if (media != null) {
                url = media.getUrl();
            }

            if (!TextUtils.isEmpty(url)) {
                answerContentView.setVisibility(VISIBLE);
                answerImage.setVisibility(VISIBLE);
                DraweeHelper.setUri(answerImage, url);
            }
        } else if (model.getExplanation().getMedia() instanceof EmbedBlock) {
            EmbedBlock embedBlock = (EmbedBlock) model.getExplanation().getMedia();
            showEmbed(embedBlock);
        }
    }


    @Override
    public void restoreState(@Nullable Bundle oldState) {

    }

    @Override
    public void resume() {
    }

    @Override
    public void saveState(@NonNull Bundle outState) {

    }


    /**
     * Each row's heading and optional image come from the choice at the same index. The listener
     * captures that index, so a tap scores that choice.
     */
    private void renderAnswer(@NonNull AnswerBlockModel model, int index) {
        View answerView = new AnswerView(getContext());
        View answerTitleView = answerView.findViewById(R.id.answer);
        View answerImageView = answerView.findViewById(R.id.answerImage);

        setAnswerTitle(model, index, (TextView) answerTitleView);
        // The choice image must be an ImageBlock or null; any other block type makes this cast
        // throw.
        setAnswerImage((ImageBlock) model.getChoiceList().get(index).getImage(), (MatchDraweeView) answerImageView);

        // The listener sits on the inner answerView, not on the row root. turnOffClickOnAnswers
        // removes it through the same id.
        answerView.findViewById(R.id.answerView).setOnClickListener(view -> setOnAnswerClikcAction(model, index, view));
        radioGroup.addView(answerView);
    }

    /**
     * A null image or an empty URL leaves the image view at its layout visibility instead of
     * showing a blank image.
     */
    private void setAnswerImage(ImageBlock image, MatchDraweeView answerImageView) {
        String url = "";
        if (image != null) {
            url = image.getUrl();
        }
        if (!TextUtils.isEmpty(url)) {
            answerImageView.setVisibility(View.VISIBLE);
            DraweeHelper.setUri(answerImageView, url);
        }
    }

    private void setAnswerTitle(@NonNull AnswerBlockModel model, int index, TextView answerTitleView) {
        answerTitleView.setText(model.getChoiceList().get(index).getHeading());
    }

    private void setOnAnswerClikcAction(@NonNull AnswerBlockModel model, int index, View view) {
        // Reads the state entry keyed by the article URL and adds one to its click count; that
        // entry must already exist in the map.
        model.getAnswerState().getModel().get(model.getArticleUrl()).setClicksAmount(model.getAnswerState().getModel().get(model.getArticleUrl()).getClicksAmount() + 1);
        // Removing the listeners first means only the first tap in a block is scored.
        turnOffClickOnAnswers(view);
        changeClikedAnswerColor(view);
        showAnswerExplenation(model, index);
        if (model.isQuizPoints()) {
            // Only a points value of exactly 1 counts as correct. For example, points 1 shows the
            // one-point text and adds one proper answer, while 0 or 2 shows the zero text.
            updatePoints(model, model.getChoiceList().get(index).getPoints() == 1, view);
        } else {
            updateBucketScore(model, model.getChoiceList().get(index).getBucket());
        }
        // Runs after the state updates so the summary reads the counts that include this answer.
        quizSummary.updateSummary(model);
    }

    private void showAnswerExplenation(@NonNull AnswerBlockModel model, int index) {
        // In bucket mode no explanation is shown; the answer only feeds the bucket tally.
        if (model.isQuizPoints()) {
            RelativeLayout properAnswer = findViewById(R.id.properAnswer);
            properAnswer.setVisibility(VISIBLE);
            quizPointsExplenation(model);
        }
    }

    private void showEmbed(@NonNull EmbedBlock embedBlock) {
        answerContentView.setVisibility(VISIBLE);
        UtilView.setWebviewSettings(embedWebview);
        embedWebview.setVisibility(View.VISIBLE);
        if (getEmbededHtmlUseCase != null) {
            // The HTML arrives asynchronously through HtmlSubscriber.onNext; the two trailing
            // arguments are passed as empty strings.
            getEmbededHtmlUseCase.execute(new HtmlSubscriber(), embedBlock.getEmbededDiv(), "", "");
        }
    }

    @Override
    public void setTextSizeFactor(int textSizePercent) {

    }

    private void turnOffClickOnAnswers(View view) {
        // Assumes the clicked answerView is a direct child of an AnswerView whose parent is
        // radioGroup; any other nesting makes this cast fail.
        RadioGroup viewGroup = (RadioGroup) view.getParent().getParent();
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).findViewById(R.id.answerView).setOnClickListener(null);
        }
    }

    private void updateBucketScore(AnswerBlockModel model, String bucketLabel) {
        model.getAnswerState().getModel().get(model.getArticleUrl()).updateBucketAnswer(bucketLabel);
    }

    private void updatePoints(@NonNull AnswerBlockModel model, boolean isProperAnswer, View view) {
        // The score label is looked up inside the tapped row, so the result shows next to the
        // chosen answer.
        scoreText = view.findViewById(R.id.score);
        scoreText.setText(isProperAnswer ? R.string.quiz_score_point : R.string.quiz_score_zero);
        scoreText.setTextColor(ContextCompat.getColor(getContext(), isProperAnswer ? R.color.article_quiz_one_point : R.color.article_quiz_zero_point));
        if (isProperAnswer) {
            // The proper-answer counter is read directly from the entry's field and written back
            // through its setter.
            model.getAnswerState().getModel().get(model.getArticleUrl()).setProperAnswers(model.getAnswerState().getModel().get(model.getArticleUrl()).properAnswers + 1);
        }
    }

    @Override
    public AnswerBlockModel getBlockModel() {
        return blockModel;
    }

    @Override
    public void setBlockModel(AnswerBlockModel blockModel) {
        this.blockModel = blockModel;
    }

    public void setEmbededHtmlUseCase(GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
        this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
    }

    public void setSummaryListener(QuizSummary summaryQuizBlockView) {
        this.quizSummary = summaryQuizBlockView;
    }


    /**
     * Inner class, so it can reach embedWebview of the enclosing view that started the request.
     */
    public class HtmlSubscriber extends Subscriber<String> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(String html) {
            // The HTML is loaded with a fixed base URL, MIME type and encoding so relative
            // references in it resolve against that base.
            embedWebview.loadDataWithBaseURL(BASE_URL, html, MIME_TYPE, UTF_8, "about:blank");
        }
    }
}
