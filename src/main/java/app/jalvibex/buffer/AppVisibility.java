/*
 * Foreground or background visibility, each with a lowercase label that toString returns and
 * fromValue maps back to its constant.
 */
package app.jalvibex.buffer;

public enum AppVisibility {
    Foreground ("foreground"),
    Background ("background");

    private String value;

    AppVisibility(String value){
        this.value = value;
    }
    public static AppVisibility fromValue(String value) {
        for (AppVisibility item : AppVisibility.values()) {
            if (item.toString().equals(value)) {
                return item;
            }
        }
        // Unknown, null or differently cased input such as "Foreground" matches no label and gives
        // null, so callers must check for it.
        return null;
    }

    @Override
    public String toString() {
        return value;
    }
}
