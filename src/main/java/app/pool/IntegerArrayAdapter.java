/*
 * Lets array pooling code create and measure int arrays without knowing their type.
 */
package app.pool;

/**
 * Adapter for int arrays.
 */
public final class IntegerArrayAdapter implements ArrayAdapter<int[]>
{
    public IntegerArrayAdapter()
    {
    }

    @Override
    public String getTag()
    {
        return "IntegerArrayPool";
    }

    @Override
    public int getArrayLength(int[] array)
    {
        return array.length;
    }

    @Override
    public int[] newArray(int length)
    {
        return new int[length];
    }

    @Override
    public int getElementSizeInBytes()
    {
        // Four bytes per int, so a 256-element array counts as 1024 bytes.
        return 4;
    }
}
