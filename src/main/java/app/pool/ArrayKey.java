/*
 * Mutable key shared by arrays of the same class and length, which hands itself back to its
 * KeyPool when offered.
 */
package app.pool;

/**
 * Use to compare arrays by class and length for pooling.
 */
public final class ArrayKey implements Poolable
{
    public final KeyPool pool;

    public ArrayKey(KeyPool pool)
    {
        this.pool = pool;
    }

    /**
     * Must not change while the key sits in a hash map, since equals and hashCode read it.
     */
    public int size;
    public Class arrayClass;

    @Override
    public boolean equals(Object o)
    {
        if (o instanceof ArrayKey)
        {
            ArrayKey other = (ArrayKey) o;
            // Classes are compared by identity, so byte[] and int[] keys of equal size differ.
            return size == other.size && arrayClass == other.arrayClass;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        int result = size;
        result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
        return result;
    }

    @Override
    public void offer()
    {
        pool.offer(this);
    }

    @Override
    public String toString()
    {
        return "Key{" + "size=" + size + "array=" + arrayClass + '}';
    }
}
