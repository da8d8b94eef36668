package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import pl.lordator.android.lib.article.presentation.view.component.block.ImageBlockView;
import stubserver.StubServer;

/**
 * A tap on an article of the News list opens its detail screen, which shows the article with its image block
 * (an image URL of the image CDN the app builds).
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleFromListTest {
    private static StubServer host;
    private static final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startHost() throws IOException {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        host = AppStartTest.startHostForTheApp();
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void tappingAnArticleOpensItWithItsImage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        Intent detail = tapRow(main, "Leaders meet for climate talks");
        System.out.println("Tap on the row starts: " + detail);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Delegates arrive at the conference centre."));
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen));
        assertTrue(AppStartTest.shown(screen).contains("This is the first paragraph of the story: leaders meet for climate talks."));
        // the image block's picture comes through the image CDN: a transform URL the app builds from the host's image
        ImageBlockView image = (ImageBlockView) screen.findViewById(pl.lordator.android.lib.article.R.id.article_drawee_view).getParent();
        System.out.println("Image block loads: " + image.getBlockModel().getImageUrl());
        assertTrue(image.getBlockModel().getImageUrl().matches("https://.+-transforms/1/.+"));
        assertEquals(List.of(), crashes);
    }

    /** Taps the News list's row of that title and returns the screen it starts. */
    static Intent tapRow(MainActivity main, String title) {
        RecyclerView list = main.findViewById(pl.lordator.android.lib.sneak.peek.list.R.id.sneak_peak_list);
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(list).contains(title)));
        // the user taps the article's row
        ArrayList<View> rows = new ArrayList<>();
        list.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
        View row = rows.get(0);
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        return AppStartTest.nextStarted();
    }
}
