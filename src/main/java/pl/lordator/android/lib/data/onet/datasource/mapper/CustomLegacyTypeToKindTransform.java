package pl.lordator.android.lib.data.onet.datasource.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Derives a kind code from a legacy type name, the reverse of ArticleTypeMapper: "MediaGallery"
 * gives "gallery", "Quiz" "quiz", "ShortVideo" "video", "LiveVideo" "livevideo", "Listicle"
 * "listicle", "LiveBlog" "liveblog"; any other type, empty or null, is a plain article.
 */
public class CustomLegacyTypeToKindTransform {

    private static final String ARTICLE = "article";

    @NonNull
    public String typeToKind(@Nullable String type) {
        if (type == null) {
            return ARTICLE;
        }
        switch (type) {
            case "MediaGallery":
                return "gallery";
            case "Quiz":
                return "quiz";
            case "ShortVideo":
                return "video";
            case "LiveVideo":
                return "livevideo";
            case "Listicle":
                return "listicle";
            case "LiveBlog":
                return "liveblog";
            default:
                return ARTICLE;
        }
    }
}
