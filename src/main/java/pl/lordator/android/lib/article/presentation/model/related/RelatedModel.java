package pl.lordator.android.lib.article.presentation.model.related;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.article.presentation.model.Model;
import pl.lordator.android.lib.domain.onet.model.TaxonomiesExtended;
import pl.lordator.android.lib.labeltextview.Label;

/**
 * One related or recommended article. The id is "uuid:serviceUuid" when both are known; type 1
 * is a lifestyle item, other types normal ones.
 */
@Builder
@Getter
@Setter
@ToString
public class RelatedModel implements Model {

    @Nullable
    private String id;
    @Nullable
    private String title;
    @Nullable
    private String image;
    @Nullable
    private String url;
    private int type;
    @Nullable
    private String dateCreated;
    @Nullable
    private String dateModified;
    @Nullable
    private String datePublished;
    @Nullable
    private List<String> taxonomies;
    @Nullable
    private List<TaxonomiesExtended> taxonomiesExtended;
    @Nullable
    private List<String> flags;
    /**
     * Set by the app's related list decorator; shown before the title when present.
     */
    @Nullable
    private Label label;
    /**
     * True when the item is shown in the recommended section rather than the related one.
     */
    private boolean recommended;
}
