package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * One entry of a content list (a list page, a magazine section or the suggested list); mapped to
 * a SneakPeekEntity. The service uuid and date keys are spelled as in AuthorsDetails, a document
 * of the same feed.
 */
@Getter
@Setter
@ToString
public class Document {

    private String uuid;
    @Json(name = "service.uuid")
    private String serviceUuid;
    private String type;
    private String title;
    private String subtitle;
    private String lead;
    private String prepend;
    private String url;
    private String mobileUrl;
    /**
     * Image url, used when the extra data's settings name no gallery item.
     */
    private String image;
    private String videoPlayerId;
    private String audioStreamUrl;

    @Json(name = "date_created")
    private String dateCreated;
    @Json(name = "date_published")
    private String datePublished;
    @Json(name = "date_last_modified")
    private String dateLastModified;

    @Json(name = "extra_data")
    private ExtraData extraData;
    /**
     * Not part of the feed: the magazine mapper copies its category's extra info here.
     */
    private String extraInfo;

    private List<TitleExtras> titleExtras;
    private List<AuthorsDetails> authorsDetails;
    private List<ContentSourcesDetails> contentSourcesDetails;
    private List<String> taxonomies;
    private List<TaxonomiesExtended> taxonomiesExtended;
    private List<CategoryExtended> categoriesExtended;
    private List<String> flags;
    private Integer popularity;
    private Integer commentsCount;
}
