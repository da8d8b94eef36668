package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The JSON object wrapping a config list; NestedChildrenAdapter unwraps it to children, or to
 * additionalLinks when children is missing.
 */
@Getter
@Setter
@ToString
public class ApiItems {

    private List<Item> children;
    private List<Item> additionalLinks;
}
