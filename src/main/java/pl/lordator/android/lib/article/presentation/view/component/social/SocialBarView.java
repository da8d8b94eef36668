/*
 * A LinearLayout that inflates the social bar layout and turns taps on its share buttons into
 * listener callbacks. At construction it reads XML attributes to decide which buttons are shown.
 * It also attaches one click handler per button, each bound to its own ShareItem. Taps reach the
 * listener passed to initialize, and they are dropped before initialize and after release.
 * setVisible lets the renderer show or hide the whole bar.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.SocialModel;
import pl.lordator.android.lib.article.presentation.view.component.social.item.EmailShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShare;
import pl.lordator.android.lib.article.presentation.view.component.social.item.FacebookShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.ShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.SmsShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.TwitterShareItem;
import pl.lordator.android.lib.article.presentation.view.component.social.item.WhatsappShareItem;

public class SocialBarView extends LinearLayout implements SocialBarInterface {

    @Nullable
    private OnSocialBarClickListener onSocialBarClickListener;
    private final Context context;

    public SocialBarView(Context context) {
        this(context, null);
    }

    public SocialBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SocialBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // Inflation must come before the style and listener setup, since both look up child views
        // by id; inflating into this makes the layout's views children of the bar.
        View.inflate(context, R.layout.view_social_bar, this);

        setupViewsStyles(context, attrs);
        setupListeners();
    }

    /**
     * A missing attribute reads as false, so each toggled button is hidden unless the XML turns it
     * on.
     */
    private boolean getBoolean(TypedArray attrs, int index) {
        return attrs.getBoolean(index, false);
    }

    private void initializeListener(@IdRes int viewId, @NonNull ShareItem shareItem) {
        // Each id must exist in the inflated layout, since findViewById's result is used without a
        // null check.
        findViewById(viewId).setOnClickListener(v -> onItemClicked(shareItem, v));
    }

    private void onItemClicked(ShareItem shareItem, View v) {
        notifyListener(shareItem);
    }

    private void notifyListener(ShareItem shareItem) {
        if (onSocialBarClickListener != null) {
            onSocialBarClickListener.onClickSocialBar(shareItem);
        }
    }

    private void setupListeners() {

        // Each button gets its own ShareItem instance, created once per view and reused for every
        // tap on that button.
        initializeListener(R.id.view_whatsapp, new WhatsappShareItem());
        initializeListener(R.id.view_email, new EmailShareItem());
        initializeListener(R.id.view_sms, new SmsShareItem());
        initializeListener(R.id.view_facebook, new FacebookShare());
        initializeListener(R.id.view_twitter, new TwitterShareItem());
        initializeListener(R.id.view_facebook_messenger, new FacebookShareItem());
    }

    private void setupViewsStyles(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.SocialBarView,
                0,
                0
        );

        try {
            showView(getBoolean(typedArray, R.styleable.SocialBarView_showTwitter), R.id.view_twitter);
            showView(getBoolean(typedArray, R.styleable.SocialBarView_showEmail), R.id.view_email);
            showView(getBoolean(typedArray, R.styleable.SocialBarView_showSms), R.id.view_sms);
            showView(getBoolean(typedArray, R.styleable.SocialBarView_showWhatsapp), R.id.view_whatsapp);
            showView(getBoolean(typedArray, R.styleable.SocialBarView_showFacebookMessenger), R.id.view_facebook_messenger);

            // The Facebook button is only ever switched to visible here, and only when an app id
            // attribute is present and showFacebook is true; otherwise its visibility stays as the
            // layout declares it.
            String facebookAppId = typedArray.getString(R.styleable.SocialBarView_facebookAppId);
            if (facebookAppId != null && getBoolean(typedArray, R.styleable.SocialBarView_showFacebook)) {
                showView(true, R.id.view_facebook);
            }
        } finally {
            // The finally block recycles the TypedArray even if a lookup throws.
            typedArray.recycle();
        }
    }

    private void showView(boolean show, int viewId) {
        findViewById(viewId).setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void initialize(@NonNull OnSocialBarClickListener onSocialBarClickListener,
                           @Nullable String facebookAppId, @NonNull SocialModel socialModel) {
        this.onSocialBarClickListener = onSocialBarClickListener;
    }

    @Override
    public void release() {
        // With the listener cleared, notifyListener skips every later tap.
        this.onSocialBarClickListener = null;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

}
