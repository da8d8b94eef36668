package pl.lordator.android.lib.toolkit.domain.executor.implicitly;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each new thread with the given prefix and a running number: prefix0, prefix1, ...
 */
public class NamedThreadFactory implements ThreadFactory {

    @NonNull private final String namePrefix;
    private final AtomicInteger counter = new AtomicInteger();

    public NamedThreadFactory(@NonNull String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(@NonNull Runnable runnable) {
        return new Thread(runnable, namePrefix + counter.getAndIncrement());
    }
}
