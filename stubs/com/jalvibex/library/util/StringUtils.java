// Stand-in for the string helpers of the com.jalvibex.library SDK (outside code, not served): only the members the tree calls.
package com.jalvibex.library.util;

import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.Locale;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** MessageFormat pattern ("{0}", quotes escape braces) formatted in the default locale. */
    public static String formatWithDefaultLocale(String pattern, Object... args) {
        return new MessageFormat(pattern, Locale.getDefault()).format(args);
    }

    public static String getLineSeparator() {
        return System.getProperty("line.separator");
    }

    /** Decodes the bytes in the named charset; a null or empty name means UTF-8. */
    public static String convertToString(byte[] bytes, String charsetName) {
        Charset charset = isNullOrEmpty(charsetName) ? Charset.forName("UTF-8") : Charset.forName(charsetName);
        return new String(bytes, charset);
    }

    /** "a.b.Outer$Inner" gives "Outer$Inner". */
    public static String getSimpleClassName(String className) {
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /** Upper-cases the first letter in the given locale and leaves the rest as it is. */
    public static String capitalizeAsInSentence(String text, Locale locale) {
        if (isNullOrEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(locale) + text.substring(1);
    }
}
