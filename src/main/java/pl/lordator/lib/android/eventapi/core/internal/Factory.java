package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Simple notion of interface that creates T
 *
 * @param <T> Type of instances that given implementation will create.
 */
public interface Factory<T> {

  /**
   * Creates the instance.
   *
   * @return instance that created in {@link Factory}'s implementation.
   */
  T get();
}
