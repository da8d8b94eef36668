/*
 * Chooses the ad area for an article. It uses the area from the article's meta when one is present
 * and non-empty, and otherwise the default injected under the "adsArea" name.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class DfpAreaDataMapper {
    @NonNull
    private final String defaultDfpArea;

    @Inject
    public DfpAreaDataMapper(@NonNull @Named("adsArea") String defaultDfpArea) {
        this.defaultDfpArea = defaultDfpArea;
    }

    public String map(@NonNull Article article) {
        final Meta meta = article.getMeta();
        // A missing meta and an empty area string both fall back to the injected default.
        if (meta != null && !TextUtils.isEmpty(meta.getDfpArea())) {
            return meta.getDfpArea();
        } else {
            return defaultDfpArea;
        }
    }
}
