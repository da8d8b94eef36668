package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.view.dialog.TextSizeBroadcast;
import stubserver.StubServer;

/** A text size picked (sent through TextSizeBroadcast, as the text-size dialog does) re-sizes the paragraphs of every open article. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class TextSizeTest {
    private static final String PARAGRAPH = "This is the first paragraph of the story: central bank holds rates.";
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
    public void pickedSizeResizesOpenArticles() {
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0002-4b2d-9e61-000000000002");
        // the article open twice (two detail screens)
        View first = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        View second = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(first).contains(PARAGRAPH) && AppStartTest.shown(second).contains(PARAGRAPH));
        float before = paragraph(first).getTextSize();

        new TextSizeBroadcast(LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())).sendTextSizeFactor(3);
        AppStartTest.waitFor(() -> paragraph(first).getTextSize() != before);
        float scaled = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
        System.out.println("Paragraph text size " + before + " px, after picking +3: " + paragraph(first).getTextSize() + " px and "
                + paragraph(second).getTextSize() + " px (2 sp a step, " + scaled + " px an sp)");
        assertEquals(before + 6 * scaled, paragraph(first).getTextSize(), 0.01f);
        assertEquals(before + 6 * scaled, paragraph(second).getTextSize(), 0.01f);
    }

    private static TextView paragraph(View screen) {
        ArrayList<View> found = new ArrayList<>();
        screen.findViewsWithText(found, PARAGRAPH, View.FIND_VIEWS_WITH_TEXT);
        return (TextView) found.get(0);
    }
}
