package text;

/**
 * Starts a message from its parts, for the caller to append more.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static StringBuilder concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
