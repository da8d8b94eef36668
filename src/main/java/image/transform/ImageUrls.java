/*
 * Static shortcuts that resize an image through ImageUrlBuilder, taking a URL string or a URL and
 * returning the transformed URL.
 */
package image.transform;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;

public final class ImageUrls {

    public static String resize(@NonNull final String url, final int width) {
        // Height 0 goes unchanged into the resize step.
        return resize(url, width, 0);
    }

    public static String resize(@NonNull final String url, final int width, final int height) {
        final URL urlToResize = UrlEncoder.createUrl(url);
        if (urlToResize == null) {
            // An unparsable string, or a transform that yields no URL, gives an empty string
            // rather than null.
            return "";
        }
        final URL resized = resize(urlToResize, width, height);
        return resized != null ? resized.toString() : "";
    }

    @Nullable
    public static URL resize(@NonNull final URL url, final int width, final int height) {
        // Uses the two-argument resize, which encodes primaryFlag false and secondaryFlag true;
        // building throws IllegalStateException if initialize has not run.
        return build(url).resize(width, height).createTransformedUrl();
    }

    private ImageUrls() {
    }

    public static ImageUrlBuilder build(@NonNull final URL imageUrl) {
        return new ImageUrlBuilder(imageUrl);
    }
}
