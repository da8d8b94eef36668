package android.support.v4.media;

import java.util.List;

/**
 * Small shared helpers the compiled code calls: string joins and counting from a list's end.
 */
public final class q {

    private q() {
    }

    /** The item that lies fromEnd places from the end of the list (1 is the last). */
    public static Object d(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static String p(String first, String second, String third) {
        return first + second + third;
    }
}
