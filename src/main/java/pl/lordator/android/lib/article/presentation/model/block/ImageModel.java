package pl.lordator.android.lib.article.presentation.model.block;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

/**
 * An image address with the pixel size the content API reports for it (0 when unknown).
 */
@Builder
@Getter
@AllArgsConstructor
@ToString
public class ImageModel {

    @Nullable
    private final String url;
    private final int width;
    private final int height;

    /**
     * True when the image has no address to load.
     */
    public boolean isInvalid() {
        return TextUtils.isEmpty(url);
    }

    /**
     * True when both sides are known, so width / height is a usable aspect ratio.
     */
    public boolean hasSize() {
        return width > 0 && height > 0;
    }
}
