/*
 * Read-only view of one persisted value: presence check, wrapped read, null-aware comparison.
 */
package pl.lordator.lib.android.eventapi.core.persistent;

import javax.annotation.Nullable;

public interface Store<T> {

  boolean isStored();

  Stored<T> read();

  boolean isEqual(@Nullable T other);

}
