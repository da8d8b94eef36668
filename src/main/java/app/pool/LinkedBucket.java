/*
 * Node in a circular doubly linked list that holds a key and a stack of values pooled under it.
 */
package app.pool;

import androidx.annotation.Nullable;

import java.util.ArrayList;

public final class LinkedBucket
{
    public final Poolable key;

    /**
     * Will exist only after at least one value has been put into the bucket.
     */
    public ArrayList values;
    public LinkedBucket prev;
    public LinkedBucket next;

    public LinkedBucket()
    {
        this(null);
    }

    public LinkedBucket(Poolable k)
    {
        // A new node links to itself, forming a one-node ring ready to be spliced into a list.
        prev = this;
        next = this;
        this.key = k;
    }

    public void add(Object value)
    {
        if (values == null)
        {
            values = new ArrayList();
        }

        values.add(value);
    }

    @Nullable
    public Object removeLast()
    {
        // Takes from the end of the list, so the most recently added value comes out first;
        // returns null when empty or never filled.
        final int valueSize = size();
        Object value = null;

        if (valueSize > 0)
        {
            value = values.remove(valueSize - 1);
        }

        return value;
    }

    public int size()
    {
        return values != null ? values.size() : 0;
    }
}
