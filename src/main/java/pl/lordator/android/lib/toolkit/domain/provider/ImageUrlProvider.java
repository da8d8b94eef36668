package pl.lordator.android.lib.toolkit.domain.provider;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pl.lordator.android.lib.toolkit.domain.provider.model.ImageData;

/**
 * Provides URL with additional server operations, for example resize operations.
 */
public interface ImageUrlProvider {

    /**
     * Source-only retention: these values are checked at compile time and leave no trace at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Type {
        int CROP = 0;
        int RESIZE = 1;
    }

    /**
     * Allowed values for the dimension argument of resize, running from ORIGINAL at zero to SMALL
     * at three.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Size {
        int ORIGINAL = 0;
        int LARGE = 1;
        int MEDIUM = 2;
        int SMALL = 3;
    }

    /**
     * Encapsulates given URL with applying predefined operations.
     *
     * @param imageData image data
     * @return image URL with external provider modifications (resize, format, quality etc.).
     */
    @NonNull
    String resize(@NonNull String imageData);

    /**
     * Encapsulates given URL with applying predefined operations.
     *
     * @param dimension a dimension to resize to; <p>based on combination of {@link Size} and {@link Type} mapping
     * @return image URL with external provider modifications (resize, format, quality etc.).
     */
    @NonNull
    String resize(@NonNull String imageData, @Size int dimension);

    /**
     * Encapsulates given URL with applying predefined operations.
     *
     * @param imageData a lightweight model with complete image data (type, file Type, dimensions etc.)
     * @return image URL with external provider modifications (resize, format, quality etc.).
     */
    @NonNull
    String resize(@NonNull ImageData imageData);
}
