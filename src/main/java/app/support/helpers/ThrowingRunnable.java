/*
 * A Runnable-like task whose run may throw checked exceptions.
 */
package app.support.helpers;

public interface ThrowingRunnable
{
    void run() throws Exception;
}
