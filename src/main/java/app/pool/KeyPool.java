package app.pool;

/**
 * A pool of {@link ArrayKey}.
 */
public final class KeyPool extends BasePool
{
    /**
     * Creates keys bound to this pool, so their offer returns them here.
     */
    public ArrayKey create()
    {
        return new ArrayKey(this);
    }
}
