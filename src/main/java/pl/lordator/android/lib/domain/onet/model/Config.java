package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

/**
 * The app config the content API serves: the categories (tabs), special news lists and links.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class Config extends Model {
    @Setter
    private List<Category> categories;
    private final List<PromotedLink> promotedLinks;
    private final List<PromotedLink> settingsLinks;
    private final String promotedLinksTitle;
    private final List<Category> specialNewsLists;
    private final String geoCode;
}
