/*
 * Lets array pooling code create and measure byte arrays without knowing their type.
 */
package app.pool;

/**
 * Adapter for byte arrays.
 */
public final class ByteArrayAdapter implements ArrayAdapter<byte[]>
{
    @Override
    public String getTag()
    {
        return "ByteArrayPool";
    }

    @Override
    public int getArrayLength(byte[] array)
    {
        return array.length;
    }

    @Override
    public byte[] newArray(int length)
    {
        return new byte[length];
    }

    @Override
    public int getElementSizeInBytes()
    {
        // One byte per element, so an array's byte size equals its length.
        return 1;
    }
}
