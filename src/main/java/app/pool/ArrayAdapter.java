package app.pool;

/**
 * Interface for statically defining types that can safely be cast to typed arrays.
 *
 * @param <T> the type of array that can be loaded.
 */
public interface ArrayAdapter<T>
{
    String getTag();

    /**
     * This is an element count, not bytes. Multiply by getElementSizeInBytes for memory size.
     */
    int getArrayLength(T array);

    T newArray(int length);

    int getElementSizeInBytes();
}
