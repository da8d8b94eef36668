/*
 * Lazily computes and caches whether a protected activity is started, from the recorder's capture
 * tags and started class names. The recorder clears evaluated whenever tags or started activities
 * change, and accesses every field while synchronized on this object.
 */
package lifecycle;

import app.support.helpers.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class CaptureState {
    public final LifecycleRecorder recorder;
    public final ArrayList<String> captureTags;
    public boolean evaluated;
    public boolean protectedActivityPresent;
    public boolean secureWindow;

    public CaptureState(final LifecycleRecorder recorder) {
        this.recorder = recorder;
        this.captureTags = new ArrayList<>();
    }

    /**
     * An overlap between tags and started class names gives true at once; otherwise the result
     * depends on the prefix scan. For example, tag x.Pay with x.Pay started gives true.
     */
    public final boolean hasProtectedActivity() {
        if (!this.evaluated) {
            final ArrayList<String> list = new ArrayList<>(CollectionUtils.keySetOrNull(this.recorder.startedActivityCounts));
            final boolean disjoint = Collections.disjoint(this.captureTags, list);
            this.protectedActivityPresent = !disjoint;
            if (disjoint) {
                // Activities from these packages count as protected even without a capture tag
                final Iterator<String> iterator = list.iterator();
                boolean found = false;
                // Stops at the first matching name; an empty list leaves found false.
                while (true) {
                    final boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        break;
                    }
                    final String s = iterator.next();
                    if ((s != null && s.startsWith("com.braintreepayments")) || s.startsWith("io.card.payment")) {
                        found = true;
                        break;
                    }
                }
                this.protectedActivityPresent = found;
            }
            this.evaluated = true;
        }
        return this.protectedActivityPresent;
    }
}
