/*
 * Turns a domain SneakPeekList into presentation models for a list screen. buildSneakPeakList
 * walks each SneakPeek and hands it to createSneakPeekModel, which picks a model type from the
 * kind value: kinds -1 to 4 become SneakPeekHorizontalModel, and kind 5 becomes
 * SneakPeekVideoModel when a video player id is present and a horizontal model otherwise. Both
 * builders fill the shared fields through setBaseModel before adding their type-specific values,
 * and any other kind is logged and dropped. All methods are static and keep no state.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.mapper;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;
import pl.lordator.android.lib.toolkit.basic.L;

public class SneakPeekListModelFactory {
    private static final String TAG = "SneakPeekListModelFactory";

    /**
     * Keeps the response order and skips entries whose kind createSneakPeekModel rejects, so the
     * result may be shorter than the input or empty; the response's list is iterated directly and
     * must not be null.
     */
    public static List<BaseSneakPeekModel> buildSneakPeakList(SneakPeekList sneakPeekListResponse) {
        List<BaseSneakPeekModel> result = new ArrayList<>();
        for (SneakPeek sneakPeek : sneakPeekListResponse.getSneakPeek()) {
            BaseSneakPeekModel model = createSneakPeekModel(sneakPeek);
            if (model != null) {
                result.add(model);
            }
        }
        return result;
    }

    /**
     * Base fields are copied first, then two flags are derived from the same kind: kind 2 sets
     * gallery only, kind 3 sets podcast only, and any other kind leaves both false. The video flag
     * and id come straight from the source, so a kind 5 entry that falls back here keeps its null
     * or empty id.
     */
    public static SneakPeekHorizontalModel createHorizontalModel(SneakPeek sneakPeek) {
        SneakPeekHorizontalModel model = new SneakPeekHorizontalModel();
        setBaseModel(sneakPeek, model);
        model.setGallery(sneakPeek.getKind() == 2);
        model.setPodcast(sneakPeek.getKind() == 3);
        model.setVideo(sneakPeek.isVideoKind());
        model.setVideoId(sneakPeek.getVideoPlayerId());
        return model;
    }

    @Nullable
    public static BaseSneakPeekModel createSneakPeekModel(SneakPeek sneakPeek) {
        // Returns null rather than throwing for a kind outside the cases, such as 0 or 6, which is
        // why callers must check the result.
        int kind = sneakPeek.getKind();
        BaseSneakPeekLogoModel model = null;
        switch (kind) {
            case -1:
            case 1:
            case 2:
            case 3:
            case 4:
                model = createHorizontalModel(sneakPeek);
                break;
            case 5:
                model = createSneakPeekVideoModel(sneakPeek);
                break;
            default:
                L.e(TAG, "Wrong type");
                break;
        }
        return model;
    }

    /**
     * A null or empty video player id cannot drive the video model, so the entry becomes a
     * horizontal card instead; this method is public and applies the same fallback whatever kind a
     * direct caller passes.
     */
    public static BaseSneakPeekLogoModel createSneakPeekVideoModel(SneakPeek sneakPeek) {
        if (TextUtils.isEmpty(sneakPeek.getVideoPlayerId())) {
            return createHorizontalModel(sneakPeek);
        }
        return createSneakPeekVideoModelWithVideoId(sneakPeek);
    }

    @NonNull
    private static SneakPeekVideoModel createSneakPeekVideoModelWithVideoId(SneakPeek sneakPeek) {
        SneakPeekVideoModel videoModel = new SneakPeekVideoModel();
        setBaseModel(sneakPeek, videoModel);
        videoModel.setVideoId(sneakPeek.getVideoPlayerId());
        videoModel.setAudioStreamUrl(sneakPeek.getAudioStreamUrl());
        // Through createSneakPeekModel only kind 5 reaches here, so on that path the live flag is
        // always true; a direct caller passing another kind gets false.
        videoModel.setAudioStreamLive(sneakPeek.getKind() == 5);
        videoModel.setCategories(sneakPeek.getCategories());
        return videoModel;
    }

    /**
     * Used by both model builders so every card carries the same common fields; the id is taken
     * from the uuid, so id and uuid end up equal. The helpers called at the end write only when
     * their source value is present, leaving the model's own defaults otherwise.
     */
    private static void setBaseModel(SneakPeek sneakPeek, BaseSneakPeekLogoModel model) {
        model.setDateLastModified(sneakPeek.getDateLastModified());
        model.setDateCreated(sneakPeek.getDateCreated());
        model.setDatePublished(sneakPeek.getDatePublished());
        model.setServiceUuid(sneakPeek.getServiceUuid());
        model.setUuid(sneakPeek.getUuid());
        model.setId(sneakPeek.getUuid());
        model.setAuthors(sneakPeek.getAuthors());
        model.setTags(sneakPeek.getTags());
        model.setCategories(sneakPeek.getCategories());
        model.setTaxonomies(sneakPeek.getTaxonomies());
        model.setTaxonomiesExtended(sneakPeek.getTaxonomiesExtended());
        model.setPopularity(sneakPeek.getPopularity());
        model.setFlags(sneakPeek.getFlags());
        model.setCanonicalCategory(sneakPeek.getCanonicalCategory());
        model.setExtraInfo(sneakPeek.getExtraInfo());
        model.setTitleExtras(sneakPeek.getTitleExtras());
        model.setPrepend(sneakPeek.getPrepend());
        model.setShare(sneakPeek.getShareUrl());
        model.setArticleUrl(sneakPeek.getArticleUrl());
        model.setImage(sneakPeek.getImageUrl());
        model.setContentSources(sneakPeek.getContentSources());
        model.setCommentsCount(sneakPeek.getCommentsCount());
        setTitle(sneakPeek, model);
        setLead(sneakPeek, model);
        setLogo(sneakPeek, model);
        setLogoSize(sneakPeek, model);
        setLogoCaption(sneakPeek, model);
    }

    private static void setLead(SneakPeek sneakPeek, BaseSneakPeekLogoModel horizontalModel) {
        if (sneakPeek.getLead() != null) {
            horizontalModel.setLead(sneakPeek.getLead());
        }
    }

    private static void setLogo(SneakPeek sneakPeek, BaseSneakPeekLogoModel horizontalModel) {
        // The logo is set only when there is a content source with a non-empty URL; the caption
        // follows the same rule on its own, so a caption can appear without a logo.
        if (sneakPeek.getContentSource() != null && !TextUtils.isEmpty(sneakPeek.getContentSource().getUrl())) {
            horizontalModel.setLogo(sneakPeek.getContentSource().getUrl());
        }
    }

    private static void setLogoCaption(SneakPeek sneakPeek, BaseSneakPeekLogoModel horizontalModel) {
        if (sneakPeek.getContentSource() != null && !TextUtils.isEmpty(sneakPeek.getContentSource().getCaption())) {
            horizontalModel.setLogoCaption(sneakPeek.getContentSource().getCaption());
        }
    }

    private static void setLogoSize(SneakPeek sneakPeek, BaseSneakPeekLogoModel horizontalModel) {
        // Height and width are copied whenever a content source exists, even if its URL was empty
        // and no logo was set.
        if (sneakPeek.getContentSource() != null) {
            horizontalModel.setHeight(sneakPeek.getContentSource().getHeight());
            horizontalModel.setWidth(sneakPeek.getContentSource().getWidth());
        }
    }

    private static void setTitle(SneakPeek sneakPeek, BaseSneakPeekLogoModel horizontalModel) {
        if (sneakPeek.getTitle() != null) {
            horizontalModel.setTitle(sneakPeek.getTitle());
        }
    }
}
