/*
 * Lists the ids under which an item is published, with one string per key such as ocdn, mvp or
 * youtube, plus a nested Pulsembed record.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class PublicationId {
    @Setter
    @Getter
    private String ocdn;

    @Setter
    @Getter
    private String ocdnExt;

    @Setter
    @Getter
    private String type;

    @Setter
    @Getter
    private String mvp;

    @Setter
    @Getter
    private String youtube;

    /**
     * Pulsembed is package-private, so code outside this package cannot name this getter's type.
     */
    @Setter
    @Getter
    private Pulsembed pulsembed;
}
