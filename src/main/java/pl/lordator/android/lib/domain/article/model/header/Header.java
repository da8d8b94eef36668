package pl.lordator.android.lib.domain.article.model.header;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Top of an article: an image, a gallery cover, a video or an embed; getType tells which subclass
 * it is.
 */
public abstract class Header {

    @Type
    public abstract int getType();

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        int IMAGE = 1;
        int MVP = 2;
        int GALLERY = 3;
        int EMBED = 4;
    }
}
