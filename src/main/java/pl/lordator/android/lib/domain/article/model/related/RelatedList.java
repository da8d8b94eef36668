/*
 * Holds a list of SneakPeek items as a Model; Lombok supplies its getter, builder, all-arguments
 * constructor and a toString that leaves out Model's fields.
 */
package pl.lordator.android.lib.domain.article.model.related;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

@Getter
@Builder
@AllArgsConstructor
@ToString(callSuper = false)
public class RelatedList extends Model {

    private List<SneakPeek> relatedList;
}
