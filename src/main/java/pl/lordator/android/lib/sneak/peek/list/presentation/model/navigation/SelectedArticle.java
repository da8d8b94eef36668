/*
 * Flattens a selected list model into a Serializable navigation payload. fromModel copies the
 * common fields from BaseSneakPeekModel, then checks the concrete model type to fill the
 * video-related fields; Lombok generates the getters, setters and toString. Because the class is
 * Serializable, any field type added here must be serializable as well.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.navigation;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekHorizontalModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.SneakPeekVideoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

@Getter
@Setter
@ToString
public class SelectedArticle implements Serializable {
    @Nullable
    private String articleUuid;
    @Nullable
    private String serviceUuid;
    @Nullable
    private String dateLastModified;
    @Nullable
    private String url;
    private String area;
    private String keyword;
    private String videoId;
    private int currentPlayTime;
    private String title;
    private String image;
    @Nullable
    private List<String> keywords;
    @Nullable
    private List<String> categories;
    @Nullable
    private List<String> taxonomies;
    private boolean live;
    private boolean video;
    private String canonicalCategory;

    private int listPosition;

    /**
     * Each call builds a new instance; the list fields are assigned the model's own list
     * references.
     */
    public static SelectedArticle fromModel(BaseSneakPeekModel selectedModel) {
        SelectedArticle selectedArticle = new SelectedArticle();
        selectedArticle.setServiceUuid(selectedModel.getServiceUuid());
        selectedArticle.setDateLastModified(selectedModel.getDateLastModified());
        selectedArticle.setArticleUuid(selectedModel.getUuid());
        selectedArticle.setUrl(selectedModel.getArticleUrl());
        selectedArticle.setArea(selectedModel.getArea());
        selectedArticle.setKeyword(selectedModel.getKeyword());
        selectedArticle.setVideoId(selectedModel.getVideoId());
        selectedArticle.setTitle(selectedModel.getTitle());
        selectedArticle.setImage(selectedModel.getImage());
        selectedArticle.setCategories(selectedModel.getCategories());
        selectedArticle.setLive(selectedModel.isLive());
        selectedArticle.setTaxonomies(selectedModel.getTaxonomies());
        selectedArticle.setCanonicalCategory(selectedModel.getCanonicalCategory());
        selectedArticle.setListPosition(selectedModel.getListPosition());

        // A video model is always marked as video and carries its current play time; a horizontal
        // model reports its own video flag with play time left at 0; any other subclass keeps the
        // defaults, false and 0.
        if (selectedModel instanceof SneakPeekVideoModel) {
            selectedArticle.setCurrentPlayTime(((SneakPeekVideoModel) selectedModel).getCurrentPlayTime());
            selectedArticle.setVideo(true);
        } else if (selectedModel instanceof SneakPeekHorizontalModel) {
            selectedArticle.setVideo(((SneakPeekHorizontalModel) selectedModel).isVideo());
        }

        return selectedArticle;
    }
}
