/*
 * Holds the shared data of list item models: article identity and links, texts, taxonomy lists,
 * dates, display flags and a string-keyed map of boolean custom flags, all set and read through
 * plain accessors. The subclasses shown chain their equals and hashCode to this class. Equality
 * compares only a fixed subset of fields and requires the same runtime class, and hashCode mixes
 * four of those fields. Two items can therefore be equal while differing in tags, publish date,
 * list position or selection. isMatchingToFilter checks categories and taxonomies against an
 * AudioFromVideoFilter, and isVideoEqual matches the stored video id.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model.base;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.TaxonomiesExtended;
import pl.lordator.android.lib.domain.onet.model.TitleExtras;
import pl.lordator.android.lib.labeltextview.Label;
import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;

/**
 * BaseSneakPeekModel, shared stuff by sneak peek models
 */
public class BaseSneakPeekModel extends Model {

    @Nullable
    private List<String> tags;

    /**
     * Each entry is checked by isMatchingToFilter; null skips that check.
     */
    @Nullable
    private List<String> taxonomies;

    @Nullable
    private List<TitleExtras> titleExtras;

    private String area;

    private String articleUrl;

    private String share;

    private String id;

    @Nullable
    private String serviceUuid;

    @Nullable
    private String uuid;

    private String title;

    private String lead;

    @Nullable
    private String prepend;

    @Nullable
    private String extraInfo;

    @Nullable
    private List<String> flags;

    @Nullable
    private List<String> authors;

    /**
     * Checked before taxonomies by isMatchingToFilter; null skips the check.
     */
    @Nullable
    private List<String> categories;

    @Nullable
    private String canonicalCategory;

    private int popularity;

    /**
     * Boxed, so null stays distinct from a count of zero.
     */
    @Nullable
    private Integer commentsCount;

    private String image;

    @Nullable
    private String videoId;

    private boolean showLogo;

    @DisplayType
    private int preferredDisplayType = DisplayType.NONE;

    private boolean endsStickySection;

    @Nullable
    private List<TaxonomiesExtended> taxonomiesExtended;

    @Nullable
    private List<String> contentSources;

    @Nullable
    private String dateCreated;

    @Nullable
    private String dateLastModified;

    @Nullable
    private String datePublished;

    private boolean isSticky;

    private String keyword;

    @Nullable
    private NextQuery parentQuery;

    /**
     * Not part of equals or hashCode, so an item moved in the list stays equal to its old copy.
     */
    private int listPosition;

    /**
     * Like listPosition, selection is ignored by equals and hashCode.
     */
    private boolean isSelected;

    private boolean isEdited;

    private boolean live;

    @Nullable
    private Label label;

    /**
     * Never null and owned by the model. A key missing from the map reads as false through
     * getCustomFlag. The map plays no part in equals or hashCode.
     */
    @NonNull
    private final HashMap<String, Boolean> customFlags = new HashMap<>();

    public BaseSneakPeekModel() {
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // getClass rather than instanceof means instances of different subclasses, such as an
        // error item and a loading item with identical fields, are never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final BaseSneakPeekModel that = (BaseSneakPeekModel) o;

        // The fields compared are showLogo, label, preferredDisplayType, id, title, share,
        // serviceUuid, uuid, dateLastModified, dateCreated, videoId and image. Anything else, such
        // as tags, datePublished or customFlags, is ignored.
        if (showLogo != that.showLogo) {
            return false;
        }

        if (label != null ? !label.equals(that.label) : that.label != null) {
            return false;
        }

        if (preferredDisplayType != that.preferredDisplayType) {
            return false;
        }

        if (id != null ? !id.equals(that.id) : that.id != null) {
            return false;
        }

        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }

        if (share != null ? !share.equals(that.share) : that.share != null) {
            return false;
        }

        if (serviceUuid != null ? !serviceUuid.equals(that.serviceUuid) : that.serviceUuid != null) {
            return false;
        }

        if (uuid != null ? !uuid.equals(that.uuid) : that.uuid != null) {
            return false;
        }

        if (dateLastModified != null ? !dateLastModified.equals(that.dateLastModified) : that.dateLastModified != null) {
            return false;
        }

        if (dateCreated != null ? !dateCreated.equals(that.dateCreated) : that.dateCreated != null) {
            return false;
        }

        if (videoId != null ? !videoId.equals(that.videoId) : that.videoId != null) {
            return false;
        }

        // Null-safe: two null images are equal, but a null and a non-null image are not.
        return image != null ? image.equals(that.image) : that.image == null;
    }

    public String getArea() {
        return area;
    }

    public String getArticleUrl() {
        return articleUrl;
    }

    @Nullable
    public List<String> getAuthors() {
        return authors;
    }

    @Nullable
    public String getCanonicalCategory() {
        return canonicalCategory;
    }

    @Nullable
    public List<String> getCategories() {
        return categories;
    }

    @Nullable
    public Integer getCommentsCount() {
        return commentsCount;
    }

    @Nullable
    public List<String> getContentSources() {
        return contentSources;
    }

    /**
     * A missing key and a stored false both yield false. The null check comes before unboxing, so
     * an absent key cannot throw NullPointerException.
     */
    public boolean getCustomFlag(@NonNull final String key) {
        final Boolean isEnabled = customFlags.get(key);
        return isEnabled != null && isEnabled;
    }

    @Nullable
    public String getDateCreated() {
        return dateCreated;
    }

    @Nullable
    public String getDateLastModified() {
        return dateLastModified;
    }

    @Nullable
    public String getDatePublished() {
        return datePublished;
    }

    @Nullable
    public String getExtraInfo() {
        return extraInfo;
    }

    @Nullable
    public List<String> getFlags() {
        return flags;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getKeyword() {
        return keyword;
    }

    @Nullable
    public Label getLabel() {
        return label;
    }

    public String getLead() {
        return lead;
    }

    public int getListPosition() {
        return listPosition;
    }

    @Nullable
    public NextQuery getParentQuery() {
        return parentQuery;
    }

    public int getPopularity() {
        return popularity;
    }

    @DisplayType
    public int getPreferredDisplayType() {
        return preferredDisplayType;
    }

    @Nullable
    public String getPrepend() {
        return prepend;
    }

    @Nullable
    public String getServiceUuid() {
        return serviceUuid;
    }

    public String getShare() {
        return share;
    }

    @Nullable
    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public List<String> getTaxonomies() {
        return taxonomies;
    }

    @Nullable
    public List<TaxonomiesExtended> getTaxonomiesExtended() {
        return taxonomiesExtended;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public List<TitleExtras> getTitleExtras() {
        return titleExtras;
    }

    @Nullable
    public String getUuid() {
        return uuid;
    }

    @Nullable
    public String getVideoId() {
        return videoId;
    }

    @Override
    public int hashCode() {
        // Hashes only title, share, showLogo and videoId, each of which equals also compares, so
        // equal objects always share a hash; null strings add 0. Example: with all strings null
        // and showLogo true, the steps give 0, 0, 1, then 31.
        int result = title != null ? title.hashCode() : 0;
        result = 31 * result + (share != null ? share.hashCode() : 0);
        result = 31 * result + (showLogo ? 1 : 0);
        result = 31 * result + (videoId != null ? videoId.hashCode() : 0);
        return result;
    }

    public boolean isEdited() {
        return isEdited;
    }

    public boolean isEndsStickySection() {
        return endsStickySection;
    }

    public boolean isLive() {
        return live;
    }

    /**
     * Returns true when there is nothing to reject: a null filter, or null or empty categories and
     * taxonomies. Otherwise every category must pass canShowCategory and every taxonomy must pass
     * canShowTaxonomy, and the first rejection returns false. Example: categories [a, b] with b
     * rejected gives false without looking at taxonomies.
     */
    public boolean isMatchingToFilter(@Nullable final AudioFromVideoFilter filter) {
        if (filter == null) {
            return true;
        }

        if (categories != null) {
            for (final String category : categories) {
                if (!filter.canShowCategory(category)) {
                    return false;
                }
            }
        }

        if (taxonomies != null) {
            for (final String taxonomy : taxonomies) {
                if (!filter.canShowTaxonomy(taxonomy)) {
                    return false;
                }
            }
        }

        return true;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isSticky() {
        return isSticky;
    }

    /**
     * A null stored videoId never matches, not even a null argument. Otherwise String.equals
     * decides, and it returns false for a null argument.
     */
    public boolean isVideoEqual(final String videoId) {
        return this.videoId != null && this.videoId.equals(videoId);
    }

    /**
     * Overwrites any earlier value for the same key.
     */
    public void putCustomFlag(@NonNull final String key, final boolean isEnabled) {
        customFlags.put(key, isEnabled);
    }

    public void setArea(final String area) {
        this.area = area;
    }

    public void setArticleUrl(final String articleUrl) {
        this.articleUrl = articleUrl;
    }

    /**
     * Stores the list reference as given, without copying, as do the other list setters. Later
     * changes the caller makes to the list show up in the model.
     */
    public void setAuthors(@Nullable final List<String> authors) {
        this.authors = authors;
    }

    public void setCanonicalCategory(@Nullable final String canonicalCategory) {
        this.canonicalCategory = canonicalCategory;
    }

    public void setCategories(@Nullable final List<String> categories) {
        this.categories = categories;
    }

    public void setCommentsCount(@Nullable final Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public void setContentSources(@Nullable final List<String> contentSources) {
        this.contentSources = contentSources;
    }

    public void setDateCreated(@Nullable final String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateLastModified(@Nullable final String dateLastModified) {
        this.dateLastModified = dateLastModified;
    }

    public void setDatePublished(@Nullable final String datePublished) {
        this.datePublished = datePublished;
    }

    public void setEdited(final boolean edited) {
        isEdited = edited;
    }

    public void setEndsStickySection(final boolean endsStickySection) {
        this.endsStickySection = endsStickySection;
    }

    public void setExtraInfo(@Nullable final String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setFlags(@Nullable final List<String> flags) {
        this.flags = flags;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setImage(final String image) {
        this.image = image;
    }

    public void setKeyword(final String keyword) {
        this.keyword = keyword;
    }

    public void setLabel(@Nullable final Label label) {
        this.label = label;
    }

    public void setLead(final String lead) {
        this.lead = lead;
    }

    public void setListPosition(final int listPosition) {
        this.listPosition = listPosition;
    }

    public void setLive(final boolean live) {
        this.live = live;
    }

    public void setParentQuery(@Nullable final NextQuery parentQuery) {
        this.parentQuery = parentQuery;
    }

    public void setPopularity(final int popularity) {
        this.popularity = popularity;
    }

    public void setPreferredDisplayType(@DisplayType final int preferredDisplayType) {
        this.preferredDisplayType = preferredDisplayType;
    }

    public void setPrepend(@Nullable final String prepend) {
        this.prepend = prepend;
    }

    public void setSelected(final boolean selected) {
        isSelected = selected;
    }

    public void setServiceUuid(@Nullable final String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setShare(final String share) {
        this.share = share;
    }

    public void setShowLogo(final boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setSticky(final boolean sticky) {
        isSticky = sticky;
    }

    public void setTags(@Nullable final List<String> tags) {
        this.tags = tags;
    }

    public void setTaxonomies(@Nullable final List<String> taxonomies) {
        this.taxonomies = taxonomies;
    }

    public void setTaxonomiesExtended(@Nullable final List<TaxonomiesExtended> taxonomiesExtended) {
        this.taxonomiesExtended = taxonomiesExtended;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setTitleExtras(@Nullable final List<TitleExtras> titleExtras) {
        this.titleExtras = titleExtras;
    }

    public void setUuid(@Nullable final String uuid) {
        this.uuid = uuid;
    }

    public void setVideoId(@Nullable final String videoId) {
        this.videoId = videoId;
    }

    @IntDef({DisplayType.SIMPLE, DisplayType.LIFESTYLE, DisplayType.TEASER, DisplayType.NONE})
    public @interface DisplayType {
        // NONE is the initial value of preferredDisplayType.
        int NONE = -1;

        int SIMPLE = 1;

        int LIFESTYLE = 2;

        int TEASER = 3;
    }
}
