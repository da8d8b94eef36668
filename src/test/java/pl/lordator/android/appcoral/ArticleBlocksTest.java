package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;

import pl.lordator.android.lib.apptemplate.model.DetailModel;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.view.component.block.MvpBlockView;
import pl.lordator.android.lib.article.presentation.view.component.block.table.TableView;
import stubserver.StubServer;

/**
 * The detail screen renders an article's video block (with its cover image), an article's table block (its row
 * spans in their columns) and a quiz article's questions.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleBlocksTest {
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
    public void videoTableAndQuizArticlesShowTheirBlocks() {
        AppStartTest.startThroughConsent(true);
        View video = open("a7c3e910-0003-4b2d-9e61-000000000003");
        AppStartTest.waitFor(() -> AppStartTest.shown(video).contains("A second paragraph"));
        System.out.println("Video article shows:\n" + AppStartTest.shown(video));
        // the video block hands the site's player its video, with the cover image the app builds through the image CDN
        MvpBlockView player = find(video, MvpBlockView.class);
        System.out.println("Video block: " + player.getBlockModel().getVideoId() + ", cover " + player.getBlockModel().getImageUrl());
        assertEquals("rail-reopening", player.getBlockModel().getVideoId());
        assertTrue(player.getBlockModel().getImageUrl().matches("https://.+-transforms/1/.+"));

        // the table's first cell spans three rows, the second row's first cell two: that one goes to the next free
        // column; a spanned cell shows its text in its middle row (the upper one of two), blank views in its others
        View table = open("a7c3e910-0008-4b2d-9e61-000000000008");
        AppStartTest.waitFor(() -> AppStartTest.shown(table).contains("A second paragraph"));
        List<List<String>> cells = cells(find(table, TableView.class));
        System.out.println("Table block shows: " + cells);
        assertEquals(List.of(List.of("", "Petrol", "1.52 a litre"), List.of("Pump prices", "Diesel", "1.48 a litre"),
                List.of("", "", "1.45 by card")), cells);

        View quiz = open("a7c3e910-0014-4b2d-9e61-000000000014");
        AppStartTest.waitFor(() -> AppStartTest.shown(quiz).contains("Which line reopened after repairs?"));
        System.out.println("Quiz article shows:\n" + AppStartTest.shown(quiz));
        assertTrue(AppStartTest.shown(quiz).contains("Which line reopened after repairs?"));
        assertEquals(List.of(), crashes);
    }

    /** The detail screen of an article of the host's site, as a list or a push opens it. */
    static View open(String uuid) {
        DetailModel article = DetailModel.builder().articleUuid(uuid).serviceUuid("5e7b1c20-0000-4a00-9000-00000000a001").build();
        return Robolectric.buildActivity(DetailActivity.class, DetailActivity.createIntent(RuntimeEnvironment.getApplication(), article, "test", false))
                .setup().get().getWindow().getDecorView();
    }

    /** A table's texts by row and column, "" for a blank view. */
    static List<List<String>> cells(TableView table) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            List<String> texts = new ArrayList<>();
            for (int j = 0; j < row.getChildCount(); j++) {
                texts.add(row.getChildAt(j) instanceof TextView ? ((TextView) row.getChildAt(j)).getText().toString() : "");
            }
            rows.add(texts);
        }
        return rows;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
