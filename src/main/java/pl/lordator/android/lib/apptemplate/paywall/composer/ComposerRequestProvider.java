/*
 * Builds the paywall composer request for an article, or returns null when the article has no id.
 * Category, authors and tags come from the article meta, the publish date is parsed from text, and
 * a flag map starts from the meta flags under a prefix. PianoResources then adds the logged-in
 * user's resource entries to that same map. When meta is missing, category, authors and tags are
 * null and the flag map is empty.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import compat.OptionalCompat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.apptemplate.internal.account.Account;
import pl.lordator.android.lib.apptemplate.paywall.Functionality;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.domain.article.model.TagUtil;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.toolkit.basic.L;

public class ComposerRequestProvider {

    /**
     * This prefix is shared by the flag keys and the kind tag: kind 3 becomes the tag "tp_paid_3",
     * and a meta flag "audio" becomes the key "tp_paid_audio".
     */
    private static final String PREMIUM_KIND_TAG_PREFIX = "tp_paid_";

    private PaidContentVerifier paidContentVerifier;
    private Account account;

    @Inject
    public ComposerRequestProvider(final PaidContentVerifier paidContentVerifier,
                                   final Account account) {
        this.paidContentVerifier = paidContentVerifier;
        this.account = account;
    }

    @Nullable
    public ComposerRequest provide(@NonNull ArticleModel article) {

        if (article.getId() == null) {
            return null;
        }

        Map<String, String> customArticleFlags = createArticleFlags(article);
        // This call must run after the article flags are built, because it adds entries into that
        // same map.
        PianoResources.addToCustomVariables(this.account, customArticleFlags);

        return new ComposerRequest(
                article.getId(),
                article.getArticleUrl(),
                getCategoryName(article),
                getDateCreation(article),
                getAuthors(article),
                getTags(article),
                article.getGeoCode(),
                customArticleFlags, Functionality.PREMIUM_CONTENT.name());
    }

    private String articleParamWithPrefix(String param) {
        return PREMIUM_KIND_TAG_PREFIX + param;
    }

    private Map<String, String> createArticleFlags(@NonNull ArticleModel article) {
        HashMap<String, String> flags = new HashMap<>();

        if (article.getMeta() == null) {
            return flags;
        }

        Map<String, Boolean> articleFlags = article.getMeta().getFlags().getFlagsMap();
        if (articleFlags != null) {
            for (Map.Entry<String, Boolean> flag : articleFlags.entrySet()) {
                // Values are stored as the strings "true" or "false", so a flag {premium=true}
                // ends up as "tp_paid_premium" -> "true".
                flags.put(articleParamWithPrefix(flag.getKey()), Boolean.toString(flag.getValue()));
            }
        }

        return flags;
    }

    @Nullable
    private List<String> getTags(@NonNull ArticleModel article) {

        if (article.getMeta() != null) {
            List<String> tags = TagUtil.getNames(article.getMeta().getTags());
            // Premium tags are added only when the verifier approves and TagUtil returned a list.
            // They are appended to that list in place.
            if (paidContentVerifier.shouldSendPremiumTag(article) && tags != null) {
                tags.add("tp_paid");

                // The kind-specific tag is added only when the article has a kind, and it comes
                // after the generic "tp_paid" tag.
                OptionalCompat.ofNullable(article.getKind())
                        .ifPresent(kind ->  addPaidContentTag(tags, kind));
            }
            return tags;
        }

        return null;
    }

    private static void addPaidContentTag(List tags, Integer kind) {
        tags.add(PREMIUM_KIND_TAG_PREFIX + kind);
    }

    @Nullable
    private String getCategoryName(@NonNull ArticleModel article) {

        if (article.getMeta() != null) {
            return article.getMeta().getCategoryName();
        }

        return null;
    }

    @Nullable
    private Date getDateCreation(@NonNull ArticleModel article) {

        if (article.getPublishDate() != null) {

            try {
                // A new formatter is made on each call, so SimpleDateFormat's mutable state is
                // never shared. The pattern needs a numeric zone right after the seconds, such as
                // "14:05:00+0100".
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
                return dateFormat.parse(article.getPublishDate());
            } catch (ParseException e) {
                // An unparsable date is logged, and the request is still built without a creation
                // date.
                L.e("", e);
                return null;
            }
        }
        return null;
    }

    @Nullable
    private List<String> getAuthors(@NonNull ArticleModel article) {

        if (article.getMeta() != null && article.getMeta().getAuthors() != null) {
            // Authors are split only on a comma followed by one space: "A, B" gives [A, B], but
            // "A,B" stays a single author.
            return Arrays.asList(article.getMeta().getAuthors().split(", "));
        }

        return null;
    }
}
