package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * A magazine page: its sections in display order, each a category with its entries.
 */
@Builder
@Getter
@ToString
@AllArgsConstructor
public class Magazine extends Model {
    private final List<Category> sneakPeek;
}
