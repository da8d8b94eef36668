package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.android.billingclient.api.PlayStore;

import io.piano.android.composer.Composer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.internal.successpage.SuccessPageActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/**
 * With the success page on, the purchase on a premium article asks the Piano composer for the success page
 * (its category): the success page opens with the template the composer answers; its close button goes back
 * to the article, now open in full.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class SuccessPageTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        // the success-page experience of stubs/stubserver/data.json runs for category successPage
        List<Object> settings = new ArrayList<>(List.of(PurchaseTest.SETTINGS));
        settings.addAll(List.of(BuildConfigInterface.PAYWALL_SUCCESS_PAGE_ENABLED.name(), true,
                BuildConfigInterface.PAYWALL_SUCCESS_PAGE_CATEGORY_NAME.name(), "successPage"));
        host = AppStartTest.startHostForTheApp(settings.toArray());
        Composer.useHost(host.baseUrl());
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void successPageClosesToTheOpenArticle() {
        PaywallTest.deviceOnline();
        PlayStore.purchaseSucceeds("premium_monthly");
        ActivityController<DetailActivity> article = Robolectric.buildActivity(DetailActivity.class,
                DeepLinkArticleTest.startedByArticleLink("a7c3e910-0034-4b2d-9e61-000000000034")).setup();
        View screen = article.get().getWindow().getDecorView();
        PurchaseTest.buyMonthly(screen);

        Intent started = AppStartTest.nextStarted();
        assertEquals(SuccessPageActivity.class.getName(), started.getComponent().getClassName());
        // the success page covers the article
        article.pause().stop();
        ActivityController<SuccessPageActivity> success = Robolectric.buildActivity(SuccessPageActivity.class, started).setup();
        View page = success.get().getWindow().getDecorView();
        WebView[] block = new WebView[1];
        assertTrue(AppStartTest.waitFor(() -> (block[0] = PaywallTest.loadedPaymentBlock(page)) != null));
        String template = shadowOf(block[0]).getLastLoadedUrl();
        System.out.println("Success page loads: " + template);
        assertTrue(template.startsWith(host.baseUrl() + "checkout/template/show?aid=stub-aid&templateId=OTSUCCESS"));
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));

        // the reader taps the success page's close button
        shadowOf(block[0]).getWebViewClient().shouldOverrideUrlLoading(block[0], "piano-ras://close");
        assertTrue(success.get().isFinishing());
        success.pause().stop().destroy();
        article.restart().resume();

        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("The subscribers' part")));
        System.out.println("Article screen, after the success page, shows:\n" + AppStartTest.shown(screen));
    }
}
