/*
 * Treats two feedback messages as the same when their ids match, used to skip duplicates in the
 * received list.
 */
package app.feedback;

import app.support.helpers.Equivalence;

import com.jalvibex.library.serverapi.data.feedback.Message;
import com.jalvibex.library.util.ObjectUtils;

public final class MessageIdEquivalence implements Equivalence {
    public boolean equivalent(Object first, Object second) {
        return this.equivalent((Message)first, (Message)second);
    }

    public boolean equivalent(Message first, Message second) {
        Object id1 = first.getId();
        Object id2 = second.getId();
        // Compares the two ids with ObjectUtils.equals and ignores every other field.
        return ObjectUtils.equals(id1, id2);
    }
}
