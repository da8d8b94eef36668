package pl.lordator.android.appcoral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.IOException;
import java.lang.reflect.Method;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import pl.lordator.android.comments.facebook.FacebookCommentWebViewFragment;
import pl.lordator.android.comments.vuukle.VuukleJavaScriptInterface;
import pl.lordator.android.lib.apptemplate.R;
import pl.lordator.android.lib.apptemplate.view.activity.WebViewActivity;
import pl.lordator.android.lib.apptemplate.view.activity.detail.DetailActivity;
import stubserver.StubServer;

/** With comments on (social bar with comments, Facebook provider), an article shows its comment count from the host and its comments button opens the Facebook comments page of the article, which loads Facebook's JavaScript SDK with the app id, version and language of the settings; the Vuukle comments bridge a web view registers passes its page script's login request to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeepLinkArticleTest.StackStartedOneByOne.class)
public class ArticleCommentsTest {
    private static final String FACEBOOK_APP_ID = "1234567890";
    private static StubServer host;

    @BeforeClass
    public static void startHost() throws IOException {
        // the local settings leave comments off and the Facebook app id empty
        host = AppStartTest.startHostForTheApp(BuildConfigInterface.COMMENTS_ENABLED.name(), true,
                BuildConfigInterface.FORUM_COMMENTS_DISABLED.name(), false,
                BuildConfigInterface.SOCIAL_BAR_WITH_COMMENTS.name(), true,
                BuildConfigInterface.COMMENTS_PROVIDER.name(), 1,
                BuildConfigInterface.FACEBOOK_APP_ID.name(), FACEBOOK_APP_ID);
    }

    @AfterClass
    public static void stopHost() {
        AppStartTest.stopHostForTheApp(host);
    }

    @Test
    public void articleShowsItsCommentCountAndOpensTheComments() throws Exception {
        // article 0009 of stubs/stubserver/data.json has two comments
        Intent detail = DeepLinkArticleTest.startedByArticleLink("a7c3e910-0009-4b2d-9e61-000000000009");
        View screen = Robolectric.buildActivity(DetailActivity.class, detail).setup().get().getWindow().getDecorView();
        String count = "2 " + RuntimeEnvironment.getApplication().getString(pl.lordator.android.lib.article.R.string.article_social_bar_comments_text_few);
        AppStartTest.waitFor(() -> AppStartTest.shown(screen).contains(count));
        System.out.println("Article screen shows:\n" + AppStartTest.shown(screen));
        assertTrue(AppStartTest.shown(screen).contains(count));

        screen.findViewById(pl.lordator.android.lib.article.R.id.comments_view).performClick();
        Intent comments = AppStartTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), comments.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, comments).setup().get();
        WebView webView = page.findViewById(app.resources.R.id.web_view);
        AppStartTest.waitFor(() -> shadowOf(webView).getLastLoadDataWithBaseURL() != null);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        System.out.println("Comments button opens " + page.getSupportFragmentManager().getFragments() + ", loading for "
                + loaded.baseUrl + ":\n" + loaded.data);
        assertTrue(page.getSupportFragmentManager().getFragments().get(0) instanceof FacebookCommentWebViewFragment);
        assertTrue(loaded.data.contains("data-href=\"https://www.example.org/opinions/a7c3e910-0009-4b2d-9e61-000000000009\""));
        // the SDK, loaded with the settings' app id and the app's plugin version and language, renders the plugin into its root element
        assertTrue(loaded.data.contains("<div id=\"fb-root\"></div>"));
        assertTrue(loaded.data.contains("src=\"https://connect.facebook.net/pl_PL/sdk.js#xfbml=1&version=v3.2&appId=" + FACEBOOK_APP_ID + "\""));

        // the Vuukle comments page's script asks for a login through the bridge registered on its web view
        VuukleJavaScriptInterface bridge = new VuukleJavaScriptInterface();
        boolean[] loginAsked = {false};
        bridge.setLoginUserListener(() -> loginAsked[0] = true);
        bridge.init(webView);
        Object registered = shadowOf(webView).getJavascriptInterface(
                page.getString(pl.lordator.android.comments.R.string.vuukle_javascript_interface_name));
        Method vuukleLogin = registered.getClass().getMethod("vuukleLogin");
        assertTrue(vuukleLogin.isAnnotationPresent(JavascriptInterface.class));
        vuukleLogin.invoke(registered);
        assertTrue(loginAsked[0]);
    }
}
