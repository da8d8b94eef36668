/*
 * Holds a decoded configuration response: lists of setting, news and special news items, promoted
 * links and a geo code.
 */
package pl.lordator.lib.api.onet.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.response.config.Item;
import pl.lordator.lib.api.onet.response.config.PromotedLinks;

@Getter
@Setter
@ToString
public class ConfigResult {

    /**
     * The three Item lists carry the NestedChildren qualifier, so Moshi decodes them with
     * NestedChildrenAdapter instead of its plain list adapter.
     */
    @NestedChildrenAdapter.NestedChildren
    private List<Item> settings;

    @NestedChildrenAdapter.NestedChildren
    private List<Item> newsLists;

    private PromotedLinks promotedLinks;

    @NestedChildrenAdapter.NestedChildren
    private List<Item> specialNewsLists;

    private String geoCode;

}
