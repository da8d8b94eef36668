package pl.lordator.lib.android.eventapi.core.internal;

/**
 * Maps instance of one type to instance of other type. Of course types can be the same.
 *
 * @param <FROM> Type of object to map from
 * @param <TO> Type of object to map to.
 */
public interface Mapper<FROM, TO> {

  /**
   * It maps into other object.
   *
   * @param from source instance to map from.
   * @return instance that will be created in {@link Mapper}'s implementation.
   */
  TO map(FROM from);
}
