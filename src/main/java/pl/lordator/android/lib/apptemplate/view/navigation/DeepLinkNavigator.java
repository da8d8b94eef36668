/*
 * Turns deep-link data, given either as a JSON object or as a Uri, into nullable navigation fields
 * and decides which Action they call for. Each parse overwrites every field except testAd, which
 * keeps its old value when the new input lacks it. Callers read the fields through getters or
 * getAction. They clear targets they have handled with the clean methods, so a later getAction
 * falls through to the next target. For OPEN_CATEGORY and SHOW_VIEW, onActionClick starts an
 * activity carrying the given params.
 */
package pl.lordator.android.lib.apptemplate.view.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrolio.logger.RingLogger;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.json.JSONObject;

import pl.lordator.android.lib.apptemplate.AppTemplateLogCategory;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.paywall.PaywallManager;
import pl.lordator.android.lib.apptemplate.view.activity.SplashActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.article.internal.ads.DeepLinkTestApp;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation.SelectedArticle;

@ToString
public class DeepLinkNavigator {
    public static final String TEST_AD = "testAd";
    /**
     * Removed from the link text by getNormalizedUri before the host is turned into a query
     * marker.
     */
    private static final String TEST_ID_PREFIX = "?id";

    /**
     * Variety of keys used in URIs for generating navigation flows
     */
    public static final String SHOW_CATEGORY = "show_category";
    public static final String SHOW_TAB = "show_tab";
    public static final String SHOW_VIEW = "show_view";
    /**
     * JSON key whose string value is the link parsed as a fallback when the JSON has no direct
     * target.
     */
    public static final String URI_LINK = "+non_branch_link";
    public static final String UUID = "uuid";
    public static final String SERVICE_UUID = "serviceUuid";
    public static final String VARIANT = "variant";
    public static final String VALUE_OFFER_LANDING_PAGE = "offerLandingPage";

    /**
     * Campaign keys, read by both parsers into targetPromotionCampaignCode and utmCampaign.
     */
    private static final String TPCC = "tpcc";
    private static final String UTM_CAMPAIGN = "utm_campaign";

    @Nullable
    @Getter
    private String extraCategoryCodename;

    @Nullable
    @Getter
    private String extraViewCodename;

    @Nullable
    @Getter
    @Setter
    private String extraTabCodename;

    @Nullable
    private String extraUuid;

    @Nullable
    private String extraServiceUuid;

    @Nullable
    @Getter
    private String variant;

    @Nullable
    @Getter
    private String targetPromotionCampaignCode;

    @Nullable
    @Getter
    private String utmCampaign;

    @Nullable
    @Getter
    private String testAd;

    private PaywallManager paywallManager;

    @Inject
    public DeepLinkNavigator(PaywallManager paywallManager) {
        RingLogger.info("DeepLinkNavigator created", AppTemplateLogCategory.DEEP_LINK);
        this.paywallManager = paywallManager;
    }

    /**
     * A null object leaves every field as it was; otherwise top-level JSON keys are read first.
     */
    public void init(@Nullable JSONObject deepLink) {
        RingLogger.info("Init deep link navigator with params: " + deepLink, AppTemplateLogCategory.DEEP_LINK);
        if (deepLink == null) {
            return;
        }

        parseDeepLinkJson(deepLink);

        // The embedded link is parsed only when the JSON gave no target, and that parse overwrites
        // all JSON-derived fields, variant and campaign codes included.
        if (!hasExtraNavigationToCategory()) {
            parseUri(getNormalizedUri(deepLink.optString(DeepLinkNavigator.URI_LINK)));
        }

        toString();
        deepLink.toString();
    }

    /**
     * Overwrites every field from the normalized Uri's query; a null Uri leaves state unchanged.
     */
    public void init(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }

        parseUri(getNormalizedUri(uri.toString()));
        toString();
    }

    public void cleanExtraCategoryCodename() {
        extraCategoryCodename = null;
    }

    public void cleanExtraTabCodename() {
        extraTabCodename = null;
    }

    public void cleanExtraViewCodename() {
        extraViewCodename = null;
    }

    public void cleanSelectedArticle() {
        extraUuid = null;
        extraServiceUuid = null;
    }

    /**
     * Meaningful after haveDetailUuids is true; either UUID may otherwise be null.
     */
    public DetailModel createDetailModel() {
        return DetailModel.builder()
                .articleUuid(extraUuid)
                .serviceUuid(extraServiceUuid)
                .isFromDeepLink(true)
                .build();
    }

    public SelectedArticle createSelectedArticle() {
        SelectedArticle selectedArticle = new SelectedArticle();
        selectedArticle.setArticleUuid(extraUuid);
        selectedArticle.setServiceUuid(extraServiceUuid);
        return selectedArticle;
    }

    /**
     * Fixed priority: both UUIDs, then tab, then category, then view. For example, a query with
     * show_category=sport and show_tab=live gives OPEN_TAB, and the category is used only after
     * cleanExtraTabCodename.
     */
    public Action getAction() {
        if (haveDetailUuids()) {
            return Action.OPEN_DETAIL;
        } else if (!TextUtils.isEmpty(extraTabCodename)) {
            return Action.OPEN_TAB;
        } else if (!TextUtils.isEmpty(extraCategoryCodename)) {
            return Action.OPEN_CATEGORY;
        } else if (!TextUtils.isEmpty(extraViewCodename)) {
            return Action.SHOW_VIEW;
        } else {
            return Action.OTHER;
        }
    }

    /**
     * Also overwrites all parsed fields as a side effect. Input such as "show_view=x" has no query
     * when parsed, so it is reparsed as "?show_view=x"; input that already has a query is parsed
     * as given.
     */
    public Action getActionForPartialUri(@Nullable String partialUri) {
        if (TextUtils.isEmpty(partialUri)) {
            return Action.EMPTY;
        }

        Uri uri = Uri.parse(partialUri);
        //check if new uri has query as whole, or just the list of params
        uri = (uri.getQuery() != null) ? uri : Uri.parse("?" + partialUri);

        parseUri(uri);
        this.toString();

        return getAction();
    }

    /**
     * Despite its name, this is also true for view, tab, test-ad or detail targets, not just
     * categories.
     */
    public boolean hasExtraNavigationToCategory() {
        return !TextUtils.isEmpty(extraCategoryCodename) || !TextUtils.isEmpty(extraTabCodename) || !TextUtils.isEmpty(extraViewCodename)
                || !TextUtils.isEmpty(testAd) || haveDetailUuids();
    }

    /**
     * Both UUIDs are needed; a link carrying only uuid yields false and cannot open a detail.
     */
    public boolean haveDetailUuids() {
        return !TextUtils.isEmpty(extraUuid) && !TextUtils.isEmpty(extraServiceUuid);
    }

    /**
     * Only OPEN_CATEGORY and SHOW_VIEW start an activity; params is a category codename for the
     * first and a URI string for the second. OPEN_DETAIL and OPEN_TAB do nothing here, and OTHER
     * and EMPTY match no case.
     */
    public void onActionClick(@NonNull Context context, @NonNull Action action, @NonNull String params) {
        switch (action) {
            case OPEN_CATEGORY:
                openCategory(context, params);
                break;
            case SHOW_VIEW:
                showView(context, params);
                break;
            case OPEN_DETAIL:
                break;
            case OPEN_TAB:
                break;
        }
    }

    /**
     * Null is ignored, so an earlier test-ad value survives later parses. A non-null value is also
     * pushed to the process-wide DeepLinkTestApp instance.
     */
    public void setTestAd(@Nullable String testAd) {
        if (testAd != null) {
            this.testAd = testAd;
            DeepLinkTestApp.INSTANCE.setTestApp(testAd);
        }
    }

    @NonNull
    private Uri getNormalizedUri(@NonNull String urlLink) {
        Uri uri = Uri.parse(urlLink);
        String host = uri.getHost();
        if (TextUtils.isEmpty(host)) {
            return uri;
        }
        String uriLink = urlLink.replace(TEST_ID_PREFIX, "").replace(host + "/", "?");
        return Uri.parse(uriLink);
    }

    private void logDeepLinkData() {
        RingLogger.info("Parse deep link params - "
                + "extraCategoryCodename: " + extraCategoryCodename + ", "
                + "extraTabCodename: " + extraTabCodename + ", "
                + "extraViewCodename: " + extraViewCodename + ", "
                + "extraUuid: " + extraUuid + ", "
                + "extraServiceUuid:" + extraServiceUuid + ", "
                + "variant: " + variant + ", "
                + "testAd:" + testAd + ", "
                + "targetPromotionCampaignCode:" + targetPromotionCampaignCode + ", "
                + "utm_campaign:" + utmCampaign, AppTemplateLogCategory.DEEP_LINK);
    }

    private void openCategory(Context context, String code) {
        Intent intent = new Intent(context, MainActivity.class);
        // The extra uses the same "?key=value" query form that getActionForPartialUri parses.
        intent.putExtra("EXTRA_DEEPLINK", "?" + DeepLinkNavigator.SHOW_CATEGORY + "=" + code);
        context.startActivity(intent);
    }

    private void parseDeepLinkJson(@NonNull JSONObject deepLink) {
        // The null fallback makes missing keys yield null rather than an empty string, which keeps
        // getAction's emptiness checks consistent.
        extraCategoryCodename = deepLink.optString(DeepLinkNavigator.SHOW_CATEGORY, null);
        extraTabCodename = deepLink.optString(DeepLinkNavigator.SHOW_TAB, null);
        extraViewCodename = deepLink.optString(DeepLinkNavigator.SHOW_VIEW, null);
        extraUuid = deepLink.optString(DeepLinkNavigator.UUID, null);
        extraServiceUuid = deepLink.optString(DeepLinkNavigator.SERVICE_UUID, null);
        variant = deepLink.optString(DeepLinkNavigator.VARIANT, null);
        targetPromotionCampaignCode = deepLink.optString(TPCC, null);
        utmCampaign = deepLink.optString(UTM_CAMPAIGN, null);
        setTestAd(deepLink.optString(TEST_AD, null));
        logDeepLinkData();
    }

    /**
     * getQueryParameter returns null for absent keys, so each call resets fields that earlier
     * input had set.
     */
    private void parseUri(@NonNull Uri uri) {
        extraCategoryCodename = uri.getQueryParameter(DeepLinkNavigator.SHOW_CATEGORY);
        extraTabCodename = uri.getQueryParameter(DeepLinkNavigator.SHOW_TAB);
        extraViewCodename = uri.getQueryParameter(DeepLinkNavigator.SHOW_VIEW);
        extraUuid = uri.getQueryParameter(DeepLinkNavigator.UUID);
        extraServiceUuid = uri.getQueryParameter(DeepLinkNavigator.SERVICE_UUID);
        variant = uri.getQueryParameter(DeepLinkNavigator.VARIANT);
        targetPromotionCampaignCode = uri.getQueryParameter(TPCC);
        utmCampaign = uri.getQueryParameter(UTM_CAMPAIGN);
        setTestAd(uri.getQueryParameter(TEST_AD));

        if (hasExtraNavigationToCategory()) {
            uri.toString();
        }
    }

    private void showView(Context context, String uri) {
        // Relaunches through SplashActivity with the params as the intent's data URI.
        Intent intent = new Intent(context, SplashActivity.class);
        intent.setData(Uri.parse(uri));
        context.startActivity(intent);
    }

    /**
     * EMPTY comes only from getActionForPartialUri with empty input; OTHER means the parsed data
     * held no target.
     */
    public enum Action {
        OPEN_DETAIL,
        OPEN_TAB,
        OPEN_CATEGORY,
        SHOW_VIEW,
        OTHER,
        EMPTY
    }
}
