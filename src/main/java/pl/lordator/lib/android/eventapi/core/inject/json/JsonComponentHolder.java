/*
 * Lazily creates a JsonComponent with the default JsonModule on the first get call, then returns
 * that stored instance on every later call.
 */
package pl.lordator.lib.android.eventapi.core.inject.json;

public final class JsonComponentHolder {

    private static JsonComponent instance;

    private JsonComponentHolder() {
        throw new AssertionError("No instances please.");
    }

    public static JsonComponent get() {
        if (instance == null) {
            instance = DaggerJsonComponent.builder().build();
        }
        return instance;
    }
}
