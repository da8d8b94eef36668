/*
 * Adds writing to Store; writeAndRead writes, then returns a fresh read.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

public interface WriteableStore<T> extends Store<T> {

  void write(@Nullable T value);

  Stored<T> writeAndRead(@Nullable T value);

}
