package pl.lordator.android.lib.domain.onet.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;

/**
 * A content API call as data: the JSON-RPC method name and its JSON params text. Both may be null
 * (an empty query is built where the source has none).
 */
@Builder(builderClassName = "Builder")
@Getter
@ToString
@AllArgsConstructor
public class NextQuery extends Model {
    private final String method;
    @Setter
    private String query;
}
