/*
 * Renders the article's top and bottom social bars and turns their taps into share events,
 * comment-screen requests and analytics events. The bar views are set through the setters before
 * render. Render stores the article and its social data, then gives each bar a listener tagged
 * with that bar's analytics event name. Taps then flow from a bar into clickSocialBarElement,
 * which relies on the data render stored. destroy releases both bars and clears the share
 * callback, after which taps are dropped.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.analytics.onet.event.Event;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;
import pl.lordator.android.lib.article.presentation.view.component.callback.CommentsCallback;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;

public class SocialBarRenderer implements SectionView<ArticleModel> {

    /**
     * Optional; when null, taps on the comment button do nothing.
     */
    @Nullable
    CommentsCallback commentsCallback;
    @Nullable
    private SocialBarInterface socialBarBottom;
    @Nullable
    private Tracker tracker;
    @Nullable
    private String facebookAppId;
    @Nullable
    private ArticleModel articleModel;
    @Nullable
    private SocialCallback socialCallback;
    @Nullable
    private SocialModel socialModel;
    /**
     * Read once from configuration; render uses it to decide whether the bottom bar is hidden
     * outright or handed to showPaidContent.
     */
    private final boolean isContentPayable;
    @Nullable
    private SocialBarInterface socialBarTop;

    @Override
    public void render(@NonNull final ArticleModel model) {
        // Stored before the bars are wired because the click handler and showPaidContent read
        // these fields later.
        articleModel = model;
        socialModel = model.getSocial();
        initializeSocialBar(socialBarTop, "SOCIAL_SHARE_BUTTON_TOP");
        initializeSocialBar(socialBarBottom, "SOCIAL_SHARE_BUTTON_BOTTOM");
        // Payable content hides the bottom bar; otherwise showPaidContent shows it only when the
        // article has enough blocks.
        if (isContentPayable) {
            if (socialBarBottom != null) {
                socialBarBottom.setVisible(false);
            }
        } else {
            showPaidContent();
        }
    }

    @Inject
    public SocialBarRenderer(@NonNull final ArticleConfiguration articleConfiguration,
                             @NonNull final SocialCallback socialCallback,
                             @Nullable final CommentsCallback commentsCallback) {
        this.socialCallback = socialCallback;
        this.commentsCallback = commentsCallback;
        // The tracker may be null, in which case track silently drops every event.
        this.tracker = articleConfiguration.getAnalytics().getTracker();
        this.facebookAppId = articleConfiguration.getFacebookAppId();
        isContentPayable = articleConfiguration.isContentPayable();
    }

    @Override
    public void restoreState(@Nullable final Bundle savedInstance) {
        // nothing
    }

    @Override
    public void saveState(@NonNull final Bundle outState) {
        // nothing
    }

    @Override
    public void pause() {
        //nothing
    }

    @Override
    public void resume() {
        //nothing
    }

    @Override
    public void destroy() {
        // Each bar is released before the fields are nulled so it can drop its listener; with
        // socialCallback null, any late tap fails the guard in clickSocialBarElement.
        if (socialBarBottom != null) {
            socialBarBottom.release();
        }
        if (socialBarTop != null) {
            socialBarTop.release();
        }
        this.socialBarBottom = null;
        this.socialBarTop = null;
        this.socialCallback = null;
    }

    public void setSocialBarBottomView(@Nullable final SocialBarInterface socialBarBottom) {
        this.socialBarBottom = socialBarBottom;
    }

    public void setSocialBarTopView(@Nullable final SocialBarInterface socialBarTop) {
        this.socialBarTop = socialBarTop;
    }

    private void clickSocialBarElement(final @NonNull ShareItem shareItem, final String eventName) {
        // Both the share callback and the social data must be present, so a tap before render or
        // after destroy is ignored.
        if ((socialCallback != null) && (socialModel != null)) {
            // The comment button goes to the comments callback and is not tracked. Every other
            // item becomes a ShareEvent plus an analytics event named after the tapped bar. For
            // example, a tap on the top bar produces SOCIAL_SHARE_BUTTON_TOP with SOCIAL_TYPE set
            // to the item's type.
            if (shareItem.getType().equals("CommentButton")) {
                if (commentsCallback != null) {
                    commentsCallback.onShowAllCommentsClicked(articleModel);
                }
            } else {
                socialCallback.onSocialShareEvent(new ShareEvent(shareItem,createShareMessage(socialModel)));
                Event event = Event.builder()
                        .name(eventName)
                        .parameter("TITLE", socialModel.getTitle())
                        .parameter("DETAIL_UUID", socialModel.getDetailUuid())
                        .parameter("URL", socialModel.getUrl())
                        .parameter("SOCIAL_TYPE", shareItem.getType())
                        .build();
                track(event);
            }
        }
    }

    /**
     * Only the title and URL travel into the share payload.
     */
    private ShareData createShareMessage(@NonNull SocialModel socialModel) {
        return new ShareData(
                socialModel.getTitle(),
                socialModel.getUrl()
        );
    }

    private void initializeSocialBar(@Nullable final SocialBarInterface socialBar, final String event) {
        if (socialBar == null) {
            return;
        }
        // The lambda captures the event name, so one handler method can report whether the top or
        // the bottom bar was tapped.
        OnSocialBarClickListener callback = shareItem -> clickSocialBarElement(shareItem, event);
        socialBar.initialize(callback, facebookAppId, socialModel);
    }

    private void track(@NonNull final Event event) {
        if (tracker != null) {
            tracker.trackEvent(event);
        }
    }

    @Override
    public void setTextSizeFactor(@IntRange(from = -3, to = 3) int textSizeFactor) {
        //nothing
    }

    @Override
    public void showPaidContent() {
        if (socialBarBottom != null) {
            // Reads articleModel, so render must have run before this is called.
            socialBarBottom.setVisible(articleModel.isEnoughBlocksToDisplayBottomSocialBar());
        }
    }
}
