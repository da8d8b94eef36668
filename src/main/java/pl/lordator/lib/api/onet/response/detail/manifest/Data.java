/*
 * Payload of a Blocks entry, one flat class whose fields span text, headings, lists, links,
 * tables, media, counters and embeds, so a given block may set only the fields its type needs.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Parameters;
import pl.lordator.lib.api.onet.response.base.PublicationId;
import pl.lordator.lib.api.onet.response.base.Size;
import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Getter
@Setter
public class Data {
    private String player;
    private String audio_stream_url;
    private Available available;
    private PublicationId publicationId;
    private List<Uuid> contentSources;
    private Uuid copyright;
    private String uuid;
    private String caption;
    private String description;
    private String url;
    private String alignment;
    /**
     * Separate from the type string held by the enclosing Blocks.
     */
    private String type;
    private Size size;
    private String text;
    private String level;
    private List<String> lines;
    private List<String> listItems;
    private List<LinksData> links;
    /**
     * Table body, each Row carrying its own Cells.
     */
    private List<Row> rows;
    private String frameType;
    private Counter counter;
    private Image image;
    private Style style;
    private Parameters parameters;
    private String mobileEmbedUrl;
    private Target target;

}
