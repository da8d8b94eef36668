package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.model.DetailsModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/**
 * An article shows, at its end, the recommended list the settings name (ADDITIONAL_DETAIL_LIST) and the other
 * articles of its section (getSuggestedList); tapping one opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class RelatedArticlesTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.ADDITIONAL_DETAIL_LIST.name(), "opinions");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void relatedArticlesShowAndOpen() {
        // data.json: an article of the News section (its first)
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0002-4b2d-9e61-000000000002");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Why the rail network") && AppStartTest.shown(screen).contains("Storm moves"));
        String shown = AppStartTest.shown(screen);
        System.out.println("Article screen shows:\n" + shown);
        // the Opinions list's first page; the other News articles, newest first, one page
        assertTrue(shown.contains("article_recommended\nWhy the rail network needs a plan\n"));
        assertTrue(shown.contains("article_related\nLeaders meet for climate talks\nPower restored across the region\n"
                + "Rail line reopens after repairs\nStorm moves towards the coast\n"));

        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, "Rail line reopens after repairs", View.FIND_VIEWS_WITH_TEXT);
        ((View) found.get(0).getParent().getParent()).performClick();
        Intent opened = AppStartTest.nextStarted();
        DetailModel related = ((DetailsModel) opened.getSerializableExtra("details_model")).getCurrentDetail();
        System.out.println("Tapping it opens " + opened.getComponent().getShortClassName() + " with " + related.getArticleUuid());
        assertEquals(DetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("a7c3e910-0003-4b2d-9e61-000000000003", related.getArticleUuid());
    }
}
