/*
 * One table cell inside a Row, with span sizes, alignment, a header flag and an optional Link.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.detail.Link;

@ToString
@Getter
@Setter
public class Cell {
    private String text;
    private boolean isHeader;
    private int colspan;
    private int rowspan;
    private String alignment;
    /**
     * class is a Java keyword, so the JSON key maps to clazz.
     */
    @Json(name = "class")
    private List<String> clazz;
    private Link link;
}
