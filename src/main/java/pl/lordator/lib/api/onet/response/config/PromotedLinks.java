package pl.lordator.lib.api.onet.response.config;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The promoted links block of the app config: its heading and the links.
 */
@Getter
@Setter
@ToString
public class PromotedLinks {

    private String title;
    private List<Item> children;
}
