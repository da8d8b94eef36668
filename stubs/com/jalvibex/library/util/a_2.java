// Stand-in for the rectangle helpers of the com.jalvibex bug-report SDK (outside code, not served): only the members
// the tree calls.
package com.jalvibex.library.util;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    /** Grows the rect by the padding on every side. */
    public static void a(Rect rect, int padding) {
        rect.inset(-padding, -padding);
    }

    /** Copies source into target. */
    public static void a(Rect source, Rect target) {
        target.set(source);
    }

    /** The bounds of all rects; an empty rect for none. */
    public static Rect a(List<Rect> rects) {
        Rect bounds = new Rect();
        for (Rect rect : rects) {
            bounds.union(rect);
        }
        return bounds;
    }

    /** The rect was never set: all its sides are zero. */
    public static boolean a(Rect rect) {
        return rect.left == 0 && rect.top == 0 && rect.right == 0 && rect.bottom == 0;
    }

    /** The rect has no area. */
    public static boolean b(Rect rect) {
        return rect.isEmpty();
    }

    /** The rect overlaps the area of the given size at the origin. */
    public static boolean a(DeviceInfoProvider.f_2 size, Rect rect) {
        return Rect.intersects(new Rect(0, 0, size.a, size.b), rect);
    }

    /** The rect as origin and extents: [left, top, width, height]. */
    public static int[] c(Rect rect) {
        return new int[]{rect.left, rect.top, rect.width(), rect.height()};
    }

    /** Merges overlapping rects until none overlap. */
    public static List<Rect> c(List<Rect> rects) {
        List<Rect> merged = new ArrayList<>();
        for (Rect rect : rects) {
            merged.add(new Rect(rect));
        }
        boolean changed = true;
        while (changed) {
            changed = false;
            for (int i = 0; i < merged.size() && !changed; i++) {
                for (int j = i + 1; j < merged.size(); j++) {
                    if (Rect.intersects(merged.get(i), merged.get(j))) {
                        merged.get(i).union(merged.remove(j));
                        changed = true;
                        break;
                    }
                }
            }
        }
        return merged;
    }
}
