/*
 * Keeps a timestamped history of on-screen rectangles for each view registered as secure, and
 * turns those histories into masking regions for a capture window. Views come in through
 * addSecureView2: directly, through fragment lifecycle callbacks, from layout attributes, or as a
 * WebView. Each registered view gets layout, scroll and focus listeners, and updateMidaNor and
 * updateViewInfo append RectEntry samples. getSecureViewState combines these histories with
 * scroll-parent and root-view histories, keyboard rects and manually supplied rects, and returns
 * either a list of rects or a whole-screen verdict. The three view maps share the lock monitor,
 * while keyboardRects, secureRects, extraRects and locationBuffer are each guarded by their own
 * monitor.
 */
package midanor;

import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jalvibex.library.JalvibexInternal;
import com.jalvibex.library.data.JalvibexState;
import com.jalvibex.library.data.InternalVideoMode;
import com.jalvibex.library.data.MultiWindowState;
import com.jalvibex.library.util.DeviceInfoProvider;
import com.jalvibex.library.util.StringUtils;
import com.jalvibex.library.util.gui.ViewUtils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.math.NumberUtils;
import org.xmlpull.v1.XmlPullParser;

import app.tracking.AppBarOffsetRegistrar;
import app.tracking.DialogClosedListener;
import app.tracking.EnabledViewFilter;
import app.tracking.FragmentViewListener;
import app.tracking.LayoutChangeListener;
import app.tracking.OffsetDispatcher;
import app.tracking.ShownViewFilter;
import app.tracking.ScrollChangeListener;
import app.tracking.ScrollViewTracker;
import app.tracking.ViewSnapshot;
import app.tracking.ViewState;
import app.tracking.ViewStateAdder;
import app.tracking.WebViewScrollTracker;
import app.tracking.RectEntry;
import app.tracking.RegionHistory;
import app.tracking.CoordinatesInfo;

import app.support.helpers.AppLogger;
import app.support.helpers.Matcher;
import app.support.helpers.ViewClasses;
import app.support.helpers.ThreadUtils;
import app.support.helpers.XmlUtils;

import app.view.monitor.WebViewInstrumenter;

/**
 * Most query methods take lock and scan viewToInfoMap linearly, stopping at the first match. Their
 * cost therefore grows with the number of registered views, and each answer reflects the map only
 * at the moment of the call.
 */
public final class SecureViewManager {
    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out together with its
     * history. A value is replaced, not merged, whenever addSecureView2 registers the same view
     * again.
     */
    public final WeakHashMap<View, SecureViewInfo> viewToInfoMap = new WeakHashMap<>(); // synchronized around lock
    /**
     * Keyed by the nearest ScrollView or NestedScrollView ancestor that findScrollParent finds.
     * registerScrollView puts a fresh ViewState each time, and getScrollPosition reads it to
     * produce the scroll position handed to collectVisibleRects.
     */
    public final WeakHashMap<View, ViewState> scrollViewToInfoMap = new WeakHashMap<>(); // synchronized around lock
    /**
     * Keyed by getRootView() of each non-full-screen secure view. addSecureView2 puts a new
     * RegionHistory for that root on every registration, so earlier samples for the root are
     * dropped; getScrollViewRect unions its entries over the capture window.
     */
    public final WeakHashMap<View, RegionHistory> rootViewToInfoMap = new WeakHashMap<>();  // synchronized around lock
    /**
     * Filled by updateKeyboardFrame. computeEntryState takes this monitor while getSecureViewState
     * already holds lock, so the order in use is lock first, then keyboardRects; no method here
     * takes lock while holding keyboardRects.
     */
    public final LinkedList<CoordinatesInfo> keyboardRects = new LinkedList<>();    // synchronized around keyboardRects

    /**
     * Scratch list shared by collectShownRects, getScrollPosition and getScrollViewRect. Each of
     * them clears it first, so its contents only hold until the next of those calls.
     */
    public final ArrayList<RectEntry> tempStates = new ArrayList<>();
    public final Object lock = new Object();
    /**
     * Null until updateKeyboardFrame first measures the visible frame. computeEntryState treats
     * null as a reason to measure, while collectKeyboardRects treats it as not shown.
     */
    public Boolean softKeyboardShown;
    /**
     * Time at which updateKeyboardFrame saw the keyboard go from shown to hidden. A capture window
     * whose start is at or before this value still masks keyboard rects.
     */
    public Long keyboardHiddenAt;
    /**
     * Both pixel sizes are filled together by updateDensity; addSecureView2 takes a null twoDpInPx
     * as the cue to compute them on the first registration.
     */
    public Integer twoDpInPx;
    public Integer eightyFiveDpInPx;
    /**
     * Last time computeDelay saw getActivityCallbacks().g() return true. It is guarded by timeLock
     * and compared with the current time, which keeps a one-second look-back for a second after
     * that call stops returning true.
     */
    public long lastCheckTime;
    public final Object timeLock = new Object();
    /**
     * Single buffer for View.getLocationOnScreen, shared by updateViewInfo and
     * getViewRectOnScreen. Both copy its two values out while holding its monitor, since another
     * caller could overwrite them.
     */
    public final int[] locationBuffer = new int[2];
    /**
     * Returned by getScrollPosition itself, so every caller receives this same instance, and its x
     * and y change on the next call.
     */
    public final Point tempPoint = new Point();
    /**
     * Scratch rects for updateKeyboardFrame. visibleFrame receives the window's visible display
     * frame; keyboardRect is built in place and copied before being stored, so stored entries do
     * not change when it is reused.
     */
    public final Rect visibleFrame = new Rect();
    public final Rect keyboardRect = new Rect();

    /**
     * Maps each root view to its unioned rect and is cleared at each getSecureViewState call.
     * Several secure views under one root therefore compute getScrollViewRect only once per call.
     */
    public final HashMap<View, Rect> scrollViewRectCache = new HashMap<>();
    /**
     * Holds one rect per shown full-screen entry and is rebuilt on each collectShownRects call.
     */
    public final ArrayList<Rect> shownRects = new ArrayList<>();
    /**
     * Filled by addSecureRect without duplicates by value and emptied by clearSecureRects.
     * getSecureViewState appends every entry to each result it builds.
     */
    public final ArrayList<Rect> secureRects = new ArrayList<>();        // synchronized around secureRects
    /**
     * Replaced as a whole by setExtraRects and read by getSecureViewState under its own monitor,
     * which handles each rect the same way as secureRects.
     */
    public final ArrayList<Rect> extraRects = new ArrayList<>(); // rects that need to be blocked externally

    /**
     * Fragments whose view did not yet exist when addSecureFragment was called, grouped by their
     * FragmentManager. Weak keys and weak-keyed sets let both drop out once nothing else
     * references them.
     */
    public final WeakHashMap<FragmentManager, Set<Fragment>> fragmentManagerToFragments = new WeakHashMap<>();

    /**
     * Compared with the current time in getSecureViewState. A main-thread refresh of view states
     * is requested before reading them only when this value lies within the last 200 ms.
     */
    public long lastActivityTime = 0;

    /**
     * Passed to isViewInActivity from addSecureView2: textViewMatcher decides an entry's
     * textAffected flag and scrollViewMatcher decides its keyboardAffected flag.
     */
    public final ShownViewFilter textViewMatcher = new ShownViewFilter();
    public final EnabledViewFilter scrollViewMatcher = new EnabledViewFilter();

    /**
     * Each listener is created once and shared by every registered view. This lets addSecureView2
     * and registerScrollView remove an instance before adding it, so no view holds it twice.
     */
    public final LayoutChangeListener layoutChangeListener = new LayoutChangeListener(this);
    public final ScrollViewTracker scrollLayoutListener = new ScrollViewTracker(this);
    public final FocusChangeListener globalFocusListener = new FocusChangeListener(this);
    public final ScrollChangeListener scrollChangedListener = new ScrollChangeListener(this);

    /**
     * Created only when ViewClasses.hasNestedScrollView holds. registerScrollView uses it only
     * under the same condition, so it is never dereferenced there while null.
     */
    public AppBarOffsetRegistrar scrollStateTracker;

    /**
     * Hands a DialogClosedListener bound to this manager to the given state. When nested scroll
     * views are supported, it also wires an OffsetDispatcher into a new AppBarOffsetRegistrar.
     */
    public SecureViewManager(final JalvibexState state) {
        DialogClosedListener onlyDialogClosedListener = new DialogClosedListener(this);

        if (ViewClasses.hasNestedScrollView) {
            final OffsetDispatcher appBarOffsetListener = new OffsetDispatcher(this);
            scrollStateTracker = new AppBarOffsetRegistrar(appBarOffsetListener);
        }
        state.setNotOnlyDialogClosedListener(onlyDialogClosedListener);
    }

    /**
     * Replaces the whole list; null or an empty list leaves no extra rects. Only the list is
     * copied, so the stored Rect objects are the caller's.
     */
    public void setExtraRects(@Nullable List<Rect> rectsToBlock) {
        synchronized (extraRects) {
            extraRects.clear();
            if (rectsToBlock != null) {
                extraRects.addAll(rectsToBlock);
            }
        }
    }

    /**
     * Handles every entry whose view is shown, or hidden but still in transition. Shown views get
     * lastShownTime stamped, and each handled view records its current screen rect through
     * updateViewInfo. Other hidden views keep their old history. updateViewInfo takes lock again,
     * which a Java monitor allows on the same thread.
     */
    @UiThread
    public void updateMidaNor() {
        final long currentTime = System.currentTimeMillis();
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                View view = entry.getKey();
                boolean isShown = view.isShown();
                if (!isShown && !entry.getValue().isInTransition(view)) {
                    continue;
                }
                if (isShown) {
                    entry.getValue().lastShownTime = currentTime;
                }
                updateViewInfo(view, entry.getValue());
            }
        }
    }

    /**
     * Returns true at the first non-full-screen entry whose isInTransition result equals the flag.
     * For example, hasViewMatching(false) is true when some non-full-screen view is not in
     * transition. Full-screen decor entries never count.
     */
    public boolean hasViewMatching(boolean textView) {
        boolean hasSecureView = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (entry.getValue().isFullScreen()) {
                    continue;
                }
                if (textView == entry.getValue().isInTransition(entry.getKey())) {
                    hasSecureView = true;
                    break;
                }
            }
        }
        return hasSecureView;
    }

    /**
     * True when any entry is not full-screen, whether or not its view is shown; hasShownSecureView
     * adds the isShown test.
     */
    public boolean hasVisibleSecureView() {
        boolean hasViews = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (!entry.getValue().isFullScreen()) {
                    hasViews = true;
                    break;
                }
            }
        }
        return hasViews;
    }

    /**
     * Like hasVisibleSecureView, but the view must also be shown at the moment of the call.
     */
    public boolean hasShownSecureView() {
        boolean hasViews = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (entry.getKey().isShown() && !entry.getValue().isFullScreen()) {
                    hasViews = true;
                    break;
                }
            }
        }
        return hasViews;
    }

    public void clearSecureRects() {
        synchronized (secureRects) {
            secureRects.clear();
        }
    }

    /**
     * Null is ignored. The rect is passed to a_2.a before validation and is then rejected with a
     * warning if its height or width is negative. Height is checked first, so a rect negative in
     * both only logs height.
     */
    public void addSecureRect(Rect rect) {
        if (rect == null) {
            return;
        }
        com.jalvibex.library.util.a_2.a(rect, 0);

        if (rect.top > rect.bottom) {
            Log.w(JalvibexInternal.logTagMain, StringUtils.formatWithDefaultLocale("Given {0} has negative height", rect));
        } else if (rect.left > rect.right) {
            Log.w(JalvibexInternal.logTagMain, StringUtils.formatWithDefaultLocale("Given {0} has negative width", rect));
        } else {
            // Linear search by equals, so two distinct Rect objects with the same edges count as
            // one and only the first is kept.
            synchronized (secureRects) {
                int prevIndex = -1;
                if (secureRects != null) {
                    for (int i = 0; i < secureRects.size(); ++i) {
                        if (secureRects.get(i).equals(rect)) {
                            prevIndex = i;
                            break;
                        }
                    }
                }
                if (prevIndex < 0) {
                    secureRects.add(rect);
                }
            }
        }
    }

    /**
     * Removes the first stored rect equal in value to the argument. A rect not present, or null,
     * leaves the list as it is.
     */
    public void removeSecureRect(Rect rect) {
        if (rect == null) {
            return;
        }

        synchronized (secureRects) {
            int prevIndex = -1;
            if (secureRects != null) {
                for (int i = 0; i < secureRects.size(); ++i) {
                    if (secureRects.get(i).equals(rect)) {
                        prevIndex = i;
                        break;
                    }
                }
            }
            if (prevIndex >= 0) {
                secureRects.remove(prevIndex);
            }
        }
    }

    /**
     * Returns a new list holding the same Rect objects, so the caller can iterate it without
     * holding the secureRects monitor.
     */
    public ArrayList<Rect> getSecureRects() {
        ArrayList<Rect> secureRects = new ArrayList<>();
        synchronized (this.secureRects) {
            secureRects.addAll(this.secureRects);
        }
        return secureRects;
    }

    /**
     * Builds the masking result for the window from realStartTime to realStopTime. A WholeScreen
     * verdict returns at once. Otherwise rects from secure views, shown full-screen entries, the
     * keyboard (when checkKeyboard is set), secureRects and extraRects are gathered into one list.
     * WholeScreen returns from the view and shown-rect checks carry a null list; those from
     * secureRects and extraRects carry the list built so far.
     */
    public ViewSnapshot getSecureViewState(long realStartTime, long realStopTime, int orientation, boolean checkKeyboard, DeviceInfoProvider.f_2 screenMetrics) {
        CaptureRegion secureResult = CaptureRegion.None;
        long currentTime = System.currentTimeMillis();

        // Example: with lastActivityTime at 1000 ms and now at 1150 ms the difference is 150, so
        // views are refreshed first; at 1250 ms the recorded histories are used as they are.
        if (currentTime - lastActivityTime <= 200) {
            // Only shown views that already have entries, and shown scroll views, are copied. They
            // are copied under lock, so the posted task gets lists that do not change while it
            // runs.
            final ArrayList<View> viewsCopy = new ArrayList<>();
            final ArrayList<View> scrollViewsCopy = new ArrayList<>();
            synchronized (lock) {
                for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                    if (entry.getKey().isShown() && entry.getValue().entries.size() != 0) {
                        viewsCopy.add(entry.getKey());
                    }
                }

                for (View scrollView : scrollViewToInfoMap.keySet()) {
                    if (!scrollView.isShown()) {
                        continue;
                    }
                    scrollViewsCopy.add(scrollView);
                }
            }

            // s is handed to the ViewStateAdder; the wait below returns early only if a permit is
            // released on it.
            final Semaphore s = new Semaphore(0);

            // refresh view states on the main thread, waiting briefly for the result
            ThreadUtils.runOnMainThread(new ViewStateAdder(this, viewsCopy, scrollViewsCopy, s));
            // Waits at most 25 ms. A timeout or an interruption is ignored and the method goes on
            // with whatever states are recorded by then, so a slow main thread delays the result
            // by no more than that.
            try {
                s.tryAcquire(25, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
            }
        }

        // Everything below up to the manual rects runs under lock, so registrations and updates on
        // other threads wait until the view-based part of the result is built.
        ArrayList<RectEntry> finalStates = new ArrayList<>();
        scrollViewRectCache.clear();
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> viewEntry : viewToInfoMap.entrySet()) {
                SecureViewInfo viewInfo = viewEntry.getValue();
                if (viewInfo.isFullScreen()) {
                    continue;
                }

                // computeDelay may move the window start. The visibility test below and every
                // history lookup for this view use that start, not realStartTime.
                long startTime = computeDelay(viewEntry.getKey(), viewInfo, realStartTime, realStopTime);
                if (viewEntry.getKey().isShown()) {
                    viewInfo.lastShownTime = System.currentTimeMillis();
                } else {
                    // A hidden view still counts if it was shown recently enough. Example:
                    // realStopTime 10000 and startTime 9000 give a 1000 ms window, so a view last
                    // shown 1500 ms ago is skipped and one last shown 800 ms ago is kept.
                    if (System.currentTimeMillis() - viewInfo.lastShownTime > realStopTime - startTime) {
                        continue;
                    }
                }

                if (viewInfo.entries.size() == 0) {
                    continue;
                }

                // Set only while still null, so later calls keep the first value seen.
                if (viewInfo.hadFocus == null) {
                    viewInfo.hadFocus = viewEntry.getKey().hasFocus();
                }

                // A password field only counts if it was focused within the window, unless the
                // view's class is in a payment SDK's package (isPaymentPackage).
                if (viewInfo.type == SecureViewType.PasswordEdit) {
                    if (!viewInfo.wasFocusedSince(startTime) && !WebViewInstrumenter.isPaymentPackage(viewEntry.getKey().getClass().getPackage())) {
                        continue;
                    }
                }

                // computeEntryState runs only while secureResult is still None. Once an entry
                // returns Rects, later entries skip this step, so keyboard or below-view rects are
                // added at most once per call.
                if (secureResult == CaptureRegion.None) {
                    if (viewInfo.type != SecureViewType.None) {
                        secureResult = computeEntryState(viewEntry, startTime, realStopTime, orientation, finalStates, screenMetrics);
                        if (secureResult == CaptureRegion.WholeScreen) {
                            return new ViewSnapshot(secureResult, null);
                        }
                    }
                }

                // The scroll position comes from the scroll parent's history. scrollRect is the
                // union rect of the view returned by getRootView, looked up in rootViewToInfoMap
                // and cached for the rest of this call.
                final Point scrollPosition = getScrollPosition(viewInfo.getScrollView(), startTime, realStopTime, screenMetrics);
                Rect scrollRect = null;
                View scrollView = viewInfo.getRootView();
                if (scrollView != null && scrollViewRectCache.containsKey(scrollView)) {
                    scrollRect = scrollViewRectCache.get(scrollView);
                } else {
                    scrollRect = getScrollViewRect(viewInfo.getRootView(), startTime, realStopTime, screenMetrics);
                    if (scrollView != null && scrollRect != null) {
                        scrollViewRectCache.put(scrollView, scrollRect);
                    }
                }

                // getStates supplies this view's samples; collectVisibleRects adds the visible
                // ones to finalStates or reports that the whole screen is needed.
                ArrayList<RectEntry> viewStates = viewInfo.getStates(orientation, screenMetrics, realStopTime);
                CaptureRegion res = RectEntry.collectVisibleRects(viewStates, scrollPosition, scrollRect, startTime, realStopTime, orientation, finalStates, screenMetrics);
                if (res == CaptureRegion.WholeScreen) {
                    return new ViewSnapshot(res, null);
                }
            }

            // Shown full-screen entries, which in this class come from addActivityDecorView, are
            // handled after the per-view loop and still under lock, because collectShownRects does
            // not lock on its own.
            CaptureRegion cr = collectShownRects(realStartTime, realStopTime, orientation, finalStates, screenMetrics);
            if (cr == CaptureRegion.WholeScreen) {
                return new ViewSnapshot(cr, null);
            }

            if (checkKeyboard) {
                collectKeyboardRects(realStartTime, realStopTime, orientation, finalStates);
            }
        }

        // Manually added rects share one timestamp and orientation 0. Any rect whose left and top
        // are at most 0 and whose right and bottom reach screenMetrics.a and screenMetrics.b turns
        // the result into WholeScreen.
        long time = System.currentTimeMillis();
        synchronized (secureRects) {
            for (Rect secureRect : secureRects) {
                if (secureRect.left <= 0 && secureRect.top <= 0 &&
                    secureRect.right >= screenMetrics.a && secureRect.bottom >= screenMetrics.b) {
                    return new ViewSnapshot(CaptureRegion.WholeScreen, finalStates);
                } else {
                    finalStates.add(new RectEntry(time, secureRect, 0));
                }
            }
        }

        // Same test and handling as for secureRects.
        synchronized (extraRects) {
            if (extraRects.size() > 0) {
                for (Rect extraRect : extraRects) {
                    if (extraRect.left <= 0 && extraRect.top <= 0 &&
                            extraRect.right >= screenMetrics.a && extraRect.bottom >= screenMetrics.b) {
                        return new ViewSnapshot(CaptureRegion.WholeScreen, finalStates);
                    } else {
                        finalStates.add(new RectEntry(time, extraRect, 0));
                    }
                }
            }
        }

        // Reaching here means no source asked for the whole screen; the list may still be empty.
        return new ViewSnapshot(CaptureRegion.Rects, finalStates);
    }

    /**
     * Registers a plain, non-full-screen secure view through addSecureView2.
     */
    public void addSecureView(View view, final boolean isPasswordEdit) {
        addSecureView2(view, false, false, isPasswordEdit);
    }

    /**
     * Tracks the activity's decor view as a full-screen entry, which skips scroll-parent, root and
     * EditText handling. Excluded activity classes and an already tracked decor view are left
     * alone. The check and the insert happen under one hold of lock, so two calls cannot both add
     * it.
     */
    public void addActivityDecorView(Activity activity) {
        if (activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
            return;
        }

        if (com.jalvibex.library.StringResources.excludedActivityClasses.contains(activity.getClass())) {
            return;
        }

        View rootView = activity.getWindow().getDecorView();
        synchronized (lock) {
            if (!viewToInfoMap.containsKey(rootView)) {
                addSecureView2(rootView, false, true, false);
            }
        }
    }

    /**
     * A fragment that already has a view is registered at once. Otherwise it is parked in
     * fragmentManagerToFragments, and a FragmentViewListener is registered with its activity's
     * support FragmentManager, but only the first time that manager is seen. An activity that is
     * not a FragmentActivity makes the cast throw; that is swallowed and ends in the warning
     * below.
     */
    public void addSecureFragment(Fragment fragment, @Nullable Activity activity, boolean isPasswordEdit) {
        if (fragment == null) {
            AppLogger.logWarning("j", "Null-ish fragment is passed to addSecureView()");
            return;
        }

        View fragmentView = fragment.getView();
        if (fragmentView != null) {
            addSecureView2(fragmentView, false, false, isPasswordEdit);
            return;
        }

        // NOTE: at this moment we don't get View at the time of calling this method
        // trying to register fragment callbacks that will trigger later and will get the view from a Fragment
        FragmentActivity fragmentActivity = null;
        FragmentManager manager = null;

        try {
            if (activity != null) {
                fragmentActivity = (FragmentActivity) activity;
            } else {
                fragmentActivity = (FragmentActivity) fragment.getActivity();
            }

            if (fragmentActivity != null) {
                manager = fragmentActivity.getSupportFragmentManager();
            }
        } catch (Throwable t) {
            // do nothing
        }

        if (manager == null) {
            AppLogger.logWarning("j", "Both View and FragmentManager are not available. Can't add " + fragment + " as secure view.");
            return;
        }

        if (!fragmentManagerToFragments.containsKey(manager)) {
            Set<Fragment> fragments = fragmentManagerToFragments.get(manager);
            if (fragments == null) {
                fragments = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());
            }
            fragments.add(fragment);
            fragmentManagerToFragments.put(manager, fragments);

            // Passing true makes the callbacks also fire for fragments nested inside this
            // manager's fragments.
            manager.registerFragmentLifecycleCallbacks(new FragmentViewListener(this, isPasswordEdit), true);
        } else {
            Set<Fragment> fragments = fragmentManagerToFragments.get(manager);
            if (fragments == null) {
                fragments = Collections.newSetFromMap(new WeakHashMap<Fragment, Boolean>());
            }
            fragments.add(fragment);
            fragmentManagerToFragments.put(manager, fragments);
        }
    }

    /**
     * Leaves a WebView alone when it is already tracked by a tracker that refuses replacement.
     * Otherwise it registers the view with a new WebViewScrollTracker and attaches that tracker to
     * the view tracker.
     */
    public void addWebView(WebView mWebView) {
        final WebView webView = mWebView;
        if (webView == null) {
            return;
        }

        // skip a WebView that is already tracked and can't be replaced
        synchronized (lock) {
            SecureViewInfo viewInfo = viewToInfoMap.get(webView);
            if (viewInfo instanceof WebViewScrollTracker) {
                if (!viewInfo.isReplaceable(webView)) {
                    return;
                }
            }
        }

        // With isWebView true, addSecureView2 builds a WebViewScrollTracker, so the cast holds.
        // Null means registration failed before the tracker was built.
        WebViewScrollTracker scrollDetector = (WebViewScrollTracker) addSecureView2(webView, true, false, false);
        if (scrollDetector == null) {
            return;
        }

        com.jalvibex.library.StringResources.getInstance().getViewTracker().attach(webView, scrollDetector);
    }

    /**
     * True when any entry, full-screen ones included, is shown now or was last shown after
     * startTime. A lastShownTime equal to startTime does not count.
     */
    public boolean hasViewShownSince(long startTime) {
        boolean hasSecureView = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                View view = entry.getKey();
                if (!view.isShown() && entry.getValue().lastShownTime <= startTime) {
                    continue;
                }
                hasSecureView = true;
                break;
            }
        }
        return hasSecureView;
    }

    /**
     * Same test as hasViewShownSince, but only for WebView trackers.
     */
    public boolean hasWebViewShownSince(long startTime) {
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                // && binds tighter than ||, so an entry is skipped when it is not a WebView
                // tracker, or when it is hidden and was last shown at or before startTime.
                if (!(entry.getValue() instanceof WebViewScrollTracker)
                        || !entry.getKey().isShown() && entry.getValue().lastShownTime <= startTime) {
                    continue;
                }
                return true;
            }
            return false;
        }
    }

    /**
     * Removes the view's entry. When that entry was a non-full-screen ViewGroup, it also removes
     * every entry whose anchorRef points to the view, which covers the EditTexts that
     * addEditTextsRecursively registered under it. Matches are gathered first and removed after
     * the loop, because removing while iterating entrySet would throw.
     */
    public void removeSecureView(View view) {
        if (view == null) {
            return;
        }

        try {
            synchronized (lock) {
                SecureViewInfo info = viewToInfoMap.get(view);
                viewToInfoMap.remove(view);

                if (info != null && !info.isFullScreen() && view instanceof ViewGroup) {
                    ArrayList<View> viewsToRemove = new ArrayList<>();
                    for (Map.Entry<View, SecureViewInfo> item : viewToInfoMap.entrySet()) {
                        View e = item.getKey();
                        SecureViewInfo eInfo = item.getValue();
                        Reference<View> rootRef = eInfo.anchorRef;
                        View root = rootRef == null ? null : rootRef.get();
                        if (root == view) {
                            viewsToRemove.add(e);
                        }
                    }
                    for (View e : viewsToRemove) {
                        viewToInfoMap.remove(e);
                    }
                }
            }
            // Runs outside lock; for a view that was never registered there is simply nothing to
            // remove.
            view.removeOnLayoutChangeListener(layoutChangeListener);
        } catch (Exception e) {
            AppLogger.logError("j", "Failed to remove secure view", e);
        }
    }

    /**
     * Scans the compiled layout XML for elements whose secure boolean attribute is true and
     * registers the matching views of the activity. The layout must already be inflated into that
     * activity, since unmatched ids are skipped. Returns false only when parsing throws; finding
     * nothing still returns true.
     */
    public boolean addMidaNorFromLayout(@LayoutRes int layoutResourceId, @NonNull Activity activity) {
        try {
            XmlResourceParser parser = activity.getResources().getLayout(layoutResourceId);
            while (true) {
                // Each pass advances one event. The loop ends at the end tag of the root element,
                // the only end tag reported at depth 1.
                boolean done = (parser.next() == XmlPullParser.END_TAG) && (parser.getDepth() == 1);
                if (done) {
                    break;
                }

                int eventType = parser.getEventType();
                if (eventType == XmlPullParser.START_TAG) {
                    boolean isSecure = XmlUtils.readBooleanAttribute(activity, parser, "jalvibex_secure", false);
                    if (isSecure) {
                        // The android id attribute is read raw. A missing id moves on to the next
                        // event, so the children of that element are still scanned.
                        String resourceName = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "id");
                        if (resourceName == null) {
                            continue;
                        }

                        // Only ids of the form "@" followed by digits are used: "@123" becomes
                        // 123, while "@+id/pin" becomes "+id/pin", which is not all digits and is
                        // skipped.
                        resourceName = resourceName.replaceFirst("@", "");
                        if (!NumberUtils.isDigits(resourceName)) {
                            continue;
                        }

                        int resourceId = Integer.parseInt(resourceName);
                        // Zero is not a usable resource id, so it is skipped.
                        if (resourceId == 0) {
                            continue;
                        }

                        View secureView = activity.findViewById(resourceId);
                        if (secureView == null) {
                            continue;
                        }

                        Class<?> viewClass = secureView.getClass();
                        // isPasswordEdit is set from whether the view's class is in a package that
                        // isPaymentPackage accepts. It is not read from the layout.
                        boolean isPasswordEdit = WebViewInstrumenter.isPaymentPackage(viewClass.getPackage());
                        addSecureView(secureView, isPasswordEdit);
                        // Once a secure element is registered, its subtree is skipped, so secure
                        // elements nested inside it are not registered separately from the layout.
                        // addSecureView2 still scans the registered view for EditTexts.
                        XmlUtils.skipSubtree(parser);
                    }
                }
            }
        }
        catch (Exception e) {
            AppLogger.logError("j", "Failed to parse layout", e);
            return false;
        }
        return true;
    }

    /**
     * Compares each view's context by identity with the given one and ignores full-screen entries.
     * A different context object, even a wrapper around the same activity, does not match.
     */
    public boolean hasViewInContext(Context context) {
        if (context == null) {
            return false;
        }

        boolean hasSecureView = false;

        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (entry.getKey().getContext() != context || entry.getValue().isFullScreen()) {
                    continue;
                }
                hasSecureView = true;
                break;
            }
        }

        return hasSecureView;
    }

    /**
     * True when wasLaidOutSince(time) holds for any entry, full-screen ones included.
     */
    public boolean hasViewLaidOutSince(long time) {
        boolean hasSecureView = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (!entry.getValue().wasLaidOutSince(time)) {
                    continue;
                }
                hasSecureView = true;
                break;
            }
        }
        return hasSecureView;
    }

    /**
     * Same scan, using wasActiveSince(startTime) on every entry.
     */
    public boolean hasSecureViewSince(long startTime) {
        boolean has = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (entry.getValue().wasActiveSince(startTime)) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    /**
     * Looks only at WebView trackers and returns true at the first one for which isHiddenAt(time)
     * holds.
     */
    public boolean hasTextEditSince(long time) {
        boolean hasEdit = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (!(entry.getValue() instanceof WebViewScrollTracker)) {
                    continue;
                }
                WebViewScrollTracker tracker = (WebViewScrollTracker) entry.getValue();
                if (tracker.isHiddenAt(time)) {
                    hasEdit = true;
                    break;
                }
            }
        }
        return hasEdit;
    }

    /**
     * Also limited to WebView trackers. A tracker must first be shown now or have a lastShownTime
     * at or after time, and then isVisibleAt(time) must hold. The test here is strict <, unlike
     * the <= used in hasViewShownSince.
     */
    public boolean hasEditViewSince(long time) {
        boolean hasEdit = false;
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> entry : viewToInfoMap.entrySet()) {
                if (!(entry.getValue() instanceof WebViewScrollTracker)) {
                    continue;
                }
                // Example: with time 5000, a hidden tracker last shown at exactly 5000 is still
                // checked here.
                if (!entry.getKey().isShown() && entry.getValue().lastShownTime < time) {
                    continue;
                }
                WebViewScrollTracker webInfo = (WebViewScrollTracker) entry.getValue();
                if (webInfo.isVisibleAt(time)) {
                    hasEdit = true;
                    break;
                }
            }
        }
        return hasEdit;
    }

    /**
     * Builds at most one rect: the band of the screen beside the combined bounds of the shown
     * full-screen entries. It runs only while getActivityCallbacks().g() is true. It reads
     * viewToInfoMap without locking, so callers must hold lock, as getSecureViewState does.
     */
    public final CaptureRegion collectShownRects(long startTime, long stopTime, int orientation, ArrayList<RectEntry> result, DeviceInfoProvider.f_2 screenMetrics) {
        if (!com.jalvibex.library.StringResources.getInstance().getActivityCallbacks().g()) {
            return CaptureRegion.None;
        }

        shownRects.clear();
        for (Map.Entry<View, SecureViewInfo> viewEntry : viewToInfoMap.entrySet()) {
            SecureViewInfo viewInfo = viewEntry.getValue();
            if (!viewInfo.isFullScreen() || !viewEntry.getKey().isShown()) {
                continue;
            }

            tempStates.clear();
            RectEntry.collectVisibleRects(viewInfo.entries, null, null, startTime, stopTime, orientation, tempStates, screenMetrics);
            if (tempStates.size() == 0) {
                continue;
            }

            // If an entry's visible rects fall into different MultiWindowState positions during
            // the window, the whole screen is masked. A single rect needs no check.
            if (tempStates.size() > 1) {
                final MultiWindowState state = MultiWindowState.get(tempStates.get(0).coordinates, orientation, screenMetrics);
                boolean onSameScreen = true;
                for (int i = 1; i < tempStates.size(); ++i) {
                    RectEntry e = tempStates.get(i);
                    onSameScreen = onSameScreen && state == MultiWindowState.get(e.coordinates, orientation, screenMetrics);
                }
                if (!onSameScreen) {
                    return CaptureRegion.WholeScreen;
                }
            }

            shownRects.add(RectEntry.intersectRect(tempStates));
        }

        // Only the combined bounds of all shown entries decide which side is masked.
        final Rect bounds = com.jalvibex.library.util.a_2.a(shownRects);
        final long currentTime = System.currentTimeMillis();
        final Rect rect = new Rect();
        MultiWindowState state = MultiWindowState.get(bounds, orientation, screenMetrics);
        // The mask lies on the far side of bounds. Example for Left: bounds.right 540 gives (540,
        // 0, screenMetrics.a, screenMetrics.b). For Bottom: bounds.top 1200 gives (0, 0,
        // screenMetrics.a, 1200). A state not listed here leaves rect at (0, 0, 0, 0).
        switch (state) {
            case Left:
                rect.left = bounds.right;
                rect.right = screenMetrics.a;
                rect.bottom = screenMetrics.b;
                break;
            case Right:
                rect.right = bounds.left;
                rect.bottom = screenMetrics.b;
                break;
            case Top:
                rect.top = bounds.bottom;
                rect.right = screenMetrics.a;
                rect.bottom = screenMetrics.b;
                break;
            case Bottom:
                rect.bottom = bounds.top;
                rect.right = screenMetrics.a;
                break;
        }

        // The rect is stamped with the current time rather than stopTime. It is added, and Rects
        // returned, only when a_2.a does not reject its coordinates; otherwise None is returned.
        RectEntry rectEntry = new RectEntry(currentTime, rect, orientation);
        if (!com.jalvibex.library.util.a_2.a(rectEntry.coordinates)) {
            result.add(rectEntry);
            return CaptureRegion.Rects;
        }
        return CaptureRegion.None;
    }

    /**
     * Central registration. It replaces any earlier entry for the view with a fresh SecureViewInfo
     * or WebViewScrollTracker, so older samples for the view are dropped. Non-full-screen views
     * also get their scroll parent registered, their root history restarted, both filter flags
     * set, and each descendant EditText registered as its own entry anchored to this view.
     * Exceptions are logged, and whatever entry was built so far, or null, is returned.
     */
    public final SecureViewInfo addSecureView2(View view, boolean isWebView, boolean fullScreen, final boolean isPasswordEdit) {
        if (view == null) {
            return null;
        }

        SecureViewInfo viewInfo = null;

        try{
            synchronized (lock) {
                // Density is read at the first registration and reused by every later one.
                if (twoDpInPx == null) {
                    updateDensity(view.getContext());
                }

                View scrollView = null;
                View rootView = null;

                boolean passedKeyboardFilter = false;
                boolean passedTextFilter = false;
                if (!fullScreen) {
                    scrollView = findScrollParent(view);
                    if (scrollView != null) {
                        registerScrollView(scrollView);
                    }

                    // keyboardAffected needs NavigationView support and a scrollViewMatcher match
                    // in the activity's decor view; textAffected needs TabLayout support and a
                    // textViewMatcher match.
                    passedKeyboardFilter = ViewClasses.hasNavigationView && isViewInActivity(view, scrollViewMatcher);
                    passedTextFilter = ViewClasses.hasTabLayout && isViewInActivity(view, textViewMatcher);
                    rootView = view.getRootView();

                    // The root's first sample is taken only when the root is already laid out and
                    // a context is available; otherwise its history starts empty.
                    RegionHistory rootInfo = new RegionHistory();
                    rootViewToInfoMap.put(rootView, rootInfo);
                    if (ViewUtils.isLaidOutSafe(rootView, false)) {
                        Context context = getViewContext(rootView);
                        if (context != null) {
                            final int orientation = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().D(context);
                            rootInfo.recordIfChanged(System.currentTimeMillis(), getViewRectOnScreen(rootView), orientation);
                        }
                    }
                }

                SecureViewInfo existent = viewToInfoMap.get(view);
                viewInfo = isWebView ? new WebViewScrollTracker(scrollView, rootView, view) : new SecureViewInfo(scrollView, rootView, isPasswordEdit);
                viewInfo.setFullScreen(fullScreen);
                viewInfo.keyboardAffected = passedKeyboardFilter;
                viewInfo.textAffected = passedTextFilter;

                // When a WebView is registered over an entry that was not a WebView tracker, its
                // new tracker is marked paused.
                if (existent != null && !(existent instanceof WebViewScrollTracker) && isWebView) {
                    ((WebViewScrollTracker) viewInfo).paused = true;
                }

                // Only views of a detected type get the global focus listener. Removing before
                // adding keeps one registration per tree observer, because ViewTreeObserver would
                // otherwise hold duplicates.
                viewInfo.type = SecureViewType.detect(view, isWebView);
                if (viewInfo.type != SecureViewType.None) {
                    view.getViewTreeObserver().removeOnGlobalFocusChangeListener(globalFocusListener);
                    view.getViewTreeObserver().addOnGlobalFocusChangeListener(globalFocusListener);
                }
                viewToInfoMap.put(view, viewInfo);

                // A laid-out view gets its first sample and its current focus now; one not yet
                // laid out starts with an empty history.
                if (ViewUtils.isLaidOutSafe(view, false)) {
                    Context context = getViewContext(view);
                    // Returning here, when no context is available, skips the listener
                    // registration and the EditText scan below, although the entry stays in
                    // viewToInfoMap.
                    if (context == null) {
                        return viewInfo;
                    }
                    final int orientation = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().D(context);
                    viewInfo.add(new RectEntry(System.currentTimeMillis(), getViewRectOnScreen(view), orientation));
                    viewInfo.hadFocus = view.hasFocus();
                }
            }

            // Listener registration runs outside lock. Removing before adding keeps a single copy
            // per view when a view is registered again.
            view.removeOnLayoutChangeListener(layoutChangeListener);
            view.addOnLayoutChangeListener(layoutChangeListener);
            view.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
            view.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);

            // Full-screen entries skip the EditText scan; for a view that is not a ViewGroup the
            // scan does nothing.
            if (!fullScreen) {
                addEditTextsRecursively(view, view, isPasswordEdit);
            }
        }
        catch (Exception e) {
            AppLogger.logError("j", "Failed to add secure view", e);
        }
        return viewInfo;
    }

    /**
     * Among the scroll parent's visible rects for the window, picks the one with the smallest top,
     * the first one on a tie, and returns its top-left corner in the shared tempPoint. Example:
     * tops 120, 80, 80 pick the first 80. Returns null when the view, its history, a context or
     * any visible rect is missing. Orientation is read from the context.
     */
    public final Point getScrollPosition(View view, long startTime, long stopTime, DeviceInfoProvider.f_2 screenMetrics) {
        if (view == null) {
            return null;
        }

        ViewState viewStates = scrollViewToInfoMap.get(view);
        if (viewStates == null) {
            AppLogger.logWarning("j", "mScrollViewToInfoMap doesn't contain view in getViewStatesForPeriod()");
            return null;
        } else {
            final Context context = getViewContext(view);
            if (context == null) {
                return null;
            }
            final int orientation = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().D(context);

            tempStates.clear();
            RectEntry.collectVisibleRects(viewStates.entries, null, null, startTime, stopTime, orientation, tempStates, screenMetrics);
            if (tempStates.size() == 0) {
                return null;
            }

            Rect minLeftRect = null;
            for (RectEntry entry : tempStates) {
                Rect rect = entry.coordinates;
                if (minLeftRect == null || minLeftRect.top > rect.top) {
                    minLeftRect = rect;
                }
            }
            tempPoint.y = minLeftRect.top;
            tempPoint.x = minLeftRect.left;
            return tempPoint;
        }
    }

    /**
     * Chooses how far back the window starts for one view. WebView entries look back 1000 ms from
     * stopTime and views in transition 1300 ms. Otherwise, while getActivityCallbacks().g() is
     * true, lastCheckTime is set to now, so the test gives stopTime - 1000; after g() stops
     * returning true that look-back lasts one more second, then startTime is used. Example:
     * stopTime 5500 gives 4500, which can lie before startTime.
     */
    public final long computeDelay(View view, SecureViewInfo viewInfo, long startTime, long stopTime) {
        if (viewInfo instanceof WebViewScrollTracker) {
            return stopTime - 1000;
        }

        if (viewInfo.isInTransition(view)) {
            final long backTime = 1300;
            return stopTime - backTime;
        }

        long currentTime = System.currentTimeMillis();
        if (com.jalvibex.library.StringResources.getInstance().getActivityCallbacks().g()) {
            synchronized (timeLock) {
                lastCheckTime = currentTime;
            }
        }

        synchronized (timeLock) {
            if (currentTime - lastCheckTime < 1000) {
                final long backTime = 1000;
                return stopTime - backTime;
            }
        }
        return startTime;
    }

    /**
     * Decides what one secure view adds to the result, with checks in a fixed order. V1 capture
     * mode without forceVisible, or no focus since startTime, gives None. forceVisible,
     * orientation 2 or being in transition gives WholeScreen. Otherwise, if the view is active in
     * the input method, is an EditContainer, or the keyboard was hidden within the window,
     * keyboard rects or the area below the view are added and Rects is returned.
     */
    public final CaptureRegion computeEntryState(Map.Entry<View, SecureViewInfo> viewEntryId, long startTime, long stopTime, int orientation, ArrayList<RectEntry> finalStates, DeviceInfoProvider.f_2 screenMetrics) {
        final boolean conservativeModeEnabled = com.jalvibex.library.StringResources.getInstance().getCaptureState().k() == InternalVideoMode.V1 && !viewEntryId.getValue().forceVisible;
        if (conservativeModeEnabled) {
            return CaptureRegion.None;
        }

        if (!viewEntryId.getValue().wasFocusedSince(startTime)) {
            return CaptureRegion.None;
        }

        if (viewEntryId.getValue().forceVisible) {
            return CaptureRegion.WholeScreen;
        }

        if (orientation == 2) {
            return CaptureRegion.WholeScreen;
        }

        if (viewEntryId.getValue().isInTransition(viewEntryId.getKey())) {
            return CaptureRegion.WholeScreen;
        }

        final InputMethodManager imm = (InputMethodManager) com.jalvibex.library.StringResources.getInstance().getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean showingKeyboard = imm != null && imm.isActive(viewEntryId.getKey());

        boolean ownKeyboardVisible =
                viewEntryId.getValue().type == SecureViewType.EditContainer || showingKeyboard;

        // Example: with startTime 9000, a keyboardHiddenAt of 9200 still masks keyboard rects even
        // though the keyboard is gone now.
        boolean keyboardPrevShown = keyboardHiddenAt != null && keyboardHiddenAt >= startTime;
        if (ownKeyboardVisible || keyboardPrevShown) {
            // Measures only when the keyboard state is unknown or was last seen as shown. The
            // measurement may change softKeyboardShown before the test below reads it.
            if (softKeyboardShown == null || softKeyboardShown) {
                updateKeyboardFrame(viewEntryId.getKey(), screenMetrics);
            }

            // && binds tighter than ||, so keyboard rects are used when the keyboard is known to
            // be shown, or was hidden within the window.
            if (softKeyboardShown != null && softKeyboardShown || keyboardPrevShown) {
                List<Rect> rects;
                synchronized (keyboardRects) {
                    rects = CoordinatesInfo.collectCoordinates(keyboardRects, startTime, stopTime, true);
                }
                // The window's keyboard rects, collected with addLastIfEmpty true, pass through
                // a_2.c and are stamped with stopTime.
                for (Rect rect : com.jalvibex.library.util.a_2.c(rects)) {
                    finalStates.add(new RectEntry(stopTime, rect, orientation));
                }
                return CaptureRegion.Rects;
            } else if (viewEntryId.getValue().type == SecureViewType.EditContainer) {
                // block everything below the last known position of the view
                ArrayList<RectEntry> states = viewEntryId.getValue().entries;
                if (states.isEmpty()) {
                    return CaptureRegion.None;
                }
                // The rect below the latest state's bottom edge is masked across the full screen
                // width.
                RectEntry lastRect = (RectEntry) states.get(states.size() - 1);
                // Example: a latest bottom of 900 masks (0, 900, screenMetrics.a,
                // screenMetrics.b).
                int bottom = lastRect.coordinates.bottom;
                final Rect rect = new Rect(0, bottom, screenMetrics.a, screenMetrics.b);
                finalStates.add(new RectEntry(stopTime, rect, orientation));
                return CaptureRegion.Rects;
            }
        }
        return CaptureRegion.None;
    }

    /**
     * Adds keyboard rects whichever view has focus. Nothing is added in orientation 2, with no
     * tracked views, without an input method manager, or when neither imm.isActive() nor a hide
     * within the window points to a keyboard. Unlike computeEntryState, it reads stored rects
     * without measuring.
     */
    public final void collectKeyboardRects(long startTime, long stopTime, int orientation, ArrayList<RectEntry> finalStates) {
        if (orientation == 2) {
            return;
        }

        if (viewToInfoMap.size() == 0) {
            return;
        }

        boolean keyboardPrevShown = keyboardHiddenAt != null && keyboardHiddenAt >= startTime;
        final InputMethodManager imm = (InputMethodManager) com.jalvibex.library.StringResources.getInstance().getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        boolean keyboardShown = imm.isActive();
        if (!keyboardShown && !keyboardPrevShown) {
            return;
        }

        // The last stored rect is requested only when the keyboard is known to be shown or was
        // hidden within the window; an active input method with softKeyboardShown null or false
        // passes false.
        boolean addLastIfEmpty = (softKeyboardShown != null && softKeyboardShown) || keyboardPrevShown;
        List<Rect> rects;
        synchronized (keyboardRects) {
            rects = CoordinatesInfo.collectCoordinates(keyboardRects, startTime, stopTime, addLastIfEmpty);
        }
        for (Rect rect : com.jalvibex.library.util.a_2.c(rects)) {
            finalStates.add(new RectEntry(stopTime, rect, orientation));
        }
    }

    /**
     * True when the keyboard was hidden at or after the given time; false before any hide has been
     * seen.
     */
    public boolean wasKeyboardShownSince(long stopTime) {
        return keyboardHiddenAt != null && keyboardHiddenAt >= stopTime;
    }

    /**
     * Walks the children depth-first. Each EditText found becomes its own non-full-screen entry
     * whose anchorRef weakly points to rootView, which lets removeSecureView drop it together with
     * rootView. EditTexts themselves are not descended into.
     */
    public final void addEditTextsRecursively(View v, View rootView, boolean isPasswordEdit) {
        if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); ++i) {
                final View vc = vg.getChildAt(i);
                if (vc instanceof EditText) {
                    SecureViewInfo info = addSecureView2(vc, false, false, isPasswordEdit);
                    info.anchorRef = new WeakReference<>(rootView);
                } else if (vc instanceof ViewGroup) {
                    addEditTextsRecursively(vc, rootView, isPasswordEdit);
                }
            }
        }
    }

    /**
     * Resolves an Activity from the view's context, or failing that from its root view's context,
     * and reports whether ViewUtils.getView finds a match in that activity's decor view. A context
     * that is not an Activity, or a missing window or decor view, gives false.
     */
    public static boolean isViewInActivity(View rootView, Matcher matcher) {
        boolean hasEnabledScrollView = false;
        Context context = rootView.getContext();
        if (!(context instanceof Activity)) {
            View localRoot = rootView.getRootView();
            if (localRoot != null) {
                context = localRoot.getContext();
            }
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.getWindow() == null) {
                return false;
            }
            View decor = activity.getWindow().getDecorView();
            if (decor == null) {
                return false;
            }
            hasEnabledScrollView = ViewUtils.getView(decor, matcher) != null;
        }
        return hasEnabledScrollView;
    }

    /**
     * While getActivityCallbacks().g() is true, records a new rect for the root view of the given
     * tracked view. Lookups run under lock, and updateViewInfo is called after the lock is
     * released since it takes lock itself. Untracked views, and views without a root or root
     * history, are ignored.
     */
    public static void refreshSecureView(SecureViewManager manager, View rootView) {
        final com.jalvibex.library.a_2 recordingManager = com.jalvibex.library.StringResources.getInstance().getActivityCallbacks();
        if (recordingManager != null && recordingManager.g()) {
            View root = null;
            RegionHistory rootInfo = null;
            synchronized (manager.lock) {
                SecureViewInfo viewInfo = manager.viewToInfoMap.get(rootView);
                if (viewInfo == null) {
                    return;
                }
                root = viewInfo.getRootView();
                if (root == null) {
                    return;
                }
                rootInfo = manager.rootViewToInfoMap.get(root);
                if (rootInfo == null) {
                    return;
                }
            }

            manager.updateViewInfo(root, rootInfo);
        }
    }

    /**
     * Appends the view's current screen rect to viewInfo after trimming old samples. For a
     * SecureViewInfo it also stamps lastShownTime and, unless keepsHorizontalBounds holds,
     * stretches the rect horizontally from 0 to p.n(context). The recorded time is taken before
     * locking.
     */
    public final void updateViewInfo(View view, RegionHistory viewInfo) {
        long currentTime = System.currentTimeMillis();

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        synchronized (locationBuffer) {
            view.getLocationOnScreen(locationBuffer);
            left = locationBuffer[0];
            top = locationBuffer[1];
            right = view.getWidth() + left;
            bottom = view.getHeight() + top;
        }

        Rect rect = new Rect(left, top, right, bottom);
        // A rect rejected by a_2.a leaves the history untouched.
        if (com.jalvibex.library.util.a_2.a(rect)) {
            return;
        }

        synchronized (lock) {
            if (viewInfo == null) {
                AppLogger.logWarning("j", "viewToInfoMap doesn't contain view");
                return;
            }

            // WebView trackers keep 1000 ms of history, other histories 300 ms.
            long maxTime = 300;
            if (viewInfo instanceof WebViewScrollTracker) {
                maxTime = 1000;
            }
            long minTimestamp = System.currentTimeMillis();
            // Trims while the second sample is older than the cutoff, which keeps the sample in
            // effect at the cutoff and always at least one entry. Example: samples at 0, 100 and
            // 500 with now 700 and maxTime 300 give cutoff 400. Sample 0 is removed because 100 <
            // 400, then 500 stops the loop, leaving 100 and 500.
            while (viewInfo.entries.size() > 1) {
                RectEntry entry = viewInfo.entries.get(1);
                if (entry.getTimestamp() < minTimestamp - maxTime) {
                    viewInfo.removeFirst();
                } else {
                    break;
                }
            }

            Context context = getViewContext(view);
            if (context == null) {
                return;
            }

            DeviceInfoProvider p = com.jalvibex.library.StringResources.getInstance().getDeviceInfo();
            final int orientation = p.D(context);
            if (viewInfo instanceof SecureViewInfo) {
                SecureViewInfo si = (SecureViewInfo) viewInfo;
                if (view.isShown()) {
                    si.lastShownTime = System.currentTimeMillis();
                }
                if (!si.keepsHorizontalBounds()) {
                    rect.left = 0;
                    rect.right = p.n(context);
                }
            }
            viewInfo.recordIfChanged(currentTime, rect, orientation);
        }
    }

    /**
     * Walks up the parent chain and returns the nearest ScrollView, or NestedScrollView when that
     * class is available. It stops with null at the first parent that is not a View.
     */
    public static View findScrollParent(View child) {
        ViewParent parent = child.getParent();
        while (true) {
            if (parent == null || !(parent instanceof View)) {
                break;
            }

            View viewParent = (View) parent;
            if (viewParent instanceof ScrollView ||
                    (ViewClasses.hasNestedScrollView && ViewClasses.isNestedScrollView(viewParent))) {
                return viewParent;
            }
            parent = viewParent.getParent();
        }
        return null;
    }

    /**
     * Attaches the layout listener once and, for a NestedScrollView, looks for an AppBarLayout. It
     * then stores a fresh ViewState for the scroll view, replacing any earlier one.
     */
    public final void registerScrollView(View scrollView) {
        scrollView.removeOnLayoutChangeListener(scrollLayoutListener);
        scrollView.addOnLayoutChangeListener(scrollLayoutListener);

        View appBarLayout = null;
        // Climbs one ancestor at a time and checks every child of each one, siblings included. The
        // first AppBarLayout found is attached to scrollStateTracker.
        if (ViewClasses.hasNestedScrollView && ViewClasses.isNestedScrollView(scrollView)) {
            View poss = scrollView;
            search:
            while (true) {
                ViewParent parent = poss.getParent();
                if (parent instanceof View) {
                    ViewGroup parentGroup = (ViewGroup) parent;

                    for (int i = 0; i < parentGroup.getChildCount(); ++i) {
                        View child = parentGroup.getChildAt(i);
                        if (ViewClasses.isAppBarLayout(child)) {
                            appBarLayout = child;
                            break search;
                        }
                    }

                    poss = (View) parent;
                } else {
                    break;
                }
            }

            if (appBarLayout != null) {
                scrollStateTracker.attach(appBarLayout);
            }
        }

        // The ViewState weakly refers to the app bar, which may be null.
        ViewState scrollViewInfo = new ViewState(new WeakReference<View>(appBarLayout));
        if (ViewUtils.isLaidOutSafe(scrollView, false)) {
            Context context = getViewContext(scrollView);
            // With no context the method returns before the put, so the scroll view stays out of
            // scrollViewToInfoMap and getScrollPosition logs a warning and returns null for it.
            if (context == null) {
                return;
            }
            DeviceInfoProvider p = com.jalvibex.library.StringResources.getInstance().getDeviceInfo();
            final int orientation = p.D(context);
            scrollViewInfo.recordIfChanged(System.currentTimeMillis(), getViewRectOnScreen(scrollView), orientation);
        }
        scrollViewToInfoMap.put(scrollView, scrollViewInfo);
    }

    /**
     * Returns the union of the root view's visible rects over the window, or null when the root,
     * its history, a context or any visible rect is missing. It shares tempStates with
     * getScrollPosition.
     */
    public final Rect getScrollViewRect(View root, long startTime, long stopTime, DeviceInfoProvider.f_2 screenMetrics) {
        if (root == null) {
            return null;
        }

        RegionHistory rootInfo = rootViewToInfoMap.get(root);
        if (rootInfo == null) {
            AppLogger.logWarning("j", "mScrollViewToInfoMap doesn't contain view in getViewStatesForPeriod()");
            return null;
        } else {
            Context context = getViewContext(root);
            if (context == null) {
                return null;
            }
            final int orientation = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().D(context);

            tempStates.clear();
            RectEntry.collectVisibleRects(rootInfo.entries, null, null, startTime, stopTime, orientation, tempStates, screenMetrics);
            if (tempStates.size() == 0) {
                return null;
            }
            final Rect unionRect = RectEntry.unionRect(tempStates);
            return unionRect;
        }
    }

    /**
     * Prefers the application context and falls back to the view's own context only when none is
     * available.
     */
    public static Context getViewContext(View view) {
        Context context = com.jalvibex.library.StringResources.getInstance().getAppContext();
        if (context == null) {
            context = view.getContext();
        }
        return context;
    }

    /**
     * Measures the keyboard for the focused view. It either appends a keyboard rect to
     * keyboardRects or records the moment the keyboard was hidden. The focused view must be
     * tracked, and the capture mode must be known.
     */
    public final void updateKeyboardFrame(View focusedView, DeviceInfoProvider.f_2 screenMetrics) {
        // isFullscreen stays false with no activity callbacks and is true when g() is false. When
        // g() is true it is true unless the latest rect of whichever root history the map yields
        // first maps to MultiWindowState.Top; with no roots it stays true.
        boolean isFullscreen = false;
        com.jalvibex.library.a_2 manager = com.jalvibex.library.StringResources.getInstance().getActivityCallbacks();
        if (manager != null) {
            if (manager.g()) {
                isFullscreen = true;
                Collection<RegionHistory> rootInfos = null;
                synchronized (lock) {
                    rootInfos = rootViewToInfoMap.values();
                }
                if (rootInfos.size() != 0) {
                    RegionHistory rootInfo = rootInfos.iterator().next();
                    if (rootInfo != null && rootInfo.entries.size() != 0) {
                        RectEntry entry = (RectEntry) rootInfo.entries.get(rootInfo.entries.size() - 1);
                        if (entry != null && entry.coordinates != null) {
                            isFullscreen = MultiWindowState.get(entry.coordinates) != MultiWindowState.Top;
                        }
                    }
                }
            } else {
                isFullscreen = true;
            }
        }

        SecureViewInfo viewInfo = null;
        synchronized (lock) {
            viewInfo = viewToInfoMap.get(focusedView);
        }

        if (viewInfo == null) {
            return;
        }
        com.jalvibex.library.CaptureState config = com.jalvibex.library.StringResources.getInstance().getCaptureState();
        if (config == null || config.k() == null) {
            return;
        }

        // In that case focused views other than EditText are skipped. A fullscreen decor entry
        // that is not in transition and has no keyboard capture (only V2, the media
        // projection, records the keyboard's window) still goes on.
        boolean isCapturableEditBox = config.k() == InternalVideoMode.V2 || !viewInfo.isFullScreen() || viewInfo.isInTransition(focusedView);
        if (!(focusedView instanceof EditText) && isCapturableEditBox) {
            return;
        }

        synchronized (keyboardRects) {
            com.google.common.util.concurrent.s_2.b(keyboardRects, 300L);

            Context context = getViewContext(focusedView);
            if (context == null) {
                return;
            }

            try {
                focusedView.getWindowVisibleDisplayFrame(visibleFrame);
            } catch (Exception e) {
                AppLogger.logError("j", "getWindowVisibleDisplayFrame() method failed.", e);
                return;
            }

            // prevShown treats an unknown state as hidden, so the first measurement cannot record
            // a hide.
            boolean prevShown = softKeyboardShown == null ? false : softKeyboardShown;
            softKeyboardShown = ViewUtils.isSoftKeyboardShown(screenMetrics, visibleFrame);
            long currentTime = System.currentTimeMillis();
            // A change from shown to hidden only records keyboardHiddenAt and adds no rect. Every
            // other case, including a keyboard that stays hidden, goes on to the rect below.
            if (!softKeyboardShown && prevShown) {
                keyboardHiddenAt = currentTime;
            } else {
                // Example: visibleFrame.bottom 1200, density 3 and isFullscreen give 1200 - 255 =
                // 945, so the rect is (0, 945, screenMetrics.a, screenMetrics.b). A negative top
                // is clamped to 0.
                int clippedHeight = visibleFrame.bottom;
                if (isFullscreen) {
                    if (eightyFiveDpInPx == null) {
                        updateDensity(com.jalvibex.library.StringResources.getInstance().getAppContext());
                    }
                    clippedHeight -= eightyFiveDpInPx;
                }

                int top = Math.max(0, clippedHeight);
                keyboardRect.set(0, top, screenMetrics.a, screenMetrics.b);
                // A rect equal to the last stored one is not added again, so the list only grows
                // when the keyboard area changes.
                if (keyboardRects.size() != 0) {
                    Rect lastRect = (Rect) keyboardRects.get(keyboardRects.size() - 1).coordinates;
                    if (keyboardRect.equals(lastRect)) {
                        return;
                    }
                }

                // A copy is stored because keyboardRect is reused by the next call.
                keyboardRects.add(new CoordinatesInfo(new Rect(keyboardRect), currentTime));
            }
        }
    }

    /**
     * The given context is only checked for null; density comes from the application context.
     * Example: density 2.625 gives round(5.25) = 5 and round(223.125) = 223.
     */
    public final void updateDensity(Context context) {
        if (context == null) {
            return;
        }
        final float den = com.jalvibex.library.StringResources.getInstance().getDeviceInfo().getScreenDensity(com.jalvibex.library.StringResources.getInstance().getAppContext());
        twoDpInPx = Math.round(2 * den);
        eightyFiveDpInPx = Math.round(85 * den);
    }

    /**
     * Builds the view's screen rect from its location and current size. Unlike updateViewInfo, it
     * applies no a_2.a check and no horizontal stretch.
     */
    public final Rect getViewRectOnScreen(View view) {
        int x = 0;
        int y = 0;
        synchronized (locationBuffer) {
            view.getLocationOnScreen(locationBuffer);
            x = locationBuffer[0];
            y = locationBuffer[1];
        }
        return new Rect(x, y, x + view.getWidth(), y + view.getHeight());
    }

    /**
     * Closes the message channel of every tracked WebView tracker; the activity appears only in
     * the log line, and the entries stay in the map.
     */
    public void onActivityDestroyed(Activity activity) {
        AppLogger.logInfo("j", "onActivityDestroyed " + activity.getClass().getName(), true);
        synchronized (lock) {
            for (Map.Entry<View, SecureViewInfo> viewEntry : viewToInfoMap.entrySet()) {
                if (viewEntry.getValue() instanceof WebViewScrollTracker) {
                    ((WebViewScrollTracker) viewEntry.getValue()).closeMessageChannel();
                }
            }
        }
    }
}
