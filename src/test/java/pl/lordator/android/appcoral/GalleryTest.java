package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import pl.lordator.android.lib.article.presentation.view.component.block.ImageBlockView;
import pl.lordator.android.lib.article.presentation.view.component.gallery.GalleryActivity;
import stubserver.StubServer;

/** Tapping an image of a gallery article opens the full-screen gallery with all the article's images, one a page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class GalleryTest {
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.OCDN_BUCKET.name(), "local");
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void tappedImageOpensGallery() {
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0004-4b2d-9e61-000000000004");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("Storm moves towards the coast"));
        // the gallery's second picture
        List<View> images = new ArrayList<>();
        collectImages(screen, images);
        images.get(1).performClick();

        Intent gallery = AppStartTest.nextStarted();
        System.out.println("Tap opens: " + gallery + " " + gallery.getExtras());
        assertEquals(1, gallery.getIntExtra("gallery_init_position", -1));
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
        GalleryActivity shown = Robolectric.buildActivity(GalleryActivity.class, gallery).setup().get();
        ViewPager pager = shown.findViewById(pl.lordator.android.lib.article.R.id.pager);
        TextView title = shown.findViewById(pl.lordator.android.lib.article.R.id.toolbar_title);
        System.out.println("Gallery pages: " + pager.getAdapter().getCount() + ", shows " + title.getText());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("2/2", title.getText().toString());

        // a swipe back to the first picture
        pager.setCurrentItem(0, false);
        System.out.println("after a swipe: " + title.getText());
        assertEquals("1/2", title.getText().toString());
    }

    private static void collectImages(View view, List<View> images) {
        if (view instanceof ImageBlockView) {
            images.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectImages(((ViewGroup) view).getChildAt(i), images);
            }
        }
    }
}
