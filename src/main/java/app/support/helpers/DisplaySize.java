/*
 * Immutable width and height pair with value equality, used as the video size for encoders and
 * formats.
 */
package app.support.helpers;

public final class DisplaySize
{
    public final int width;
    public final int height;

    public DisplaySize(int width, int height)
    {
        this.width = width;
        this.height = height;
    }

    public int getHeight()
    {
        return height;
    }

    public int getWidth()
    {
        return width;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (o == null)
        {
            return false;
        }

        if (this == o)
        {
            return true;
        }

        if (o instanceof DisplaySize)
        {
            final DisplaySize displaySize = (DisplaySize) o;
            return width == displaySize.width && height == displaySize.height;
        }

        return false;
    }

    @Override
    public int hashCode()
    {
        // Swaps the 16-bit halves of width and XORs in height, so 1920x1080 hashes to 0x07800438
        // while 1080x1920 gives 0x04380780.
        final int rotated = (width << 16) | (width >>> 16);
        return rotated ^ height;
    }

    @Override
    public String toString()
    {
        return width + "x" + height;
    }
}
