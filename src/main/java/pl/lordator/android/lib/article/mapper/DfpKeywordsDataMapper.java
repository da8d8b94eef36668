/*
 * Builds the ad keyword list for an article: its own keywords, followed by one default keyword
 * injected under the "adsKeyword" name.
 */
package pl.lordator.android.lib.article.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.lordator.android.lib.domain.article.model.Article;

public class DfpKeywordsDataMapper {
    @NonNull
    private final String defaultDfpKeyword;

    @Inject
    public DfpKeywordsDataMapper(@NonNull @Named("adsKeyword") String defaultDfpKeyword) {
        this.defaultDfpKeyword = defaultDfpKeyword;
    }

    public List<String> map(@NonNull Article dataModel) {
        // A fresh list is built on each call, so appending the default never changes the article's
        // own keyword list.
        final List<String> result = new ArrayList<>();
        if (dataModel.getKeywords() != null) {
            result.addAll(dataModel.getKeywords());
        }
        // An empty default is skipped. Keywords [a, b] with default "c" give [a, b, c], and a
        // keyword equal to the default appears twice.
        if (!TextUtils.isEmpty(defaultDfpKeyword)) {
            result.add(defaultDfpKeyword);
        }
        return result;
    }
}
