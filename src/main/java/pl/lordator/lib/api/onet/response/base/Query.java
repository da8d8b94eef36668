/*
 * Describes a request by method name, query string and extra string parameters, built through
 * Lombok's builder or all-args constructor.
 */
package pl.lordator.lib.api.onet.response.base;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.Singular;
import lombok.ToString;

@Builder
@ToString
@AllArgsConstructor
public class Query {
    @Setter
    @Getter
    private String method;

    @Setter
    @Getter
    private String query;

    @Setter
    @Getter
    @Singular
    private Map<String, String> additionalParams;
}
