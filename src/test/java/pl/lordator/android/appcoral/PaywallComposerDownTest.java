package pl.lordator.android.appcoral;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import io.piano.android.composer.Composer;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/** A premium article while the Piano composer can't be reached, unpaid: no template, and the article stays closed on its retry view. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class PaywallComposerDownTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.PIANO_APPLICATION_ID.name(), "stub-aid",
                BuildConfigInterface.PIANO_LOCKED_ARTICLE_FLAG.name(), "premium",
                BuildConfigInterface.NUMBER_OF_TOP_ITEMS_TO_SHOW_FOR_LOCKED_ARTICLE.name(), 2);
        // the composer host is down
        Composer.useHost(host.baseUrl() + "down/");
    }

    @AfterClass
    public static void stopHost() {
        Composer.useHost(null);
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void lockedArticleStaysLockedWithoutTheComposer() {
        PaywallTest.deviceOnline();
        // article 0034 of stubs/stubserver/data.json is flagged premium; its experience shows template OTPREMIUM
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0034-4b2d-9e61-000000000034");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        // the composer's failure leaves the article on its retry view: nothing of it shows
        assertTrue(AppStartTest.waitFor(() -> screen.findViewById(pl.lordator.android.lib.article.R.id.article_error) != null
                && screen.findViewById(pl.lordator.android.lib.article.R.id.article_error).getVisibility() == View.VISIBLE));
        System.out.println("Article screen shows, composer down:\n" + AppStartTest.shown(screen));
        assertNull(PaywallTest.loadedPaymentBlock(screen));
        assertFalse(AppStartTest.shown(screen).contains("The subscribers' part"));
    }
}
