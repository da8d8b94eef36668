package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Simple notion of interface that maps provided parameter of P to T
 *
 * @param <T> Type of instances that given implementation will create.
 * @param <P> Type of instances, that will be mapped into T (based on implementation whether values
 *     provided are important).
 */
public interface ParametrizedFactory<T, P> {

  /**
   * It maps into other object.
   *
   * @return instance that created in {@link ParametrizedFactory}'s implementation.
   * @throws IllegalArgumentException (optionally) if given parameter is wrong enough to prevent
   *     instance creation.
   *     <p>Simply: implementation's decision if given parameter value is relevant.
   */
  T get(P p) throws IllegalArgumentException;
}
