/*
 * Shows a comments button for an article, labelled from a comment count that is fetched in the
 * background. render stores the model and calls setCommentsAmount. That method starts an
 * ApiCommentCount request on the io scheduler and handles the result on the main thread. The
 * result either formats the count into the title, falls back to a default title, or hides the
 * button once the article is older than the configured hour window. lastCommentUrl stops repeat
 * requests for the same URL until resetLastCommentUrl clears it. The setters for mapper, hours and
 * visibility must run before the checks that read them.
 */
package pl.lordator.android.lib.article.presentation.view.component.comment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Optional;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.comment.api.ApiCommentCount;
import pl.lordator.android.lib.article.presentation.view.component.comment.api.CommentsCount;
import pl.lordator.android.lib.typeface.TypefaceTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentButtonView extends LinearLayout implements SectionView<ArticleModel> {

    /**
     * Null until setCommentsCallback and after destroy; clicks made in that state do nothing.
     */
    private CommentsCallback commentsCallback;
    @Nullable private View buttonContainer;
    /**
     * Cleared on detach; while null the expiry check returns true, so any count or error that
     * arrives afterwards hides the button.
     */
    @Nullable private ArticleDateMapper articleDateMapper;
    private TypefaceTextView commentsTitle;

    /**
     * Reused for each expiry check, which first resets it to the current time.
     */
    private final Calendar calendar = Calendar.getInstance();
    /**
     * URL of the last requested count; a render with the same article URL skips the request and
     * shows the default title.
     */
    private String lastCommentUrl = "";
    private ArticleModel articleModel;
    /**
     * Captured when a request starts, so the expiry check reads the date of the article the count
     * belongs to.
     */
    private String publishDate;
    /**
     * Zero until set, which makes the cutoff the current moment, so any earlier publish date
     * counts as expired.
     */
    private int commentsHoursToHide;
    /**
     * False by default, so setCommentsAmount hides the button unless setCommentsVisible(true) ran
     * first.
     */
    private boolean commentsVisible;

    public CommentButtonView(Context context) {
        this(context, null);
    }

    public CommentButtonView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so inflation and click wiring happen once per
     * instance.
     */
    public CommentButtonView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInflatedView(context);
    }

    @Override
    public void render(@NonNull ArticleModel article) {
        this.articleModel = article;
        setCommentsAmount();
    }

    private void initInflatedView(final Context context) {
        // Passing this as root attaches the inflated layout directly as this view's children.
        inflate(context, R.layout.view_article_comment, this);
        this.buttonContainer = findViewById(R.id.article_show_comments_container);
        this.buttonContainer.setOnClickListener(container -> onContainerClick(container));

    }

    private void hideCommentButton() {
        if (buttonContainer != null) {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Sets information about the amount of comments related to the article.
     * Text in a button will depend on the amount of the comments.
     */
    public void setCommentsAmount() {
        // Looked up on every call so the result handlers always have the title view.
        commentsTitle = findViewById(R.id.comments_title);
        // Hiding does not stop the request below; its handlers may still hide the button or set
        // the title.
        if (!commentsVisible ) {
            hideCommentButton();
        }
        // Requires getArticleUrl() to be non-null, since equals is called on it.
        if(articleModel != null && !articleModel.getArticleUrl().equals(lastCommentUrl)) {

            // Stored before subscribing because the result handlers read publishDate and the next
            // deduplication check reads lastCommentUrl.
            publishDate = articleModel.getPublishDate();
            lastCommentUrl = articleModel.getArticleUrl();

            // The request runs on the io scheduler and results come back on the main thread, where
            // the title view may be changed.
            ApiCommentCount.getCommentsAmount(lastCommentUrl, getContext())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCommentsCount, this::onCommentsError);
        } else {
            // Reached with no model or with the same URL as before; the default label is set
            // without any expiry check.
            commentsTitle.setText(getResources().getString(R.string.article_button_comment_default));
        }
    }

    /**
     * Moves the calendar back commentsHoursToHide hours from now and reports expiry when the
     * publish date lies before that cutoff. For example, with 48 hours an article published 50
     * hours ago is expired, and one published 10 hours ago is not.
     */
    private boolean isAddingCommentsExpired(@Nullable String publishDate, int commentsHoursToHide) {
        calendar.setTime(new Date());
        calendar.add(Calendar.HOUR, -commentsHoursToHide);

        // Without a mapper the date cannot be parsed, so the article is treated as expired.
        return articleDateMapper != null
                ? articleDateMapper.toDate(publishDate).before(calendar.getTime())
                : true;
    }

    /**
     * @param commentsCallback set {@link CommentsCallback} for handling button click, mandatory
     */
    public void setCommentsCallback(@NonNull CommentsCallback commentsCallback) {
        this.commentsCallback = commentsCallback;
    }

    /**
     * Drops references; later clicks are ignored, and a late result can still set the title but
     * cannot hide the container.
     */
    @Override public void destroy() {
        this.commentsCallback = null;
        this.buttonContainer = null;
        this.articleModel = null;
    }

    @Override public void onDetachedFromWindow() {
        this.articleDateMapper = null;
        super.onDetachedFromWindow();
    }

    private void onShowAllComments(CommentsCallback callback) {
        callback.onShowAllCommentsClicked(articleModel);
    }

    private void onContainerClick(View v) {
        // Optional skips the call while no callback is set, for example after destroy.
        Optional.ofNullable(commentsCallback).ifPresent(this::onShowAllComments);
    }

    private void onCommentsCount(CommentsCount count) {onCommentsCountReceived(count);}

    /**
     * Errors are handled like an empty result: the default title, or a hidden button if expired.
     */
    private void onCommentsError(Throwable error) {onCommentCountDownloadError();}

    private void onCommentCountDownloadError() {
        // Any exception from the expiry check or the title update falls back to hiding the button.
        try {
            onNoCommentsFetched();
        } catch (Exception exception) {
            hideCommentButton();
        }
    }

    private void onCommentsCountReceived(CommentsCount commentsCount) {
        // Expiry is checked first, so an old article hides the button whatever the count.
        if (isAddingCommentsExpired(publishDate, commentsHoursToHide)) {
            hideCommentButton();
        } else {
            // The total arrives as a string; if it is empty, or "0" after trimming, the default
            // label stays, while a value such as "12" is formatted into the all-comments text.
            if (!TextUtils.isEmpty(commentsCount.getTotal()) && !commentsCount.getTotal().trim().equals("0")) {
                commentsTitle.setText(String.format(getResources().getString(R.string.article_button_comment_all), commentsCount.getTotal()));
            } else {
                commentsTitle.setText(getResources().getString(R.string.article_button_comment_default));
            }
        }
    }

    private void onNoCommentsFetched() {
        if (isAddingCommentsExpired(publishDate, commentsHoursToHide)) {
            hideCommentButton();
        } else {
            commentsTitle.setText(getResources().getString(R.string.article_button_comment_default));
        }
    }

    public void setArticleDateMapper(@NonNull ArticleDateMapper articleDateMapper) {
        this.articleDateMapper = articleDateMapper;
    }

    /**
     * Read by the expiry check when a result arrives, so setting it before the request completes
     * is enough.
     */
    public void setCommentsHoursToHide(int hoursToHide) {
        this.commentsHoursToHide = hoursToHide;
    }

    /**
     * Read at the start of setCommentsAmount, so it must be set before render to take effect.
     */
    public void setCommentsVisible(boolean visible) {
        this.commentsVisible = visible;
    }

    /**
     * Makes the next setCommentsAmount issue a new request even for the same article URL.
     */
    public void resetLastCommentUrl(){
        lastCommentUrl="";
    }
}
