/*
 * Mutable, serializable pair of a method name and a query string that converts into the domain
 * NextQuery type.
 */
package pl.lordator.android.lib.apptemplate.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

@AllArgsConstructor
@Builder
@Getter
@Setter
@ToString
public class QueryModel extends Model implements Serializable {

    private String method;
    private String query;

    /**
     * Copies both current field values into a new NextQuery, so later setter calls leave an
     * already built NextQuery unchanged.
     */
    public NextQuery createNextQuery() {
        return NextQuery.builder()
            .method(method)
            .query(query)
            .build();
    }
}
