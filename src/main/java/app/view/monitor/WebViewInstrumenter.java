/*
 * Hooks WebViews so their page events reach a WebViewScrollTracker, and watches view trees so new
 * WebViews are found. Activity starts arrive through lifecycleCallbacks, which trigger a walk of
 * the decor view. On API 28 and below, each ViewGroup gets a ViewHierarchyListener wrapped around
 * its existing listener, which is read by reflection. Each WebView or payment-package view that is
 * found goes to the SecureViewManager from getMidaNor. attach enables JavaScript, installs the
 * tracker's bridge and puts a JalvibexWebViewClient in front of the existing client. Reflected
 * members are cached in static WebViewReflection fields.
 */
package app.view.monitor;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvibex.library.StringResources;

import app.support.helpers.AppLogger;
import app.support.helpers.ReflectionUtils;
import app.tracking.WebViewScrollTracker;
import lifecycle.ActivityLifecycleListener;
import midanor.SecureViewManager;

public final class WebViewInstrumenter {

    /**
     * Created along with this instance, so registering it routes every onActivityStarted call to
     * instrumentActivity.
     */
    public final ActivityStartListener lifecycleCallbacks = new ActivityStartListener(this);
    /**
     * Set when reading the hierarchy-listener field fails with a reflection error. From then on
     * getHierarchyListener returns null and listeners are no longer wrapped, though child scanning
     * continues.
     */
    public static boolean disabled = false;

    public void attach(final WebView webView, final WebViewScrollTracker tracker) {
        final WebViewClientInfo clientInfo1 = new WebViewClientInfo(webView.getWebViewClient(), true);
        if (!clientInfo1.shouldInstrument) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        if (StringResources.getInstance().getOption("forceWebViewSoftwareRender", Boolean.FALSE) == true) {
            // forces hardware acc off
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // Removing first means a repeated attach replaces the interface registered under this name
        // instead of adding another.
        webView.removeJavascriptInterface("JalvibexJsListener");
        webView.addJavascriptInterface(tracker.getBridge(), "JalvibexJsListener");

        JalvibexWebViewClient client;
        WebViewClient clientRaw = clientInfo1.webViewClient;
        // An existing wrapper is reused, so attaching twice does not stack one
        // JalvibexWebViewClient on another; only its listeners are refreshed below.
        if (clientRaw instanceof JalvibexWebViewClient) {
            client = (JalvibexWebViewClient)clientRaw;
        } else {
            client = new JalvibexWebViewClient();
            client.delegate = clientRaw;
            // For a WebView subclass, the client is set on the internal provider by reflection,
            // which bypasses any setWebViewClient override. setWebViewClient is used only when
            // that injection fails.
            if (!WebView.class.equals(webView.getClass())) {
                boolean overridden = false;
                try {
                    if (WebViewReflection.cordovaWebViewClass == null) {
                        WebViewReflection.cordovaWebViewClass = Class.forName("org.apache.cordova.engine.SystemWebView");
                    }

                    // If the view is a Cordova SystemWebView and injection succeeds, the second
                    // attempt below is skipped. Otherwise injection is tried once more for any
                    // subclass. The Cordova class is looked up once and cached.
                    if (WebViewReflection.cordovaWebViewClass.isInstance(webView)) {
                        if (WebViewInstrumenter.injectClientViaProvider(webView, client)) {
                            overridden = true;
                        }
                    }
                } catch (Exception ex1) {
                }
                if (!overridden && !WebViewInstrumenter.injectClientViaProvider(webView, client)) {
                    webView.setWebViewClient(client);
                }
            } else {
                webView.setWebViewClient(client);
            }

            // A page that is already fully loaded, with progress 100 and a URL, may have finished
            // before this client was installed. The page is therefore asked whether its window
            // already has the marker property, and InjectScriptResultCallback handles the answer.
            if (webView.getProgress() == 100 && webView.getUrl() != null) {
                webView.evaluateJavascript("(function(){return '__jalvibex_instance' in window;})()", new InjectScriptResultCallback(client, webView, tracker));
            }
        }

        // These are reassigned on every attach, including for a reused client, so the latest
        // tracker receives the callbacks.
        client.scaleListener = tracker.getScrollCallback();
        client.pageListener = tracker.getLifecycleCallback();
        client.setListener(tracker);
    }

    public ActivityLifecycleListener getLifecycleCallbacks() {
        return this.lifecycleCallbacks;
    }

    /**
     * Tells whether the WebView's current client is the wrapper that attach installs.
     */
    public static boolean isInstrumented(final WebView webView) {
        WebViewClientInfo info = new WebViewClientInfo(webView.getWebViewClient(), true);
        return info.webViewClient instanceof JalvibexWebViewClient;
    }

    /**
     * Matches by name prefix, so subpackages also count. A null package is never treated as a
     * payment package.
     */
    public static boolean isPaymentPackage(Package pkg) {
        if (pkg == null) {
            return false;
        }
        if (pkg.getName().startsWith("com.stripe.android.view")) {
            return true;
        }
        if (pkg.getName().startsWith("com.braintreepayments")) {
            return true;
        }
        return false;
    }

    /**
     * Starts from the window's decor view so that the whole activity tree is scanned.
     */
    public void instrumentActivity(Activity activity) {
        View view = activity.getWindow().getDecorView();
        if (view instanceof ViewGroup) {
            WebViewInstrumenter.instrumentViewGroup((ViewGroup)view);
        }
    }

    /**
     * Installs the client on the WebView's internal mProvider object by reflection and returns
     * false on any failure, so callers can fall back to setWebViewClient. checkThread is invoked
     * first, so a thread-check failure stops the call before the provider is changed.
     */
    public static boolean injectClientViaProvider(WebView webView, JalvibexWebViewClient client) {
        try {
            if (WebViewReflection.checkThreadMethod == null) {
                WebViewReflection.checkThreadMethod = ReflectionUtils.findDeclaredMethod(WebView.class, "checkThread", new Class[0]);
                WebViewReflection.checkThreadMethod.setAccessible(true);
            }
            WebViewReflection.checkThreadMethod.invoke(webView);

            if (WebViewReflection.providerField == null) {
                WebViewReflection.providerField = ReflectionUtils.findDeclaredField(WebView.class, "mProvider");
                WebViewReflection.providerField.setAccessible(true);
            }
            Object provider = WebViewReflection.providerField.get(webView);

            Class providerClass = provider.getClass();
            // The Method is looked up on the first provider's class and then reused on every later
            // call.
            if (WebViewReflection.setWebViewClientMethod == null) {
                WebViewReflection.setWebViewClientMethod = providerClass.getMethod("setWebViewClient", WebViewClient.class);
            }
            WebViewReflection.setWebViewClientMethod.invoke(provider, client);

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Wraps this group's listener at most once: a GuardedHierarchyListener already in place is
     * left alone, so repeated scans do not nest wrappers. The child loop recurses only into groups
     * that are neither WebViews nor payment views, so the insides of those views are not scanned.
     */
    public static void instrumentViewGroup(final ViewGroup viewGroup) {
        ViewGroup.OnHierarchyChangeListener listener = WebViewInstrumenter.getHierarchyListener(viewGroup);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !disabled && !(listener instanceof GuardedHierarchyListener)) {
            ViewHierarchyListener newListener = new ViewHierarchyListener();
            newListener.delegate = listener;
            viewGroup.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener)newListener);
        }
        SecureViewManager midaNor = StringResources.getInstance().getMidaNor();
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            // getChildAt can return null, so such slots are skipped.
            if (child == null) {
                continue;
            }
            Package pkg = child.getClass().getPackage();
            if (child instanceof WebView) {
                midaNor.addWebView((WebView)child);
            } else if (WebViewInstrumenter.isPaymentPackage(pkg)) {
                midaNor.addSecureView(child, true);
            } else if (child instanceof ViewGroup) {
                WebViewInstrumenter.instrumentViewGroup((ViewGroup)child);
            }
        }
    }

    /**
     * ViewGroup has no public getter for this listener, so the private field is read directly.
     * Returns null above API 28, when disabled is set, or when the read fails.
     */
    public static ViewGroup.OnHierarchyChangeListener getHierarchyListener(final ViewGroup viewGroup) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return null;
        }
        if (disabled) {
            return null;
        }
        try {
            if (WebViewReflection.hierarchyListenerField == null) {
                WebViewReflection.hierarchyListenerField = ReflectionUtils.findDeclaredField(ViewGroup.class, "mOnHierarchyChangeListener");
                WebViewReflection.hierarchyListenerField.setAccessible(true);
            }
            Object resultValue = WebViewReflection.hierarchyListenerField.get(viewGroup);
            if (resultValue instanceof ViewGroup.OnHierarchyChangeListener) {
                return (ViewGroup.OnHierarchyChangeListener)resultValue;
            }
            if (resultValue != null) {
                AppLogger.logWarning("i", "resultValue has type: " + resultValue.getClass().getName());
            }
        } catch (Exception e) {
            AppLogger.logError("i", "getOnHierarchyChangeListener() method failed.", e);
            // Only reflection-type errors set disabled; other exceptions just return null for this
            // one call.
            if (ReflectionUtils.isReflectionException(e)) {
                disabled = true;
            }
        }
        return null;
    }

    /**
     * Undoes instrumentViewGroup for a detached subtree by putting each wrapper's delegate back as
     * that group's listener, recursing through every nested group. Above API 28, or when disabled
     * is set, getHierarchyListener returns null and only the recursion runs.
     */
    public static void restoreHierarchyListener(final ViewGroup viewGroup) {
        ViewGroup.OnHierarchyChangeListener listener = WebViewInstrumenter.getHierarchyListener(viewGroup);
        if (listener instanceof GuardedHierarchyListener) {
            viewGroup.setOnHierarchyChangeListener((ViewGroup.OnHierarchyChangeListener)((GuardedHierarchyListener)listener).delegate);
        }
        for (int i = 0; i < viewGroup.getChildCount(); ++i) {
            View child = viewGroup.getChildAt(i);
            if (!(child instanceof ViewGroup)) {
                continue;
            }
            WebViewInstrumenter.restoreHierarchyListener((ViewGroup)child);
        }
    }

}
