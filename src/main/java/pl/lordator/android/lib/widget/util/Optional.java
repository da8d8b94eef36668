/*
 * Holds an operation's outcome as either a result or a Throwable; the private constructor leaves
 * error() and success() as the only ways to build one, each setting one field and leaving the
 * other null.
 */
package pl.lordator.android.lib.widget.util;

public class Optional<T> {

    private T            result;

    private Throwable   error;


    private Optional(T result, Throwable error) {
        super();
        this.result = result;
        this.error = error;
    }

    public static <T> Optional<T> error(Throwable error) {
        return new Optional<>(null, error);
    }

    public static <TR> Optional<TR> success(TR value) {
        return new Optional<>(value, null);
    }

    public Throwable getError() {
        return error;
    }

    public T getResult() {
        return result;
    }

    public boolean isError() {
        return error != null;
    }

    /**
     * Tests the value itself, so success(null) reports neither success nor error.
     */
    public boolean isSuccess() {
        return result != null;
    }
}
