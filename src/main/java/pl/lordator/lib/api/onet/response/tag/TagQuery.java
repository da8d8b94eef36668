package pl.lordator.lib.api.onet.response.tag;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The body of a searchByTaxonomy call, also kept as the JSON query of the tag list's NextQuery:
 * the tag whose articles are listed.
 */
@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TagQuery {

    private String tag;
}
