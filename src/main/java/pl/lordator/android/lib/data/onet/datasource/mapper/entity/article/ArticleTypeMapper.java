/*
 * Translates the lowercase code of an article Kind into one of six type names, for example
 * "gallery" into "MediaGallery" and "livevideo" into "LiveVideo". QUIZ is the only public
 * constant, so other code can compare a mapped result against it.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.Kind;

public class ArticleTypeMapper implements InOutMapper<Kind, String> {
    public static final String QUIZ = "Quiz";
    private static final String MEDIA_GALLERY = "MediaGallery";
    private static final String LIVE_BLOG = "LiveBlog";
    private static final String LIVE_VIDEO = "LiveVideo";
    private static final String LISTICLE = "Listicle";
    private static final String SHORT_VIDEO = "ShortVideo";

    @Override
    public String map(Kind in) {
        String code = in.getCode();
        // Matching is exact and case-sensitive. A null code throws NullPointerException, because a
        // switch on a String calls hashCode on it.
        switch (code) {
            case "gallery":
                return MEDIA_GALLERY;
            case "quiz":
                return QUIZ;
            case "video":
                return SHORT_VIDEO;
            case "livevideo":
                return LIVE_VIDEO;
            case "listicle":
                return LISTICLE;
            case "liveblog":
                return LIVE_BLOG;
            // Any unknown code, such as "Video" with a capital letter, yields an empty string,
            // never null.
            default:
                return "";
        }
    }

    @Inject
    public ArticleTypeMapper() {
    }
}
