package app.pool;

import java.util.Queue;

import common.Util;

/**
 * Keeps up to 20 reusable keys; offers made once it is full are dropped.
 */
public abstract class BasePool
{
    public final Queue items;

    public BasePool()
    {
        this.items = Util.createQueue(20);
    }

    public void offer(Poolable key)
    {
        // May over fill if multiple threads make it here at the same time, but should only be by a small amount.
        if (items.size() < 20)
        {
            this.items.offer(key);
        }
    }
}
