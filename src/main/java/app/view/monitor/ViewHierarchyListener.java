/*
 * Reacts to views being added to or removed from an instrumented ViewGroup, after the guarded
 * delegate has been called. An added WebView is registered with the SecureViewManager from
 * getMidaNor. A view whose class is in a payment package is registered there as secure, and any
 * other ViewGroup is instrumented recursively. A removed ViewGroup has its wrapped listeners
 * unwound. Exceptions and OutOfMemoryError are logged, so they do not reach the caller's add or
 * remove.
 */
package app.view.monitor;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jalvibex.library.StringResources;

import app.support.helpers.AppLogger;
import midanor.SecureViewManager;

public final class ViewHierarchyListener extends GuardedHierarchyListener {

    @Override
    public void onChildViewAdded(final View parent, final View child) {
        try {
            super.onChildViewAdded(parent, child);
            SecureViewManager midaNor = StringResources.getInstance().getMidaNor();
            // getPackage can return null; isPaymentPackage treats null as not a payment package.
            Package pkg = child.getClass().getPackage();
            if (child instanceof WebView) {
                midaNor.addWebView((WebView)child);
            } else if (WebViewInstrumenter.isPaymentPackage(pkg)) {
                midaNor.addSecureView(child, true);
            } else if (child instanceof ViewGroup) {
                WebViewInstrumenter.instrumentViewGroup((ViewGroup)child);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i", "Failed to handle ChildViewAdded event", e);
        }
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        try {
            super.onChildViewRemoved(parent, child);
            if (child instanceof ViewGroup) {
                WebViewInstrumenter.restoreHierarchyListener((ViewGroup)child);
            }
        } catch (Exception | OutOfMemoryError e) {
            AppLogger.logError("i", "Failed to handle ChildViewRemoved event", e);
        }
    }
}
