/*
 * Hands a call, wrapped in a MagazineFragmentFunction, to runBlocking with an empty coroutine
 * context, blocking the current thread until it completes and returning its result cast to T.
 */
package app.support.helpers;

import androidx.annotation.Nullable;

import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import pl.lordator.android.lib.apptemplate.view.fragment.magazine.MagazineFragmentFunction;

public abstract class CoroutineBridge {

    @Nullable
    public static <T> T runBlockingCall(Function<Continuation<T>, T> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new MagazineFragmentFunction(call, 1));
    }

    @Nullable
    public static <T> T runBlockingSafe(Function<Continuation<T>, T> call) {
        try {
            return runBlockingCall(call);
        } catch (Exception e) {
            // Any Exception, including InterruptedException, becomes a null result.
            return null;
        }
    }
}
