/*
 * Helpers that skip a whole XML element with a pull parser and read a boolean attribute from the
 * app's auto namespace, resolving resource references.
 */
package app.support.helpers;

import android.content.Context;
import android.content.res.XmlResourceParser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Utility methods for working with {@link XmlPullParser} objects.
 */
public abstract class XmlUtils
{
    public static void skipSubtree(XmlPullParser parser)
            throws XmlPullParserException, IOException
    {
        if (parser.getEventType() != XmlPullParser.START_TAG)
        {
            throw new IllegalStateException();
        }
        // Counts open tags: for <a><b/></a> started at a, level goes 1, 2, 1, 0 and the loop stops
        // on the END_TAG of a, where the parser is left.
        int level = 1;
        while (level > 0)
        {
            int eventType = parser.next();
            if (eventType == XmlPullParser.END_TAG)
            {
                --level;
            }
            else if (eventType == XmlPullParser.START_TAG)
            {
                ++level;
            }
        }
    }

    public static boolean readBooleanAttribute(Context context, XmlResourceParser xml, String key, boolean defaultValue)
    {
        // A nonzero ID means the attribute refers to a resource such as a bool value, which is
        // resolved through Resources; 0 means a literal value or no attribute.
        final int resourceId = xml.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", key, 0);
        if (resourceId != 0)
        {
            return context.getResources().getBoolean(resourceId);
        }
        return xml.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto", key, defaultValue);
    }
}
