package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/** The article screen's share action offers the article's title and link to the share sheet. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class ArticleShareTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void shareSendsTitleAndLink() {
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0002-4b2d-9e61-000000000002");
        DetailActivity screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen.getWindow().getDecorView()).contains("Central bank holds rates"));

        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent chooser = AppStartTest.nextStarted();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("Share: " + chooser + "\n  sends " + send + " subject=" + send.getStringExtra(Intent.EXTRA_SUBJECT)
                + " text=" + send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Central bank holds rates", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://www.example.org/news/a7c3e910-0002-4b2d-9e61-000000000002", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
