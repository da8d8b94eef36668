package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.tag.NewsListFromTagActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/** Tapping a tag of an article opens the list of the articles of that tag (searchByTaxonomy). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class TagListTest {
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
    public void tagOpensItsArticles() {
        // data.json: "Leaders meet for climate talks", tagged climate and diplomacy
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0001-4b2d-9e61-000000000001");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        TextView tags = screen.findViewById(pl.lordator.android.lib.article.R.id.article_block_tags_text);
        AppStartTest.waitFor(() -> tags.getText().toString().contains("CLIMATE"));
        System.out.println("Article tags: " + tags.getText());

        // the tap on the tag's span (LinkMovementMethod calls its onClick)
        Spanned text = (Spanned) tags.getText();
        int at = text.toString().indexOf("CLIMATE");
        text.getSpans(at, at + 1, ClickableSpan.class)[0].onClick(tags);
        Intent opened = AppStartTest.nextStarted();
        assertEquals(NewsListFromTagActivity.class.getName(), opened.getComponent().getClassName());

        View list = Robolectric.buildActivity(NewsListFromTagActivity.class, opened).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(list).contains("Storm moves towards the coast"));
        String shown = AppStartTest.shown(list);
        System.out.println("Tag list shows:\n" + shown);
        // the two climate articles (searchByTaxonomy of stubs/stubserver/data.json), then the title: the tag
        assertEquals("Leaders meet for climate talks\nStorm moves towards the coast\nclimate\n", shown);
    }
}
