package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import pl.lordator.android.lib.apptemplate.view.activity.SubcategoryActivity;
import pl.lordator.android.lib.apptemplate.view.activity.main.MainActivity;
import stubserver.StubServer;

/**
 * A section's subcategory, as a user reaches it: the News list shows its subcategories (World, Business) as a strip;
 * tapping World opens the subcategory screen with World's own list from the host.
 */
@RunWith(RobolectricTestRunner.class)
public class SubcategoryListTest {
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
    public void tappingWorldInTheNewsListOpensWorldsList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, AppStartTest.startThroughConsent(true)).setup().get();
        View screen = main.getWindow().getDecorView();
        // the strip of News's subcategories, the list's second row
        assertTrue(AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains("World\nBusiness\n")));

        ArrayList<View> world = new ArrayList<>();
        screen.findViewsWithText(world, "World", View.FIND_VIEWS_WITH_TEXT);
        world.get(0).performClick();
        Intent next = AppStartTest.nextStarted();
        assertEquals(SubcategoryActivity.class.getName(), next.getComponent().getClassName());

        SubcategoryActivity subcategory = Robolectric.buildActivity(SubcategoryActivity.class, next).setup().get();
        View shownScreen = subcategory.getWindow().getDecorView();
        // a World-only article (data.json), not in the News list
        AppStartTest.waitFor(() -> AppStartTest.shown(shownScreen).contains("Election results confirmed"));
        String shown = AppStartTest.shown(shownScreen);
        System.out.println("Subcategory shows:\n" + shown);
        assertTrue(shown.contains("World"));
        assertTrue(shown.contains("Election results confirmed"));
        // World's list, not its parent's: a News-only article is not in it
        assertFalse(shown.contains("Rail line reopens after repairs"));
    }
}
