/*
 * Enumerates eleven trace, event, log and view-tree categories and ties each to exactly one
 * accessor of a b_2 store. readByCategory passes fromTraceId unchanged to the matching accessor
 * and returns that accessor's string as is.
 */
package app.jalvibex.buffer;

import com.jalvibex.library.resourcestore.b_2;

/**
 * Package-private, so only code in app.jalvibex.buffer can name these categories.
 */
enum TraceCategory {
    UserTraces,
    SystemTraces,
    TouchEvents,
    UserGeneralEvents,
    SystemGeneralEvents,
    Logs,
    InternalLogs,
    NetworkEvents,
    NetworkEventsSupplements,
    SkippedFrames,
    ViewTree;

    // Dispatches to the store accessor that belongs to the given category.
    public static String readByCategory (TraceCategory category, b_2 store, String fromTraceId) {
        // Each of the eleven constants has a case, so this null survives only for a constant later
        // added without one.
        String result = null;

        // Switching on a null category throws NullPointerException before any accessor is called.
        switch (category) {
            case UserTraces:
                result = store.x(fromTraceId);
                break;
            case SystemTraces:
                result = store.r(fromTraceId);
                break;
            case TouchEvents:
                result = store.t(fromTraceId);
                break;
            case UserGeneralEvents:
                result = store.v(fromTraceId);
                break;
            case SystemGeneralEvents:
                result = store.p(fromTraceId);
                break;
            case Logs:
                result = store.h(fromTraceId);
                break;
            case InternalLogs:
                result = store.f(fromTraceId);
                break;
            case NetworkEvents:
                result = store.j(fromTraceId);
                break;
            case NetworkEventsSupplements:
                result = store.l(fromTraceId);
                break;
            case SkippedFrames:
                result = store.n(fromTraceId);
                break;
            case ViewTree:
                result = store.z(fromTraceId);
                break;
        }

        return result;
    }
}
