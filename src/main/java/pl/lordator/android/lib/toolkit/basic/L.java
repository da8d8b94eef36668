package pl.lordator.android.lib.toolkit.basic;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * The app's logger, writing through {@link Log}.
 * <p>
 * Messages take {@link String#format} arguments ({@code %s}, {@code %d}); a message without arguments is
 * logged as it is. {@link #flow(String...)} gives a {@link Printer} that logs under the tag of a flow
 * (e.g. "CONFIG", "REALM").
 */
public final class L {

    private static final String TAG = "L";

    private static final Printer DEFAULT = new Printer(TAG);

    private L() {
    }

    public static void d(@NonNull String message, Object... args) {
        DEFAULT.d(message, args);
    }

    public static void i(@NonNull String message, Object... args) {
        DEFAULT.i(message, args);
    }

    public static void w(@NonNull String message, Object... args) {
        DEFAULT.w(message, args);
    }

    public static void w(@NonNull String message, @Nullable Throwable throwable, Object... args) {
        DEFAULT.w(message, throwable, args);
    }

    public static void e(@NonNull String message, Object... args) {
        DEFAULT.e(message, args);
    }

    public static void e(@NonNull String message, @Nullable Throwable throwable, Object... args) {
        DEFAULT.e(message, throwable, args);
    }

    /**
     * A printer for one flow; more names are joined into its tag, e.g. flow("LIST", "REALM") logs under "LIST:REALM".
     */
    @NonNull
    public static Printer flow(@NonNull String... names) {
        return new Printer(TextUtils.join(":", names));
    }

    public static final class Printer {

        @NonNull private final String tag;

        Printer(@NonNull String tag) {
            this.tag = tag;
        }

        public void d(@NonNull String message, Object... args) {
            print(Log.DEBUG, null, format(message, args));
        }

        public void i(@NonNull String message, Object... args) {
            print(Log.INFO, null, format(message, args));
        }

        public void w(@NonNull String message, Object... args) {
            print(Log.WARN, null, format(message, args));
        }

        public void w(@NonNull String message, @Nullable Throwable throwable, Object... args) {
            print(Log.WARN, throwable, format(message, args));
        }

        public void e(@NonNull String message, Object... args) {
            print(Log.ERROR, null, format(message, args));
        }

        public void e(@NonNull String message, @Nullable Throwable throwable, Object... args) {
            print(Log.ERROR, throwable, format(message, args));
        }

        /**
         * Debug message with "{}" placeholders, filled by the arguments in order.
         */
        public void debug(@NonNull String message, Object... args) {
            StringBuilder builder = new StringBuilder();
            int start = 0;
            int argument = 0;
            int index;
            while (argument < args.length && (index = message.indexOf("{}", start)) >= 0) {
                builder.append(message, start, index).append(args[argument++]);
                start = index + 2;
            }
            builder.append(message.substring(start));
            print(Log.DEBUG, null, builder.toString());
        }

        /**
         * A line as it comes, e.g. from an HTTP logging interceptor.
         */
        public void log(@Nullable String message) {
            print(Log.DEBUG, null, String.valueOf(message));
        }

        private void print(int priority, @Nullable Throwable throwable, @NonNull String message) {
            if (throwable != null) {
                message = message + '\n' + Log.getStackTraceString(throwable);
            }
            Log.println(priority, tag, message);
        }

        @NonNull
        private static String format(@Nullable String message, Object... args) {
            if (message == null) {
                return "null";
            }
            if (args == null || args.length == 0) {
                return message;
            }
            try {
                return String.format(message, args);
            } catch (IllegalFormatException e) {
                return message + " " + Arrays.toString(args);
            }
        }
    }
}
