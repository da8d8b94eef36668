/*
 * Turns an embed header into a web block that holds its embedded markup and the given url.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;
import pl.lordator.android.lib.domain.article.model.header.EmbedHeader;

class EmbedHeaderDataMapper {

    @Inject
    public EmbedHeaderDataMapper() {
    }

    @Nullable
    public WebBlockModel map(@Nullable EmbedHeader embedHeader, @Nullable String url) {
        // A null header or an empty embedded div gives no block at all, so callers receive null.
        if (embedHeader == null || TextUtils.isEmpty(embedHeader.getEmbededDiv())) {
            return null;
        }

        // The middle argument is null on every call.
        return new WebBlockModel(embedHeader.getEmbededDiv(), null, url);
    }
}
