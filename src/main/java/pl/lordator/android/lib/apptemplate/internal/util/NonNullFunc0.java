package pl.lordator.android.lib.apptemplate.internal.util;

import androidx.annotation.NonNull;

import rx.functions.Func0;

/**
 * A Func0 that never returns null.
 */
public interface NonNullFunc0<R> extends Func0<R> {

    @NonNull
    @Override
    R call();
}
