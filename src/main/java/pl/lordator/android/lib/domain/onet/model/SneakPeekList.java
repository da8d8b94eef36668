package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.sneakpeek.SneakPeek;

/**
 * One page of a list: its items and the queries of this, the next and the previous page.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class SneakPeekList extends Model {
    private final List<SneakPeek> sneakPeek;
    private final NextQuery currentQuery;
    private final NextQuery nextQuery;
    private final NextQuery prevQuery;
    private final String geoCode;
    private final String type;
}
