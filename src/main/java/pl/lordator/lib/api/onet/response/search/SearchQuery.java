package pl.lordator.lib.api.onet.response.search;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The body of a search call, also kept as the JSON query of the search list's NextQuery: the
 * phrase and the sort order ("date" or another tab's sort type).
 */
@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SearchQuery {

    private String phrase;
    private String sort;
}
