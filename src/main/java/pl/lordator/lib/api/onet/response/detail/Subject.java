/*
 * Groups the category, disclaimer, tag, topic and subbrand lists attached to a subject, with
 * Lombok accessors and toString.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Getter
@Setter
public class Subject {
    private List<Category> category;
    private List<Disclaimer> disclaimer;
    private List<Uuid> tag;
    private List<Topic> topics;
    /**
     * Encyclopedia entries reuse the Category shape.
     */
    private List<Category> encyclopedia;
    private List<Uuid> subbrand;
}
