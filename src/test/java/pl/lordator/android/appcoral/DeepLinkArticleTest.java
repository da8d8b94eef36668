package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.apptemplate.view.navigation.DeepLinkNavigator;
import stubserver.StubServer;

/** A deep link to an article (uuid with serviceUuid) started through the splash opens that article's detail over the main screen, showing the article. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class DeepLinkArticleTest {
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
    public void articleLinkOpensItsDetail() {
        // an article of stubs/stubserver/data.json
        Uri link = articleLink("a7c3e910-0002-4b2d-9e61-000000000002");

        // the splash starts the main screen with the detail over it; the last one started comes first
        Intent detail = AppStartTest.startThroughConsent(new Intent(Intent.ACTION_VIEW, link), true);
        Intent main = AppStartTest.nextStarted();
        System.out.println("Deep link opens: " + link + " -> " + main.getComponent().getShortClassName() + ", " + detail);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        DetailModel article = ((DetailsModel) detail.getSerializableExtra("details_model")).getCurrentDetail();
        System.out.println("  article " + article.getArticleUuid() + " of service " + article.getServiceUuid());
        assertEquals("a7c3e910-0002-4b2d-9e61-000000000002", article.getArticleUuid());
        assertEquals("5e7b1c20-0000-4a00-9000-00000000a001", article.getServiceUuid());

        // the detail screen loads the article from the host (getDetail) and shows it
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Central bank holds rates"));
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen));
        assertTrue(AppStartTest.shown(screen).contains("Central bank holds rates"));
    }

    /** A deep link to the article of stubs/stubserver/data.json with that uuid (of the site's service uuid). */
    static Uri articleLink(String articleUuid) {
        return Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.apptemplate_applink_scheme) + "://?"
                + DeepLinkNavigator.UUID + "=" + articleUuid + "&"
                + DeepLinkNavigator.SERVICE_UUID + "=5e7b1c20-0000-4a00-9000-00000000a001");
    }

    /** Starts the app with that link, through consent, and returns the started detail screen's intent (the main screen's is taken). */
    static Intent startedByArticleLink(String articleUuid) {
        Intent detail = AppStartTest.startThroughConsent(new Intent(Intent.ACTION_VIEW, articleLink(articleUuid)), true);
        AppStartTest.nextStarted();
        return detail;
    }

    /** Robolectric records no activities started together (Context.startActivities): these start one by one from the same context. */
    @Implements(TaskStackBuilder.class)
    public static class StackStartedOneByOne {
        @RealObject
        private TaskStackBuilder stack;

        @Implementation
        protected void startActivities(Bundle options) {
            Context from = ReflectionHelpers.getField(stack, "mSourceContext");
            for (Intent intent : stack.getIntents()) {
                from.startActivity(intent, options);
            }
        }
    }
}
