/*
 * Decides for each article whether to show content, a paywall, a login prompt or an audio state,
 * by calling back a PaywallBehaviour. execute first consults remote configuration: always-lock
 * categories skip the country check, and otherwise articles whose geo code is in the
 * premium-disabled country list show content directly. The remaining articles become a
 * ComposerRequest sent to the paywall request manager. Its asynchronous result is then mapped onto
 * the behaviour. release clears the stored behaviour, so results that arrive afterwards are
 * dropped.
 */
package pl.lordator.android.lib.apptemplate.paywall.composer;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import observer.ResultObserver;

import org.jetbrains.annotations.NotNull;

import pl.lordator.android.lib.apptemplate.internal.RemoteConfiguration;
import pl.lordator.android.lib.article.configuration.paywall.PaywallBehaviour;
import pl.lordator.android.lib.article.configuration.paywall.PaywallExecutor;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.geo.CountryValidator;
import pl.lordator.android.lib.paywall.Paywall;
import pl.lordator.android.lib.paywall.composer.ComposerRequest;
import pl.lordator.android.lib.paywall.composer.ComposerResult;
import pl.lordator.android.lib.paywall.composer.PaywallStatus;
import pl.lordator.android.lib.toolkit.basic.L;

public class PianoPaywallExecutor implements PaywallExecutor {

    @NonNull private final Paywall paywall;
    @NonNull private final ComposerRequestProvider composerRequestProvider;
    @NonNull public RemoteConfiguration remoteConfiguration;

    @Nullable private PaywallBehaviour behaviour;

    public PianoPaywallExecutor(
        @NonNull Paywall paywall,
        @NonNull ComposerRequestProvider composerRequestProvider,
        @NotNull RemoteConfiguration remoteConfiguration
    ) {
        this.paywall = paywall;
        this.composerRequestProvider = composerRequestProvider;
        this.remoteConfiguration = remoteConfiguration;
    }

    @Override public void execute(@NonNull PaywallBehaviour paywallBehaviour,
                                  @NonNull ArticleModel article) {

        // The behaviour is kept in a field because the composer result arrives later in the
        // observer. Calling execute again replaces it, so only the latest caller receives results.
        behaviour = paywallBehaviour;

        if (isPayWallDisableByConfiguration(article)) {
            behaviour.showContent();
        } else {

            ComposerRequest composerRequest = composerRequestProvider.provide(article);
            if (composerRequest != null) {
                execute(composerRequest);
            } else {
                // A null request means the article has no id, so content is shown without asking
                // the composer.
                behaviour.showContent();
            }
        }
    }

    /**
     * Returns true when the paywall should be skipped. An always-lock category returns false at
     * once, so such articles go to the composer even in premium-disabled countries.
     */
    private boolean isPayWallDisableByConfiguration(@NonNull ArticleModel article) {

        // Premium always lock
        if (article.getMeta() != null) {

            String categoryName = article.getMeta().getCategoryName();
            // With no category name the always-lock rule cannot apply, so the code only logs and
            // lets the country check decide.
            if (TextUtils.isEmpty(categoryName)) {
                L.e("Premium always lock not working, "
                                + "because article category name is null for article %s", article);
            } else {
                if (remoteConfiguration.isPremiumAlwaysLockCategory(categoryName)) {
                    return false;
                }
            }
        }   else {
            L.e("Premium always lock not working, because article meta is "
                    + "null %s", article);
        }

        // Premium disable for countries
        return CountryValidator
                .contain(remoteConfiguration.getCountriesWithPremiumDisabled(),
                         article.getGeoCode());
    }

    @Override public void release() {
        behaviour = null;
    }

    private void execute(@NonNull ComposerRequest composerRequest) {
        paywall.getRequestManager().compose(composerRequest, new ResultObserver<ComposerResult>() {

            @Override public void onError(@NotNull Throwable e) {
                L.e("Error in paywall composer", e);
                // The behaviour is null after release, so errors for a screen that is gone are
                // only logged.
                if (behaviour != null) {
                    behaviour.showError();
                }
            }

            @Override public void onNext(@NonNull ComposerResult composerResult) {

                L.flow("paywall").i("Paywall status: %s", composerResult.getStatus());

                if (behaviour != null) {

                    // A lock status without a template URL matches no branch and leaves the
                    // behaviour untouched, as does any status not listed here.
                    if (composerResult.getStatus() == PaywallStatus.LOCK_CONTENT
                            && composerResult.getTemplateUrl() != null) {

                        behaviour.showPaywall(composerResult.getTemplateUrl());

                    } else if (composerResult.getStatus() == PaywallStatus.OPEN_CONTENT) {

                        behaviour.showContent();

                    } else if (composerResult.getStatus() == PaywallStatus.LOGIN_REQUIRED) {

                        behaviour.showLogin();

                    } else if (composerResult.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_ENABLED) {

                        behaviour.showAudioEnabled();

                    } else if (composerResult.getStatus() == PaywallStatus.SHOW_AUDIO_PLAYER_DISABLED) {

                        behaviour.showAudioDisabled();

                    }
                }
            }

            // Completion carries no status, so only onNext drives the behaviour.
            @Override public void onComplete() { }
        });
    }
}
