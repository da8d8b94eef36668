/*
 * Package-private pair of an id and a client string, nested in PublicationId.
 */
package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
class Pulsembed {
    @Setter
    @Getter
    private String id;

    @Setter
    @Getter
    private String client;

    public Pulsembed() {}
}
