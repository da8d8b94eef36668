package app.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.CompletableFuture;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Adapts a Kotlin suspend call to a CompletableFuture. The context is empty, so resumption runs on
 * whatever thread resumes it.
 */
public final class FutureContinuation implements Continuation<Object> {
    public final CompletableFuture future;

    @Override
    @NonNull
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(@NonNull Object result) {
        CompletableFuture future = this.future;
        try {
            // A failure result from Kotlin throws its exception here, so the future completes
            // exceptionally with it; a success result is the value itself.
            ResultKt.throwOnFailure(result);
            future.complete(result);
        } catch (Throwable e) {
            future.completeExceptionally(e);
        }
    }

    @Nullable
    public static <T> FutureContinuation create() {
        return new FutureContinuation(new CompletableFuture<>());
    }

    public FutureContinuation(CompletableFuture<Object> future) {
        this.future = future;
    }
}
